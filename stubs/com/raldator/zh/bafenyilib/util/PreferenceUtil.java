package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker's SDK preferences helper: reads and writes the app's SharedPreferences,
 * so that values outlive a restart. BFYBaseActivity hands it the application context.
 */
public class PreferenceUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
