/*
 * Key names for entries in maps carrying pen status, user profile and teacher-reply URL data;
 * whoever fills a map and whoever reads it must use the same constant for a value to be found.
 */
package com.ralsato.smartbook.config;

/**
 * map 数据 key名称
 */
public class MapConfig {
    /**蓝牙笔电量、内存、蓝牙地址*/
    public static final String PEN_BATTERY = "penBattery";
    public static final String PEN_MAC = "penMac";
    public static final String PEN_MEMORY = "penMemory";
    public static final String PEN_NAME = "penName";
    public static final String PEN_BATTERY_NUMBER = "penBatteryNumber";

    /**用户头像、用户名**/
    public static final String USER_HEAD = "userHead";
    public static final String USER_NAME = "userName";

    /**url类型 教师回复使用**/
    public static final String URL_TYPE = "urlType";
    public static final String TEACHER_COMMENT_URL = "teacherCommentUrl";


}
