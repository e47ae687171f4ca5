package com.ralsato.commonlibrary.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log helper with one fixed tag.
 */
public class Logger {

    private static final String TAG = "Logger";
    private static final int JSON_INDENT = 2;

    public static void d(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    /**
     * Logs the message followed by each value, separated by spaces.
     */
    public static void d(String message, Object... args) {
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        Log.d(TAG, sb.toString());
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Logs the JSON text indented; text that is not JSON is logged as an error.
     */
    public static void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            Log.d(TAG, "Empty/Null json content");
            return;
        }
        try {
            String text = json.trim();
            if (text.startsWith("{")) {
                Log.d(TAG, new JSONObject(text).toString(JSON_INDENT));
                return;
            }
            if (text.startsWith("[")) {
                Log.d(TAG, new JSONArray(text).toString(JSON_INDENT));
                return;
            }
            Log.e(TAG, "Invalid Json: " + text);
        } catch (JSONException e) {
            Log.e(TAG, "Invalid Json: " + json);
        }
    }
}
