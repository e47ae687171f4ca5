/*
 * Keeps simple settings in one private SharedPreferences file, named by FILE_NAME, opened again
 * from the given Context on every call. Writes choose a typed setter from the runtime type of the
 * value. Reads choose a typed getter from the type of the default, so a key must be read back with
 * a default of the same type it was stored with. Each change is committed synchronously.
 */
package com.ralsato.smartbook_ralsato_pen.ewrite.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class EwriteSPUtils {


    public final static String FILE_NAME="ewrite_sdk_copy";

    /**
     * Boolean, Float, Integer and Long get their own setters. Any other value is cast to String,
     * so a Double, for example, throws ClassCastException before anything is written.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit blocks until the file is written, and its success flag is ignored.
        editor.commit();
    }


    /**
     * The default picks the getter, so get(ctx, "k", 0) reads an int. A default of any other type,
     * including null, returns null without reading. SharedPreferences throws ClassCastException if
     * the stored value has a different type.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        }
        return null;
    }


    public static void remove(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Returns every entry in the file, whatever its type, with values boxed.
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getAll();
    }


    /**
     * Removes only the keys in this file; other preference files are untouched.
     */
    public static void clear(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }


}
