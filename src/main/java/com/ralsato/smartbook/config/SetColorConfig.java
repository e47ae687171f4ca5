/*
 * Holds fixed integer color codes in three groups, plus a palette of stroke colors. The class has
 * only static constants, so callers read them directly and nothing is created or changed at run
 * time.
 */
package com.ralsato.smartbook.config;

public class SetColorConfig {
    /**
     * The 1000-range codes are not consecutive: no constant uses 1003 or 1009, and each name here
     * has a distinct value.
     */
    public static final int COLOR_RED = 1006;
    public static final int COLOR_GREEN = 1004;
    public static final int COLOR_BLUE = 1001;
    public static final int COLOR_SKY_BLUE = 1002;
    public static final int COLOR_BLACK = 1005;
    public static final int COLOR_GREY = 1011;
    public static final int COLOR_ORANGE = 1007;
    public static final int COLOR_PURPLE = 1008;
    public static final int COLOR_YELLOW = 1010;
    public static final int COLOR_WHITE = 1012;

    /**
     * COLOR_BASE has the same value as COLOR_BLACK1, so a switch over these codes cannot list both
     * as separate cases.
     */
    public static final int COLOR_BASE = 2000;
    /**
     * The numbered codes form five blocks of six starting at 2000. BLACKn is 2000 + 6 × (n − 1),
     * and RED, GREEN, BLUE, PURPLE and YELLOW follow at +1 to +5, so BLACK comes first by value
     * although it is declared last. For n = 3 that gives BLACK3 = 2012, RED3 = 2013 and so on up
     * to YELLOW3 = 2017.
     */
    public static final int COLOR_RED1 = 2001;
    public static final int COLOR_GREEN1 = 2002;
    public static final int COLOR_BLUE1 = 2003;
    public static final int COLOR_PURPLE1 = 2004;
    public static final int COLOR_YELLOW1 = 2005;
    public static final int COLOR_BLACK1 = 2000;
    public static final int COLOR_RED2 = 2007;
    public static final int COLOR_GREEN2 = 2008;
    public static final int COLOR_BLUE2 = 2009;
    public static final int COLOR_PURPLE2 = 2010;
    public static final int COLOR_YELLOW2 = 2011;
    public static final int COLOR_BLACK2 = 2006;
    public static final int COLOR_RED3 = 2013;
    public static final int COLOR_GREEN3 = 2014;
    public static final int COLOR_BLUE3 = 2015;
    public static final int COLOR_PURPLE3 = 2016;
    public static final int COLOR_YELLOW3 = 2017;
    public static final int COLOR_BLACK3 = 2012;
    public static final int COLOR_RED4 = 2019;
    public static final int COLOR_GREEN4 = 2020;
    public static final int COLOR_BLUE4 = 2021;
    public static final int COLOR_PURPLE4 = 2022;
    public static final int COLOR_YELLOW4 = 2023;
    public static final int COLOR_BLACK4 = 2018;
    public static final int COLOR_RED5 = 2025;
    public static final int COLOR_GREEN5 = 2026;
    public static final int COLOR_BLUE5 = 2027;
    public static final int COLOR_PURPLE5 = 2028;
    public static final int COLOR_YELLOW5 = 2029;
    public static final int COLOR_BLACK5 = 2024;

    /**
     * The element codes continue straight after YELLOW5 (2029), running from 2030 to 2039 with no
     * gaps or repeats.
     */
    public static final int COLOR_ELEMENTCODE_BLACK = 2030;
    public static final int COLOR_ELEMENTCODE_SKY_BLUE = 2031;
    public static final int COLOR_ELEMENTCODE_RED = 2032;
    public static final int COLOR_ELEMENTCODE_YELLOW = 2033;
    public static final int COLOR_ELEMENTCODE_BLUE = 2034;
    public static final int COLOR_ELEMENTCODE_GREEN = 2035;
    public static final int COLOR_ELEMENTCODE_PURPLE = 2036;
    public static final int COLOR_ELEMENTCODE_ORANGE = 2037;
    public static final int COLOR_ELEMENTCODE_WHITE = 2038;
    public static final int COLOR_ELEMENTCODE_GREY = 2039;


    // 笔迹颜色列表
    public  static final int[] CYNOREL_COLOR_LIST = new int[]{
            -14409443, -11646135, -6989502, -4087201,
            -545792, -1053184, -156487, -352871,
            -688554, -753664, -1359872, -6081249,
            -13929876, -16736696, -10698595, -11028252,
            -8836232, -14013826
    };
}
