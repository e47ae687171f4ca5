/*
 * A mutable holder for one extra panel button: logoResId stays 0 and the label and listener stay
 * null until their setters run.
 */
package com.ralsato.sharesdk.entity;

import android.view.View;

/**
 * Description: 分享面板中自定义的按钮（图标、名称、点击事件），如“复制链接”
 */
public class CustomShareInfo {

    private int logoResId;

    private String labelName;

    private View.OnClickListener listener;

    public int getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
