/*
 * Saves and reads string settings in one private preferences file; reading a key that was never
 * saved returns null.
 */
package com.ralsato.commonlibrary.SPWrap;

import android.content.Context;

public class SharedPrefUtils {

    private final static String FILE_NAME = "appname";

    public static void saveConfigInfo(Context context, String key, String value) {
        // commit writes synchronously, and its success flag is discarded.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }


    public static String getConfigInfo(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
