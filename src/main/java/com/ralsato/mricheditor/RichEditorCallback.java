/*
 * Subclasses supply notifyFontStyleChange, the page calls the two JavaScript-interface methods,
 * and RichEditorAction.refreshHtml sets the HTML listener beforehand.
 */
package com.ralsato.mricheditor;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 编辑页面（assets/richEditor.html）以 "MRichEditor" 调用的回调：返回页面内容，通知光标处的文字样式。
 * 两个方法都在 WebView 的 JS 线程上调用。
 */
public abstract class RichEditorCallback {

    private OnGetHtmlListener mOnGetHtmlListener;

    public interface OnGetHtmlListener {
        void getHtml(String html);
    }

    void setOnGetHtmlListener(OnGetHtmlListener listener) {
        mOnGetHtmlListener = listener;
    }

    @JavascriptInterface
    public void returnHtml(String html) {
        // With no listener set, the HTML is dropped; a listener stays set for later returnHtml
        // calls until it is replaced.
        if (mOnGetHtmlListener != null) {
            mOnGetHtmlListener.getHtml(html);
        }
    }

    /**
     * @param styles 例如 {"BOLD":"true","SIZE":"16","FORE_COLOR":"#333333"}，键为 ActionType 的名字
     */
    @JavascriptInterface
    public void updateCurrentStyle(String styles) {
        try {
            JSONObject json = new JSONObject(styles);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                notifyFontStyleChange(ActionType.valueOf(key), json.getString(key));
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public abstract void notifyFontStyleChange(ActionType actionType, String value);
}
