/*
 * Reads display size and density from the given context's resources, so values are in pixels for
 * that context's current configuration.
 */
package com.ralsato.commonlibrary.system;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5, which is cast to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
