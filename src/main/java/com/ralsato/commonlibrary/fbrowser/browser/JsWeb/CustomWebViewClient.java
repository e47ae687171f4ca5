package com.ralsato.commonlibrary.fbrowser.browser.JsWeb;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Keeps links inside the WebView, adds the headers the screen asks for to every page it loads,
 * and replaces a page that fails to load with the page the screen names.
 */
public abstract class CustomWebViewClient extends WebViewClient {

    private final WebView mWebView;

    public CustomWebViewClient(WebView webView) {
        mWebView = webView;
    }

    /**
     * Address to show instead of url, which failed to load; null or "" shows nothing else.
     */
    public abstract String onPageError(String url);

    /**
     * Extra request headers for url, or null for none.
     */
    public abstract Map<String, String> onPageHeaders(String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Map<String, String> headers = onPageHeaders(url);
        if (headers == null || headers.isEmpty()) {
            return false;
        }
        view.loadUrl(url, headers);
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        showErrorPage(failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a failed page counts, not a failed image or script inside it.
        if (request.isForMainFrame()) {
            showErrorPage(request.getUrl().toString());
        }
    }

    private void showErrorPage(String failingUrl) {
        String errorUrl = onPageError(failingUrl);
        // The error page itself failing must not load it again and again.
        if (TextUtils.isEmpty(errorUrl) || errorUrl.equals(failingUrl)
                || (failingUrl != null && Uri.parse(errorUrl).equals(Uri.parse(failingUrl)))) {
            return;
        }
        mWebView.loadUrl(errorUrl);
    }
}
