package com.ralsato.commonlibrary.UI.statusBar;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screens with a cutout (notch): how deep it reaches into the screen, and keeping content out of
 * it.
 */
public class NotchPhoneUtils {

    /**
     * Depth of the cutout in pixels on whichever edge it is now (top in portrait, a side in
     * landscape); 0 without a cutout or before the window is shown.
     */
    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        if (cutout == null) {
            return 0;
        }
        return Math.max(Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()),
                Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    /**
     * Pads root by the cutout's safe insets for the current orientation, once the window is laid
     * out.
     */
    public static void onConfigurationChanged(final Activity activity, final View root) {
        if (root == null) {
            return;
        }
        root.post(new Runnable() {
            @Override
            public void run() {
                DisplayCutout cutout = getCutout(activity);
                if (cutout == null) {
                    root.setPadding(0, 0, 0, 0);
                } else {
                    root.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                            cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                }
            }
        });
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
