/*
 * WebView that draws a thin horizontal progress bar along its top edge while a page loads, and
 * reports the page title to an optional listener once loading finishes. The bar is a child view
 * placed with AbsoluteLayout parameters. The chrome client shows or hides it according to
 * progress, and onScrollChanged moves it with the scroll so it stays at the top of the visible
 * area. Any SSL error cancels the load.
 */
package com.ralsato.smartbook.activity;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ralsato.commonlibrary.utils.StringUtils;

public class ProgressWebView extends WebView {
    /**
     * Optional listener; while it is null, titles are not reported.
     */
    IUpdateTitle mIUpdateTitle;

    public interface IUpdateTitle {
        void updateTitle(String title);
    }

    private ProgressBar progressbar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 3 pixels high, full width, at position 0,0 of the WebView's content.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3, 0, 0));
        addView(progressbar);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error stops the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mIUpdateTitle != null) {
                    String title = view.getTitle();
                    // The title is passed on only when a listener is set and the title is
                    // non-empty.
                    if (!StringUtils.isEmpty(title)) {
                        mIUpdateTitle.updateTitle(title);
                    }
                }
            }
        });
        setWebChromeClient(new WebChromeClient());
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again, so the bar comes back when
            // a new load starts.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // WebView extends AbsoluteLayout, so the bar's parameters are AbsoluteLayout parameters.
        // Setting x and y to the scroll offset keeps the bar at the visible top; scrolling down
        // 500 pixels, for example, gives y 500.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public IUpdateTitle getIUpdateTitle() {
        return mIUpdateTitle;
    }

    public void setIUpdateTitle(IUpdateTitle iUpdateTitle) {
        mIUpdateTitle = iUpdateTitle;
    }
}
