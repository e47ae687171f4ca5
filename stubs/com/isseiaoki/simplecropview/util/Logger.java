// Stand-in for simplecropview's com.isseiaoki.simplecropview.util.Logger (not served by any registry
// here): writes to the Android log under the tag "SimpleCropView".
package com.isseiaoki.simplecropview.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "SimpleCropView";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
