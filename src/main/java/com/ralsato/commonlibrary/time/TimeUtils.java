package com.ralsato.commonlibrary.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats a time in milliseconds given as text with the default pattern.
     */
    public static String getDateTime(String millis) {
        return getDateTime(millis, DEFAULT_PATTERN);
    }

    /**
     * Formats a time in milliseconds given as text; text that is not a number is returned as is.
     */
    public static String getDateTime(String millis, String pattern) {
        try {
            return getLongByStr(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String getLongByStr(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurDateTime(String pattern) {
        return getLongByStr(System.currentTimeMillis(), pattern);
    }

    public static String getStringDate(String pattern) {
        return getCurDateTime(pattern);
    }

    public static String DateToString(Date date) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(date);
    }
}
