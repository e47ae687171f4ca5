/*
 * Builds file-system paths for book downloads, sync zips, pen notes, pictures, components, shares,
 * crops, recognition images and PDFs. Most path methods also create the directory. Per-book
 * folders sit under getFilesDir()/book/<kind>/, and each kind has two overloads: one keyed by
 * bookId alone, and one named <kind>_<cmd>_<bookId>_<cmdId>, with bookId before cmdId. Each
 * file-name method calls its directory method and appends "<id>.png", so asking for a file name
 * also creates its folder. The static path constants are computed once, when the class is first
 * loaded, from PathUtils and Environment.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.ralsato.commonlibrary.system.PathUtils;
import com.isseiaoki.simplecropview.util.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 资源存放的路径
 */
public class PathCofig {
    public static final String TAG = "PathCofig";


    // 临时文件名前缀
    public static final String TEMP_FILE_NAME = "temp_";

    // 临时文件存放目录
    public static final String TEMP_FILE_PATH = PathUtils.getInternalAppDataPath() + "/ralsato/temp/";


    // 笔记照片存放目录
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().toString() + "/ralsato/notePhoto/";


    // 用户头像存放目录
    public static final String FILE_USER_HEAD_PATH = PathUtils.getInternalAppDataPath() + "/ralsato/head/";


    // 视频存放目录
    public static final String FILE_VIDEO_PATH = PathUtils.getExternalAppFilesPath() + "/ralsato/video/";


    /**
     * 获取指定书本保存路径
     *
     * @param context
     * @param bookId  书本 id
     * @return 书本的保存路径
     */
    public static String getDownLoadPath(Context context, int bookId) {
        // bookId 7 gives <filesDir>/book/download/book_7 with no trailing slash, which is why the
        // file-name methods add "/". The path is returned whether or not mkdirs succeeded.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/download/book_" + bookId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }

    public static String getDownLoadPath(Context context, String cmd, String cmdId, int bookId) {
        // cmd "x", cmdId "9" and bookId 7 give <filesDir>/book/download/book_x_7_9.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/download/book_" + cmd + "_" + bookId + "_" + cmdId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }

    /**
     * Same layout as the download folders but under book/sync.
     */
    public static String getSyncBookPageZipPath(Context context, int bookId) {
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/sync/book_" + bookId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }

    public static String getSyncBookPageZipPath(Context context, String cmd, String cmdId, int bookId) {
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/sync/book_" + cmd + "_" + bookId + "_" + cmdId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }

    /**
     * 指定书本某页的保存的绝对路径和文件名
     * @param context
     * @param bookId  书本 id
     * @param pageNum 页号
     * @return 书本页图片的保存路径和文件名
     */
    public static String getDownloadImageFileName(Context context, int bookId, int pageNum) {
        String pageName = getDownLoadPath(context, bookId);
        // Page 3 of book 7 becomes .../book/download/book_7/3.png.
        return pageName + "/" + pageNum + ".png";
    }

    public static String getDownloadImageFileName(Context context, String cmd, String cmdId, int bookId, int pageNum) {
        String pageName = getDownLoadPath(context, cmd, cmdId, bookId);
        return pageName + "/" + pageNum + ".png";
    }

    /**
     * 获取指定书本笔记保存路径
     *
     * @param context
     * @param bookId  书本 id
     * @return 书本笔记的保存路径
     */
    public static String getNotePath(Context context, int bookId) {
        // Note folders end with "/", so getNoteFileName appends the page number directly, as in
        // pennote_7/3.png.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/pennote/pennote_" + bookId + "/";
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            // A failed mkdirs is only logged; the path is still returned.
            if (!bookDir.mkdirs()) {
                Log.e(TAG, "create dir failed");
            }
        }
        return bookPath;
    }

    public static String getNotePath(Context context, String cmd, String cmdId, int bookId) {
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/pennote/pennote_" + cmd + "_" + bookId + "_" + cmdId + "/";
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            if (!bookDir.mkdirs()) {
                Log.e(TAG, "create dir failed");
            }
        }
        return bookPath;
    }

    /**
     * 指定书本某页笔记保存的绝对路径和文件名
     * @param bookId 书本 id
     * @param pageNum 页号
     * @return 书本页笔记图片的保存路径和文件名
     */
    public static String getNoteFileName(Context context, int bookId, int pageNum) {
        // Calling this also creates the note folder if it is missing.
        return getNotePath(context, bookId) + pageNum + ".png";
    }

    public static String getNoteFileName(Context context, String cmd, String cmdId, int bookId, int pageNum) {
        return getNotePath(context, cmd, cmdId, bookId) + pageNum + ".png";
    }

    /**
     * 获取更新的图片的目录
     *
     * @param context
     * @param bookId
     * @return
     */
    public static String getPicturePath(Context context, int bookId) {
        // Picture folders hold images keyed by imgId, for example picture_7/12.png from
        // getPictureFileName.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/picture/picture_" + bookId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }


    public static String getPicturePath(Context context, String cmd, String cmdId, int bookId) {
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/picture/picture_" + cmd + "_" + bookId + "_" + cmdId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }


    public static String getPictureFileName(Context context, int bookId, int imgId) {
        String pageName = getPicturePath(context, bookId);
        return pageName + "/" + imgId + ".png";
    }

    public static String getPictureFileName(Context context, String cmd, String cmdId, int bookId, int imgId) {
        String pageName = getPicturePath(context, cmd, cmdId, bookId);
        return pageName + "/" + imgId + ".png";
    }


    /**
     * 获取组件图片的目录
     *
     * @param context
     * @param bookId
     * @return
     */
    public static String getComponentPath(Context context, int bookId) {
        // Component folders follow the same pattern, keyed by componentId, as in
        // component_7/4.png.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/component/component_" + bookId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }


    public static String getComponentPath(Context context, String cmd, String cmdId, int bookId) {
        String bookPath = context.getFilesDir().getAbsolutePath() + "/book/component/component_" + cmd + "_" + bookId + "_" + cmdId;
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            bookDir.mkdirs();
        }
        return bookPath;
    }


    public static String getComponentFileName(Context context, int bookId, int componentId) {
        String pageName = getComponentPath(context, bookId);
        return pageName + "/" + componentId + ".png";
    }

    public static String getComponentFileName(Context context, String cmd, String cmdId, int bookId, int componentId) {
        String pageName = getComponentPath(context, cmd, cmdId, bookId);
        return pageName + "/" + componentId + ".png";
    }


    /**
     * 分享的文件存储路径和文件名
     *
     * @param context
     * @return
     */
    public static String getShareFileName(Context context, int bookId, int pageNum) {
        // Shared files go to the external app cache rather than getFilesDir(). Book 7, page 3
        // becomes <cache>/book/share/7_3.png.
        String internalCachePath = PathUtils.getExternalAppCachePath() + "/book/share";
        File tempDir = new File(internalCachePath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        return internalCachePath + "/" + bookId + "_" + pageNum + ".png";
    }


    public static String getCropFilePath(Context context) {
        File sdDir = null;
        File extStorageDir = Environment.getExternalStorageDirectory();
        Log.d(TAG, " extStorageDir " + extStorageDir.getAbsolutePath());
        // Returns "" when the external storage root or the ralsato directory is not writable, so
        // callers must check for an empty result. This is the same directory the pre-Android-11
        // gallery save uses.
        if (extStorageDir.canWrite()) {
            sdDir = new File(extStorageDir.getPath() + "/ralsato");
        }

        if (sdDir == null) {
            return "";
        } else {
            if (!sdDir.exists()) {
                sdDir.mkdirs();
            }
            if (sdDir.canWrite()) {
                return sdDir.getPath();
            }
        }
        return "";
    }

    /**
     * @param compressFormat
     * @return
     */
    public static String getMimeType(Bitmap.CompressFormat compressFormat) {
        // The returned subtype doubles as the file extension: JPEG gives "jpeg", and PNG and all
        // other formats give "png".
        Logger.i("getMimeType CompressFormat = " + compressFormat);
        switch (compressFormat) {
            case JPEG:
                return "jpeg";
            case PNG:
            default:
                return "png";
        }
    }

    /**
     * 获取裁剪图片的保存路径和文件名
     *
     * @param context
     * @param compressFormat
     * @return
     */
    public static String getCropFileName(Context context, Bitmap.CompressFormat compressFormat) {
        String internalCachePath = PathUtils.getExternalAppCachePath();
        File tempDir = new File(internalCachePath + "/ralsato");
        if (tempDir.canWrite()) {
            tempDir = new File(internalCachePath + "/ralsato");
        }
        // The subdirectory is created before its writability is checked, so a fresh directory can
        // be used on the first call.
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        String path_ = "";
        // Falls back to the cache root when the ralsato subdirectory is not writable.
        if (tempDir.canWrite()) {
            path_ = tempDir.getPath();
        } else {
            path_ = internalCachePath;
        }
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        // Names are stamped to the second in the default time zone, for example
        // crop<yyyyMMdd_HHmmss>.jpeg, so two calls in the same second return the same path.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);

        String fileName = "crop" + name + "." + getMimeType(compressFormat);
        path_ += "/" + fileName;

        return path_;
    }

    /**
     * 获取识别图片的保存路径和文件名
     *
     * @param context
     * @param compressFormat
     * @return
     */
    public static String getRecognitionFileName(Context context, Bitmap.CompressFormat compressFormat) {
        // Works like getCropFileName but uses the "recognition" prefix; it falls back to the cache
        // root when the ralsato subdirectory is not writable.
        String internalCachePath = PathUtils.getExternalAppCachePath();
        File tempDir = new File(internalCachePath + "/ralsato");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        String path_ = "";
        if (tempDir.canWrite()) {
            path_ = tempDir.getPath();
        } else {
            path_ = internalCachePath;
        }
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);

        String fileName = "recognition" + name + "." + getMimeType(compressFormat);
        path_ += "/" + fileName;

        return path_;
    }


    /**
     * 获取指定 pdf 保存路径
     *
     * @param context
     * @param name
     * @param bookId  书本 id
     * @return pdf 的保存路径
     */
    public static String getPdfPath(Context context, String name, int bookId) {
        // name "a" and bookId 7 give <filesDir>/pdf/pdf_a_7/, with a trailing slash so callers
        // append only the file name.
        String bookPath = context.getFilesDir().getAbsolutePath() + "/pdf/pdf_" + name + "_" + bookId + "/";
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            if (!bookDir.mkdirs()) {
                Log.e(TAG, "create dir failed");
            }
        }
        return bookPath;
    }

    public static String getPdfSharePath(Context context, String name, int bookId) {
        // TEMP_FILE_PATH already ends with "/", so the returned string holds a doubled slash,
        // which file paths accept; the folder lives under internal app data rather than
        // getFilesDir().
        String bookPath = PathCofig.TEMP_FILE_PATH + "/pdf/pdf_" + name + "_" + bookId + "/share/";
        File bookDir = new File(bookPath);
        if (!bookDir.exists()) {
            if (!bookDir.mkdirs()) {
                Log.e(TAG, "create dir failed");
            }
        }
        return bookPath;
    }

}
