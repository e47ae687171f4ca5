/*
 * Reads a whole file into a byte array through FileInputStream with an 8 KB buffer, returning null
 * instead of throwing on any failure. The stream is closed on every path.
 */
package com.ralsato.commonlibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileIOUtils {

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readFile2BytesByStream(String filePath) {
        // An empty or missing path returns null before any stream is opened. A directory passes
        // this check but fails to open, which also gives null.
        if (!FileUtils.isFileExists(filePath)) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return os.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
