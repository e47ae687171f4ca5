package com.ralsato.commonlibrary.fbrowser.browser;

/**
 * Carries a reply back to the page's script.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
