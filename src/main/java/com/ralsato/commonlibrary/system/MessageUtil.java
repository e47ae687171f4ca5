package com.ralsato.commonlibrary.system;

import android.os.Handler;
import android.os.Message;

public class MessageUtil {

    /**
     * Sends what with obj to the handler.
     */
    public static void SendMSG(Handler handler, int what, Object obj) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(what, obj);
        handler.sendMessage(msg);
    }

    /**
     * Sends an empty what after delayMillis.
     */
    public static void SendDelayedMSG(Handler handler, int what, long delayMillis) {
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
