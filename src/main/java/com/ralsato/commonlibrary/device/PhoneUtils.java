package com.ralsato.commonlibrary.device;

import android.content.Intent;
import android.net.Uri;

import com.ralsato.commonlibrary.utils.ApplicationUtils;

public class PhoneUtils {

    /**
     * Opens the dialer with the number filled in (the user still places the call).
     */
    public static void dial(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationUtils.getApp().startActivity(intent);
    }
}
