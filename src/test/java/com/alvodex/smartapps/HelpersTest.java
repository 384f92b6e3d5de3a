/*
 * Robolectric tests of the helper classes, run against the test application context. They cover
 * the background preference, the current member lookup, the alert channel bitmask, the usage-alert
 * check with its threshold and channel rules, the application name and the sign-up field checks.
 * The AccountDtls, AppSettingsPOJO and MainActivity.pos statics are shared across tests, so each
 * test sets what it reads, and reset clears the voice settings and user name beforehand.
 */
package com.alvodex.smartapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alvodex.smartapps.pojo.AccountDtls;
import com.alvodex.smartapps.pojo.AccountMember;
import com.alvodex.smartapps.pojo.AlertDtls;
import com.alvodex.smartapps.pojo.AlertItem;
import com.alvodex.smartapps.pojo.AppSettingsPOJO;
import com.alvodex.smartapps.util.Utils;
import com.alvodex.smartapps.util.Validate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds members with the given seps in order; no arguments gives an empty list.
     */
    static List<AccountMember> members(String... seps) {
        List<AccountMember> members = new ArrayList<>();
        for (String sep : seps) {
            AccountMember member = new AccountMember();
            member.setMemberSep(sep);
            members.add(member);
        }
        return members;
    }

    /**
     * Only sms and voice are set; email and push stay false, and showTwoCriteria is always on.
     */
    private static AlertItem alert(String id, boolean sms, boolean voice, String thresh, String unit) {
        AlertItem alert = new AlertItem();
        alert.setAlertId(id);
        alert.setSmsChecked(sms);
        alert.setVoiceChecked(voice);
        alert.setShowTwoCriteria(true);
        alert.setCriteriathresh(thresh);
        alert.setCriteriaunit(unit);
        return alert;
    }

    private String validate(AlertItem... alerts) {
        AlertDtls alertDtls = new AlertDtls();
        alertDtls.setAlertList(Arrays.asList(alerts));
        // Returns the check's message for the first failing alert, or null when all pass.
        return Utils.validateUsgAlertList(context, alertDtls);
    }

    @Before
    public void reset() {
        // Singletons persist between tests in one run, so the settings a test changes are cleared
        // here.
        AppSettingsPOJO.getAppSetings().setVoiceAlertsEnabled(0);
        AppSettingsPOJO.getAppSetings().setVoiceAlertsBlocked(0);
        AccountDtls.getAccountDtls().setUserName(null);
    }

    @Test
    public void backgroundPreferenceReplacesEachDefault() {
        Utils utils = Utils.getInstance();
        assertEquals("@drawable/bg_login_1_small", utils.getPrefBackground(context));
        assertEquals("@drawable/coast_background", utils.getPrefBackgroundLoginCoast(context));
        // Before the set each getter has its own default; afterwards both return the stored value.
        utils.setPrefBackground(context, "@drawable/bg_login_9_small");
        assertEquals("@drawable/bg_login_9_small", utils.getPrefBackground(context));
        assertEquals("@drawable/bg_login_9_small", utils.getPrefBackgroundLoginCoast(context));
    }

    @Test
    public void currentMemberIsTheOneAtPosOrEmpty() {
        AccountDtls.getAccountDtls().setMemberList(members());
        MainActivity.pos = 0;
        // An empty list yields an empty sep, as does pos 2, which lies past the end of a
        // two-member list.
        assertEquals("", Utils.getInstance().getCurrentMbrSep());
        AccountDtls.getAccountDtls().setMemberList(members("1001-1", "1002-1"));
        MainActivity.pos = 1;
        assertEquals("1002-1", Utils.getInstance().getCurrentMbrSep());
        MainActivity.pos = 2;
        assertEquals("", Utils.getInstance().getCurrentMbrSep());
    }

    @Test
    public void alertChannelsRoundTripThroughTheBitmask() {
        AlertItem item = new AlertItem();
        Utils.setCheckTypeEnable(item, true, false, true, false);
        assertEquals("5", item.getAlertType());
        assertTrue(Utils.getCheckTypeEnable(item.getAlertType(), 1));
        assertFalse(Utils.getCheckTypeEnable(item.getAlertType(), 2));
        assertTrue(Utils.getCheckTypeEnable(item.getAlertType(), 4));
        // The second set overwrites the first: 2 + 8 gives 10, not 15, and bit 1 is no longer set.
        Utils.setCheckTypeEnable(item, false, true, false, true);
        assertEquals("10", item.getAlertType());
        assertTrue(Utils.getCheckTypeEnable(item.getAlertType(), 8));
        assertFalse(Utils.getCheckTypeEnable(item.getAlertType(), 1));
    }

    @Test
    public void usageAlertCheckReturnsTheFirstErrorOrNull() {
        assertEquals("High Usage Alert (Hour) Threshold: The required field is empty.",
                validate(alert("12", true, false, "500", "kWh"), alert("39", true, false, "", "kWh")));
        // The same blank fields on id 99 give no error, so the outcome depends on the id.
        assertNull(validate(alert("12", true, false, "500", "kWh"), alert("99", true, false, "", "")));
    }

    @Test
    public void usageAlertThresholdRules() {
        assertEquals("Energy Usage Alert Unit: The required field is empty.", validate(alert("12", true, false, "5", "")));
        // "Select" counts as an empty unit, just like "".
        assertEquals("Energy Usage Alert Unit: The required field is empty.", validate(alert("12", true, false, "5", "Select")));
        AlertItem dollars = alert("14", true, false, "$1,250.5", "$");
        assertEquals("High Energy Usage Alert Threshold: Value must be less than 999.99.", validate(dollars));
        // The check rewrites the stored threshold with grouping and two decimals, even when it
        // rejects it.
        assertEquals("1,250.50", dollars.getCriteriathresh());
        assertEquals("High Energy Usage Alert Threshold: The value should be greater than zero.",
                validate(alert("14", true, false, "0.001", "$")));
        // 999.99 is accepted, so the upper limit is inclusive; "0.001" and a bare "." are both
        // treated as not above zero.
        assertNull(validate(alert("14", true, false, "999.99", "$")));
        assertEquals("High Energy Usage Alert Threshold: The value should be greater than zero.",
                validate(alert("14", true, false, ".", "$")));
        assertEquals("Low Usage Alert (Day) Threshold: Must be 1 through 99999", validate(alert("32", true, false, "12.5", "kWh")));
        assertEquals("Low Usage Alert (Day) Threshold: Must be 1 through 99999", validate(alert("32", true, false, "100000", "kWh")));
        // For id 32 only whole numbers from 1 through 99999 pass: 12.5 and 100000 fail, while
        // 99999 passes.
        assertNull(validate(alert("32", true, false, "99999", "kWh")));
    }

    @Test
    public void usageAlertChannelRules() {
        // With neither sms nor voice set, a valid threshold and unit still fail on the missing
        // channel.
        assertEquals("Low Usage Alert (Hour): Select atleast one alert.", validate(alert("41", false, false, "5", "kWh")));
        // Voice alone counts as a channel only while voice alerts are enabled and not blocked.
        assertEquals("Low Usage Alert (Month): Select atleast one alert.", validate(alert("40", false, true, "5", "kWh")));
        AppSettingsPOJO.getAppSetings().setVoiceAlertsEnabled(1);
        assertNull(validate(alert("40", false, true, "5", "kWh")));
        AppSettingsPOJO.getAppSetings().setVoiceAlertsBlocked(1);
        assertEquals("Low Usage Alert (Month): Select atleast one alert.", validate(alert("40", false, true, "5", "kWh")));
    }

    @Test
    public void applicationNameIsTheManifestLabel() {
        assertEquals("SmartApps", Utils.getApplicationName(context));
    }

    @Test
    public void signUpFields() {
        Validate validate = new Validate();
        // A whitespace-only ID counts as empty.
        assertEquals("User ID: The required field is empty.", validate.validateUserID("  "));
        assertEquals("User ID: Cannot contain all numeric characters.  At least one non-numeric character is required.",
                validate.validateUserID("12345"));
        assertNull(validate.validateUserID("user1"));
        assertEquals("First Name:  The required field is empty.", validate.validateFirstName(""));
        assertEquals("Last Name:  The required field is empty.", validate.validateLastName(null));
        assertNull(validate.validateFirstName("Ann"));
        AccountDtls.getAccountDtls().setUserName("ann");
        // With a user name on the account, a new Validate accepts an empty last name.
        assertNull(new Validate().validateLastName(""));
    }
}
