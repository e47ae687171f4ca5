/*
 * A single shared instance must receive the bound service through setBleService; until then
 * connect and send return false, isConnected is false and getConnectedDevices is empty. Each
 * connect that the service accepts arms one timeout on the main looper. A connected, disconnected
 * or error event for that same address disarms it, while events for other addresses leave it
 * running. Received bytes are passed on unchanged as a broadcast extra, keyed with the sender's
 * address.
 */
package com.ralsato.smartbook.ralsato_pen.ewrite;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ble.ble.BleService;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the bound BleService: it connects, disconnects and writes to EWrite pens, and turns the
 * service's link events and received bytes into the ".LeProxy.*" local broadcasts that
 * EwritePenDataBroadCastReceiver relays to EWritePen. A connect that has not come up after
 * CONNECT_TIMEOUT_MS is reported as a timeout.
 */
public class EwriteLeProxy implements BleService.BleCallBack {
    private static final String TAG = "EwriteLeProxy";
    /**
     * A pending connect is abandoned after 10 seconds.
     */
    private static final long CONNECT_TIMEOUT_MS = 10000L;

    private static EwriteLeProxy mInstance;

    private BleService mBleService;
    /**
     * Bound to the main looper, so the timeout runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Address of the connect still waiting for a result, or null when none is pending.
     */
    private String mConnectingAddress;

    public static synchronized EwriteLeProxy getInstance() {
        if (mInstance == null) {
            mInstance = new EwriteLeProxy();
        }
        return mInstance;
    }

    private EwriteLeProxy() {
    }

    public void setBleService(IBinder binder) {
        // The binder must be the BleService LocalBinder; this instance then receives all of the
        // service's link and data callbacks.
        mBleService = ((BleService.LocalBinder) binder).getService();
        mBleService.setBleCallBack(this);
    }

    public boolean connect(String address, boolean autoConnect) {
        if (mBleService == null) {
            Log.e(TAG, "the ble service is not bound yet");
            return false;
        }
        // When the service refuses the connect, no timeout is armed.
        if (!mBleService.connect(address, autoConnect)) {
            return false;
        }
        // Only the latest attempt is timed: an earlier pending address is replaced and its timer
        // removed.
        mHandler.removeCallbacks(mTimeoutRunnable);
        mConnectingAddress = address;
        mHandler.postDelayed(mTimeoutRunnable, CONNECT_TIMEOUT_MS);
        return true;
    }

    public void disconnect(String address) {
        if (mBleService != null) {
            mBleService.disconnect(address);
        }
    }

    public boolean isConnected(String address) {
        return mBleService != null && mBleService.isConnected(address);
    }

    public List<BluetoothDevice> getConnectedDevices() {
        return mBleService == null ? new ArrayList<BluetoothDevice>() : mBleService.getConnectedDevices();
    }

    public boolean send(String address, byte[] data) {
        return mBleService != null && mBleService.send(address, data);
    }

    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            String address = mConnectingAddress;
            // The pending address is cleared before the disconnect, so the attempt counts as
            // finished whether or not a disconnect event follows.
            mConnectingAddress = null;
            if (address != null) {
                disconnect(address);
                broadcast(".LeProxy.ACTION_CONNECT_TIMEOUT", address, null);
            }
        }
    };

    private void connectFinished(String address) {
        // Only events for the pending address stop the timer.
        if (address.equals(mConnectingAddress)) {
            mHandler.removeCallbacks(mTimeoutRunnable);
            mConnectingAddress = null;
        }
    }

    @Override
    public void onConnected(String address) {
        connectFinished(address);
        broadcast(".LeProxy.ACTION_GATT_CONNECTED", address, null);
    }

    @Override
    public void onDisconnected(String address) {
        connectFinished(address);
        broadcast(".LeProxy.ACTION_GATT_DISCONNECTED", address, null);
    }

    @Override
    public void onConnectionError(String address, int status) {
        connectFinished(address);
        broadcast(".LeProxy.ACTION_CONNECT_ERROR", address, null);
    }

    @Override
    public void onCharacteristicChanged(String address, byte[] data) {
        broadcast(".LeProxy.ACTION_DATA_AVAILABLE", address, data);
    }

    private void broadcast(String action, String address, byte[] data) {
        Intent intent = new Intent(action);
        intent.putExtra(".LeProxy.EXTRA_ADDRESS", address);
        // The data extra is added only when bytes are present, so link events carry just the
        // address.
        if (data != null) {
            intent.putExtra(".LeProxy.EXTRA_DATA", data);
        }
        LocalBroadcastManager.getInstance(mBleService).sendBroadcast(intent);
    }
}
