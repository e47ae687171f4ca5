/*
 * About screen showing the product title with the version name and a support phone line whose tail
 * is coloured blue. Tapping the phone line dials the support number. Tapping the logo five times
 * shows an internal version string read from app metadata.
 */
package com.cynorel.smartnote.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.device.PhoneUtils;
import com.ralsato.commonlibrary.metadata.MetadataUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.cynorel.smartnote.BuildConfig;
import com.cynorel.smartnote.R;

public class AboutActivity extends UmengFBaseActivity {
    private static final String TAG = "AboutActivity";
    /**
     * Static, so the count survives leaving and reopening the screen: after three taps and a new
     * visit, only two more taps are needed.
     */
    public static int mTickCount = 5; //连击判定变量

    @BindView(R.id.tv_telephone)
    TextView mtvTelephone;
    @BindView(R.id.iv_logo)
    public ImageView mLogoImageView;
    public static final String KEY_INTERNAL_VERSON = "versionCodeInternal";

    @Override
    protected void initData(Bundle savedInstanceState) {
        String phone = getResources().getString(R.string.support_phone_desc);
        SpannableStringBuilder builder = new SpannableStringBuilder(phone);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
        // Colours from index 5 to the end, so the phone description string needs at least five
        // characters or setSpan throws.
        builder.setSpan(blueSpan, 5, phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mtvTelephone.setText(builder);
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mTitleBar = findViewById(R.id.tb_main_title_bar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                AboutActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // The title is the product title resource followed directly by VERSION_NAME, with no
        // separator added.
        mTitleBar.setTitle(getResources().getString(R.string.product_title) + BuildConfig.VERSION_NAME);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_about;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.iv_logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                shouldShowToast();
                break;
        }
    }

    /**
     * Counts down from 5, one step per tap. Four taps leave 1; the fifth reaches 0, shows the
     * metadata value for versionCodeInternal (empty default) and resets the count to 5 for the
     * next round.
     */
    private void shouldShowToast() {
        mTickCount--;
        if (mTickCount == 0) { //连击五次触发，提示包信息
            ToastUtils.showToast(getApplicationContext(), MetadataUtils.getValue(this, KEY_INTERNAL_VERSON, ""));
            mTickCount = 5;
        }
    }

    @OnClick({R.id.tv_telephone})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_telephone:
                // Dials the support_phone resource, not the displayed description text.
                PhoneUtils.dial(getResources().getString(R.string.support_phone));
                break;
        }
    }
}
