/*
 * Inactivity timer: each onOperate call restarts a Handler countdown, and onNoOperate runs only if
 * it expires unrestarted.
 */
package com.ralsato.record.camera;

import android.os.Handler;

/**
 * @description 无操作倒计时
 */

public abstract class OnOperateListener {
    private int DEFAULT_TIMEOUT;
    private Handler mHandler;
    private Runnable mNoOperateRunnable;

    public OnOperateListener() {
        // 1800000 milliseconds, thirty minutes.
        this.DEFAULT_TIMEOUT = 1800000;
        // The no-argument Handler binds to the constructing thread's Looper, so construct this on
        // a Looper thread.
        this.mHandler = new Handler();
        this.mNoOperateRunnable = new Runnable() {
            @Override
            public void run() {
                OnOperateListener.this.onNoOperate();
            }
        };
    }

    public OnOperateListener(int defaultTimeout) {
        this();
        this.DEFAULT_TIMEOUT = defaultTimeout;
    }

    public void onOperate() {
        // Removing first means repeated calls never stack several pending runnables.
        this.mHandler.removeCallbacks(this.mNoOperateRunnable);
        this.mHandler.postDelayed(this.mNoOperateRunnable, (long) this.DEFAULT_TIMEOUT);
    }

    public abstract void onNoOperate();

    public void setTimeout(int timeout) {
        // Takes effect only at the next onOperate; a countdown already posted keeps its old delay.
        this.DEFAULT_TIMEOUT = timeout;
    }
}
