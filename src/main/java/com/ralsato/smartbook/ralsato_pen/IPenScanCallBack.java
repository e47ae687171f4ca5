package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothDevice;

import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;

import java.util.List;

/**
 * Each scan event has two forms, one with the platform BluetoothDevice and one with
 * RalsatoBluetoothDevice. The finished result list likewise has two methods.
 */
public interface IPenScanCallBack {
    public void onScanStarted(boolean success);

    public void onScanning(RalsatoBluetoothDevice bluetoothDevice);

    public void onScanning(BluetoothDevice bluetoothDevice);

    public void onLeScan(BluetoothDevice device, String mac, boolean isSupportAnoto);

    public void onLeScan(RalsatoBluetoothDevice device, String mac, boolean isSupportAnoto);

    public void onScanFinished(List<BluetoothDevice> scanResults);

    public void onRalsatoScanFinished(List<RalsatoBluetoothDevice> scanResults);

    public void onScanError(String errorCode);
}
