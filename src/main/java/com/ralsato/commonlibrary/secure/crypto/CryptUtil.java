package com.ralsato.commonlibrary.secure.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptUtil {

    private static final String ALGORITHM_3DES = "DESede";

    /**
     * Encrypts the text (in the given charset) with 3DES under a 24-byte key and returns the
     * result in Base64. Without an iv the ECB mode is used, with an 8-byte iv the CBC mode; both
     * with PKCS5 padding.
     */
    public static String encryptBy3DesAndBase64(String content, byte[] key, byte[] iv, String charset) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM_3DES);
        SecretKey secretKey = factory.generateSecret(new DESedeKeySpec(key));
        Cipher cipher;
        if (iv == null) {
            cipher = Cipher.getInstance(ALGORITHM_3DES + "/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } else {
            cipher = Cipher.getInstance(ALGORITHM_3DES + "/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        }
        return Base64.encode(cipher.doFinal(content.getBytes(charset)));
    }

    /**
     * Standard Base64 text without line breaks.
     */
    public static class Base64 {

        public static String encode(byte[] data) {
            return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
        }

        /**
         * Decodes Base64 text; line breaks and spaces in it are skipped.
         */
        public static byte[] decode(String text) {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        }
    }
}
