package com.ralsato.record.config;

import android.graphics.Bitmap;

/**
 * A watermark drawn into the recording: its bitmap, drawn size square, and margin from the frame's corner.
 */
public class WaterPrintEntity {

    private final Bitmap mWaterPrintBitmap;
    private final int mSize;
    private final int mMargin;

    public WaterPrintEntity(Bitmap waterPrintBitmap, int size, int margin) {
        mWaterPrintBitmap = waterPrintBitmap;
        mSize = size;
        mMargin = margin;
    }

    public Bitmap getWaterPrintBitmap() {
        return mWaterPrintBitmap;
    }

    public int getSize() {
        return mSize;
    }

    public int getMargin() {
        return mMargin;
    }
}
