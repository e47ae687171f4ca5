package com.minobex.blepenlib;

import com.minobex.blepenlib.callback.BlePenStreamCallback;
import com.minobex.blepenlib.exception.BleException;

/**
 * The pen data stream of the MinoBex library. A stream opens only on a connected pen, which an
 * unlicensed app never has, so opening fails and the pen requests have no pen to go to.
 */
public class BlePenStreamManager {
    private static BlePenStreamManager sInstance;

    private BlePenStreamCallback mCallback;
    private boolean mHoverMode;

    public static synchronized BlePenStreamManager getInstance() {
        if (sInstance == null) {
            sInstance = new BlePenStreamManager();
        }
        return sInstance;
    }

    public void openPenStream(com.minobex.blepenlib.data.BleDevice device, BlePenStreamCallback callback) {
        if (!BlePenManager.getInstance().isConnected(device)) {
            callback.onOpenPenStreamFailure(new BleException(BlePenManager.ERROR_NO_LICENCE, "no connected pen"));
            return;
        }
        mCallback = callback;
    }

    public boolean closePenStream() {
        boolean wasOpen = mCallback != null;
        mCallback = null;
        return wasOpen;
    }

    public void setHoverMode() {
        mHoverMode = true;
    }

    public void setStandMode() {
        mHoverMode = false;
    }

    public void getPenInfo() {
    }

    public void clearMemoryCache() {
    }

    public void getPenRTC() {
    }

    public void setPenRTC(long time) {
    }
}
