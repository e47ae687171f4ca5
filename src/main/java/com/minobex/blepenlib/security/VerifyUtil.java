package com.minobex.blepenlib.security;

import android.content.Context;
import android.util.Log;

/**
 * Licence check of the MinoBex pen library. No licence issued for this build can be verified
 * here (the vendor's licence service is not reachable), so every licence is refused.
 */
public class VerifyUtil {
    private static final String TAG = "VerifyUtil";

    public static boolean checkValidate(Context context, byte[] license) {
        Log.e(TAG, "the licence of " + (context == null ? null : context.getPackageName()) + " cannot be verified: refused");
        return false;
    }
}
