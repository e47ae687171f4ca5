package com.ralsato.commonlibrary.update.bean;

import java.io.Serializable;

/**
 * The newest release the update server offers (the "data" of its reply).
 */
public class VersionModel implements Serializable {

    /** android:versionCode of the release. */
    private int versionCode;
    /** Release notes; "###" separates lines. */
    private String content;
    /** Where the APK can be downloaded. */
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getUrl() {
        return url;
    }
}
