/*
 * Runs a repeating timer loop that another thread stops by clearing a volatile flag through
 * closeThread. Each wait is a 100-second sleep (20 * 5000 ms) followed by five 1-second sleeps,
 * with the flag checked after each one. After closing, the loop ends at the next check, which can
 * be up to 100 seconds away. The handler is held through a weak reference, so the thread does not
 * keep it reachable and simply skips posting once it is collected.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.os.Handler;
import android.util.Log;

import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.smartbook.config.HandlerConfig;

import java.lang.ref.WeakReference;

/**
 * Background timer that posts message 400 to the handler about every 105 seconds until closed. An
 * interrupt posts MSG_RESTART_TIME_THREAD instead.
 */
public class TimeSleepThread extends Thread {
    private static final String TAG = "TimeSleepThread";
    private volatile boolean mTimerRunning = true;

    private WeakReference<Handler> mHandler = null;

    public TimeSleepThread(Handler mHandler) {
        this.mHandler = new WeakReference<>(mHandler);
    }

    @Override
    public void run() {
        while (mTimerRunning) {
            Log.d(TAG, "the snapshot TimeSleepThread is alive...");
            try {
                Thread.sleep(20 * 5000);
                if (!mTimerRunning) {
                    break;
                }
                Thread.sleep(1000);
                if (!mTimerRunning) {
                    break;
                }
                Thread.sleep(1000);
                if (!mTimerRunning) {
                    break;
                }
                Thread.sleep(1000);
                if (!mTimerRunning) {
                    break;
                }
                Thread.sleep(1000);
                if (!mTimerRunning) {
                    break;
                }
                Thread.sleep(1000);
                if (!mTimerRunning) {
                    break;
                }
                if (null != mHandler.get()) {
                    MessageUtil.SendMSG(mHandler.get(), 400, null);
                }
            } catch (InterruptedException e) {
                // on interrupt, ask the handler to restart the timer and keep looping
                e.printStackTrace();
                // An interrupt that lands after closeThread still posts the restart message; the
                // loop then ends because the flag is false.
                if (null != mHandler.get()) {
                    Log.d(TAG, "restart TimeSleepThread");
                    MessageUtil.SendMSG(mHandler.get(), HandlerConfig.MSG_RESTART_TIME_THREAD, null);
                }
            }
        }

    }

    public void closeThread() {
        mTimerRunning = false;
    }

    /**
     * Clears the flag and blocks until the given thread ends; any exception from join is
     * swallowed.
     */
    private void stopTimeSleepThread(Thread thread) {
        mTimerRunning = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (Exception e) {
            }
        }
    }
}
