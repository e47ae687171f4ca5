/*
 * Integer message codes and two string keys shared by components that exchange messages. The codes
 * are grouped in rough ranges by feature, for example 12001–12009 for user and note actions and
 * 4001–4002 for the special area. The string keys pair with the offline download and offline parse
 * codes to name the payload sent with them.
 */
package com.cynorel.smartnote.config;

/**
 * Codes are plain int constants matched by value, so a new code needs a number distinct from those
 * of any messages it must be told apart from. Reusing a number makes the receiver treat the two
 * messages as one.
 */
public class HandlerConfig {

    /**
     * 数据处理结构
     */
    public static final int MSG_JIEGOU = 1000;

    /**
     * 加载完成，或者异常结束
     */
    public static final int MSG_LOADING_STOP = 1001;

    /**
     * 工具自动闭合
     */
    public static final int TOOL_AUTO_CLOSE = 2001;

    /**
     * 蓝牙笔详情
     */
    public static final int BLUETOOTH_LE_DETAIL = 2000;

    /**
     * 蓝牙笔信息
     */
    public static final int MSG_BLUETOOTH_PEN = 700;

    /**
     * 上传
     */
    public static final int MSG_UPLOAD = 200;

    /**
     * 老师点评
     */
    public static final int MSG_TEACHER_COMMENT = 300;

    /**
     * 无任何工作
     */
    public static final int MSG_NOT_DO_WORK = 900;

    /**
     * 下载离线数据
     */
    public static final int MSG_OFF_LINE_DOWNLOAD = 3001;
    /**
     * 获取离线数据key
     */
    public static final String OFFLINE_DOWNlOAD_KEY = "offLineDownKey";
    /**
     * 下载离线数据进度
     */
    public static final int MSG_OFFLINE_DOWNLOAD_PROCESS = 500;

    /**
     * 解析离线数据
     */
    public static final int MSG_OFFLINE_DISPOSE = 600;

    /**
     * 解析离线数据key
     */
    public static final String OFFLINE_DISPOSE_KEY = "offLineDisposeKey";

    /**
     * 请求线程二维码
     */
    public static final int MSG_THREAD_CODE = 400;

    /**
     * 提交答案
     */
    public static final int MSG_SUBMIT_HOMEWORK = 800;

    /**
     * OCR全文识别结果
     */
    public static final int MSG_OCR_INIT = 10001;

    /**
     * 用户头像存储
     */
    public static final int MSG_USER_HEAD = 12001;

    /**
     * 下载进度
     */
    public static final int MSG_DOWNLOAD_PROGRESS = 12002;

    /**
     * 添加笔记本
     */
    public static final int MSG_ADD_MYBOOK = 12003;

    /**
     * 删除笔记本
     */
    public static final int MSG_DEL_MYBOOK = 12004;

    /**
     * 搜索笔记名
     */
    public static final int MSG_SEARCH_NOTENAME = 12005;

    /**
     * 第三方登录跳转到注册页面
     */
    public static final int MSG_THIRD_LOGIN_REGISTER = 12006;

    /**
     * 我的笔记列表
     */
    public static final int MSG_MY_NOTENAMES = 12006;

    /**
     * 笔记分享
     */
    public static final int MSG_NOTE_SHARE = 12007;

    /**
     * 笔记语音播放完成
     */
    public static final int MSG_NOTE_SPEECH_FINISHED = 12008;

    /**
     * 笔记插入文本
     */
    public static final int MSG_NOTE_INSERT_TEXT = 12009;

    /**
     * 专区二维码
     */
    public static final int MSG_SPECIAL_AREA_QVCODE = 4001;

    /**
     * 专区问答获取
     */
    public static final int MSG_SPECIAL_AREA_QA_PARSE = 4002;
}
