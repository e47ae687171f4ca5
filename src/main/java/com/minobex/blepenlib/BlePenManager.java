package com.minobex.blepenlib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.minobex.blepenlib.callback.BleGattCallback;
import com.minobex.blepenlib.callback.BleScanCallback;
import com.minobex.blepenlib.data.BleDevice;
import com.minobex.blepenlib.exception.BleException;
import com.minobex.blepenlib.security.VerifyUtil;

import java.util.ArrayList;

/**
 * Entry point of the MinoBex pen library. It serves only an app whose licence passed
 * VerifyUtil: without one, scans fail to start, connections fail and nothing is connected.
 */
public class BlePenManager {
    private static final String TAG = "BlePenManager";
    public static final int ERROR_NO_LICENCE = 1001;

    private static BlePenManager sInstance;

    private boolean mLicensed;
    private boolean mLog;

    public static synchronized BlePenManager getInstance() {
        if (sInstance == null) {
            sInstance = new BlePenManager();
        }
        return sInstance;
    }

    public boolean init(Context context, byte[] license) {
        mLicensed = VerifyUtil.checkValidate(context, license);
        return mLicensed;
    }

    public void enableLog(boolean enable) {
        mLog = enable;
    }

    private BleException refused() {
        if (mLog) {
            Log.e(TAG, "no valid licence, request refused");
        }
        return new BleException(ERROR_NO_LICENCE, "no valid licence");
    }

    public void scan(BleScanCallback callback) {
        if (!mLicensed) {
            refused();
            callback.onScanStarted(false);
            callback.onScanFinished(new ArrayList<BleDevice>());
        }
    }

    public void cancelScan() {
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        if (!mLicensed) {
            callback.onConnectFail(device, refused());
        }
    }

    public void connect(String mac, BleGattCallback callback) {
        BluetoothDevice device = BluetoothAdapter.checkBluetoothAddress(mac)
                ? BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac) : null;
        connect(new BleDevice(device), callback);
    }

    public void disconnect(BleDevice device) {
    }

    public void disconnectAllDevice() {
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    public boolean isConnected(BleDevice device) {
        return false;
    }

    public boolean isConnected(String mac) {
        return false;
    }
}
