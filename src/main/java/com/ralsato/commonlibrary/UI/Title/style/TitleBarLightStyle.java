/*
 * Supplies fixed ARGB colours for a light title bar; the alpha byte FF makes each one fully
 * opaque, and with no state every call returns the same value.
 */
package com.ralsato.commonlibrary.UI.Title.style;

/**
 * White bar with dark text.
 */
public class TitleBarLightStyle implements ITitleBarStyle {

    @Override
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getTitleColor() {
        return 0xFF222222;
    }

    @Override
    public int getLeftRightColor() {
        return 0xFF666666;
    }

    @Override
    public int getLineColor() {
        return 0xFFECECEC;
    }
}
