package com.ralsato.commonlibrary.secure.hash;

import com.ralsato.commonlibrary.dataconvert.DataConvertUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /** SHA-1 of the UTF-8 text, as 40 lower-case hex digits. */
    public static String getSha1HexString(String text) throws NoSuchAlgorithmException {
        return hashHex("SHA-1", text);
    }

    /** MD5 of the UTF-8 text, as 32 lower-case hex digits. */
    public static String getMd5HexString(String text) throws NoSuchAlgorithmException {
        return hashHex("MD5", text);
    }

    private static String hashHex(String algorithm, String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            return DataConvertUtil.bytesToHexString(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides SHA-1 and MD5.
            throw new IllegalStateException(e);
        }
    }
}
