/*
 * Starts the iFlytek speech SDK for the application by passing an appid parameter string to
 * SpeechUtility, then turns off SDK logging.
 */
package com.ralsato.speech;

import android.app.Application;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;

public class SpeechApplication {

    public static void initSpeech(Application context, String appid) {
        // 设置你申请的应用appid
        StringBuffer param = new StringBuffer();
        param.append("appid=" + appid);

        SpeechUtility.createUtility(context, param.toString());
        Setting.setShowLog(false);
    }

}
