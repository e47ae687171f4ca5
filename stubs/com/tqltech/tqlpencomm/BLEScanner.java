// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: the scan listener type.
package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothDevice;

public class BLEScanner {
    public interface OnBLEScanListener {
        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanFailed(BLEException e);
    }
}
