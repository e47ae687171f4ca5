/*
 * Stacks a two-dip horizontal progress bar over a WebView it creates itself, and ties them
 * together through a WebChromeClient. Progress updates drive the bar and, once they reach 100,
 * hand the page's URL and title to the registered IPageFinishedCallback. loadUrl resets the bar
 * and asks the CustomWebViewClient given to setWebViewClient for request headers, so that client
 * must be set before the first load for headers to be sent.
 */
package com.ralsato.commonlibrary.fbrowser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralsato.commonlibrary.fbrowser.IPageFinishedCallback;
import com.ralsato.commonlibrary.fbrowser.browser.JsWeb.CustomWebViewClient;

import java.util.Map;

/**
 * A WebView with a thin loading bar above it that fills up while a page loads and goes away
 * when it has loaded.
 */
public class ProgressBarWebView extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final WebView mWebView;
    /**
     * Kept beside the WebView's own client because loadUrl needs its onPageHeaders; null means
     * plain loads without headers.
     */
    private CustomWebViewClient mWebViewClient;
    private IPageFinishedCallback mPageFinishedCallback;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The horizontal style gives a determinate bar, and with max 100 the WebView's 0-100
        // progress maps straight onto it.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // The cast truncates: at density 2.625, 2 dip is 5.25 and the bar is 5 pixels tall.
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        mWebView = new WebView(context);
        // Script on loaded pages runs only because of this line; the SetJavaScriptEnabled lint
        // warning is suppressed on the constructor for it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // GONE rather than INVISIBLE, so the vertical layout gives the bar's space back to
                // the WebView.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (newProgress >= 100) {
                    // The callback fires here and can fire again from onReceivedTitle, so one load
                    // may report more than once and handlers should tolerate repeats.
                    notifyPageFinished(view);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title can arrive after the page is complete; report it again then.
                if (view.getProgress() >= 100) {
                    notifyPageFinished(view);
                }
            }
        });
    }

    private void notifyPageFinished(WebView view) {
        if (mPageFinishedCallback != null) {
            mPageFinishedCallback.onPageFinished(view.getUrl(), view.getTitle());
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Sets the client on the WebView for navigation and errors, and keeps it for the headers
     * loadUrl sends; null makes loadUrl send none.
     */
    public void setWebViewClient(CustomWebViewClient client) {
        mWebViewClient = client;
        mWebView.setWebViewClient(client);
    }

    public void setIPageFinishedCallback(IPageFinishedCallback callback) {
        mPageFinishedCallback = callback;
    }

    /**
     * Loads url, with the headers the client gives for it.
     */
    public void loadUrl(String url) {
        // Shown and reset first, so the bar starts at zero even when the last page left it hidden
        // at 100.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        Map<String, String> headers = mWebViewClient == null ? null : mWebViewClient.onPageHeaders(url);
        // An empty map takes the plain load, the same path as having no client.
        if (headers == null || headers.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
    }
}
