/*
 * Shows a web page in the library's ProgressBarWebView, which wraps a WebView reached through
 * getWebView(), and is driven by the optional "url" and "title" intent extras. initView configures
 * the inner WebView, installs a CustomWebViewClient whose error hook returns the bundled error
 * page, registers for page-finished callbacks and then loads the URL or the fallback. The intent
 * title, when given, takes priority over titles reported by finished pages. The back key walks the
 * page history, and onDestroy detaches and destroys the inner WebView before the base class tears
 * down.
 */
package com.ralsato.smartbook.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralsato.commonlibrary.UI.Activity.FBaseActivity;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.fbrowser.IPageFinishedCallback;
import com.ralsato.commonlibrary.fbrowser.browser.JsWeb.CustomWebViewClient;
import com.ralsato.commonlibrary.fbrowser.view.ProgressBarWebView;
import com.ralsato.smartbooklib.R;

import java.util.Map;

public class WebviewActivity extends FBaseActivity implements IPageFinishedCallback {

    /**
     * Bundled asset loaded when no URL is supplied, and also returned by onPageError for failing
     * pages.
     */
    private String DEFAULT_URL = "file:///android_asset/error.html";

    private String mstrURL = null;
    private String mstrTitle = null;
    /**
     * Once cleared, onPageFinished stops overwriting the title, so an intent title wins over page
     * titles.
     */
    private boolean mUserHtmlTitle = true;

    @BindView(R.id.process_webview)
    public ProgressBarWebView mProgressBarWebView;

    @BindView(R.id.web_container)
    LinearLayout mWebContainer;

    @Override
    protected void preSetContentView() {
        // 设置标题栏样式
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Resources resource = getResources();
        final Drawable dwBack = resource.getDrawable(R.mipmap.ic_pregnant_left_back);

        // 状态栏浅色模式
        StatusBarUtils.setStatusBarLightMode(this, true);

        Bundle bundle = getIntent().getExtras();
        // A missing extra yields null and a missing bundle keeps null. The isEmpty checks below
        // treat both as empty.
        if (bundle != null) {
            mstrURL = bundle.getString("url");
            mstrTitle = bundle.getString("title");
        }

        if (!TextUtils.isEmpty(mstrTitle)) {
            mUserHtmlTitle = false;
            mTitleBar.setTitle(mstrTitle);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mProgressBarWebView.getWebView().getSettings().setSafeBrowsingEnabled(false);
        }

        mProgressBarWebView.getWebView().getSettings().setDomStorageEnabled(true);

        mProgressBarWebView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The client is installed before loadUrl so the first load already goes through it. It
        // returns null from onPageHeaders and answers every page error with the bundled error
        // asset.
        mProgressBarWebView.setWebViewClient(new CustomWebViewClient(mProgressBarWebView.getWebView()) {
            @Override
            public Map<String, String> onPageHeaders(String url) {
                return null;
            }

            @Override
            public String onPageError(String errorUrl) {
                return DEFAULT_URL;
            }
        });

        // Registered before loading so the first page's finish reaches onPageFinished.
        mProgressBarWebView.setIPageFinishedCallback(this);

        if (TextUtils.isEmpty(mstrURL)) {
            mProgressBarWebView.loadUrl(DEFAULT_URL);
        } else {
            mProgressBarWebView.loadUrl(mstrURL);
        }
    }

    @Override
    protected void onDestroy() {
        // The inner WebView is removed, emptied and destroyed before super.onDestroy(), while the
        // activity is still alive.
        if (mProgressBarWebView != null) {
            if (mProgressBarWebView != null && mProgressBarWebView.getWebView() != null) {
                mWebContainer.removeView(mProgressBarWebView);
                mProgressBarWebView.getWebView().removeAllViews();
                mProgressBarWebView.getWebView().destroy();
            }
        }
        super.onDestroy();
    }


    /**
     * 获得了被页面脚本更新的标题
     *
     * @param strTitle
     */
    @Override
    public void onPageFinished(String url, String strTitle) {
        // The page title is used only when the intent gave none. Example: launched with title
        // "Help", every page keeps showing "Help".
        if (mUserHtmlTitle) {
            mTitleBar.setTitle(strTitle);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the inner WebView history. With no earlier page super handles it as a
        // normal back press, and on SDK levels below 16 super also receives it after goBack().
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((mProgressBarWebView != null) && (mProgressBarWebView.getWebView() != null) && mProgressBarWebView.getWebView().canGoBack()) {
                mProgressBarWebView.getWebView().goBack();// 返回前一个页面
                if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 16)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
