package com.ralsato.commonlibrary.UI.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that reaches its Callback only through a weak reference, so queued
 * messages do not keep the screen that owns this WeakHandler alive. The owner keeps this object
 * (and with it the Callback) in a field.
 */
public class WeakHandler {

    /** Kept here, so the callback lives exactly as long as its owner keeps this object. */
    private final Handler.Callback mCallback;
    private final ExecHandler mExec;

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        mExec = new ExecHandler(new WeakReference<>(callback));
    }

    /** The underlying Handler, for code that sends plain Messages. */
    public Handler getHandler() {
        return mExec;
    }

    public boolean sendEmptyMessage(int what) {
        return mExec.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mExec.sendEmptyMessageDelayed(what, delayMillis);
    }

    /** Sends what with obj as Message.obj. */
    public boolean sendMessage(int what, Object obj) {
        return mExec.sendMessage(mExec.obtainMessage(what, obj));
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        mExec.removeCallbacks(r);
    }

    /** A null token removes every pending message and runnable. */
    public void removeCallbacksAndMessages(Object token) {
        mExec.removeCallbacksAndMessages(token);
    }

    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallbackRef;

        ExecHandler(WeakReference<Handler.Callback> callbackRef) {
            super(Looper.getMainLooper());
            mCallbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = mCallbackRef.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
}
