/*
 * Reads two device facts from the system through one shared, lazily made instance: an identifier
 * and the type of the active network. The instance holds no state, so the two reads are
 * independent and can be called in any order and from any caller.
 */
package com.ralsato.commonlibrary.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class MobileInfoUtils {

    private static MobileInfoUtils sInstance;

    private MobileInfoUtils() {
    }

    /**
     * synchronized keeps two threads that arrive here first from each making their own instance.
     */
    public static synchronized MobileInfoUtils getSingleton() {
        if (sInstance == null) {
            sInstance = new MobileInfoUtils();
        }
        return sInstance;
    }

    /**
     * A device id for the request headers: the IMEI where the system still gives it to apps
     * (before Android 10, with READ_PHONE_STATE granted), otherwise ANDROID_ID; "" when neither
     * can be read. Never throws.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getIMEI(Context context) {
        if (context == null) {
            return "";
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = tm == null ? null : tm.getDeviceId();
                // A null or empty IMEI is not returned; control falls through to the ANDROID_ID
                // lookup instead.
                if (imei != null && imei.length() > 0) {
                    return imei;
                }
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the telephony lookup, such as a SecurityException, is
            // caught here, so the method still answers with ANDROID_ID.
            e.printStackTrace();
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * The ConnectivityManager.TYPE_* of the active network (TYPE_WIFI is 1), or -1 when offline.
     */
    public int getConnectedType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return -1;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting also gives -1, so a type comes back only
        // once data can pass.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
