/*
 * Shows a help page of three images under a light title bar whose back button closes the screen.
 * initView sizes each image to the full screen width with its height following the image content.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.cynorel.smartnote.R;

public class HelpActivity extends UmengFBaseActivity {
    private static final String TAG = "HelpActivity";

    @BindView(R.id.iv_help1)
    ImageView mivHelp1;
    @BindView(R.id.iv_help2)
    ImageView mivHelp2;
    @BindView(R.id.iv_help3)
    ImageView mivHelp3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_help;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Applies the light title bar style before the layout is set.
     */
    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mTitleBar = findViewById(R.id.tb_main_title_bar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        adjustImageView(mivHelp1);
        adjustImageView(mivHelp2);
        adjustImageView(mivHelp3);
    }

    /**
     * Gives the image the screen width, lets its height wrap content and caps the height at five
     * times that width, so a 1080-pixel-wide screen allows at most 5400 pixels.
     */
    private void adjustImageView(ImageView img){
        int screenWidth = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams para;
        // Edits the layout params the view already has and sets them back so the new size is
        // applied.
        para = img.getLayoutParams();
        para.width = screenWidth;
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(para);
        img.setMaxWidth(screenWidth);
        img.setMaxHeight(screenWidth * 5);
    }

}
