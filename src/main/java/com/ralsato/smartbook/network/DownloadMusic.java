/*
 * Downloads a fixed set of music files one at a time into a "music" folder under the app's files
 * directory, skipping files already saved there. checkNeedDownload hashes each of the first 20
 * URLs in ElementCmdCode.MUSIC_LIST with MD5 and queues every URL whose hash-named file is
 * missing. startDownloadMusicFile then requests the entry at mDownloadIndex with request code 999
 * plus that index, passing this object as the listener. onSucess and onError both advance the
 * index and call startDownloadMusicFile again. This forms a sequential chain that stops when the
 * queue is exhausted, the connection check fails, or cancelDownload sets the quit flag.
 */
package com.ralsato.smartbook.network;

import android.content.Context;
import android.util.Log;

import com.ralsato.audio.SongBean;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.device.MobileInfoUtils;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpFileListener;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.smartbook.bean.ElementCmdCode;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class DownloadMusic implements IHttpFileListener {
    public static final String TAG = "DownloadMusic";
    private Context mContext;
    private String mDownloadPath;
    /**
     * Filled by checkNeedDownload; an entry's position here is recovered from its request code by
     * subtracting 999.
     */
    private ArrayList<SongBean> mNeedDownloadList = new ArrayList<SongBean>();
    /**
     * Position of the entry being requested; only onSucess and onError move it forward.
     */
    private int mDownloadIndex = 0;
    /**
     * Once cancelDownload sets this, startDownloadMusicFile returns without issuing a request.
     */
    private boolean mQuit = false;

    public DownloadMusic(Context context) {
        this.mContext = context;
        mDownloadPath = mContext.getFilesDir().getAbsolutePath() + "/music/";
    }

    /**
     * Returns true when at least one file is queued; each call appends to the queue without
     * clearing it.
     */
    public boolean checkNeedDownload() {
        // Only indexes 0 to 19 are read, so MUSIC_LIST needs at least 20 entries or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 20; i++) {
            try {
                // The MD5 hex of the URL is the saved file name, so the same URL always maps to
                // the same file and the existence check finds earlier downloads.
                String fileMd5 = HashUtil.getMd5HexString(ElementCmdCode.MUSIC_LIST[i]);
                if (!FileUtils.isFileExists(mDownloadPath + fileMd5))// 如果不存在就下载
                {
                    SongBean songInfo = new SongBean();
                    songInfo.setUrl(ElementCmdCode.MUSIC_LIST[i]);
                    songInfo.setSaveFileName(fileMd5);
                    songInfo.setSaveFilePath(mDownloadPath);
                    mNeedDownloadList.add(songInfo);
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return mNeedDownloadList.size() != 0;
    }

    /**
     * 文件下载成功
     *
     * @param requestCode  请求码，给上层逻辑区分的
     * @param path         文件路径
     * @param httpFileName 文件名
     */
    @Override
    public void onSucess(int requestCode, String path, String httpFileName) {
        Log.d(TAG, "file is download sucessful");
        // Request codes are 999 plus the queue index, so code 1001 maps back to entry 2.
        Log.d(TAG, "file url:" + mNeedDownloadList.get(requestCode - 999).getUrl());
        Log.d(TAG, "file download path：" + path);
        Log.d(TAG, "file download sucessful");
        mDownloadIndex = mDownloadIndex + 1;
        startDownloadMusicFile();
    }

    public void startDownloadMusicFile() {
        if (mDownloadIndex >= mNeedDownloadList.size()) {
            Log.e(TAG, "the music is finished....");
            return;
        }

        // Returns without advancing the index, so a later call resumes at the same entry.
        if (!isWifiAndAviable(mContext)) {
            Log.e(TAG, "the wifi is not aviable....");
            return;
        }

        if (mQuit) {
            Log.e(TAG, "the app is exit and over the download....");
            return;
        }

        try {
            NetWorkData.fileDownload(mContext,
                    999 + mDownloadIndex,
                    mNeedDownloadList.get(mDownloadIndex).getSaveFilePath(),
                    mNeedDownloadList.get(mDownloadIndex).getSaveFileName(),
                    mNeedDownloadList.get(mDownloadIndex).getUrl(),
                    this);
        } catch (CommonException e) {
            e.printStackTrace();
            // A synchronous failure goes through onError, so this entry is skipped and the chain
            // continues with the next one.
            onError(999 + mDownloadIndex, e.getMessage());
        } catch (NetException e) {
            e.printStackTrace();
            onError(999 + mDownloadIndex, e.getMessage());
        }
    }

    /**
     * 文件下载开始
     *
     * @param id
     */
    @Override
    public void onProcessStart(int id) {
        Log.d(TAG, "file is download onProcessStart");
    }

    /**
     * 文件下载法进度
     *
     * @param type
     * @param process
     */
    @Override
    public void onPrcess(int type, int process) {
        Log.d(TAG, "file is download onPrcess");
    }


    /**
     * 用于下载完成
     *
     * @param id
     */
    @Override
    public void onFinished(int id) {
        Log.d(TAG, "file is download onFinished");
    }

    /**
     * 文件下载出错
     *
     * @param id
     * @param errMessage
     */
    @Override
    public void onError(int id, String errMessage) {
        Log.e(TAG, "file is download onError");
        // The failed entry is skipped, not retried; its file stays missing, so a later
        // checkNeedDownload queues it again.
        mDownloadIndex = mDownloadIndex + 1;
        startDownloadMusicFile();
    }

    private boolean isWifiAndAviable(Context context) {
        int connectedType = MobileInfoUtils.getSingleton().getConnectedType(context);
        // Only connection type 1 passes; every other value blocks downloading.
        if (connectedType == 1) {
            return true;
        }

        return false;
    }

    public void cancelDownload() {
        mQuit = true;
        // The code is rebuilt from the current index, so only the request in flight is cancelled;
        // the quit flag stops any later chaining.
        HttpUtils.cancleRequest(mContext, 999 + mDownloadIndex);
    }
}
