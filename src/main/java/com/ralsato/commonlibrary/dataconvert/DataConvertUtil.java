/*
 * Turns bytes into lower-case hex text, looking each half-byte up in a sixteen-digit table.
 */
package com.ralsato.commonlibrary.dataconvert;

public class DataConvertUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Two lower-case hex digits per byte, or null for null.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits the shift copies in: byte 0xAB is -85, shifts to -6,
            // and masks to 10, so 'a'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }
}
