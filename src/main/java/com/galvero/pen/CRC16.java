package com.galvero.pen;

/**
 * CRC-16/XMODEM: polynomial 0x1021, initial value 0.
 */
class CRC16 {

    static int CRC16_XMODEM(byte[] buffer) {
        int crc = 0;
        for (byte b : buffer) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
