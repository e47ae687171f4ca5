/*
 * Carries one download progress value and, when run (normally on the manager's handler thread),
 * passes it to the OTA callback's downloadProgresscallback.
 */
package com.dalrilor.bpen.blemanager;

class DownloadProgressRunnable implements Runnable {
    final DownloadCallback downloadCallback;
    final int progress;

    DownloadProgressRunnable(DownloadCallback downloadCallback, int progress) {
        this.downloadCallback = downloadCallback;
        this.progress = progress;
    }

    public void run() {
        downloadCallback.firmwareCallback.manager.otaUpdateCallback.downloadProgresscallback(progress);
    }
}
