/*
 * Handles the server's answer to the firmware check started by otaWithPen(context, pen, savePath).
 * Status 1 with a non-empty URL and save path starts a download into the save directory, and its
 * DownloadCallback later starts DFU. Any other status, an empty URL or an empty save path ends the
 * update with an error and clears the manager's busy flag. The manager, context, address and pen
 * are captured at construction and shared with the download callback.
 */
package com.dalrilor.bpen.blemanager;

import android.content.Context;
import android.net.Uri;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.common.DownLoadUtils;
import com.dalrilor.bpen.model.Pen;

import java.io.File;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

class FirmwareCheckCallback implements CheckVersionCallback {
    final String savePath;
    final Context context;
    final String address;
    final Pen pen;

    FirmwareCheckCallback(OtaUpdateManager m,String savePath,Context context,String address,Pen pen) {
        this.manager = m;
        this.savePath = savePath;
        this.context = context;
        this.address = address;
        this.pen = pen;
    }
    final OtaUpdateManager manager;
    @Override
    public void callback(int status, String newversion, String downloadUrl) {
        if(1 == status){
            if(downloadUrl.equals("")){
                manager.isUpdateing = false;
                manager.otaUpdateCallback.onError(-7,"固件下载连接为空");
                return;
            }
            String lastSegment = Uri.parse(downloadUrl).getLastPathSegment();
            int dot = lastSegment == null ? -1 : lastSegment.lastIndexOf(".");
            // Keeps only the extension of the URL's last path segment: a segment "app.zip" gives
            // "OtaFile.zip", and a segment with no dot, or no segment at all, gives plain
            // "OtaFile".
            String fileName = "OtaFile" + (dot < 0 ? "" : lastSegment.substring(dot));
            // An empty save path always ends here with -8 or -7, and no download starts.
            if(savePath.equals("")){
                File file=new File(savePath);
                if(!file.exists()){
                    manager.isUpdateing = false;
                    manager.otaUpdateCallback.onError(-8,"缓存目录不存在");
                    return;
                }
                manager.isUpdateing = false;
                manager.otaUpdateCallback.onError(-7,"固件下载连接为空");
                return;
            }
            // The listener is registered before the download so that the DFU which
            // DownloadCallback starts later reports through it.
            DfuServiceListenerHelper.registerProgressListener(context, manager.dfuProgressListener);
            DownLoadUtils.get().download(downloadUrl, savePath, fileName, true, new DownloadCallback(this,fileName));
        }else{
            //服务端没返回文件
            manager.isUpdateing = false;
            manager.runOrQueueCallback(new NoFirmwareRunnable(this));
        }
    }

    @Override
    public void onError(int code, String errormessage) {
        // Errors from the check are posted through the handler, not called directly, and the busy
        // flag is cleared first.
        manager.isUpdateing = false;
        manager.runOrQueueCallback(new ErrorRunnable(this,code,errormessage));
    }
}
