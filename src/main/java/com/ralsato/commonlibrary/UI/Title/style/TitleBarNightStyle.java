/*
 * Supplies fixed, fully opaque ARGB colours for a dark title bar, as the counterpart of
 * TitleBarLightStyle; it holds no state, so each getter returns a constant.
 */
package com.ralsato.commonlibrary.UI.Title.style;

/**
 * Near-black bar with light text.
 */
public class TitleBarNightStyle implements ITitleBarStyle {

    @Override
    public int getBackgroundColor() {
        return 0xFF1E1E1E;
    }

    @Override
    public int getTitleColor() {
        return 0xFFEEEEEE;
    }

    @Override
    public int getLeftRightColor() {
        return 0xFFCCCCCC;
    }

    @Override
    public int getLineColor() {
        return 0xFF333333;
    }
}
