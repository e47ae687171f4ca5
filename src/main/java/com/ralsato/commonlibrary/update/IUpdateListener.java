package com.ralsato.commonlibrary.update;

/**
 * Progress of an update download; called on the download thread.
 */
public interface IUpdateListener {

    void onError(String errorMsg);

    void startDownLoad();

    /**
     * @param progress       0-100
     * @param downloadLength bytes received so far
     * @param size           bytes in all, -1 when the server does not say
     */
    void downLoadProcess(int progress, long downloadLength, long size);

    void finishDownLoad();
}
