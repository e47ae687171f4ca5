package com.cynorel.smartnote;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cynorel.smartnote";
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "cynorel_app";//产品

    public static final String ENVIRONMENT = "cynorel";

    public static final boolean LOG_DEBUG = false;
    public static final int VERSION_CODE = 2001018;
    public static final String VERSION_NAME = "2.1.18";//产品版本
}
