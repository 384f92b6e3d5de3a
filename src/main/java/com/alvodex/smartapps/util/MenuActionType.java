/*
 * Lists the menu entries in row order, each with a fallback label and the screen class it
 * launches. CountTimer builds the menu from values(), maps a tapped row back by index, and saves
 * and looks up labels by constant name.
 */
package com.alvodex.smartapps.util;

import com.alvodex.smartapps.xlarge.AccountInfo_xlarge;
import com.alvodex.smartapps.xlarge.Account_Ledger_xlarge;
import com.alvodex.smartapps.xlarge.Arrangements_xlarge;
import com.alvodex.smartapps.xlarge.BudgetBilling_xlarge;
import com.alvodex.smartapps.xlarge.CSCase_Detail_xlarge;
import com.alvodex.smartapps.xlarge.ChangePassword_xlarge;
import com.alvodex.smartapps.xlarge.CreateArrangements_xlarge;

/**
 * The menu's entries: each one's own label and the screen it opens.
 */
public enum MenuActionType {
    /**
     * Reordering constants reorders the rows; renaming one changes the saved selection and the
     * Menus key its label is looked up by.
     */
    AccountInfo("Account Info", AccountInfo_xlarge.class),
    AccountLedger("Account Ledger", Account_Ledger_xlarge.class),
    Arrangements("Payment Arrangements", Arrangements_xlarge.class),
    CreateArrangements("Create Payment Arrangement", CreateArrangements_xlarge.class),
    BudgetBilling("Budget Billing", BudgetBilling_xlarge.class),
    UtilityCommunications("Member Communications", CSCase_Detail_xlarge.class),
    ChangePassword("Change Password", ChangePassword_xlarge.class);

    public final String label;
    public final Class<?> screen;

    MenuActionType(String label, Class<?> screen) {
        this.label = label;
        this.screen = screen;
    }
}
