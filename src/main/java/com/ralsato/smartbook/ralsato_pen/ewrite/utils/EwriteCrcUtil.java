package com.ralsato.smartbook.ralsato_pen.ewrite.utils;

import java.nio.charset.StandardCharsets;

/**
 * EWrite reply frames: 0xCA, the reply code, the payload length, the payload, then a
 * CRC-16/CCITT-FALSE of all bytes before it, low byte first. The reads below take the payload of
 * a frame whose CRC holds; a broken frame reads as empty.
 */
public class EwriteCrcUtil {

    public static int crc16(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * Builds a frame around one command and its payload.
     */
    public static byte[] buildFrame(int cmd, byte[] payload) {
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xCA;
        frame[1] = (byte) cmd;
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        int crc = crc16(frame, payload.length + 3);
        frame[payload.length + 3] = (byte) crc;
        frame[payload.length + 4] = (byte) (crc >> 8);
        return frame;
    }

    private static byte[] payload(String hex) {
        if (hex == null || hex.length() < 10 || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] frame = new byte[hex.length() / 2];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        int len = frame[2] & 0xFF;
        if (frame.length < len + 5) {
            return new byte[0];
        }
        int crc = crc16(frame, len + 3);
        if ((frame[len + 3] & 0xFF) != (crc & 0xFF) || (frame[len + 4] & 0xFF) != (crc >> 8)) {
            return new byte[0];
        }
        byte[] payload = new byte[len];
        System.arraycopy(frame, 3, payload, 0, len);
        return payload;
    }

    /**
     * Flash pages in use, a 16-bit count, low byte first.
     */
    public static long getUsedCapacity(String hex) {
        byte[] p = payload(hex);
        return p.length < 2 ? 0 : (p[0] & 0xFF) | (p[1] & 0xFF) << 8;
    }

    public static String getSerialNum(String hex) {
        return new String(payload(hex), StandardCharsets.US_ASCII).trim();
    }

    /**
     * Battery level 0 to 5 as text.
     */
    public static String getPenPower(String hex) {
        byte[] p = payload(hex);
        return p.length < 1 ? "0" : String.valueOf(p[0] & 0xFF);
    }

    /**
     * A reply whose first payload byte is 0.
     */
    public static boolean responseSucess(String hex) {
        byte[] p = payload(hex);
        return p.length > 0 && p[0] == 0;
    }

    /**
     * The stored-dot stream ends with an EA frame.
     */
    public static boolean isLastDotRead(String hex) {
        return hex != null && hex.toUpperCase().contains("CAEA02");
    }
}
