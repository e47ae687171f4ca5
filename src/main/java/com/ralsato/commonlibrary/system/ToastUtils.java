/*
 * Keeps at most one live toast in a static field and routes every show and cancel through
 * runOnMain, so that field is read and written only on the main thread. Each show cancels the
 * previous toast before making a new one. The new toast is made from an application context, so it
 * does not hold an activity.
 */
package com.ralsato.commonlibrary.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralsato.commonlibrary.utils.ApplicationUtils;

/**
 * Shows one toast at a time; a new one replaces the one still showing. Safe to call from any
 * thread: the toast is always shown on the main thread.
 */
public class ToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void showToast(Context context, int resId) {
        // The string resource is resolved on the calling thread, before the hop to the main
        // thread.
        showToast(context, context.getResources().getText(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        show(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(ApplicationUtils.getApp(), text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(ApplicationUtils.getApp(), text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                    sToast = null;
                }
            }
        });
    }

    private static void show(final Context context, final CharSequence text, final int duration) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(context, text, duration);
                sToast.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // When already on the main thread the toast is shown before the call returns; from any
            // other thread it is queued on the main looper.
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
