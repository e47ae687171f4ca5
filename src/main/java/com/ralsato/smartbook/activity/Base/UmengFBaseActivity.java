package com.ralsato.smartbook.activity.Base;

import com.ralsato.commonlibrary.UI.Activity.FBaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * FBaseActivity that reports page start and end, and session resume and pause, to Umeng
 * analytics under getPageName().
 */
public abstract class UmengFBaseActivity extends FBaseActivity {
    public abstract String getPageName();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
    }
}
