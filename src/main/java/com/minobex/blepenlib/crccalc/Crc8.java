package com.minobex.blepenlib.crccalc;

/**
 * CRC-8 parameter sets.
 */
public class Crc8 {
    /** CRC-8/ITU: polynomial 0x07, initial 0x00, no reflection, output xor 0x55. */
    public static final Crc8 Crc8Itu = new Crc8(0x07, 0x00, 0x55);

    final int poly;
    final int init;
    final int xorOut;

    Crc8(int poly, int init, int xorOut) {
        this.poly = poly;
        this.init = init;
        this.xorOut = xorOut;
    }
}
