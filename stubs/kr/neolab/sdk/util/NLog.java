// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: its logger.
package kr.neolab.sdk.util;

import android.util.Log;

public class NLog {
    private static final String TAG = "NeoSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
