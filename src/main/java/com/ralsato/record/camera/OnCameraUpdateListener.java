/*
 * Callback for the camera closing and for each new frame bitmap.
 */
package com.ralsato.record.camera;

import android.graphics.Bitmap;

public interface OnCameraUpdateListener {
    void reportCameraClosed();

    void reportCameraDataChanged(Bitmap bitmap);
}
