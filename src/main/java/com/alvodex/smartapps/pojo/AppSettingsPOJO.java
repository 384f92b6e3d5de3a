package com.alvodex.smartapps.pojo;

/**
 * The utility's app settings. One shared instance.
 */
public class AppSettingsPOJO {

    private static final AppSettingsPOJO appSetings = new AppSettingsPOJO();

    private int param498;
    private int thirdParam_128;

    public static AppSettingsPOJO getAppSetings() {
        return appSetings;
    }

    public int getParam498() {
        return param498;
    }

    public void setParam498(int param498) {
        this.param498 = param498;
    }

    public int getThirdParam_128() {
        return thirdParam_128;
    }

    public void setThirdParam_128(int thirdParam_128) {
        this.thirdParam_128 = thirdParam_128;
    }
}
