/*
 * Int message codes plus two string keys, used by name wherever messages are sent and received.
 * Because codes are compared as plain numbers, two codes that must be told apart in one receiver
 * need different values. Many names here, such as MSG_UPLOAD or BLE_CIRCLE_SCAN, also appear in
 * MsgConstant with other numbers, so the class prefix at each use decides which value is sent and
 * matched; a sender using one class and a receiver using the other will not match.
 */
package com.ralsato.smartbook.config;

/**
 * @ClassName HandlerConfig
 */
public class HandlerConfig {

    /**
     * These three run 2000 to 2002, whereas MsgConstant's constants with the same names are 301008
     * to 301010.
     */
    public static final int BLUETOOTH_LE_DETAIL = 2000;
    public static final int BLE_CIRCLE_SCAN = 2001;
    public static final int BLE_CIRCLE_SCAN_WAIT = 2002;
    public static final int TOOL_AUTO_CLOSE = 2001;
    public static final int MSG_NOT_DO_WORK = 900;//点击无用
    public static final int MSG_SUBMIT_HOMEWORK = 800;//提交作业
    public static final int MSG_UPLOAD = 200;
    public static final int MSG_TEACHER_COMMENT = 300;
    public static final int MSG_THREAD_CODE = 400;    //情景id
    public static final int MSG_OFFLINE_DOWNLOAD_PROCESS = 500;
    public static final int MSG_OFFLINE_DISPOSE = 600;//离线数据处理
    /**
     * These are key names, not message codes; OFFLINE_DOWNlOAD_KEY holds the same string as
     * IntentConfig.OFFLINE_DOWNlOAD_KEY, so both constants name one entry.
     */
    public static final String OFFLINE_DISPOSE_KEY = "offLineDisposeKey";
    public static final String OFFLINE_DOWNlOAD_KEY = "offLineDownKey";
    public static final int MSG_OFFLINE_REQ_DEL = 501;
    public static final int MSG_OFFLINE_START = 502;
    public static final int MSG_JIEGOU = 1000;
    public static final int MSG_LOADING_STOP = 1001;
    public static final int MSG_RESTART_TIME_THREAD = 1002;
    public static final int MSG_INSERT_PIC = 1003;    //插入图片
    public static final int MSG_INSERT_TEMPLATE = 1004; //插入模板
    /**
     * The 700 to 702 codes distinguish how a Bluetooth connection is started: automatically,
     * manually or as a reconnect.
     */
    public static final int MSG_BLUETOOTH_CONNECT_AUTOMATICALLY = 700;    //蓝牙自动连接
    public static final int MSG_BLUETOOTH_CONNECT_MANUALLY = 701;    //蓝牙手动连接
    public static final int MSG_BLUETOOTH_CONNECT_RESET = 702;    //蓝牙重连

    //离线书下载
    public static final int MSG_OFF_LINE_DOWNLOAD = 3001;
    //下载面下载
    public static final int MSG_OFF_LINE_FILE_DOWNLOAD = 3002;

    //手机识别大题
    public static final int MSG_SPECIAL_AREA_QVCODE = 4001;
    /**
     * 4002 follows MSG_SPECIAL_AREA_QVCODE (4001) in the same 4000 group.
     */
    public static final int MSG_SPECIAL_AREA_QA_PARSE = 4002;

    /**
     * Audio codes sit in the 12000 range; MSG_AUDIO_RECORD_RELEASE keeps the value 12005 in
     * MsgConstant too, while MsgConstant gives the other two 201014 and 201015.
     */
    public static final int MSG_AUDIO_POISTION_CHANGED = 12002;    //播放录音实时更新Seekbar的位置
    public static final int MSG_AUDIO_LENGTH = 12003;            //声音文件长度
    public static final int MSG_AUDIO_RECORD_RELEASE = 12005;    //录音完成，无效点，释放资源用

    //录音
    public static final int MSG_CLOSE_SAVE = 12004;                    //用于关闭录音的弹出框
    public static final int MSG_INVALID_PEN = 12006;                    //无效笔关闭
    public static final int MSG_NOTE_SHARE = 12007;
    public static final int MSG_NOTE_SPEECH_FINISHED = 12008;
    public static final int MSG_ERROR_SIGN = 12008;
    public static final int MSG_CLOSE_OFFLINE_DOT_DLG = 12009;


    //课件
    public static final int MSG_SPECIAL_AREA_RECT = 12015;    //情景框
    public static final int MSG_FINISH_PICTURE = 12016;        //图片处理完成，上传显示

    //错题
    public static final int MSG_IMPORT_COUREWARE = 12017;//错题导入课件
    //我的书本列表
    public static final int MSG_ITEM_DELETE = 12018;    //删除
    public static final int MSG_ITEM_TOP = 12019;        //置顶
    public static final int MSG_ITEM_MODIFY_NAME = 12020;
    public static final int MSG_FINISH_HEAD_CROP_IMAGE = 12021;//裁剪头像消息
    public static final int MSG_FINISH_OTHER_CROP_IMAGE = 12022;//裁剪图片消息


    //驱动
    public static final int MSG_OFFLINE_DOT_QUERY = 12007;
    //驱动
    public static final int MSG_OFFLINE_DOT_RECEIVE = 12023;
    public static final int MSG_OFFLINE_DOT_RECEIVE_FINISHED = 12024;

    //userHead
    public static final int MSG_USER_HEAD = 12001;//用户头像显示


    //详情
    public static final int MSG_SHARE_SUCESS = 12010;
    public static final int MSG_SHARE_FAILED = 12011;
    public static final int MSG_SHARE_CANCEL = 12012;

    public static final int MSG_ELEMENT_PLAY_VIDEO = 12013;//WebView中播放视频
    public static final int MSG_ELEMENT_WEB = 12014;//WebView中跳转

    //OCR
    public static final int MSG_OCR_INIT = 10001;//OCR环境初始化
}
