/*
 * Robolectric tests that start the tablet screens by Intent and check each screen's title, its
 * details text, the menu row it marks and the Intent a menu tap starts. start attaches the member
 * and position extras, and tapMenu clicks the row at a MenuActionType's ordinal and returns the
 * Intent that click queued. The screens read static or singleton state, so reset rebuilds it
 * before every test, and the rotation test changes the configuration of one running screen.
 */
package com.alvodex.smartapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alvodex.smartapps.pojo.AccountDtls;
import com.alvodex.smartapps.pojo.AppSharedPreferences;
import com.alvodex.smartapps.pojo.Menus;
import com.alvodex.smartapps.util.MenuActionType;
import com.alvodex.smartapps.xlarge.AccountInfo_xlarge;
import com.alvodex.smartapps.xlarge.Account_Ledger_xlarge;
import com.alvodex.smartapps.xlarge.BudgetBilling_xlarge;
import com.alvodex.smartapps.xlarge.CSCase_Detail_xlarge;
import com.alvodex.smartapps.xlarge.ChangePassword_xlarge;
import com.alvodex.smartapps.xlarge.CreateArrangements_xlarge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class ScreensTest {

    /**
     * JUnit runs this before each test; the fields are static or singleton state, so without it a
     * value one test sets, such as the membersep the home tap writes, would carry into the next
     * test.
     */
    @Before
    public void reset() {
        // The tests expect an empty label map to give the default titles;
        // memberCommunicationsTitleAndMemberFallBack later swaps in a map to change one.
        Menus.setMenuStrings(new HashMap<>());
        // Two members, so row 1 of the home list and the account info text both resolve to 1002-1.
        AccountDtls.getAccountDtls().setMemberList(HelpersTest.members("1001-1", "1002-1"));
        AccountDtls.getAccountDtls().setUserName("ann");
        MainActivity.pos = 0;
        Data.Account.membersep = null;
    }

    /** Starts the screen as Android does, by an Intent; a null member hands no extras. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, String mbrsep) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Without extras the screen has to find its member elsewhere; the fallback test relies on
        // this to reach Data.Account.membersep.
        if (mbrsep != null) {
            // position is always 1, matching the row of 1002-1 in the member list set in reset.
            intent.putExtra("mbrsep", mbrsep).putExtra("position", 1);
        }
        // setup takes the activity through create, start and resume, so its views and menu exist
        // before the caller looks them up.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** What the screen shows beside the menu. */
    private static String content(Activity screen) {
        return ((TextView) screen.findViewById(R.id.details)).getText().toString();
    }

    /** Taps a menu entry and returns the Intent that it starts. */
    private static Intent tapMenu(Activity screen, MenuActionType entry) {
        // The row clicked is the enum's ordinal, so this only works while the menu's rows follow
        // MenuActionType's declaration order.
        shadowOf((ListView) screen.findViewById(R.id.menuList)).performItemClick(entry.ordinal());
        // Robolectric returns null here when the tap started no activity, and the caller's next
        // call on the Intent then throws a NullPointerException.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void homeMemberTapSetsTheMemberThatTheMenuHandsOn() {
        Activity home = start(MainActivity.class, null).get();
        assertEquals("SmartApps", home.getTitle().toString());
        // Tapping row 1 should store both the position and that row's member in static fields
        // before any menu tap reads them.
        shadowOf((ListView) home.findViewById(R.id.membersList)).performItemClick(1);
        assertEquals(1, MainActivity.pos);
        assertEquals("1002-1", Data.Account.membersep);
        Intent opened = tapMenu(home, MenuActionType.AccountLedger);
        assertEquals(Account_Ledger_xlarge.class.getName(), opened.getComponent().getClassName());
        assertEquals("1002-1", opened.getStringExtra("mbrsep"));
        assertEquals(1, opened.getIntExtra("position", -1));
        assertEquals("AccountLedger", AppSharedPreferences.getSharedPreferences(home).getSelectMenu());
    }

    @Test
    public void accountInfoShowsTheAccountAndIsTheSelectedMenu() {
        Activity screen = start(AccountInfo_xlarge.class, "1002-1").get();
        assertEquals("Account Info", screen.getTitle().toString());
        // Expected text is the member from the Intent, the user from reset, then one line per
        // account member in list order.
        assertEquals("Member: 1002-1\nUser: ann\nAccount member: 1001-1\nAccount member: 1002-1", content(screen));
        assertEquals("AccountInfo", AppSharedPreferences.getSharedPreferences(screen).getSelectMenu());
        ListView menu = screen.findViewById(R.id.menuList);
        assertEquals(MenuActionType.AccountInfo.ordinal(), menu.getCheckedItemPosition());
    }

    /**
     * Starts the screen for 1002-1 and expects the given title and a details text of only the
     * member line.
     */
    private static void assertScreen(Class<? extends Activity> screenClass, String title) {
        Activity screen = start(screenClass, "1002-1").get();
        assertEquals(title, screen.getTitle().toString());
        assertEquals("Member: 1002-1", content(screen));
    }

    @Test
    public void accountLedger() {
        assertScreen(Account_Ledger_xlarge.class, "Account Ledger");
    }

    @Test
    public void createPaymentArrangement() {
        assertScreen(CreateArrangements_xlarge.class, "Payment Arrangement");
    }

    @Test
    public void budgetBilling() {
        assertScreen(BudgetBilling_xlarge.class, "Budget Billing");
    }

    @Test
    public void changePassword() {
        assertScreen(ChangePassword_xlarge.class, "Change Password");
    }

    @Test
    public void memberCommunicationsTitleAndMemberFallBack() {
        // The screen is started with no extras next, so the member the menu hands on can only come
        // from this static field.
        Data.Account.membersep = "1001-1";
        Activity screen = start(CSCase_Detail_xlarge.class, null).get();
        assertEquals("Member Communications", screen.getTitle().toString());
        assertEquals("1001-1", tapMenu(screen, MenuActionType.AccountInfo).getStringExtra("mbrsep"));
        Map<String, String> labels = new HashMap<>();
        labels.put("UtilityCommunications", "Co-op Messages");
        Menus.setMenuStrings(labels);
        // After the map changes, a newly created screen is expected to take its title from the
        // UtilityCommunications entry.
        assertScreen(CSCase_Detail_xlarge.class, "Co-op Messages");
    }

    @Test
    public void rotationMovesTheMenuAboveAndBesideTheContent() {
        ActivityController<BudgetBilling_xlarge> controller = start(BudgetBilling_xlarge.class, "1002-1");
        // root is looked up once, before the changes, so both orientation checks read this same
        // view object.
        LinearLayout root = controller.get().findViewById(R.id.rootLayout);
        // +port changes only the orientation qualifier and keeps xlarge; configurationChange then
        // applies it through the controller.
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertTrue(Data.Account.potrait);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(false, Data.Account.potrait);
        assertEquals(LinearLayout.HORIZONTAL, root.getOrientation());
    }
}
