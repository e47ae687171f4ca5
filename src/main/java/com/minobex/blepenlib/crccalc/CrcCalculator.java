package com.minobex.blepenlib.crccalc;

public class CrcCalculator {
    private final Crc8 params;

    public CrcCalculator(Crc8 params) {
        this.params = params;
    }

    public long Calc(byte[] data, int offset, int length) {
        int crc = params.init;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ params.poly : crc << 1;
                crc &= 0xFF;
            }
        }
        return (crc ^ params.xorOut) & 0xFF;
    }
}
