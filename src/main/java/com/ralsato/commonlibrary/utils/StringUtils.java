package com.ralsato.commonlibrary.utils;

public class StringUtils {

    /** true for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Length, 0 for null. */
    public static int length(CharSequence s) {
        return s == null ? 0 : s.length();
    }

    /** true when str starts with prefix, ignoring case; false when either is null. */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        if (str == null || prefix == null) {
            return false;
        }
        if (prefix.length() > str.length()) {
            return false;
        }
        return str.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
