/*
 * Resolves per-book folders under the app's external files directory and stores objects there with
 * Java serialization. saveObjToFile and getObjFromFile are a pair: what one writes with
 * ObjectOutputStream the other reads back with ObjectInputStream, so a stored class must be
 * Serializable and stay compatible between writing and reading. Both log a failure and report it
 * by return value (false or null) rather than by throwing.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 文件工具：书本的沙盒目录，对象（录音笔迹等）序列化到文件与从文件读回
 */
public class FileHelper {

    private static final String TAG = "FileHelper";

    /**
     * 应用私有目录下以 name 命名的子目录（不存在时创建）
     */
    public static String getSandBoxPath(Context context, String name) {
        // With a null type, getExternalFilesDir gives the app-specific root on external storage;
        // the path is returned whether or not mkdirs succeeded.
        File dir = new File(context.getExternalFilesDir(null), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean saveObjToFile(Object obj, String path) {
        File file = new File(path);
        // Missing parent folders are created first, so a path into a new book folder can be
        // written directly; a bare file name has no parent and skips this.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The stream is closed on success and on failure, and any exception, including one for a
        // non-Serializable object, ends in false.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(obj);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "saveObjToFile failed: " + path, e);
            return false;
        }
    }

    /**
     * 文件不存在或读不出时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObjFromFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            // The cast is unchecked, so a stored object of another type fails with
            // ClassCastException at the caller's assignment, not here.
            return (T) in.readObject();
        } catch (Exception e) {
            Log.e(TAG, "getObjFromFile failed: " + path, e);
            return null;
        }
    }
}
