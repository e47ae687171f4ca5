package com.ralsato.smartbook.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralsato.commonlibrary.system.ToastUtils;

/**
 * Small helpers of the settings screen.
 */
public class Utils {

    /**
     * Opens the app's page in the installed app market so the user can rate it.
     */
    public static void commendApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "未找到应用市场");
        }
    }
}
