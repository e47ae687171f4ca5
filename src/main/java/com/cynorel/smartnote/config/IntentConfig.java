/*
 * Request codes, result codes and extra keys passed between activities: recording name, duration
 * and path, the pen-stroke path, book and page ids, Bluetooth pen details and video fields.
 */
package com.cynorel.smartnote.config;

/**
 * 描述:activity界面返回值
 */

public class IntentConfig {

    //网页搜索
    public static final int WEB_SEARCH = 100;

    /**
     * An int result code; the String SCREEN below is a separate extra key, despite the similar
     * name.
     */
    public static final int SCREEN_SUCCESS = 200;

    //录音笔记名
    public static final String MY_RECORD_NAME = "recordName";

    //录音时长
    public static final String MY_RECORD_TIME = "recordTime";

    //录音路径
    public static final String MY_RECORD_PATH = "recordPath";

    //笔迹路径
    public static final String MY_PEN_DOT_PATH = "penDotPath";

    //笔记本ID
    public static final String MY_BOOK_ID = "bookId";

    //页码ID
    public static final String MY_PAGE_ID = "pageId";

    public static final String SCREEN = "screen_success";

    /**
     * Extra key for a bitmap passed back from another screen.
     */
    public static final String ADD_BITMAP = "add_bitmap";

    /**
     * 点击蓝牙笔
     */
    public static final int SELECTED_BLUETOOTH = 1300;

    /**
     * 蓝牙笔相关信息
     */
    public static final String BLUETOOTH_PEN = "bluetooth_pen";


    /**
     * 播放我的笔记的录音
     */
    public static final int MY_RECORD_SELECT_PLAY = 1400;

    /**
     * Request code for starting OCR and matching its returned result.
     */
    public static final int REQ_OCR = 8001;

    //videoUrl
    public static final String VIDEO_URL = "videoUrl";

    //videoImageUrl
    public static final String VIDEO_IMAGE_URL = "videoImageUrl";

    //videoTitle
    public static final String VIDEO_TITLE = "videoTitle";

}
