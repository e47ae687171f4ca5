package com.ralsato.commonlibrary.utils;

public class MoreDataUtil {

    /**
     * Whether a paged list has rows after page pageIndex (counted from 1) of pageSize rows, out
     * of total rows.
     */
    public static boolean isHaveMore(int total, int pageSize, int pageIndex) {
        return (long) pageSize * pageIndex < total;
    }
}
