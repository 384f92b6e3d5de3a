/*
 * Single shared holder of two voice-alert settings stored as ints, where HelpersTest uses 1 for
 * set and 0 for clear.
 */
package com.alvodex.smartapps.pojo;

/**
 * The utility's app settings. One shared instance.
 */
public class AppSettingsPOJO {

    private static final AppSettingsPOJO appSetings = new AppSettingsPOJO();

    /**
     * Per HelpersTest, a voice-only alert has a channel only while enabled is 1 and blocked is 0.
     */
    private int voiceAlertsEnabled;
    private int voiceAlertsBlocked;

    public static AppSettingsPOJO getAppSetings() {
        return appSetings;
    }

    public int getVoiceAlertsEnabled() {
        return voiceAlertsEnabled;
    }

    public void setVoiceAlertsEnabled(int voiceAlertsEnabled) {
        this.voiceAlertsEnabled = voiceAlertsEnabled;
    }

    public int getVoiceAlertsBlocked() {
        return voiceAlertsBlocked;
    }

    public void setVoiceAlertsBlocked(int voiceAlertsBlocked) {
        this.voiceAlertsBlocked = voiceAlertsBlocked;
    }
}
