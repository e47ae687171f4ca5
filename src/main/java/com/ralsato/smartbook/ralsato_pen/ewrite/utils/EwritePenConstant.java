/*
 * Process-wide pen state: the address from the latest connection broadcast, initially empty.
 */
package com.ralsato.smartbook.ralsato_pen.ewrite.utils;

public class EwritePenConstant {

    public static String PEN_ADDRESS = "";
}
