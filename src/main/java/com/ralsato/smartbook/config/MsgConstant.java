/*
 * Int message codes grouped by range: 100xxx and 101xxx for general and favourite handling, 201xxx
 * for opening books and related work, 211xxx for book download, sync and delete, and 301xxx mostly
 * for pen device connection. Codes are matched by number, so a new code should take an unused
 * value inside its group; these six-digit ranges stay clear of HandlerConfig's smaller codes,
 * which reuse many of the same names.
 */
package com.ralsato.smartbook.config;

/**
 * 消息的配置
 */
public class MsgConstant {
    public static final int TOOL_AUTO_CLOSE = 100002;

    public static final int MSG_CLOSE_PROCESSDLG = 100001;
    public static final int MSG_FAVOURITE = 101001;//收藏
    public static final int MSG_FAVOURITE_UPDATE = 101002;//收藏处理中
    public static final int MSG_FAVOURITE_UPLOAD = 101003;//上传收藏数据
    public static final int MSG_FAVOURITE_DELETE = 101004;//删除收藏数据
    public static final int MSG_FAVOURITE_REFRESH = 101005;//数据处理完 刷新页面
    public static final int MSG_SEARCH = 101006;//搜索

    //蓝牙连接使用
    public static final int MSG_DEVICE_SCAN = 301001;
    public static final int MSG_DEVICE_NAME_CHANGED = 301002;
    public static final int MSG_DEVICE_CONNECTED = 301003;
    public static final int MSG_DEVICE_DISCONNECTED = 301004;
    /**
     * Offline codes sit in the 301xxx block as 301005 and 301006, with 301013 placed after the
     * scan codes.
     */
    public static final int MSG_OFF_LINE_DOWNLOAD = 301005;//离线数据获取
    public static final int MSG_OFFLINE_DISPOSE = 301006;//离线数据处理
    public static final int MSG_OFFLINE_DRAW = 301013;//离线数据画图

    public static final int BLUETOOTH_LE_DETAIL = 301008;
    public static final int BLE_CIRCLE_SCAN = 301009;
    public static final int BLE_CIRCLE_SCAN_WAIT = 301010;
    public static final int MSG_BLE_SCAN_UPDATE_UI = 301011;
    public static final int MSG_BLE_DELAY_CONNECT = 301012;
    //蓝牙断开重连时使用
    public static final int MSG_HOME_DOT_DRAW = 301014;
    public static final int MSG_SHOW_KEYBOARD = 301015;
    public static final int MSG_PEN_SELECT_CALLBACK = 301016;
    public static final int MSG_PEN_SHOW_SELECT_DLG = 301017;
    public static final int MSG_PEN_CONNECT_CALLBACK = 301018;
    public static final int MSG_HIDE_KEYBOARD = 301019;
    public static final int MSG_FINISH_ACTIVITY = 301020;
    public static final int MSG_INVALID_PEN = 301021;

    //打开文件时使用
    public static final int MSG_OPEN_BOOK = 201001;
    public static final int MSG_JIEGOU = 201011;
    public static final int MSG_NOT_DO_WORK = 201010;
    //手机识别大题
    public static final int MSG_SPECIAL_AREA_QVCODE = 201002;
    public static final int MSG_SPECIAL_AREA_QA_PARSE = 201003;
    public static final int MSG_SUBMIT_HOMEWORK = 201009;//提交作业
    public static final int MSG_UPLOAD = 201004;
    public static final int MSG_TEACHER_COMMENT = 201005;
    public static final int MSG_THREAD_CODE = 201006;    //情景id
    public static final int MSG_OFFLINE_DOWNLOAD_PROCESS = 201007;
    //用于重启线程
    public static final int MSG_RESTART_TIME_THREAD = 201008;
    //手机识别大题 - 播放录音实时更新Seekbar的位置
    public static final int MSG_AUDIO_POISTION_CHANGED = 201014;
    //手机识别大题 - 声音文件长度
    public static final int MSG_AUDIO_LENGTH = 201015;
    /**
     * Unlike its neighbours this keeps 12005, equal to HandlerConfig.MSG_AUDIO_RECORD_RELEASE, so
     * it falls outside the ranges used elsewhere in this class.
     */
    public static final int MSG_AUDIO_RECORD_RELEASE = 12005;    //录音完成，无效点，释放资源用
    //录音 用于关闭录音的弹出框
    public static final int MSG_CLOSE_SAVE = 201016;
    //OCR 识别
    public static final int MSG_OCR_INIT = 201012;
    //用户头像
    public static final int MSG_USER_HEAD = 201013;
    //删除我的书
    public static final int MSG_DELETE_MYBOOK = 211010;
    //离线书下载
    public static final int MSG_DOWNLOAD_BOOK = 211002;//下载书
    public static final int MSG_DOWNLOAD_BOOK_FAILED = 211003;//下载书失败
    public static final int MSG_SYNC_BOOK_CHECK = 211006;//同步检查
    public static final int MSG_SYNC_BOOK = 211007;//同步书
    public static final int MSG_SYNC_BOOK_FINISHED = 211008;//同步完成
    public static final int MSG_SYNC_BOOK_FAILED = 211009;//同步失败
}
