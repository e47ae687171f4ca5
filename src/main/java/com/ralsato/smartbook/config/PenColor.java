/*
 * Supplies the pen palette as three parallel 40-entry arrays: a color index picks the ARGB value
 * from COLOR_VALUE and the matching drawable resource ids from COLOR_IMAGE_N and COLOR_IMAGE_S.
 * The arrays line up only by position, so they must keep the same length and order; inserting or
 * removing an entry in one array alone shifts every later pairing.
 */
package com.ralsato.smartbook.config;

import com.ralsato.smartbooklib.R;

/**
 * 笔颜色配置
 */
public class PenColor {

    // 颜色列表，共40种颜色
    public static final int[] COLOR_VALUE = new int[]{
            0xFF000000, 0xFF910505,0xFF005127, 0xFF01015F,0xFF66035B,
            0xFF754800, 0xFF4F4F4F,0xFFD70909, 0xFF028742,0xFF02029B,
            0xFFB901A5, 0xFFCB7D02,0xFF666666, 0xFFFF0000,0xFF02DE21,
            0xFF0000FF, 0xFFFF00E3,0xFFFF9C00, 0xFF999999,0xFFCD4646,
            0xFF07C060, 0xFF5151B0,0xFFC353B7, 0xFFC49B5A,0xFFE9E9E9,
            0xFFFF5151, 0xFF40F497,0xFF8181FF, 0xFFFA7EED,0xFFFFCC7B,
            0xFF000000, 0xFF7ECEF4,0xFFFF0000, 0xFFFFFF00,0xFF0000FF,
            0xFF00FF00, 0xFFC000FF,0xFFFFBA00, 0xFFFFFFFF,0xFF808080,
    };

    /**
     * Laid out five per row like COLOR_VALUE, so row r, column c is index 5r+c; e.g. index 13 is
     * ic_pen_red3_n, paired with 0xFFFF0000. Indexes 30 to 39 reuse icons from the first thirty,
     * some twice (green5 at 31 and 36, purple5 at 33 and 38), so an icon does not identify a
     * unique index.
     */
    public static final int[] COLOR_IMAGE_N = new int[] {
            R.mipmap.ic_pen_black1_n, R.mipmap.ic_pen_red1_n, R.mipmap.ic_pen_green1_n, R.mipmap.ic_pen_blue1_n, R.mipmap.ic_pen_purple1_n,
            R.mipmap.ic_pen_yellow1_n, R.mipmap.ic_pen_black2_n, R.mipmap.ic_pen_red2_n, R.mipmap.ic_pen_green2_n, R.mipmap.ic_pen_blue2_n,
            R.mipmap.ic_pen_purple2_n, R.mipmap.ic_pen_yellow2_n, R.mipmap.ic_pen_black3_n, R.mipmap.ic_pen_red3_n, R.mipmap.ic_pen_green3_n,
            R.mipmap.ic_pen_blue3_n, R.mipmap.ic_pen_purple3_n, R.mipmap.ic_pen_yellow3_n, R.mipmap.ic_pen_black4_n, R.mipmap.ic_pen_red4_n,
            R.mipmap.ic_pen_green4_n, R.mipmap.ic_pen_blue4_n, R.mipmap.ic_pen_purple4_n, R.mipmap.ic_pen_yellow4_n, R.mipmap.ic_pen_black5_n,
            R.mipmap.ic_pen_red5_n, R.mipmap.ic_pen_green5_n, R.mipmap.ic_pen_blue5_n, R.mipmap.ic_pen_purple5_n, R.mipmap.ic_pen_yellow5_n,
            R.mipmap.ic_pen_black1_n, R.mipmap.ic_pen_green5_n, R.mipmap.ic_pen_red3_n, R.mipmap.ic_pen_purple5_n, R.mipmap.ic_pen_blue3_n,
            R.mipmap.ic_pen_red5_n, R.mipmap.ic_pen_green5_n, R.mipmap.ic_pen_yellow3_n, R.mipmap.ic_pen_purple5_n, R.mipmap.ic_pen_yellow5_n
    };

    /**
     * Entry for entry the same names as COLOR_IMAGE_N with the _s suffix, keeping the two icon
     * arrays aligned by index.
     */
    public static final int[] COLOR_IMAGE_S = new int[] {
            R.mipmap.ic_pen_black1_s, R.mipmap.ic_pen_red1_s, R.mipmap.ic_pen_green1_s, R.mipmap.ic_pen_blue1_s, R.mipmap.ic_pen_purple1_s,
            R.mipmap.ic_pen_yellow1_s, R.mipmap.ic_pen_black2_s, R.mipmap.ic_pen_red2_s, R.mipmap.ic_pen_green2_s, R.mipmap.ic_pen_blue2_s,
            R.mipmap.ic_pen_purple2_s, R.mipmap.ic_pen_yellow2_s, R.mipmap.ic_pen_black3_s, R.mipmap.ic_pen_red3_s, R.mipmap.ic_pen_green3_s,
            R.mipmap.ic_pen_blue3_s, R.mipmap.ic_pen_purple3_s, R.mipmap.ic_pen_yellow3_s, R.mipmap.ic_pen_black4_s, R.mipmap.ic_pen_red4_s,
            R.mipmap.ic_pen_green4_s, R.mipmap.ic_pen_blue4_s, R.mipmap.ic_pen_purple4_s, R.mipmap.ic_pen_yellow4_s, R.mipmap.ic_pen_black5_s,
            R.mipmap.ic_pen_red5_s, R.mipmap.ic_pen_green5_s, R.mipmap.ic_pen_blue5_s, R.mipmap.ic_pen_purple5_s, R.mipmap.ic_pen_yellow5_s,
            R.mipmap.ic_pen_black1_s, R.mipmap.ic_pen_green5_s, R.mipmap.ic_pen_red3_s, R.mipmap.ic_pen_purple5_s, R.mipmap.ic_pen_blue3_s,
            R.mipmap.ic_pen_red5_s, R.mipmap.ic_pen_green5_s, R.mipmap.ic_pen_yellow3_s, R.mipmap.ic_pen_purple5_s, R.mipmap.ic_pen_yellow5_s
    };

}
