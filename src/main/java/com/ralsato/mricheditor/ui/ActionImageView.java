/*
 * Each button is given an ActionType, an icon pair and a RichEditorAction or an ActionCallbak.
 * command dispatches by type, and notifyFontStyleChange swaps the icon when the page reports the
 * button's own style.
 */
package com.ralsato.mricheditor.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralsato.mricheditor.ActionType;
import com.ralsato.mricheditor.RichEditorAction;

/**
 * 编辑工具栏上的一个按钮：样式类操作直接交给 RichEditorAction，其余（字体面板、图片、语音、识别、链接）
 * 交给宿主的 ActionCallbak。选中时显示高亮图标。
 */
public class ActionImageView extends AppCompatImageView {

    private ActionType mActionType;
    private RichEditorAction mRichEditorAction;
    private ActionCallbak mActionCallbak;
    private int mNormalRes;
    private int mActiveRes;

    public interface ActionCallbak {
        /**
         * Receives the ordinal, which ActionType.fromInteger turns back into the type.
         */
        void onActionEvent(int value);
    }

    public ActionImageView(Context context) {
        super(context);
    }

    public void setActionType(ActionType actionType) {
        mActionType = actionType;
    }

    public void setRichEditorAction(RichEditorAction richEditorAction) {
        mRichEditorAction = richEditorAction;
    }

    public void setActionCallback(ActionCallbak actionCallbak) {
        mActionCallbak = actionCallbak;
    }

    public void setImageArray(int normalRes, int activeRes) {
        mNormalRes = normalRes;
        mActiveRes = activeRes;
    }

    public void command() {
        // setActionType must come first, because switching on a null type throws
        // NullPointerException.
        switch (mActionType) {
            case FONT_EDIT:
            case OCR:
            case VOICE_CONVERT_TEXT:
            case IMAGE:
            case LINK:
                if (mActionCallbak != null) {
                    mActionCallbak.onActionEvent(mActionType.ordinal());
                }
                break;
            default:
                // Style actions need setRichEditorAction beforehand; the callback, by contrast,
                // may be left unset.
                mRichEditorAction.command(mActionType);
                break;
        }
    }

    /**
     * 页面通知的光标处样式，"true" 表示该样式正在使用
     */
    public void notifyFontStyleChange(ActionType actionType, String value) {
        if (actionType == mActionType) {
            // parseBoolean is true only for "true" in any letter case, so values such as "16" or
            // "#333333" show the normal icon.
            setImageFilter(Boolean.parseBoolean(value));
        }
    }

    public void setImageFilter(boolean isSelected) {
        setImageResource(isSelected ? mActiveRes : mNormalRes);
    }
}
