// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: hex text of bytes.
package com.telink.ota.util;

public class Arrays {
    /**
     * The bytes as upper-case hex pairs joined by separator; "" for null.
     */
    public static String a(byte[] data, String separator) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
