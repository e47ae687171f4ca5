package com.ralsato.commonlibrary.carmera.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class Utils {

    /**
     * The bitmap turned clockwise by degrees (negative turns it back); 0 returns it as it is.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
