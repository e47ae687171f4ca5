// Stand-in for the McuManager library (io.runtime.mcumgr), which the registry here does not serve. The SMP transport to a
// Bluetooth device is not rebuilt: the stand-in only holds the device it was made for.
package io.runtime.mcumgr.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class McuMgrBleTransport {
    private final BluetoothDevice device;

    public McuMgrBleTransport(Context context, BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return device;
    }
}
