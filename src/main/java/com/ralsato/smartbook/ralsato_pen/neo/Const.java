package com.ralsato.smartbook.ralsato_pen.neo;

/**
 * Values this app sends the Neo pen when it connects with protocol 2.
 */
public class Const {
    public static final short APP_TYPE_FOR_PEN = 0x1101;
    public static final String REQ_PROTOCOL_VER = "2.18";
}
