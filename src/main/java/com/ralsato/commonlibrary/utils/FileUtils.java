/*
 * Wraps java.io.File operations behind path strings, turning an empty path into a null File
 * through getFileByPath. Results are reported as booleans, -1 or "" instead of exceptions. Folder
 * deletion is recursive: deleteDir empties a folder through the private deleteFilesInDir, which
 * calls deleteDir again for each subfolder. The uri helpers map file and content uris to
 * file-system paths, asking the content provider for its media DATA column.
 */
package com.ralsato.commonlibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtils {

    public static File getFileByPath(String filePath) {
        // Returns null for paths that StringUtils.isEmpty rejects; the callers below test for this
        // null and return false, -1 or "" instead of going on.
        return StringUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        return isFileExists(getFileByPath(filePath));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Deletes a file; true also when there was none.
     */
    public static boolean deleteFile(String filePath) {
        return deleteFile(getFileByPath(filePath));
    }

    /**
     * Deletes a file; true also when there was none.
     */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        // A missing file counts as deleted. An existing directory is never removed here and gives
        // false.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * Deletes a folder with everything in it; true also when there was none.
     */
    public static boolean deleteDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        // The folder is removed only after it has been fully emptied, since File.delete fails on a
        // non-empty folder.
        return deleteFilesInDir(dir) && dir.delete();
    }

    /**
     * Empties a folder and keeps the folder itself.
     */
    public static boolean deleteFilesInDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        // A path that names a plain file gives false rather than deleting that file.
        return dir.isDirectory() && deleteFilesInDir(dir);
    }

    private static boolean deleteFilesInDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder cannot be listed, and that case is counted as
        // already empty.
        if (files == null) {
            return true;
        }
        for (File file : files) {
            if (file.isFile()) {
                if (!file.delete()) {
                    // The first failure stops the walk, so entries after it are left in place.
                    return false;
                }
            } else if (file.isDirectory()) {
                if (!deleteDir(file.getAbsolutePath())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The folder exists afterwards (created with its parents if needed).
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = getFileByPath(dirPath);
        // An existing plain file at the path gives false; mkdirs also creates any missing parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * Creates an empty file, deleting the old one first; the parent folder is created if needed.
     */
    public static boolean createFileByDeleteOldFile(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null) {
            return false;
        }
        // A non-empty folder at the path cannot be deleted, so the call returns false there.
        if (file.exists() && !file.delete()) {
            return false;
        }
        // A bare file name has no parent, so no folder is created for it.
        if (file.getParentFile() != null && !createOrExistsDir(file.getParent())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a file, replacing the destination; the destination folder is created if needed.
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        File src = getFileByPath(srcFilePath);
        File dest = getFileByPath(destFilePath);
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        // File.equals compares paths as written, so "a/b" and "./a/b" count as different here.
        if (src.equals(dest)) {
            return false;
        }
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        if (dest.getParentFile() != null && !createOrExistsDir(dest.getParent())) {
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(src);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(is);
            // Both streams are closed whatever the outcome; a close failure is logged, not
            // returned.
            closeQuietly(os);
        }
    }

    /**
     * The folder part of a path, ending with the separator: "/a/b/c.mp4" gives "/a/b/".
     */
    public static String getDirName(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return "";
        }
        int lastSep = filePath.lastIndexOf(File.separator);
        // "c.mp4" with no separator gives "", while "/a/b/" keeps its trailing separator and is
        // returned whole.
        return lastSep == -1 ? "" : filePath.substring(0, lastSep + 1);
    }

    /**
     * File length in bytes, -1 when there is no such file.
     */
    public static long getFileLength(String filePath) {
        File file = getFileByPath(filePath);
        if (file == null || !file.isFile()) {
            // Directories also give -1, since only plain files report a length here.
            return -1;
        }
        return file.length();
    }

    /**
     * File size for people, such as "1.50MB"; "" when there is no such file.
     */
    public static String getFileSize(String filePath) {
        long len = getFileLength(filePath);
        return len == -1 ? "" : byte2FitMemorySize(len);
    }

    private static String byte2FitMemorySize(long byteNum) {
        // Each unit step is a factor of 1024: 1536 bytes gives "1.50KB" and 1,572,864 gives
        // "1.50MB". The default locale decides the decimal mark.
        if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%dB", byteNum);
        } else if (byteNum < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024.0);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / (1024.0 * 1024));
        } else {
            return String.format(Locale.getDefault(), "%.2fGB", byteNum / (1024.0 * 1024 * 1024));
        }
    }

    /**
     * The file path behind a file:// or content:// uri, or null when it has none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is read as a plain path; schemes other than file and content give
        // null.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return getRealPathFromURI(context, uri);
        }
        return null;
    }

    /**
     * The DATA column of a media content uri, or null when the provider has none.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        // A file uri is answered directly, without a query.
        if (ContentResolver.SCHEME_FILE.equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            // Any exception from the query is logged and ends in null; the cursor is closed on
            // every path.
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider without a DATA column gives index -1, and the method falls through to
                // null.
                if (index > -1) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
