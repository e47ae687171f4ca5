package com.dalrilor.bpen.callback;

import android.bluetooth.BluetoothDevice;

import com.dalrilor.bpen.model.BasePointData;

/**
 * Receives what BluetoothLEService hears from the pen: scan results, the link state, the battery
 * level, the stored-data count and every decoded point record.
 */
public interface BlueDelegate {
    void onScanResult(BluetoothDevice device);

    void onScanFailed(int errorCode);

    void onConnected(String mac);

    void onConnectFailed(String mac);

    void onDisconnected(String mac);

    void onBattery(int percent);

    void onRemainingDataBytes(int bytes);

    void onPoint(BasePointData point, boolean offline);
}
