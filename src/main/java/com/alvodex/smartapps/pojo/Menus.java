package com.alvodex.smartapps.pojo;

import java.util.HashMap;
import java.util.Map;

/**
 * The utility's own menu labels, by menu name.
 */
public class Menus {

    private static Map<String, String> menuStrings = new HashMap<>();

    /** Returns the utility's label for the menu, or null where it has none. */
    public static String getMenuString(String name) {
        return menuStrings.get(name);
    }

    public static void setMenuStrings(Map<String, String> menuStrings) {
        Menus.menuStrings = menuStrings;
    }
}
