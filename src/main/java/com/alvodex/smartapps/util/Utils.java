/*
 * Stores one background string in a private SharedPreferences file under a single key and reads it
 * back through many getters. The getters differ only in the drawable reference they return when
 * nothing has been stored yet. The class also reads the selected member's sep from the shared
 * AccountDtls using the static MainActivity.pos, packs and tests alert channel bit flags (phone 1,
 * email 2, SMS 4, voice 8), checks usage alert thresholds against AppSettingsPOJO and string
 * resources, and resolves the application label. Until setPrefBackground has run, each getter
 * returns its own default.
 */
package com.alvodex.smartapps.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.alvodex.smartapps.MainActivity;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.pojo.AccountDtls;
import com.alvodex.smartapps.pojo.AccountMember;
import com.alvodex.smartapps.pojo.AlertDtls;
import com.alvodex.smartapps.pojo.AlertItem;
import com.alvodex.smartapps.pojo.AppSettingsPOJO;

import java.text.DecimalFormat;

public class Utils {

    /**
     * setPrefBackground and every getter share this one preference key, so a stored value replaces
     * every getter's default at once. Changing the key would leave values already saved under the
     * old key unread.
     */
    private final String backgroundKey;

    /**
     * Created eagerly when the class loads. The public constructor still allows more instances,
     * and they behave the same because the only state is the fixed key.
     */
    private static final Utils instance = new Utils();

    public Utils() {
        this.backgroundKey = "backgroundKey";
    }

    public static Utils getInstance() {
        return instance;
    }

    public void setPrefBackground(Context context, String str){
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a getter called right after this sees the new string.
      SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
      sharedPreferences.edit().putString(backgroundKey, str).apply();
    }

    /**
     * Returns the stored string whenever the key exists; the second argument is only the fallback
     * for a missing key. For example, before any setPrefBackground call this returns its
     * bg_login_1_small reference while getPrefBackgroundLogin9 returns its own, and after
     * setPrefBackground(ctx, "x") both return "x".
     */
    public String getPrefBackground(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_1_small");
    }

    public String getPrefBackgroundLogin9(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_9_small");
    }

    public String getPrefBackgroundLogin7(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_7_small");
    }

    public String getPrefBackgroundLoginSouthPlains(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_10_small");
    }

    public String getPrefBackgroundLoginWater(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_water_8");
    }

    public String getPrefBackgroundLoginGas(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_gas_6");
    }

    public String getPrefBackgroundLoginYorkCountyGas(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/york_gas_12");
    }

    public String getPrefBackgroundLoginJoCarroll(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_8_small");
    }

    public String getPrefBackgroundLoginDiversepower(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_diversepower_default");
    }

    public String getPrefBackgroundLogin8(Context context){
        SharedPreferences sharedPreferences =  context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_8_small");
    }

    public String getPrefBackgroundLoginTriCountyFL(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/tricountyfl_1");
    }


    public String getPrefBackgroundLoginHeartland(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/heartland_original");
    }

    public String getPrefBackgroundLoginBowieCass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bowiecass");
    }

    public String getPrefBackgroundLoginBARC(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/bg_login_9_barc");
    }

    public String getPrefBackgroundLoginCoast(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
        return sharedPreferences.getString(backgroundKey, "@drawable/coast_background");
    }

    /*
     * Obtain currently selected Member Sep
     */
    public String getCurrentMbrSep() {
        // The result stays the empty string when the member list is null or empty, or when the
        // lookup below fails.
        String mbrSep = "";
        // The index is the static MainActivity.pos, so the result follows whatever position was
        // last stored there. A position beyond the list size throws inside the try, is logged
        // through MyLog, and yields the empty string.
        int position = MainActivity.pos;
        AccountDtls accountDtls = AccountDtls.getAccountDtls();
        try {
            if (accountDtls.getMemberList() != null && accountDtls.getMemberList().size() > 0) {
                AccountMember accountMember = accountDtls.getMemberList().get(position);
                mbrSep = accountMember.getMemberSep();
            }
        } catch (Exception e) {
            MyLog.print(e);
        }
        return mbrSep;
    }

    /**
     * Checking the values from Service based on the bits ie. 0,1,2,3 by using the Bit masking validations
     */
    public static boolean getCheckTypeEnable(String str1, int bitmask) {
         //For PHONE,EMAIL,SMS,VOICE masking is being implemented.
        int chkRes = (Integer.parseInt(str1) & bitmask);
        // The result is true only when the masked value equals one of the single flags 1, 2, 4 or
        // 8, so the method answers for one flag at a time. For example, str1 "5" with mask 4 gives
        // 4 and true, while mask 2 gives 0 and false. A two-bit mask such as 3 applied to "3"
        // gives 3 and false. A non-numeric str1 throws NumberFormatException from the parse.
        return chkRes == 1 || chkRes == 2 || chkRes == 4 || chkRes == 8;
    }

    /**
     * Sets the alert type as a bitmask of the selected channels
     */
    public static void setCheckTypeEnable(AlertItem item, boolean isPhone, boolean isEmail, boolean isSms, boolean isVoice) {
        // Summing equals OR-ing here because each flag is a distinct bit: phone plus SMS gives 1 +
        // 4 = 5 and stores "5", which getCheckTypeEnable reports as set only for masks 1 and 4.
        // With nothing selected the stored type is "0".
        Integer ret = 0;
        if (isEmail) {
            ret += 2;
        }
        if (isPhone) {
            ret += 1;
        }
        if (isSms) {
            ret += 4;
        }
        if (isVoice) {
            ret += 8;
        }
        item.setAlertType(ret.toString());
    }

    /**
     * Checks only alerts with id 12, 14, 32, 38, 39, 40 or 41, in list order, and returns the
     * first error message, or null when all of them pass; all other ids are skipped. Any
     * exception, such as a non-numeric alert id, is printed by the outer catch and also returns
     * null. The dollar branch writes the reformatted threshold back into the alert, so a call
     * changes the list it validates.
     */
    public static String validateUsgAlertList(Context mContext, AlertDtls alertDtls) {
        String errorMessage = null;
        String label = "";
        int alertId = 0;
        try {
            AppSettingsPOJO appSetings = AppSettingsPOJO.getAppSetings();
            boolean isVoiceActivate = false;
            // Voice counts as a channel only while voice alerts are enabled and not blocked.
            if (appSetings.getVoiceAlertsEnabled() == 1 && appSetings.getVoiceAlertsBlocked() == 0) {
                isVoiceActivate = true;
            }
            UtilMethods utils = new UtilMethods(mContext);
            DecimalFormat formatter = UtilMethods.getFormatter();
            for (AlertItem alert : alertDtls.getAlertList()) {
                label = "";
                alertId = Integer.parseInt(alert.getAlertId());
                boolean isValid = true;
                switch (alertId) {
                    case 12:
                        label = mContext.getString(R.string.energyUsgAlert);
                        break;
                    case 14:
                        label = mContext.getString(R.string.highEngyUsgAlert);
                        break;
                    case 32:
                        label = mContext.getString(R.string.lowUsgAlertDay);
                        break;
                    case 38:
                        label = mContext.getString(R.string.highUsgAlert);
                        break;
                    case 39:
                        label = mContext.getString(R.string.highUsgAlertHr);
                        break;
                    case 40:
                        label = mContext.getString(R.string.lowUsgAlertMnth);
                        break;
                    case 41:
                        label = mContext.getString(R.string.lowUsgAlertHr);
                        break;
                    default:
                        isValid = false;
                }
                if(isValid) {
                    boolean isSmsChecked = alert.isSmsChecked();
                    boolean isEmailChecked = alert.isEmailChecked();
                    boolean isPushChecked = alert.isPushChecked();
                    boolean isVoiceChecked = alert.isVoiceChecked();

                    // When voice is not active, a voice-only selection counts as no channel. Its
                    // threshold then falls to the else branch below and is rejected if one is
                    // present.
                    boolean isChannelSelected = isVoiceActivate ?
                            (isSmsChecked || isEmailChecked || isPushChecked || isVoiceChecked) : (isSmsChecked || isEmailChecked || isPushChecked);
                    if (isChannelSelected) {
                        // A criteria threshold is required once any channel is selected.
                        if (alert.isShowTwoCriteria()) {
                            // Thresholds are checked only for alerts that show criteria; other
                            // alerts pass once a channel is chosen. A null threshold or unit makes
                            // these calls throw, and the outer catch turns that into a null
                            // result.
                            String valText = alert.getCriteriathresh();
                            if (alert.getCriteriathresh().equals("")) {
                                return label + " Threshold: The required field is empty.";
                            } else if (alert.getCriteriaunit().equals("") || alert.getCriteriaunit().equalsIgnoreCase("Select")) {
                                return label + " Unit: The required field is empty.";
                            } else if (alert.getCriteriaunit().equals(mContext.getString(R.string.dollar))) {
                                String ceilingStr = utils.getdecimal(valText);
                                double cCharge;
                                try {
                                    cCharge = Double.parseDouble(ceilingStr);
                                } catch (NumberFormatException numberFormatException) {
                                    // A threshold that is not a number, such as ".", is rejected
                                    // like zero.
                                    return label + " Threshold: The value should be greater than zero.";
                                }
                                // The formatted text replaces the user's entry on the alert before
                                // the range test, so the stored threshold takes the formatter's
                                // form even when the test then fails.
                                String s = formatter.format(cCharge);
                                alert.setCriteriathresh(s);
                                double total = 0;
                                try {
                                    // Commas are stripped so a grouped value still parses; if
                                    // parsing fails anyway, total stays 0 and the zero message is
                                    // returned. For example, a formatted 0.00 gives 0 and is
                                    // rejected, 250.00 passes, and a value of 1000 exceeds 999.99.
                                    total = Double.parseDouble(s.replace(",", ""));
                                } catch (NumberFormatException numberFormatException) {
                                }
                                if (total < .01) {
                                    return label + " Threshold: The value should be greater than zero.";
                                } else if (total > 999.99) {
                                    return label + " Threshold: Value must be less than 999.99.";
                                }
                            } else if (alert.getCriteriaunit().equals(mContext.getString(R.string.kwh))) {
                                // The count starts at 0, so a non-integer threshold such as "12.5"
                                // stays 0 and fails the range test; "100000" parses but exceeds
                                // 99999. A unit that is neither dollars nor kWh gets no range
                                // check at all.
                                int usages = 0;
                                try {
                                    usages = Integer.parseInt(valText);
                                } catch (NumberFormatException numberFormatException) {
                                }
                                if (usages < 1 || usages > 99999) {
                                    return label + " Threshold: Must be 1 through 99999";
                                }
                            }

                        }
                    } else {
                        // A threshold without any selected channel is rejected.
                        if (alert.isShowTwoCriteria() && (alert.getCriteriathresh().length() > 0)) {
                            return label + ": Select atleast one alert.";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorMessage;
    }

    /**
     * Returns the name of the application
     */
    public static String getApplicationName(Context context) {
        // labelRes is 0 when the label is not a string resource; the plain nonLocalizedLabel is
        // then used, and otherwise the resource is resolved in the current locale.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }
}
