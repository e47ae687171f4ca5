// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: its log switches.
package com.tqltech.tqlpencomm.util;

public class BLELogUtil {
    public static boolean LOG_SWITCH = false;
    public static boolean LOG_WRITE_TO_FILE = false;
}
