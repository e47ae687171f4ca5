/*
 * Key strings for saved settings and user data: pen and eraser tools, login details, grade and
 * subject lists, paired pen addresses and the last book sync time. Each constant is only a key
 * name; renaming a constant leaves stored data reachable, but editing its string makes reads look
 * under a different key and miss values saved earlier.
 */
package com.ralsato.smartbook.config;

/**
 * sp的配置
 */
public class SPConfig {
    /**
     * The stored string is "bookById", which differs from the constant name BOOK_BUY_STATUS.
     */
    public static final String BOOK_BUY_STATUS = "bookById";
    public static final String BOOK_RAWID = "bookRawId";
    public static final String FIRST_CLICK = "firstClick";

    public static final String PEN_WIDE_PROGRESS = "penWideProgress";    //笔的初始宽度
    public static final String PEN_COLOR_NUM = "penColorNum";    //画笔颜色

    public static final String DEFINITION_TYPE = "definition_type";    //笔迹清晰度

    public static final String USER_INFO_EX = "userInfoex";    //信息
    public static final String USER_INFO = "userInfo";    //信息
    public static final String USER_HEAD = "userHead";    //用户头像
    public static final String USER_PWD = "password";    //密码
    public static final String USER_LAST_LONIN_TYPE = "lastLoginType";    //登陆方式
    public static final String USER_OPENID = "openid";    //微信登陆openid
    public static final String USER_PHONE = "phone";    //电话号码

    public static final String GRADE_INFO = "gradeinfos";    //年级
    public static final String SUBJECT_INFO = "subjectinfos";    //科目
    public static final String KNOWLEDGE_MSG = "knowledge";    //知识点

    public static final String STUDENTINCLASS = "studentInClass";    //班级
    public static final String PLAT_FORM_GRADE_INFO = "platInfo";    //登录时学生信息，是list类型，需要转换


    public static final String FIRST_CONNECT_PEN = "FIRST_CONNECT_PEN";    //第一次使用压感笔，连接蓝牙笔时提示
    public static final String PEN_TOOL_SETTING = "PEN_TOOL_SETTING";    //笔迹粗细，颜色
    public static final String ERASER_TOOL_SETTING = "ERASER_TOOL_SETTING";    //橡皮屏屏擦，区域擦
    public static final String BLUETOOTH_PEN_NAME = "blueToothPenName";    //蓝牙笔名称
    public static final String BLUETOOTH_PEN_ADDRESS = "blueToothPenAddress";    //蓝牙笔地址
    /**
     * Unlike the neighbouring pen keys, this key is "SPP_MAC" rather than a camelCase form of its
     * name.
     */
    public static final String BLUETOOTH_PEN_SPP_ADDRESS = "SPP_MAC";    //蓝牙SPP通道地址

    public static final String BOOK_SYNC_TIME = "BOOK_SYNC_TIME";    //同步书的最新时间
}
