/*
 * String keys for entries in key-value maps carrying teacher-comment links, pen name, MAC and
 * battery, a book id and a login-return flag.
 */
package com.cynorel.smartnote.config;

/**
 * BOOK_ID has the same value as IntentConfig.MY_BOOK_ID, so either constant reads the same entry.
 */
public class MapConfig {

    /**
     * 老师点评跳转
     */
    public static final String URL_TYPE = "urlType";

    /**
     * 老师点评地址
     */
    public static final String TEACHER_COMMENT_URL = "teacherCommentUrl";

    /**
     * 笔的名称
     */
    public static final String PEN_NAME = "penName";

    /**
     * 笔的Mac
     */
    public static final String PEN_MAC = "penMac";

    /**
     * 笔的电量
     */
    public static final String PEN_BATTERY = "penBattery";

    /**
     * 笔记本ID
     */
    public static final String BOOK_ID = "bookId";

    /**
     * 从登录界面返回
     */
    public static final String LOGIN_BACK_SHOW = "loginBackShow";

}
