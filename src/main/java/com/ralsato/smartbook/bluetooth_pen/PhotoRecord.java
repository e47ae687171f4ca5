/*
 * Mutable holder for one placed photo: bitmap, source rectangle, transform matrix and a maximum
 * scale starting at 3; the matrix starts null.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class PhotoRecord {
    public Bitmap bitmap;
    public RectF photoRectSrc;
    public Matrix matrix;
    public float scaleMax;

    public PhotoRecord() {
        this.photoRectSrc = new RectF();
        scaleMax = 3.0f;
    }
}
