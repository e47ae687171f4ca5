/*
 * Relays download events for firmware found by a server version check to the manager. Progress and
 * failure notices are posted through runOrQueueCallback as small runnables. On success it records
 * the file name on the manager, sends the upgrade command to a pen not yet in DFU mode, posts the
 * success notice and starts DFU at the checked address.
 */
package com.dalrilor.bpen.blemanager;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.DownLoadUtils;

class DownloadCallback implements DownLoadUtils.DownloadListener {
    final FirmwareCheckCallback firmwareCallback;
    final String fileName;

    DownloadCallback(FirmwareCheckCallback firmwareCheckCallback, String fileName) {
        this.firmwareCallback = firmwareCheckCallback;
        this.fileName = fileName;
    }

    @Override
    public void onProgress(final int progress) {
        firmwareCallback.manager.runOrQueueCallback(new DownloadProgressRunnable(this, progress));
    }

    @Override
    public void onSuccess() {
        // This must be set before startinitDfu runs, because startDFU and start5340DFU build the
        // firmware path from savepath + "/" + filename.
        firmwareCallback.manager.filename = fileName;
        if (!firmwareCallback.pen.isIndfu()) {
            BiBiCommand.upgradePenFirmwareWithProgress(firmwareCallback.context);
        }
        firmwareCallback.manager.runOrQueueCallback(new DownloadSuccessRunnable(this));
        firmwareCallback.manager.startinitDfu(firmwareCallback.address);
    }

    @Override
    public void onFailed() {
        //固件下载失败
        firmwareCallback.manager.isUpdateing = false;
        firmwareCallback.manager.runOrQueueCallback(new DownloadErrorRunnable(this));
    }
}
