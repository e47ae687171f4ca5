/*
 * Stores, reads and removes single String, Integer, Boolean, Float or Long values in one private
 * preferences file. Both setParam and getParam pick the typed accessor from the runtime class name
 * of the value passed in. A reader must therefore pass a default of the type that was stored.
 */
package com.ralsato.commonlibrary.SPWrap;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装SharedPreferences存取类型
 */

public class SharedPreferencesUtils {

    /**
     * 配置文件名称
     */
    private static final String FILE_NAME = "config_file";

    /**
     * 存储
     */
    public static boolean setParam(Context context, String key, Object object) {
        // A null object throws here. An unsupported type such as Double skips every branch, so the
        // commit changes nothing.
        String object_type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ("String".equals(object_type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(object_type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(object_type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(object_type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(object_type)) {
            editor.putLong(key, (Long) object);
        }
        return editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default only selects the getter. Passing 0 (an Integer) for a key saved as a Long
        // makes getInt throw ClassCastException. A missing key returns the default, and any other
        // type returns null.
        String object_type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("String".equals(object_type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(object_type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(object_type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(object_type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(object_type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * Removes the key whatever type is stored under it, and commits synchronously.
     */
    public static void removeString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(key).commit();
    }
}
