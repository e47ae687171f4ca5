/*
 * Saves encoded image bytes into the device's shared image collection through MediaStore and
 * returns the content Uri of the new row, or null when opening or writing the stream fails.
 * save2Gallay chooses the path by SDK level. From Android 11 on, save inserts a row with a
 * relative path under Pictures and lets the provider place the file. Below that, saveBellow11
 * builds an absolute path under the external storage root and stores it in the DATA column. Both
 * then open an output stream on the inserted Uri and write the whole byte array in one call.
 */
package com.ralsato.smartbook.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralsato.smartbook.PregnantApplication;
import com.isseiaoki.simplecropview.util.Logger;
import com.isseiaoki.simplecropview.util.Utils;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaStoreFileUtils {

    /**
     * JPEG maps to "jpeg"; PNG and every other format, WEBP included, fall through to "png", which
     * both save paths append to "image/" for the MIME type.
     */
    public static String getMimeType(Bitmap.CompressFormat format) {
        Logger.i("getMimeType CompressFormat = " + format);
        switch (format) {
            case JPEG:
                return "jpeg";
            case PNG:
            default:
                return "png";
        }
    }


    /**
     * 兼容android 11 问题
     *
     * @param mContext
     * @param pic              buffer
     * @param fileName         路径8a652915f4e3325408f5cd2cce6b24fe.png
     * @param compressFormat   格式:Bitmap.CompressFormat.JPEG
     * @return
     */
    public static Uri save2Gallay(Context mContext, byte[] pic, String fileName, Bitmap.CompressFormat compressFormat) {
        // Build.VERSION_CODES.R is API level 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return save(mContext, pic, fileName, compressFormat);
        } else {
            return saveBellow11(mContext, pic, fileName, compressFormat);
        }
    }


    private static Uri save(Context mContext, byte[] fileData, String fileName, Bitmap.CompressFormat compressFormat) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getMimeType(compressFormat));
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // Stored under Pictures/ralsato in shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+ "/ralsato");
        // MediaStore date columns hold seconds, so milliseconds are divided by 1000; for example
        // 1700000000123 ms becomes 1700000000.
        long time = System.currentTimeMillis() / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, time);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, time);

        // The row is inserted through the application-wide resolver, while the stream below is
        // opened through mContext's resolver; both reach the same MediaStore provider.
        ContentResolver contentResolver = PregnantApplication.mCommonApplication.getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream os = null;
        // Any exception while opening or writing the stream is caught, and the method then returns
        // null instead of the Uri.
        try {
            os = mContext.getContentResolver().openOutputStream(uri);
            os.write(fileData);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        } finally {
            // Closing in finally releases the stream whether or not the write succeeded.
            Utils.closeQuietly(os);
        }
        return uri;
    }

    /**
     * The directory is the external storage root plus "/ralsato", created if missing. If either
     * the root or that directory is not writable, savePath stays "" and the path becomes "/" +
     * fileName. Example: root /storage/emulated/0 and fileName a.png give
     * /storage/emulated/0/ralsato/a.png.
     */
    private static Uri saveBellow11(Context mContext, byte[] fileData, String fileName, Bitmap.CompressFormat compressFormat) {
        File sdDir = Environment.getExternalStorageDirectory();
        File picDir = null;
        String savePath = "";
        Uri uri = null;

        if (sdDir.canWrite()) {
            picDir = new File(sdDir.getPath() + "/ralsato");
        }

        if (picDir == null) {
            savePath = "";
        } else {
            if (!picDir.exists()) {
                picDir.mkdirs();
            }
            if (picDir.canWrite()) {
                savePath = picDir.getPath();
            }
        }

        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        String title = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
        String filePath = savePath + "/" + fileName;

        File fileOld = new File(filePath);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getMimeType(compressFormat));
        // On these older versions the provider takes the file location from DATA, so the bytes
        // written below land at filePath.
        values.put(MediaStore.Images.Media.DATA, filePath);
        long time = timeStamp / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, time);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, time);
        // SIZE is set only when a file already exists at that path, and it uses that file's length
        // from before the new bytes are written.
        if (fileOld.exists()) {
            values.put(MediaStore.Images.Media.SIZE, fileOld.length());
        }

        ContentResolver contentResolver = PregnantApplication.mCommonApplication.getContentResolver();
        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream os = null;
        try {
            os = mContext.getContentResolver().openOutputStream(uri);
            os.write(fileData);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        } finally {
            Utils.closeQuietly(os);
        }

        return uri;
    }
}
