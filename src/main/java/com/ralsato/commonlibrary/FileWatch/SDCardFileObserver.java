/*
 * Logs file system events for a watched path through Android's FileObserver, writing one debug
 * line for each recognized event. The path-only constructor also logs the watched path. Watching
 * starts only after startWatching is called.
 */
package com.ralsato.commonlibrary.FileWatch;

import android.os.FileObserver;

import com.ralsato.commonlibrary.logger.Logger;

/**
 ** @descripiton 用于监听手机文件的变化
 */

public class SDCardFileObserver extends FileObserver {
    public SDCardFileObserver(String path, int mask) {
        super(path, mask);
    }

    public SDCardFileObserver(String path) {
        super(path);
        Logger.d("Observer path:" + path);
    }

    @Override
    public void onEvent(int event, String path) {
        // Masking with ALL_EVENTS strips flag bits outside the event set, such as the directory
        // flag, so a new directory still matches CREATE. Unlisted events, like CLOSE_WRITE, fall
        // to default and are ignored.
        switch (event & FileObserver.ALL_EVENTS) {
            case FileObserver.ACCESS:
                Logger.d("event: 文件或目录被访问, path: " + path);
                break;
            case FileObserver.MODIFY:
                Logger.d("event: 文件或目录被修改, path: " + path);
                break;
            case FileObserver.OPEN:
                Logger.d("event: 文件或目录被打开, path: " + path);
                break;
            case FileObserver.MOVED_TO:
                Logger.d("event: 文件或目录被移入, path: " + path);
                break;
            case FileObserver.MOVED_FROM:
                Logger.d("event: 文件或目录被走, path: " + path);
                break;
            case FileObserver.CREATE:
                Logger.d("event: 文件或目录被创建, path: " + path);
                break;
            case FileObserver.DELETE:
                Logger.d("event: 文件或目录被删除, path: " + path);
                break;
            default:
                break;

        }
    }
}
