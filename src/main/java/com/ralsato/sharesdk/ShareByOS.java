/*
 * Both share methods pass through shareFile, which wraps the path in a content Uri and opens the
 * system chooser.
 */
package com.ralsato.sharesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ralsato.crop_image.Uri2ImageFile;

import java.io.File;

/**
 * Description: 通过系统分享面板（ACTION_SEND）分享本地文件，文件以 FileProvider 的 content uri 交给目标应用
 */
public class ShareByOS {

    public static final String MIME_PDF = "application/pdf";
    public static final String MIME_VIDEO = "video/mp4";

    public static void sharePdfFile(Activity activity, String path) {
        shareFile(activity, path, MIME_PDF);
    }

    public static void shareVideo(Activity activity, String path) {
        shareFile(activity, path, MIME_VIDEO);
    }

    /**
     * 删除上一次分享留下的文件及其媒体库记录
     */
    public static void deleteFileAndMedia(Activity activity, String path) {
        Uri2ImageFile.deleteFileAndMedia(activity, path);
    }

    private static void shareFile(Activity activity, String path, String mimeType) {
        // The authority must match a FileProvider declared in the app manifest whose paths cover
        // the file; otherwise getUriForFile throws IllegalArgumentException.
        String authority = activity.getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(activity, authority, new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen app read access to this content Uri without it holding any storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is titled with the file's name.
        activity.startActivity(Intent.createChooser(intent, new File(path).getName()));
    }
}
