package com.alvodex.smartapps.util;

import android.util.Log;

public class MyLog {

    public static void print(Exception e) {
        // String.valueOf writes a null message as the text null.
        Log.e("SmartApps", String.valueOf(e.getMessage()), e);
    }
}
