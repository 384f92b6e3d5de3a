package com.alvodex.smartapps;

/**
 * State shared by the screens.
 */
public class Data {

    public static class Account {
        public static boolean inAccList;
        public static int currentActivity;
        public static boolean potrait;
        // The member chosen on the home screen.
        public static String membersep;
    }
}
