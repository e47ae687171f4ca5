package com.ralsato.commonlibrary.carmera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompress {

    private static final int JPEG_QUALITY = 90;

    /**
     * Writes the bitmap as a JPEG to path, creating the folder if needed.
     */
    public static void saveImageToFile(String path, Bitmap bitmap) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("cannot encode " + path);
            }
            out.flush();
        } finally {
            out.close();
        }
    }

    /**
     * Scales the bitmap down, keeping its proportions, until it fits in maxWidth x maxHeight
     * (either way round, so a landscape photo fits a portrait box turned sideways). A bitmap that
     * already fits is returned as it is.
     */
    public static Bitmap compressImageScale(Bitmap bitmap, float maxWidth, float maxHeight) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float boxW = w > h ? Math.max(maxWidth, maxHeight) : Math.min(maxWidth, maxHeight);
        float boxH = w > h ? Math.min(maxWidth, maxHeight) : Math.max(maxWidth, maxHeight);
        float scale = Math.min(boxW / w, boxH / h);
        if (scale >= 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }
}
