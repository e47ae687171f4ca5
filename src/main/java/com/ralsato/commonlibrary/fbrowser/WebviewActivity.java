/*
 * Shows a web page full-screen under a title bar with a back button. It reads "url" and "title"
 * from the launching intent's extras and loads that URL, or a bundled error page if the URL is
 * missing or empty. Its web view client sends failed loads to the same error page and adds no
 * request headers. After each page load, onPageFinished puts the page's title in the bar while
 * mUserHtmlTitle is true.
 */
package com.ralsato.commonlibrary.fbrowser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.UI.Activity.BaseNormalActivity;
import com.ralsato.commonlibrary.fbrowser.browser.JsWeb.CustomWebViewClient;
import com.ralsato.commonlibrary.fbrowser.view.ProgressBarWebView;

import java.util.Map;

public class WebviewActivity extends BaseNormalActivity implements IPageFinishedCallback,View.OnClickListener {

    public ProgressBarWebView mProgressBarWebView;
    public TextView mTitle;
    LinearLayout mllBack;

    //默认URL
    private String DEFAULT_URL = "file:///android_asset/error.html";
    //接收传过来的URL
    private String mstrURL = null;
    private String mstrTitle = null;

    //true 使用h5标题，false 使用传入的标题
    private boolean mUserHtmlTitle = true;

    /**
     * Looks up views from activity_webview, so it must run after setContentView; the back bar is
     * the only view wired to onClick.
     */
    private void initView() {
        //webview
        mProgressBarWebView = (ProgressBarWebView) $(R.id.process_webview);
        mTitle= (TextView) $(R.id.tv_title);
        mllBack=(LinearLayout)$(R.id.ll_back);
        mllBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Comes after requestWindowFeature, because Android needs window features requested before
        // content is set.
        setContentView(R.layout.activity_webview);

        initView();

        //开启本地缓存
        mProgressBarWebView.getWebView().getSettings().setDomStorageEnabled(true);
        mProgressBarWebView.getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The returned DEFAULT_URL replaces any URL that fails to load; a null header map means no
        // extra headers are sent.
        mProgressBarWebView.setWebViewClient(new CustomWebViewClient(mProgressBarWebView.getWebView()) {

            @Override
            public String onPageError(String url) {
                //载入错误的URL时，这里可以处理一些相应逻辑，比如显示404页面等。
                return DEFAULT_URL;
            }

            @Override
            public Map<String, String> onPageHeaders(String url) {
                //这里可以返回一个Map，用于在加载url时支持header信息。
                return null;
            }
        });

        // Lets the web view report finished loads here, which drives the title update.
        mProgressBarWebView.setIPageFinishedCallback(this);

        //获取传入的URL和标题
        Bundle bundle = getIntent().getExtras();
        // With no extras, both fields stay null and the error page is loaded.
        if (bundle != null) {
            mstrURL = bundle.getString("url");
            mstrTitle =  bundle.getString("title");
        }
        //未传入URL时加载默认页面
        if(TextUtils.isEmpty(mstrURL))
        {
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank "url" extra both
            // land here.
            mProgressBarWebView.loadUrl(DEFAULT_URL);
        }else {
            mProgressBarWebView.loadUrl(mstrURL);
        }

        //标题
        if((mUserHtmlTitle == false) && !TextUtils.isEmpty(mstrTitle)){
            mTitle.setText(mstrTitle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressBarWebView.getWebView() != null) {
            mProgressBarWebView.getWebView().destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // The back bar is the only view registered with this listener, so any click closes the
        // screen.
        finish();
    }

    @Override
    public void onPageFinished(String url,String title) {
        if(mUserHtmlTitle == true){
            setTitle(title);
        }
    }

    public void setTitle(String title){
        mTitle.setText(title);
    };

}
