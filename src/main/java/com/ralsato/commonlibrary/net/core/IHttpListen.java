/*
 * Callbacks for a request identified by requestCode; onSucess carries a String result and
 * onClassSucess an Object, alongside start, progress, finish and error hooks.
 */
package com.ralsato.commonlibrary.net.core;

/**
 * 网络请求回调，在主线程调用
 */
public interface IHttpListen {

    void onProcessStart(int requestCode);

    void onPrcess(int requestCode, int process);

    void onSucess(int requestCode, String result);

    void onClassSucess(int requestCode, Object result);

    void onFinished(int requestCode);

    void onError(int requestCode, String error);
}
