package com.dalrilor.bpen.callback;

public interface CheckVersionCallback {
    /**
     * status 1: the newest firmware is newVersion, downloadable at url.
     */
    void callback(int status, String newVersion, String url);

    void onError(int code, String message);
}
