/*
 * When run, reports error -10 to the manager's OTA callback after the version check returns a
 * status other than 1.
 */
package com.dalrilor.bpen.blemanager;

class NoFirmwareRunnable implements Runnable {
    final FirmwareCheckCallback firmwareCallback;

    NoFirmwareRunnable(FirmwareCheckCallback firmwareCallback) {
        this.firmwareCallback = firmwareCallback;
    }

    public void run() {
        firmwareCallback.manager.otaUpdateCallback.onError(-10, "未找到该设备对应固件");
    }
}
