/*
 * Reads one application-level meta-data entry from the app's own package and never throws for a
 * missing context, package or key.
 */
package com.ralsato.commonlibrary.metadata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class MetadataUtils {

    /**
     * The application's manifest meta-data under key, as text (numbers included), or
     * defaultValue when it is not there.
     */
    public static String getValue(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return defaultValue;
            }
            // String.valueOf turns an integer entry such as 42 into "42"; a key that is present
            // with a null value still gives defaultValue.
            Object value = info.metaData.get(key);
            return value == null ? defaultValue : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
