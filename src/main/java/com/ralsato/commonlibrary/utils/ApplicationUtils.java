package com.ralsato.commonlibrary.utils;

import android.app.Application;

/**
 * Holds the Application so helpers without a Context can reach it.
 */
public class ApplicationUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApp() {
        return sApplication;
    }
}
