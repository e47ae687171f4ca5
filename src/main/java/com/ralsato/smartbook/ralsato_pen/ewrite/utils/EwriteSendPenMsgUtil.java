package com.ralsato.smartbook.ralsato_pen.ewrite.utils;

import android.util.Log;

import com.ralsato.smartbook.ralsato_pen.ewrite.EwriteLeProxy;

import java.nio.charset.StandardCharsets;

/**
 * Builds the EWrite command frames (see EwriteCrcUtil) and writes them to the pen at the given
 * address. The flash-station, serial, power, hover and stand commands are answered with their
 * code + 0x80; clearing and renaming with A5 (done); the flash-data request with the stored dots,
 * A6 (wrong password) or A7 (no stored data).
 */
public class EwriteSendPenMsgUtil {
    private static final String TAG = "EwriteSendPenMsgUtil";

    private static final int CMD_FLASH_STATION = 0x21;
    private static final int CMD_SERIAL_NUM = 0x22;
    private static final int CMD_POWER = 0x23;
    private static final int CMD_CLEAR_FLASH = 0x25;
    private static final int CMD_FLASH_DATA = 0x26;
    private static final int CMD_RENAME = 0x27;
    private static final int CMD_HOVER_MODE = 0x28;
    private static final int CMD_STAND_MODE = 0x29;

    private static void send(String address, int cmd, byte[] payload) {
        boolean sent = EwriteLeProxy.getInstance().send(address, EwriteCrcUtil.buildFrame(cmd, payload));
        Log.d(TAG, "cmd " + Integer.toHexString(cmd) + " to " + address + " sent:" + sent);
    }

    public static void selectPower(String address) {
        send(address, CMD_POWER, new byte[0]);
    }

    public static void getFlashStation(String address) {
        send(address, CMD_FLASH_STATION, new byte[0]);
    }

    public static void getSerialNum(String address) {
        send(address, CMD_SERIAL_NUM, new byte[0]);
    }

    public static void clearFlashData(String address) {
        send(address, CMD_CLEAR_FLASH, new byte[0]);
    }

    public static void setHoverMode(String address, boolean hover) {
        send(address, hover ? CMD_HOVER_MODE : CMD_STAND_MODE, new byte[0]);
    }

    public static void getFlashData(String address, String password) {
        send(address, CMD_FLASH_DATA, password.getBytes(StandardCharsets.US_ASCII));
    }

    public static void reName(String address, String name) {
        send(address, CMD_RENAME, name.getBytes(StandardCharsets.UTF_8));
    }
}
