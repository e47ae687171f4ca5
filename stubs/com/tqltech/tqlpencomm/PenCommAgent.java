// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves. The pen device itself is
// not rebuilt: the agent scans and connects over the platform Bluetooth LE API and reports the link state
// to the TQLPenSignal, with the MAC and name the link knows; a test feeds dots to the signal it was given.
package com.tqltech.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tqltech.tqlpencomm.listener.TQLPenSignal;

import java.util.HashMap;
import java.util.Map;

public class PenCommAgent {
    private static PenCommAgent sInstance;

    private final Application mApp;
    private TQLPenSignal mSignal;
    private ScanCallback mScanCallback;
    private final Map<String, BluetoothGatt> mGatts = new HashMap<>();

    private PenCommAgent(Application app) {
        mApp = app;
    }

    public static synchronized PenCommAgent GetInstance(Application app) {
        if (sInstance == null) {
            sInstance = new PenCommAgent(app);
        }
        return sInstance;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) mApp.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBluetooth() {
        return adapter() != null;
    }

    public boolean isSupportBLE() {
        return mApp.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void setTQLPenSignalListener(TQLPenSignal signal) {
        mSignal = signal;
    }

    public TQLPenSignal getTQLPenSignalListener() {
        return mSignal;
    }

    public void FindAllDevices(final BLEScanner.OnBLEScanListener listener) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || adapter.getBluetoothLeScanner() == null) {
            listener.onScanFailed(new BLEException("bluetooth is not available"));
            return;
        }
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                listener.onScanResult(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
            }

            @Override
            public void onScanFailed(int errorCode) {
                listener.onScanFailed(new BLEException("scan failed: " + errorCode));
            }
        };
        adapter.getBluetoothLeScanner().startScan(mScanCallback);
    }

    public void stopFindAllDevices() {
        BluetoothAdapter adapter = adapter();
        if (mScanCallback != null && adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(mScanCallback);
        }
        mScanCallback = null;
    }

    public boolean connect(String mac) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        BluetoothGatt gatt = device.connectGatt(mApp, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (mSignal == null) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    mSignal.onConnected();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        mSignal.onDisconnected();
                    } else {
                        mSignal.onConnectFailed();
                    }
                }
            }
        });
        if (gatt == null) {
            return false;
        }
        mGatts.put(mac, gatt);
        return true;
    }

    public void disconnect(String mac) {
        BluetoothGatt gatt = mGatts.remove(mac);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        if (mSignal != null) {
            mSignal.onDisconnected();
        }
    }

    /** Reports what the link knows of each connected pen: its MAC and its name. */
    public void getPenAllStatus() {
        if (mSignal == null) {
            return;
        }
        for (Map.Entry<String, BluetoothGatt> entry : mGatts.entrySet()) {
            String name = entry.getValue().getDevice().getName();
            mSignal.onReceivePenMac(entry.getKey());
            mSignal.onReceivePenName(name == null ? "" : name);
        }
    }

    /**
     * Offline data, clock and transfer requests have empty bodies in this stub, so no reply
     * callback follows; the SDK sends them to the pen.
     */
    public void RemoveOfflineData() {
    }

    public void getPenRtc() {
    }

    public void setPenRtc(long time) {
    }

    public void getPenOfflineDataList() {
    }

    public void ReqOfflineDataTransfer(boolean start) {
    }

    /** The pen takes any name the app has already checked for length. */
    public void setPenName(String name) {
        // The name itself is ignored here: success is reported whenever any link is held, while
        // the SDK sends the name to the pen.
        if (mSignal != null) {
            mSignal.onPenNameSetupResponse(!mGatts.isEmpty());
        }
    }
}
