/*
 * Writes image bytes into the shared MediaStore image collection and deletes images from it. Each
 * private writer inserts a row that describes the image, opens an output stream on the returned
 * Uri and writes the bytes. One writer places the file with RELATIVE_PATH under Pictures. The
 * other builds an absolute path on external storage and records it in the DATA column. Both take
 * the MIME subtype from getMimeType and remove the inserted row if writing throws. deleteImage
 * removes a row; on Q and later it turns a recoverable permission error into a system prompt,
 * whose result reaches the activity under REQUEST_CODE_DELETE_IMAGE.
 */
package com.cynorel.smartnote.utils;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.ralsato.smartbook.PregnantApplication;
import com.isseiaoki.simplecropview.util.Logger;
import com.isseiaoki.simplecropview.util.Utils;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaStoreFileUtils {
    private static final String TAG = "MediaStoreFileUtils";
    /**
     * Request code given to startIntentSenderForResult in deleteImage, so the activity can tell
     * the delete-permission result apart from its other results.
     */
    public static final int REQUEST_CODE_DELETE_IMAGE = 1001;

    /**
     * Returns only the subtype, and callers prefix it with "image/". JPEG maps to "jpeg"; PNG and
     * every other format, such as WEBP, fall through to "png".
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
     * Inserts a MediaStore row under Pictures/ralsato via RELATIVE_PATH, then writes the bytes
     * into it. Returns null if opening or writing the stream throws.
     */
    private static Uri save(Context context, byte[] data, String fileName, Bitmap.CompressFormat format) {
        OutputStream out = null;

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, fileName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/"+getMimeType(format));
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ralsato");
        // MediaStore date columns hold seconds, so milliseconds are divided and truncated: 5,999
        // ms becomes 5.
        long timeSeconds = System.currentTimeMillis() / 1000;
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeSeconds);

        // The row is inserted through the application-wide resolver, while the stream below is
        // opened through the given context's resolver.
        Uri uri = PregnantApplication.mCommonApplication.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            out = context.getContentResolver().openOutputStream(uri);
            out.write(data);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // Removing the row on failure keeps an empty or partial image entry from staying
            // visible in the gallery.
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        } finally {
            // Runs on success and on failure, including when the stream was never opened and out
            // is still null.
            Utils.closeQuietly(out);
        }
        return uri;
    }

    private static Uri saveBellow11(Context context, byte[] data, String fileName, Bitmap.CompressFormat format) {
        OutputStream out = null;

        File dir = null;
        File sdCard = Environment.getExternalStorageDirectory();
        // The folder is used only when the storage root is writable; otherwise dir stays null and
        // folderName stays empty.
        if (sdCard.canWrite()) dir = new File(sdCard.getPath() + "/ralsato");
        String folderName = "";
        if (dir != null) {
            if (!dir.exists()) dir.mkdirs();
            if (dir.canWrite()) folderName = dir.getPath();
        }

        long timeStmp = System.currentTimeMillis();
        Date date = new Date(timeStmp);
        // The title comes from the current time in yyyyMMdd_HHmmss form and does not depend on
        // fileName.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String title = simpleDateFormat.format(date);
        // With an empty folderName, the path becomes "/" followed by the file name, for example
        // "/a.png".
        String imagePath = folderName + "/" + fileName;
        File fileImage = new File(imagePath);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, title);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/"+getMimeType(format));
        values.put(MediaStore.Images.ImageColumns.DATA,imagePath);
        long timeSeconds = timeStmp / 1000;
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeSeconds);

        // SIZE is set only when a file already exists at that path before the write. A new file
        // gets no size here.
        if (fileImage.exists()) {
            values.put(MediaStore.Images.ImageColumns.SIZE, fileImage.length());
        }
        Uri uri = PregnantApplication.mCommonApplication.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            out = context.getContentResolver().openOutputStream(uri);
            out.write(data);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        } finally {
            Utils.closeQuietly(out);
        }

        return uri;
    }

    public static void deleteImage(Activity activity, Uri imgUri){
        Log.d(TAG, "deleteImage_uri:" + imgUri);
        ContentResolver contentResolver = activity.getContentResolver();
        try {
            // delete returns the number of rows removed, so a count of 1 is logged as true.
            int result = contentResolver.delete(imgUri,null,null);
            Log.d(TAG, "DeleteImage result:" + (result == 1));
        }catch (SecurityException e) {
            // Before Q, a SecurityException cannot be recovered through a user prompt, so it is
            // wrapped and rethrown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw new RuntimeException(e.getMessage(), e);
            } else {
                RecoverableSecurityException recoverableSecurityException = null;

                // Only the recoverable subtype carries a user action that can grant access. Any
                // other SecurityException is rethrown.
                if (e instanceof RecoverableSecurityException) {
                    recoverableSecurityException = (RecoverableSecurityException) e;
                } else {
                    throw new RuntimeException(e.getMessage(), e);
                }
                // Ask the user for permission to delete the image
                IntentSender intentSender = recoverableSecurityException.getUserAction()
                        .getActionIntent().getIntentSender();
                try {
                    // Launches the system prompt and returns. This method does not retry the
                    // delete after the user answers.
                    activity.startIntentSenderForResult(intentSender, REQUEST_CODE_DELETE_IMAGE,
                            null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException ex) {
                    ex.printStackTrace();
                }

            }
        }
    }
}
