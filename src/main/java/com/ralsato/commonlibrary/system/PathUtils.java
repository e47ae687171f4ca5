/*
 * Builds absolute paths to the app's private storage folders from the Application held by
 * ApplicationUtils, so ApplicationUtils.init must run before any call. The three external getters
 * return "" instead of a path when external storage is not mounted or the system gives no folder.
 * Callers therefore have to test for "" before building file paths on top of the result.
 */
package com.ralsato.commonlibrary.system;

import android.os.Environment;

import com.ralsato.commonlibrary.utils.ApplicationUtils;

import java.io.File;

/**
 * The app's own storage folders, without a trailing separator.
 */
public class PathUtils {

    /** /data/data/<package> */
    public static String getInternalAppDataPath() {
        return ApplicationUtils.getApp().getApplicationInfo().dataDir;
    }

    /** <external>/Android/data/<package>, or "" when external storage is not mounted. */
    public static String getExternalAppDataPath() {
        File cacheDir = ApplicationUtils.getApp().getExternalCacheDir();
        if (!isExternalMounted() || cacheDir == null) {
            return "";
        }
        // The package folder is taken as the parent of the external cache folder, because the
        // cache folder sits directly inside it.
        return cacheDir.getParentFile().getAbsolutePath();
    }

    /** <external>/Android/data/<package>/files */
    public static String getExternalAppFilesPath() {
        File dir = ApplicationUtils.getApp().getExternalFilesDir(null);
        if (!isExternalMounted() || dir == null) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    /** <external>/Android/data/<package>/cache */
    public static String getExternalAppCachePath() {
        File dir = ApplicationUtils.getApp().getExternalCacheDir();
        if (!isExternalMounted() || dir == null) {
            return "";
        }
        return dir.getAbsolutePath();
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
