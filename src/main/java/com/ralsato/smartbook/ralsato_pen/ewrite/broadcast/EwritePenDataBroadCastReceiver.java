/*
 * Turns pen Bluetooth broadcasts into calls on one registered listener, with each known action
 * string picking one callback. Data payloads are converted to a hex string before delivery. The
 * connected action also stores the sender's address in the shared static PEN_ADDRESS, even when no
 * listener is set. Callbacks are skipped while the listener is null, so setPenDataListener must be
 * called before events can reach the app.
 */
package com.ralsato.smartbook.ralsato_pen.ewrite.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ble.api.DataUtil;
import com.ralsato.smartbook.ralsato_pen.ewrite.listener.EwritePenDataListener;
import com.ralsato.smartbook.ralsato_pen.ewrite.utils.EwritePenConstant;

public class EwritePenDataBroadCastReceiver extends BroadcastReceiver {

    private static final String TAG = "EWritePen";
    /**
     * Holds at most one listener; setting a new one replaces the old.
     */
    private EwritePenDataListener penDataListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String address = intent.getStringExtra(".LeProxy.EXTRA_ADDRESS");
        Log.d(TAG, "received data action is :" + intent.getAction());
        // Actions not listed below fall through the switch and are ignored.
        switch (intent.getAction()) {
            case ".LeProxy.ACTION_GATT_CONNECTED": /*连接成功*/
                // Stored whether or not a listener exists, so later code can read the address. It
                // is null if the broadcast lacks the address extra.
                EwritePenConstant.PEN_ADDRESS = address;
                if (penDataListener != null) {
                    penDataListener.connect();
                }
                break;

            case ".LeProxy.ACTION_GATT_DISCONNECTED": /*断开连接*/
                if (penDataListener != null) {
                    penDataListener.disConnect();
                }
                break;

            case ".LeProxy.ACTION_DATA_AVAILABLE": /* 接收到数据*/
                byte[] bytes = intent.getByteArrayExtra(".LeProxy.EXTRA_DATA");
                String content = DataUtil.byteArrayToHex(bytes);
                // Any spaces are stripped so listeners get one continuous hex string, so "0A 1B"
                // becomes "0A1B".
                content = content.replace(" ", "");
                Log.d(TAG, "received data:" + content);
                if (penDataListener != null) {
                    penDataListener.receiveData(content);
                }
                break;

            case ".LeProxy.ACTION_CONNECT_TIMEOUT": /* 连接超时 */
                if (penDataListener != null) {
                    penDataListener.connectTimeout();
                }
                break;

            case ".LeProxy.ACTION_CONNECT_ERROR": /* 连接出错 */
                if (penDataListener != null) {
                    penDataListener.connectError();
                }
                break;
        }
    }

    public void setPenDataListener(EwritePenDataListener penDataListener) {
        this.penDataListener = penDataListener;
    }

    /**
     * After this, broadcasts still update PEN_ADDRESS but invoke no callbacks.
     */
    public void removePenDataListener() {
        if (penDataListener != null) {
            penDataListener = null;
        }
    }
}
