package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ralsato.commonlibrary.utils.FileUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads images the user picked, given by their content or file uri.
 */
public class UriUtils {

    /** Longest side a picked image is decoded to. */
    private static final int MAX_SIZE = 1280;

    /**
     * Decodes the image behind the uri, scaled down by a power of two until its longest side is at
     * most MAX_SIZE.
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            BitmapFactory.decodeStream(input, null, bounds);
        } finally {
            input.close();
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(input, null, options);
        } finally {
            input.close();
        }
    }

    /**
     * The file path behind a media uri, or null when the provider gives none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return FileUtils.getRealPathFromURI(context, uri);
    }
}
