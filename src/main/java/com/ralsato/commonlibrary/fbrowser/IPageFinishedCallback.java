package com.ralsato.commonlibrary.fbrowser;

/**
 * Told when a page of a ProgressBarWebView has loaded, with its address and title.
 */
public interface IPageFinishedCallback {
    void onPageFinished(String url, String title);
}
