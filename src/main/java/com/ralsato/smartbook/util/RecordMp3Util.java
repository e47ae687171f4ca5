/*
 * Records microphone audio into an MP3 file on external storage through an `Mp3EncodeClient`. Each
 * file is named by the current time in milliseconds and placed in a per-book, per-page directory,
 * with an optional unit level. `startRecording` builds that path, stores it in the shared
 * `Settings`, creates the encoder on first use and starts it. Pause, continue and stop forward to
 * the encoder and keep `mIsRecording` in step with them. `releaseRecording` drops the encoder and
 * the path fields, so the next start gets a new client and, for the three-argument form, a new
 * file name.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.mp3lame.Mp3EncodeClient;
import com.ralsato.mp3lame.Settings;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

/**
 * Description：该类是对录音过程进行封装
 */
public class RecordMp3Util {
    private final static String TAG = "RecordingSoundActivity";
    private Mp3EncodeClient mMp3Encode;
    private Settings mSetting;
    private String mRecordName;
    //mp3完整文件路径
    private String mstrLocalPath = null;
    //存储目录
    private String mRecordPath;
    //判断是否在录音中
    private boolean mIsRecording = false;
    private Timer mTimer;
    private Context mContext;
    private Handler mHandler;

    public RecordMp3Util(Context context, Handler handler) {
        mContext = context;
        mSetting = new Settings();
        mHandler = handler;

    }

    //获得mp3完整路径信息
    public String getMp3FullFileName() {
        return this.mstrLocalPath;
    }

    //获得存在的路径信息
    public String getMp3FilePath() {
        return this.mRecordPath;
    }

    //获取名字
    public String getMp3FileName() {
        return this.mRecordName;
    }

    //获取名字
    private String getMP3FileName(String bookId, String pageId) {
        String path = "";
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (!sdCardExist) {
            return null;
        } else {
            try {
                // Both fields first get the directory path. Only `mstrLocalPath` is extended with
                // the file name below, so `mRecordPath` keeps the directory.
                mRecordPath = mstrLocalPath = Environment.getExternalStorageDirectory()
                        .getCanonicalPath().toString()
                        + "/ralsato/book"
                        + bookId + "/page" + pageId;
                //存储什么书的内容
                File dir = new File(mstrLocalPath);
                if (!dir.exists()) {
                    // Creates the parent folders so that the encoder can open the file inside
                    // them.
                    dir.mkdirs();
                }
                // The millisecond timestamp is both the stored record name and the file's base
                // name.
                mRecordName = String.valueOf(System.currentTimeMillis());
                mstrLocalPath = mstrLocalPath + "/" + mRecordName + ".mp3";
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If `getCanonicalPath` threw, this returns whatever `mstrLocalPath` held before,
            // which may be an older file path or null.
            path = mstrLocalPath;
        }
        return path;
    }

    //获取名字
    private String getMP3FileName(String bookId, String unitId, String pageId) {
        String path = "";
        // Unlike the two-argument form, this reuses the path already built until
        // `releaseRecording` clears it, so repeated starts target the same file.
        if (this.mstrLocalPath != null) {
            return this.mstrLocalPath;
        }
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (!sdCardExist) {
            return null;
        } else {
            try {
                mRecordPath = this.mstrLocalPath = Environment.getExternalStorageDirectory()
                        .getCanonicalPath().toString()
                        + "/ralsato/book"
                        + bookId + "/" + unitId + "/page" + pageId;
                //存储什么书的内容
                File dir = new File(this.mstrLocalPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                mRecordName = String.valueOf(System.currentTimeMillis());
                this.mstrLocalPath = this.mstrLocalPath + "/" + mRecordName + ".mp3";
            } catch (IOException e) {
                e.printStackTrace();
            }
            path = this.mstrLocalPath;
        }
        return path;
    }

    public void startRecording(String bookId, String pageId) {
        String peerFileName = getMP3FileName(bookId, pageId);
        // Null means external storage isn't mounted, or the path build failed while no earlier
        // path was set.
        if (peerFileName == null) {
            ToastUtils.showToast(mContext, "没有设备无法录音!");
            return;
        }
        mSetting.setMp3FileName(peerFileName);
        // An existing client is kept; only the shared `Settings` object gets the new file name.
        if (mMp3Encode == null) {
            mMp3Encode = new Mp3EncodeClient(mSetting, this.mHandler);
        }
        try {
            mMp3Encode.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            // On a start failure `mIsRecording` is left unchanged.
            return;
        }
        Log.e(TAG, "开始录音了");
        mIsRecording = true;
    }


    public void startRecording(String bookId, String unitId, String pageId) {
        String peerFileName = getMP3FileName(bookId, unitId, pageId);
        if (peerFileName == null) {
            ToastUtils.showToast(mContext, "没有设备无法录音!");
            return;
        }
        mSetting.setMp3FileName(peerFileName);
        if (mMp3Encode == null) {
            mMp3Encode = new Mp3EncodeClient(mSetting, this.mHandler);
        }
        try {
            mMp3Encode.start();
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        Log.e(TAG, "开始录音了");
        mIsRecording = true;
    }


    public void stopRecording() {
        if (mMp3Encode != null) {
            mMp3Encode.stop();
        }
        mIsRecording = false;
    }


    /**
     * Only drops references; the encoder is not stopped here.
     */
    public void releaseRecording() {
        mMp3Encode = null;
        mRecordName = null;
        mRecordPath = null;
        mstrLocalPath = null;
    }

    /**
     * The flag changes only when an encoder exists; without one, a pause does nothing.
     */
    public void pauseRecording() {
        if (mMp3Encode != null) {
            mMp3Encode.pause();
            mIsRecording = false;
        }
    }

    public void continueRecording() {
        if (mMp3Encode != null) {
            mMp3Encode.resumeStart();
            mIsRecording = true;
        }
    }

    public boolean isRecording() {
        return mIsRecording;
    }
}
