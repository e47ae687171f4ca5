/*
 * Holds an error code and message from the firmware version check so runOrQueueCallback can
 * deliver them later to the manager's OTA callback, unchanged.
 */
package com.dalrilor.bpen.blemanager;

class ErrorRunnable implements Runnable {
    final FirmwareCheckCallback firmwareCallback;
    final int code;
    final String message;

    ErrorRunnable(FirmwareCheckCallback firmwareCallback, int code, String message) {
        this.firmwareCallback = firmwareCallback;
        this.code = code;
        this.message = message;
    }

    public void run() {
        firmwareCallback.manager.otaUpdateCallback.onError(code, message);
    }
}
