/*
 * Reads and writes string values in the private preferences file config_file, each call fetching
 * the file through getSp.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's preferences file, the one SharedPreferencesUtils uses.
 */
public class SharedUtil {

    private static final String NAME = "config_file";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringData(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveStringData(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getStringData already sees the value.
        getSp(context).edit().putString(key, value).apply();
    }
}
