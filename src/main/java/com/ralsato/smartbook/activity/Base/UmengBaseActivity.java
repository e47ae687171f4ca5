/*
 * Base activity that reports page views to the MobclickAgent analytics library. onResume starts
 * the page named by getPageName and marks the session resumed, and onPause ends that page and
 * pauses the session. getPageName should give the same name on both calls so each start is matched
 * by an end. onResume also calls the empty setSkin hook, and adjustTopViewHeight sizes a top
 * spacer to the status bar height.
 */
package com.ralsato.smartbook.activity.Base;

import android.view.View;
import android.view.ViewGroup;

import com.ralsato.commonlibrary.UI.Activity.BaseActivity;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.utils.StatusBarUtil;
import com.ralsato.smartbooklib.R;
import com.umeng.analytics.MobclickAgent;

public abstract class UmengBaseActivity extends BaseActivity {
    public abstract String getPageName();
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
        // Runs on every resume after tracking starts; the base version does nothing.
        setSkin();

    }

    protected void setSkin() {

    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
    }
    protected void adjustTopViewHeight(){
        View view = findViewById(R.id.view_top_padding);
        // Layouts without view_top_padding are left unchanged.
        if (view == null) return;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        // Setting the layout params again applies the new height on the next layout pass.
        view.setLayoutParams(layoutParams);

        View rl_top = findViewById(R.id.ll_top_title);

    }
    public TitleBar mTitleBar;
}
