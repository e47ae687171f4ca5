/*
 * Callback that receives the bitmap produced by a cut operation.
 */
package com.ralsato.record.camera;

import android.graphics.Bitmap;

public interface OnCutImageListener {
    void onCutImageListener(Bitmap bitmap);
}
