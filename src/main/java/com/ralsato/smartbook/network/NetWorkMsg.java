/*
 * Defines integer message codes as public static final constants, one per network operation name,
 * with no state or behavior beyond the values. The values sit in separate numeric ranges: 5001 to
 * 5035 for user, book, sync and favourite codes, four single codes from 6001 to 9001, and 10001
 * upward for the rest, with blocks at 10130, 10140 and 10240. Each is a compile-time constant, so
 * Java copies the number into every class that reads it, and changing a value needs those classes
 * recompiled.
 */
package com.ralsato.smartbook.network;

/**
 * No two constants share a value, so a code alone identifies one name. Any new constant needs a
 * number that is not already taken.
 */
public class NetWorkMsg {
    public static final int MSG_GET_BOOK_PACKAGE = 8001;
    public static final int MSG_GET_CLASS_LIST = 7001;
    public static final int MSG_SUBMIT_HOMEWORK = 9001;
    public static final int MSG_GET_TOKEN = 6001;
    public static final int MSG_GET_USER_HEAD = 10001;
    public static final int MSG_UPDATE_USER_NAME = 10002;
    public static final int MSG_TOKEN = 10003;
    public static final int MSG_HANDWRITING = 10004;
    public static final int MSG_TECENT_HANDWRITING = 10005;
    public static final int MSG_TECENT_CLOUD_HANDWRITING = 10006;
    public static final int MSG_OCR_PROCESSING = 10007;
    public static final int MSG_ADD_BOOK = 10008;
    public static final int MSG_DEL_MYBOOK = 10009;
    public static final int MSG_GET_BOOKNOTES = 10010;
    public static final int MSG_NET_SEARCH_NOTE = 10011;
    /**
     * Declared among the 10011 and 10012 lines but valued 10245, which places it in the 10240 note
     * block between MSG_NET_NOTE_TOP (10244) and MSG_NET_NOTE_CATEGORY_DELETE (10246).
     */
    public static final int MSG_NET_NOTE_DELETE = 10245;
    public static final int MSG_NET_THIRD_LOGIN_REGISTER = 10012;
    /**
     * The register, login, password and phone-check codes from here run consecutively from 10013
     * to 10025 with no gaps.
     */
    public static final int MSG_NET_LSS_REGISTER=10013;
    public static final int  MSG_NET_LSS_LOGIN=10014;
    public static final int  MSG_NET_LSS_CHANGE_PWD=10015;
    public static final int  MSG_NET_LSS_RESET_PWD=10016;
    public static final int MSG_NET_LSS_GET_SMSCODE_REGISTER = 10017;
    public static final int MSG_NET_LSS_GET_SMSCODE_RESET= 10018;
    public static final int MSG_NET_REGISTEREX = 10019;
    public static final int MSG_NET_LOGINEX = 10020;
    public static final int MSG_NET_CHANGE_PWDEX = 10021;
    public static final int  MSG_NET_RESET_PWDEX=10022;
    public static final int MSG_NET_GET_SMSCODE_REGISTEREX = 10023;
    public static final int  MSG_NET_GET_SMSCODE_RESETEX=10024;
    public static final int MSG_NET_CHECK_PHONE = 10025;
    public static final int  MSG_NET_TEMPLATE=10026;
    public static final int  MSG_NET_MICRO_CLASS_DETAIL=10027;
    public static final int MSG_NET_MICRO_CLASS_LIST = 10028;
    public static final int MSG_NET_MICRO_CLASS_UPLOAD = 10029;
    /**
     * Goods codes jump to 10140, and the courseware codes below use 10130 to 10133, so nothing
     * here uses 10030 to 10129.
     */
    public static final int MSG_NET_GOODS = 10140;
    public static final int MSG_NET_QUERY_GOODS = 10141;
    public static final int MSG_NET_NOTE = 10240;
    public static final int MSG_NET_NOTE_LIST = 10241;
    public static final int MSG_NET_NOTE_CATEGORY_LIST = 10242;
    public static final int MSG_NET_NOTE_CATEGORY_ADD = 10243;
    public static final int MSG_NET_NOTE_CATEGORY_DELETE = 10246;
    /**
     * Declared after 10246 though valued 10244. Together with the OCR codes at the end, every
     * value from 10240 to 10253 is taken.
     */
    public static final int MSG_NET_NOTE_TOP = 10244;
    public static final int MSG_NET_NOTE_CATEGORY_MODIFY_NAME = 10247;
    public static final int MSG_NET_NOTE_SEARCH = 10248;
    public static final int MSG_NET_NOTE_SAVE = 10249;
    public static final int MSG_NET_NOTE_SHARE = 10250;
    public static final int MSG_NET_NOTE_UPLOAD_IMAGE = 10251;
    public static final int MSG_NET_COURSEWARE_UPLOAD = 10130;
    public static final int MSG_NET_COURSEWARE_LIST = 10131;
    public static final int MSG_NET_COURSEWARE_DETAIL = 10132;
    public static final int MSG_NET_COURSEWARE_DELETE = 10133;
    /**
     * MSG_NET_USER_LOGOFF, declared among these, is 5035, the highest code in the 5000 range.
     */
    public static final int  MSG_NET_USER_LOGIN=5001;
    public static final int  MSG_NET_USER_REGISTER =5002;
    public static final int  MSG_NET_USER_UPDATE_LOGIN_PASSWORD=5003;
    public static final int  MSG_NET_USER_FORGET_LOGIN_PASSWORD=5004;
    public static final int  MSG_NET_USER_FORGET_LOGIN_PASSWORD_CODE =5005;
    public static final int  MSG_NET_USER_LOGOFF =5035;
    public static final int  MSG_NET_USER_EXIT_LOGIN=5006;
    public static final int  MSG_NET_USER_NICKNAME_UPDATE=5007;

    public static final int MSG_NET_GET_BOOK_LIST=5008;
    public static final int MSG_NET_USER_HEAD_UPDATE=5009;
    public static final int MSG_NET_GET_BOOK_LINE=5010;
    public static final int MSG_NET_BOOK_PAGE_REMARK=5011;
    public static final int MSG_NET_QUERY_BOOK_DETAIL =5012;
    //查看老师留言
    public static final int MSG_NET_QUERY_TEACHER_COMMENT=5013;
    public static final int MSG_NET_BOOK_PAGE_DETAIL = 5014;

    //---------------- 同步接口 begin-------------------
    public static final int MSG_NET_SYNC_PUT_BOOK_PAGE =5015;//上传同步数据
    public static final int MSG_NET_SYNC_DELETE_BOOK_PAGE = 5016; //删除同步数据
    public static final int MSG_NET_SYNC_DOWNLOAD_BOOK_PAGE = 5017; //下载笔记
    public static final int MSG_NET_SYNC_CHECK = 5018; //请求同步
    public static final int MSG_NET_SYNC_DOWNLOAD_BOOK_ZIP = 5019; //下载笔记 zip
    /**
     * Sync codes stop at 5019, and numbering resumes at 5030 for favourites, leaving 5020 to 5029
     * free.
     */
    public static final int MSG_NET_GET_MY_BOOKS = 5033;
    public static final int MSG_NET_MODIFY_BOOK_INFO = 5034;

    //----------------收藏接口begin-------------------
    public static final int  MSG_NET_FAVOURITE_UPLOAD=5030;
    public static final int  MSG_NET_FAVOURITE_DELETE=5031;
    public static final int  MSG_NET_FAVOURITE_QUERY=5032;
    //----------------收藏接口end----------------------
    public static final int  MSG_OCR_PROCESS_END=10252;
    public static final int  MSG_OCR_PROCESS_FAILED=10253;
}
