// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: its logger.
package com.telink.ota.util;

import android.util.Log;

public class OtaLogger {
    public static void b(String msg) {
        Log.d("TelinkOta", msg);
    }
}
