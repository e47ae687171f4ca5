package com.dalrilor.bpen.common;

/**
 * Ranges of the first byte (the function id) of a point record. Ids from MIN_PRESSURE_VALUE up are
 * pen points whose id is the pressure; the function records lie below them.
 */
public class Constants {
    public static final int MIN_PRESSURE_VALUE = 32;
    public static final int MAN_PRESSURE_VALUE = 255;
    public static final int MIN_BIG_PRESSURE_VALUE = 256;
    public static final int MAN_BIG_PRESSURE_VALUE = 511;

    public static final int FUNC_PAPER_TYPE_MIN = 0x10;
    public static final int FUNC_PAPER_TYPE_MAX = 0x1A;
    public static final int FUNC_ID_PAPERTYPE = 0x1C;
    public static final int FUNC_PAGE_NUM_HIGH_32BITS = 0x1D;
    public static final int FUNC_TIME_STAMEP = 0x1E;
    public static final int FUNC_BATCHDATA_PACKAGEID = 0x1F;
}
