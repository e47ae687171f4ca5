/*
 * Writes a bitmap as a PNG into a folder it creates when missing, returning the file path.
 */
package com.ralsato.smartbook.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps taken by the photo screens.
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    /**
     * Writes the bitmap as dir/name.png and returns that path, or null when it could not be
     * written.
     */
    public static String savePhoto(Bitmap photo, String dir, String name) {
        if (photo == null) {
            return null;
        }
        File folder = new File(dir);
        // A folder that exists or can be created is used; otherwise null is returned and nothing
        // is written.
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return null;
        }
        // A file with the same name is overwritten.
        File file = new File(folder, name + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "save photo failed " + e.getMessage());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
