/*
 * Posted once a firmware download finishes; when run, it tells the manager's OTA callback that the
 * download succeeded.
 */
package com.dalrilor.bpen.blemanager;

class DownloadSuccessRunnable implements Runnable {
    final DownloadCallback downloadCallback;

    DownloadSuccessRunnable(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void run() {
        downloadCallback.firmwareCallback.manager.otaUpdateCallback.downloadSucesscallback();
    }
}
