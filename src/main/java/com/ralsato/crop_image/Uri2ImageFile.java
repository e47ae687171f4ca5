package com.ralsato.crop_image;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

/**
 * Description: 图片文件与媒体库记录的清理
 */
public class Uri2ImageFile {

    private static final String TAG = "Uri2ImageFile";

    /**
     * file:// 的 uri 按路径删除文件和媒体库记录；其他 uri（媒体库 content://）直接由 ContentResolver 删除
     */
    public static void deleteFileAndMedia(Context context, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            deleteFileAndMedia(context, uri.getPath());
        } else {
            int rows = context.getContentResolver().delete(uri, null, null);
            Log.d(TAG, "delete " + uri + " rows:" + rows);
        }
    }

    /**
     * 删除文件，并删除媒体库中 _data 等于该路径的记录
     */
    public static void deleteFileAndMedia(Context context, String path) {
        if (path == null) {
            return;
        }
        // Media rows this app does not own (or none at all) can not be deleted under scoped storage.
        try {
            int rows = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            Log.d(TAG, "delete media of " + path + " rows:" + rows);
        } catch (SecurityException e) {
            Log.d(TAG, "no media row of " + path + " to delete: " + e.getMessage());
        }
        boolean deleted = new File(path).delete();
        Log.d(TAG, "delete " + path + " file:" + deleted);
    }
}
