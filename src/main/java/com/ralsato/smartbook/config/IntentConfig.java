/*
 * Names the keys and numeric codes that screens pass between each other: String constants are key
 * strings, int constants are numeric codes. Only the string value travels, so sender and receiver
 * must use the same constant; several values differ from their names, e.g. MYSELF_BOOK_ID is
 * "MY_BOOK_ID" while MY_BOOK_ID is "bookId".
 */
package com.ralsato.smartbook.config;

/**
 * 意图配置
 */
public class IntentConfig {

    public static final String MY_BOOK_ID = "bookId";
    public static final String MYSELF_BOOK_ID = "MY_BOOK_ID";
    public static final String MY_BOOK_RAW_ID = "book_raw_id";
    public static final String MY_BOOK_SIZE = "book_size";
    /**
     * The width, height, x and y offset keys and the first-page key together describe a book's
     * code area and its base page index.
     */
    public static final String MY_BOOK_CODE_SIZE_WIDHT = "code_size_width";
    public static final String MY_BOOK_CODE_SIZE_HEIGHT = "code_size_height";
    public static final String MY_BOOK_CODE_SIZE_OFFENT_X = "code_size_offent_x";
    public static final String MY_BOOK_CODE_SIZE_OFFENT_Y = "code_size_offent_y";
    public static final String MY_BOOK_CODE_SIZE_FIRST_PAGE = "code_base_page_index";
    public static final String MY_BOOK_HAS_BASELAYER = "MY_BOOK_HAS_BASELAYER";

    public static final String MY_PAGE_ID = "pageId";
    public static final String MY_RECORD_PATH = "recordPath";
    public static final String MY_RECORD_NAME = "recordName";
    public static final String MY_RECORD_TIME = "recordTime";
    public static final String MY_OFFLINE_DOT_NUM = "offline_dot_num";
    public static final String MY_PEN_DOT_PATH = "penDotPath";
    /**
     * 1300 to 1500 are standalone codes, separate from 8001 and the 9001 to 9006 run below; each
     * needs a number distinct from any other code checked in the same place.
     */
    public static final int MY_RECORD_SELECT_PLAY = 1400;
    public static final int BOOK_READ_SELECTED_BLUETOOTH = 1300;
    public static final int PREGNANT_BLUETOOTH_SELECTED = 1500;
    public static final String MY_INTENT_FROM_SEARCH = "intent_from_search";
    public static final String MY_INTENT_FROM_DOT = "intent_from_dot";
    public static final String MY_VIDEO_FILE_NAME = "MY_VIDEO_FILE_NAME";
    public static final String USER_ID = "user_id";
    public static final String MY_BOOK_INFO = "bookInfo";
    public static final String VIDEO_IMAGE_URL = "videoImageUrl";
    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_TITLE = "videoTitle";
    public static final int REQ_OCR = 8001;
    /**
     * 9001 to 9006 run consecutively; 9005 and 9006 are the simulated-OCR counterparts of 9003 and
     * 9004.
     */
    public static final int REQ_ADD_BOOK = 9001;
    public static final int REQ_MODIFY_BOOK = 9002;
    public static final int REQ_SELECT_CATEGORY = 9003;
    public static final int REQ_UPDATE_DATALIST = 9004;
    public static final int REQ_SELECT_OCR_CATEGORY = 9005;//模拟OCR，选择新增分类
    public static final int REQ_UPDATE_OCR_DATALIST = 9006;//模拟OCR，更新选择列表数据
    public static final int WEB_SEARCH = 100;
    /**
     * Same string as HandlerConfig.OFFLINE_DOWNlOAD_KEY, so either constant names the same entry.
     */
    public static final String OFFLINE_DOWNlOAD_KEY = "offLineDownKey";
    public static final String RETURN_COVER_FILENAME2 = "RETURN_COVER_FILENAME2";
    public static final String ADD_BITMAP = "add_bitmap";
    public static final String COVER_CHECK1 = "COVER_CHECK1";
    public static final String COVER_CHECK2 = "COVER_CHECK2";
    public static final String BLUETOOTH_PEN = "bluetooth_pen";

    public static final String SCREEN = "screen_success";
    public static final int SCREEN_SUCCESS = 200;
    public static final String EXPORT_COUREWARE = "EXPORT_COUREWARE";
    public static final String RETURN_COURSE_WARE = "RETURN_COURSE_WARE";
}
