/*
 * Callbacks for a file download identified by requestCode, covering start, progress, success with
 * saved path and name, finish and error.
 */
package com.ralsato.commonlibrary.net.core;

/**
 * 文件下载回调，在主线程调用
 */
public interface IHttpFileListener {

    void onProcessStart(int requestCode);

    void onPrcess(int requestCode, int process);

    void onSucess(int requestCode, String path, String fileName);

    void onFinished(int requestCode);

    void onError(int requestCode, String error);
}
