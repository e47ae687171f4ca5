package com.dalrilor.bpen.common;

public class ByteUtil {

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    /**
     * Joins four bytes, the first one the most significant.
     */
    public static int toInt(byte b3, byte b2, byte b1, byte b0) {
        return (b3 & 0xFF) << 24 | (b2 & 0xFF) << 16 | (b1 & 0xFF) << 8 | (b0 & 0xFF);
    }

    /**
     * Page numbers are unsigned 63-bit values: the sign bit is not part of the number.
     */
    public static long convertPageNumber(long pageNumber) {
        return pageNumber & Long.MAX_VALUE;
    }
}
