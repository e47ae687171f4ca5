package com.ralsato.commonlibrary.UI.Title.style;

/**
 * Colours of a TitleBar, set for all bars with TitleBar.initStyle.
 */
public interface ITitleBarStyle {

    int getBackgroundColor();

    int getTitleColor();

    /** Colour of the left and right texts (the back text included). */
    int getLeftRightColor();

    int getLineColor();
}
