/*
 * Callback contract for the lifecycle of one pen connection: the start of a connection attempt,
 * each status change, disconnection and failure.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothGatt;

public interface IPenConnectCallBack {
    public void onStartConnect();

    public void onConnectStatus(String macAddress, BluetoothGatt gatt, int status, String err);

    public void onDisConnected(boolean bManual, String macAddress, BluetoothGatt gatt, int status);

    public void onConnectFail(String macAddress, String errorMsg);
}
