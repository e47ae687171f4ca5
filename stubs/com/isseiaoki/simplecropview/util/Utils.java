// Stand-in for simplecropview's com.isseiaoki.simplecropview.util.Utils (not served by any registry
// here): the image helpers the app calls.
package com.isseiaoki.simplecropview.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * The power-of-two sample size that brings the image's longer side down to maxSize or below, read
     * from the image's bounds only; 1 when the image cannot be read.
     */
    public static int calculateInSampleSize(Context context, Uri uri, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            Logger.e(e.getMessage());
        } finally {
            closeQuietly(is);
        }
        int inSampleSize = 1;
        int longSide = Math.max(options.outWidth, options.outHeight);
        while (maxSize > 0 && longSide / inSampleSize > maxSize) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
