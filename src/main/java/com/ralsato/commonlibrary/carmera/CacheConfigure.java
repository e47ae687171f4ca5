/*
 * Builds external-storage directory paths for camera cache and answer images, under a folder named
 * after the last segment of the app's package name; for package "a.b.demo" getCacheCamera returns
 * the storage root plus "/demo/cache/cache_camera/". Neither method creates the directory.
 */
package com.ralsato.commonlibrary.carmera;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheConfigure {
    private static final String CACHE = "cache/";
    private static final String CACHE_CAMERA = CACHE +"cache_camera/";
    private static final String ANSWER = "/anwser/";
    private static final String ANSWER_CAMERA = ANSWER + "answer_camera/";

    public static String getCacheCamera(Context context){
        String parckrgeName = context.getPackageName();
        // The dot must be escaped because split takes a regular expression, and a plain "." would
        // match every character.
        String[] pnames = parckrgeName.split("\\.");
        return Environment.getExternalStorageDirectory() + File.separator + ""+pnames[pnames.length-1]+File.separator+CACHE_CAMERA;
    }
    public static String getAnswerCamera(Context context){
        String parckrgeName = context.getPackageName();
        String[] pnames = parckrgeName.split("\\.");
        return Environment.getExternalStorageDirectory() + File.separator + ""+pnames[pnames.length-1]+File.separator+ANSWER_CAMERA;
    }
}
