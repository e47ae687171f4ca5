package com.ralsato.commonlibrary.carmera;

import android.graphics.Bitmap;

/**
 * The result of a crop: the cropped bitmap.
 */
public class CropperImage {

    private Bitmap mBitmap;

    public CropperImage(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
