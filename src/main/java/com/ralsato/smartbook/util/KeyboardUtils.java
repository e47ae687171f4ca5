/*
 * Shows and hides the soft keyboard through InputMethodManager and reports keyboard height changes
 * by watching global layouts of the activity's content view. Show and hide both target the focused
 * view, or the window's decor view when nothing has focus. Nothing in this class removes the
 * layout listener that registerSoftInputChangedListener adds, so it stays attached to the content
 * view's tree observer.
 */
package com.ralsato.smartbook.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示、隐藏及高度变化的监听
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        /**
         * @param height 软键盘的高度，0 表示已隐藏
         */
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(Activity activity) {
        // Without a focused view the decor view is used instead, so the call still has a view and
        // a window token.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 窗口可见区域比内容区域矮出的部分即软键盘的高度，高度变化时通知 listener
     */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at 0, so a first layout with the keyboard hidden reports nothing; only
            // changes reach the listener.
            private int mLastHeight = 0;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                View root = content.getRootView();
                // Height of the screen area below the visible frame, e.g. a 2000 px root with
                // visible bottom 1100 gives 900 before insets are subtracted.
                int height = root.getHeight() - visible.bottom;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    WindowInsets insets = root.getRootWindowInsets();
                    if (insets != null) {
                        // The stable bottom inset, such as a navigation bar, also lies below the
                        // visible frame; subtracting it keeps a hidden keyboard at 0, e.g. 900 -
                        // 120 = 780.
                        height -= insets.getStableInsetBottom();
                    }
                }
                // Clamping turns the negative height of a frame that reaches past the subtracted
                // inset into 0.
                height = Math.max(0, height);
                if (height != mLastHeight) {
                    mLastHeight = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }
}
