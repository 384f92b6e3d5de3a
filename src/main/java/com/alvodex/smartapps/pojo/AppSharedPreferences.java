/*
 * Wraps a private SharedPreferences file holding the last chosen menu entry under "selectMenu";
 * CountTimer writes it on each menu tap and reads it to re-check that row.
 */
package com.alvodex.smartapps.pojo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices: the menu entry last selected.
 */
public class AppSharedPreferences {

    private final SharedPreferences preferences;

    private AppSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("com.alvodex.smartapps", Context.MODE_PRIVATE);
    }

    public static AppSharedPreferences getSharedPreferences(Context context) {
        return new AppSharedPreferences(context);
    }

    public void setSelectMenu(String menu) {
        preferences.edit().putString("selectMenu", menu).apply();
    }

    public String getSelectMenu() {
        // Null until a menu entry has been chosen, which leaves no menu row checked.
        return preferences.getString("selectMenu", null);
    }
}
