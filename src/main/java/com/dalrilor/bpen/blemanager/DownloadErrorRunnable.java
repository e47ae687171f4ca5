/*
 * When run, reports error -1 with a fixed download-failure message to the manager's OTA callback.
 */
package com.dalrilor.bpen.blemanager;

class DownloadErrorRunnable implements Runnable {
    final DownloadCallback downloadCallback;

    DownloadErrorRunnable(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void run() {
        downloadCallback.firmwareCallback.manager.otaUpdateCallback.onError(-1, "固件下载出错");
    }
}
