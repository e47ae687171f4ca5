// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility (the MSC SDK is not served by any registry
// here): marks the SDK as started; the start-up parameters (e.g. "appid=...") name no service here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        sUtility = new SpeechUtility();
        return sUtility;
    }

    public static synchronized SpeechUtility getUtility() {
        return sUtility;
    }
}
