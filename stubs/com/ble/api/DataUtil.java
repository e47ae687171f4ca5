// Stand-in for the BLE module vendor's library (com.ble.api), which no registry serves: hex text of bytes.
package com.ble.api;

public class DataUtil {

    /**
     * Upper-case hex, one space between bytes: {0xCA, 0x9A} gives "CA 9A".
     */
    public static String byteArrayToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
