package com.dalrilor.bpen.callback;

/**
 * Progress of a pen firmware update: download, then the update over Bluetooth.
 */
public interface OtaUpdateCallback {
    void onError(int code, String message);

    void downloadSucesscallback();

    void downloadProgresscallback(int progress);

    void onProgressChanged(int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onDfuCompleted();

    void onDeviceConnecting();

    void onDeviceConnected();

    void onDfuProcessStarting();

    void onDfuProcessStarted();

    void onFirmwareValidating();

    void onDeviceDisconnecting();

    void onDeviceDisconnected();
}
