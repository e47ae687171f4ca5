package com.ralsato.commonlibrary.UI.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * Keeps a screen's content inside the part of the window that the navigation bar (and a shown
 * keyboard) leave visible, on devices whose bars overlay the window.
 */
public class VirtualNavBarAdapter {

    private final View mChildOfContent;
    private final boolean mTranslucentStatus;
    private int mUsableHeightPrevious;

    /**
     * @param contentView the android.R.id.content view of the activity
     * @param windowFlags the window's layout flags; with FLAG_TRANSLUCENT_STATUS the content also
     *                    takes the space under the status bar
     */
    public static void assistActivity(View contentView, int windowFlags) {
        if (!(contentView instanceof ViewGroup) || ((ViewGroup) contentView).getChildCount() == 0) {
            return;
        }
        new VirtualNavBarAdapter(((ViewGroup) contentView).getChildAt(0), windowFlags);
    }

    private VirtualNavBarAdapter(View childOfContent, int windowFlags) {
        mChildOfContent = childOfContent;
        mTranslucentStatus = (windowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow <= 0 || usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        ViewGroup.LayoutParams lp = mChildOfContent.getLayoutParams();
        lp.height = usableHeightNow;
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return mTranslucentStatus ? r.bottom : (r.bottom - r.top);
    }
}
