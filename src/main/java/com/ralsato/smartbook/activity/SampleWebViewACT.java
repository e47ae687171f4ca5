/*
 * Shows a web page in a ProgressWebView under a title bar, driven by the optional "url" and
 * "title" intent extras. initView reads the extras, sets the title, configures the WebView,
 * registers this activity for title updates and loads the URL or a bundled fallback page. While
 * the activity lives, updateTitle replaces the title with text reported by the page. The back key
 * walks the page history, and downloads are handed to an external viewer. onDestroy detaches and
 * destroys the WebView before the base class tears down.
 */
package com.ralsato.smartbook.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbooklib.R;

public class SampleWebViewACT extends UmengFBaseActivity implements ProgressWebView.IUpdateTitle {

    private static final String TAG = "SampleWebViewACT";

    /**
     * Bundled asset page that is loaded when the intent carries no usable "url" extra.
     */
    private String DEFAULT_URL = "file:///android_asset/error.html";

    private String mstrURL = "";
    private String mstrTitle = "";
    /**
     * Becomes false once the caller supplies its own title and stays true otherwise.
     */
    private boolean mUserHtmlTitle = true;

    /**
     * Not private, so that SampleWebViewACT_ViewBinding in the same package can assign it
     * directly.
     */
    @BindView(R.id.webview)
    public ProgressWebView mProgressBarWebView;

    @BindView(R.id.web_container)
    LinearLayout mWebContainer;
    
    @Override
    protected void preSetContentView() {
        // 设置标题栏样式
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sample_webview;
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

        // Both extras are optional. Without a bundle the fields keep their empty defaults, and a
        // missing key yields null, which the isEmpty checks below treat as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mstrURL = bundle.getString("url");
            mstrTitle = bundle.getString("title");
        }

        // A caller-supplied title is shown at once, but a non-empty title reported later through
        // updateTitle still replaces it.
        if (!TextUtils.isEmpty(mstrTitle)) {
            mUserHtmlTitle = false;
            mTitleBar.setTitle(mstrTitle);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mProgressBarWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        mProgressBarWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mProgressBarWebView.getSettings().setDomStorageEnabled(true);

        mProgressBarWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Registered before the first loadUrl, so title updates from the first page are not
        // missed.
        mProgressBarWebView.setIUpdateTitle(this);

        Log.d(TAG, "URL:" + mstrURL);
        Log.d(TAG, "title:" + mstrTitle);
        if (TextUtils.isEmpty(mstrURL)) {
            mProgressBarWebView.loadUrl(DEFAULT_URL);
        } else {
            mProgressBarWebView.loadUrl(mstrURL);
        }

        mProgressBarWebView.getSettings().setJavaScriptEnabled(true);

        // Nothing is saved inside the app. http and https links go to an external ACTION_VIEW
        // handler, other schemes and null are ignored, and with no handler installed startActivity
        // throws ActivityNotFoundException.
        mProgressBarWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                if (url != null &&
                        (url.startsWith("http://") || url.startsWith("https://"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its container and emptied before destroy(), and all of this
        // runs before super.onDestroy() while the activity is still alive.
        if (mProgressBarWebView != null) {
            if (mProgressBarWebView != null) {
                mWebContainer.removeView(mProgressBarWebView);
                mProgressBarWebView.removeAllViews();
                mProgressBarWebView.destroy();
            }
        }
        super.onDestroy();
    }

    // handle the back key pressed event
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. When there is no earlier page, super
        // handles the key as a normal back press, and on SDK levels below 16 super also receives
        // it after goBack().
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if ((mProgressBarWebView != null) && (mProgressBarWebView != null) && mProgressBarWebView.canGoBack()) {
                mProgressBarWebView.goBack();// 返回前一个页面
                if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 16)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获得了被页面脚本更新的标题
     *
     * @param strTitle
     */
    @Override
    public void updateTitle(String strTitle) {
        // Null or empty titles from the page are ignored, so the current title stays.
        if (!StringUtils.isEmpty(strTitle))
            mTitleBar.setTitle(strTitle);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
