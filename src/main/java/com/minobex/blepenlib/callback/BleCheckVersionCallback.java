package com.minobex.blepenlib.callback;

public interface BleCheckVersionCallback {
    /**
     * code 1: a newer firmware is at url; 0: the pen is up to date; 400: the check failed.
     */
    void onCheckVersion(int code, String url, String msg);
}
