package com.ralsato.smartbook;

/**
 * 操作事件
 *
 * <h3>编码规则</h3>
 * <p>
 * 菜单: xxx0xx
 * </p>
 * <ul>
 * <li>1xxx:控制</li>
 * <li>1x0x:录音</li>
 * <li>1x1x:截屏</li>
 * </ul>
 * <p>
 * 事件: xxx1xx
 * </p>
 * <ul>
 * <li>1xxx: 给上级使用</li>
 * </ul>
 * <br>
 * <h4>菜单编码详细</h4>
 * <ul>
 * <li>1xxx:控制</li>
 * <li>10xx:控制条(录音)</li>
 * <li>16xx:控制条(截屏)</li>
 * <li>17xx:动作操作</li>
 * <li>18xx:翻页</li>
 * <li>19xx:左边控制</li>
 * </ul>
 * <br>
 * <h3>动作编码详细</h3>
 * <p>
 * </p>
 * <ul>
 * <li>1xxx: 给上级使用</li>
 * </ul>
 * <br>
 */
public class DrawAction {

    /** 默认1xxx:控制 */
    public static final int ACTION_PAGE_ADD = 120001;// 翻页添加页
    /**
     * Every code in this class is distinct, so one switch can tell them apart. New values must not
     * reuse any range below. Page controls use 1200xx.
     */
    public static final int ACTION_PAGE_DELETE = 120002;// 翻页删除页
    public static final int ACTION_PAGE_SHOT = 120003;// 翻页截屏
    public static final int ACTION_PAGE_ONEKEY_COVER = 120004;// 一键封面
    public static final int ACTION_PAGE_LEFT = 120005;// 向左翻页
    public static final int ACTION_PAGE_RIGHT = 120006;// 向右翻页
    public static final int ACTION_PAGE_SMART_PEN_WAIT = 120007;// 点阵笔等待连接
    public static final int ACTION_PAGE_SMART_PEN_CONNECTED = 120008;// 点阵笔已连接

    /**
     * Uses the five-digit 250xx series, shared with ACTION_USE_ERASER_ONLY (25002) and
     * ACTION_USE_PEN_ONLY (25003).
     */
    public static final int ACTION_DOWN_PEN_CONN = 25001;// 点阵笔已连接

    /** 1x0x:录音 */
    public static final int ACTION_RECORD_START = 110001;// 开始录制
    /**
     * Recording controls use 1100xx, from 110001 to 110005.
     */
    public static final int ACTION_RECORD_PAUSE = 110002;// 录制暂停
    public static final int ACTION_RECORD_STOP = 110003;// 录制结束
    public static final int ACTION_RECORD_RESUME = 110004;// 录制继续
    public static final int ACTION_RECORD_DELETE = 110005;// 删除录制

    /** 1x1x:截屏 */
    // 录制菜单
    public static final int ACTION_RECORD_LEFT_MENU = 130001;// 录制弹出左侧控制时间
    /**
     * Recording menu events use 1300xx; 130001 to 130008 are taken.
     */
    public static final int ACTION_RECORD_PEN_SELECT = 130002;// 录制弹出笔选择事件
    public static final int ACTION_RECORD_EDIT_MODE = 130003;// 录制弹出编辑模式事件
    public static final int ACTION_RECORD_ERASER = 130004;// 录制弹出橡皮事件
    public static final int ACTION_RECORD_DRAW_SHAPE = 130005;// 录制弹出绘制图形事件
    public static final int ACTION_RECORD_PEN_COLOR_SELECT = 130006;// 录制弹出选择笔颜色事件
    public static final int ACTION_RECORD_LIGHT_PEN = 130007;// 录制弹出激光笔事件
    public static final int ACTION_RECORD_OTHER = 130008;// 录制弹出其它事件

    // 编辑菜单
    public static final int ACTION_RECORD_EDIT = 140001;// 编辑笔记
    /**
     * Edit menu uses 1400xx; the eraser menu below uses 1500xx.
     */
    public static final int ACTION_RECORD_SCREEN = 140002;// 全屏

    // 橡皮菜单
    public static final int ACTION_ERASER_CLEAR_ERASER = 150001;// 清除当前页


    /** 16xx:控制条(截屏) */
    public static final int ACTION_DOWN_CAMERA_VIDEO = 160001;// 摄像头视频
    /**
     * Bottom-bar inserts use 1600xx, from 160001 to 160006.
     */
    public static final int ACTION_DOWN_CAMERA_PIC = 160002;// 摄像头视频拍照
    public static final int ACTION_DOWN_PHOTO_ALUM = 160003;// 相册
    public static final int ACTION_DOWN_TEXT_TYPE_FACE = 160004;// 文本输入
    public static final int ACTION_DOWN_WEB_SITE = 160005;// 网址
    public static final int ACTION_DOWN_SKETCH_VIEW_BACKGROUND = 160006;// 画板背景

    /** 17xx:动作操作 */
    public static final int ACTION_DOWN_BACK = 170001;// 返回
    /**
     * Actions use 1700xx and run contiguously to 170022, so the next free value is 170023.
     */
    public static final int ACTION_DOWN_PEN = 170002;// 笔
    public static final int ACTION_DOWN_ERASER = 170003;// 橡皮
    public static final int ACTION_DOWN_RECORD = 170004;// 录制
    public static final int ACTION_DOWN_TRAJECTORY = 170005;// 轨迹
    public static final int ACTION_DOWN_MY_VIDEO = 170006;// 我的视频录制
    public static final int ACTION_DOWN_BLUETOOTH_PEN = 170007;// 连接蓝牙笔
    public static final int ACTION_DOWN_TEACHER_COMMENT = 170008;// 老师点评
    public static final int ACTION_DOWN_TOOL_COMPILE = 170009;// 工具编辑
    public static final int ACTION_DOWN_SHARE_NOTE = 170010;// 分享笔记
    public static final int ACTION_DOWN_PIC_SELECTED = 170011;// 图片多选事件
    public static final int ACTION_DOWN_RECOGNATION = 170012;// 识别
    public static final int ACTION_DOWN_MORE = 170013;// 更多
    public static final int ACTION_VIDEO_LIST = 170014;// 視頻列表
    public static final int ACTION_VIDEO_SAVE = 170015;// 視頻保存
    public static final int ACTION_TEMPLATE = 170016;// 模板
    public static final int ACTION_PDF_EXPORT = 170017;// PDF导出
    public static final int ACTION_PDF_MY = 170018;// 我的PDF
    public static final int ACTION_PHOTO_EXPORT = 170019;// 图片导出
    public static final int ACTION_IMPORT_COURSEWARE = 170020;// 导入课件
    public static final int ACTION_OEPN_CAMERA = 170021;// 开启摄像头
    public static final int ACTION_OEPN_CURSOR = 170022;// 开启光标

    /** 18xx:翻页 */
    public static final int ACTION_DOWN_LEFT_PAGE = 180001;// 向左翻页
    /**
     * Paging and outline actions use 1800xx, from 180001 to 180006.
     */
    public static final int ACTION_DOWN_RIGHT_PAGE = 180002;// 向右翻页
    public static final int ACTION_DOWN_SUBMIT_PAGE = 180003;// 提交翻页(退出编辑)
    public static final int ACTION_DOWN_CATEGORY_PAGE = 180004;// 编目翻页(退出编辑)
    public static final int ACTION_OUTLINE = 180005;// 目录
    public static final int ACTION_OUTLINE_CLICK = 180006;// 目录点击

    /** 19xx:左边控制 */
    public static final int ACTION_DOWN_LEFT_MENU = 190001;// 左侧控制条


    /** 1xxx: 给上级使用 */
    // 知道
    public static final int ACTION_DOWN_KNOW = 230001;// 知道

    // 编译类型
    public static final int ACTION_DOWN_COMPILE_PEN = 240001;// 编辑笔
    /**
     * Parent-level codes use the 2x0001 values: 230001 and 2400xx.
     */
    public static final int ACTION_DOWN_COMPILE_ERASER = 240002;// 编辑橡皮


    /**
     * Continues the 250xx series after ACTION_DOWN_PEN_CONN (25001).
     */
    public static final int ACTION_USE_ERASER_ONLY = 25002;
    public static final int ACTION_USE_PEN_ONLY = 25003;




    /** 绘图动作 */
    public static final int GRAPH_BASE = 1000;


    /**
     * Shape codes equal GRAPH_BASE + 1 through GRAPH_BASE + 23 (1001 to 1023). They are written as
     * literals, so changing GRAPH_BASE does not move them.
     */
    public static  final int DRAW_ACTION_STRAIGHT = 1001;   //直线
    public static  final int DRAW_ACTION_DOTTED_STRAIGHT = 1002;       //虚线
    public static  final int DRAW_ACTION_ELLIPSE = 1003;    //椭圆
    public static  final int DRAW_ACTION_RECTANGLE = 1004;   //矩形
    public static  final int DRAW_ACTION_POLYGON = 1005;     //多边形
    public static  final int DRAW_ACTION_ARROW = 1006;       //箭头
    public static  final int DRAW_ACTION_STAR = 1007;        //五角星
    public static  final int DRAW_ACTION_BUBBLE = 1008;      //气泡
    public static  final int DRAW_ACTION_CURVE = 1009;        //曲线
    public static  final int DRAW_ACTION_AXIS = 1010;         //数轴
    public static  final int DRAW_ACTION_ISOSCELES_TRIANGLE = 1011;    //等腰三角形
    public static  final int DRAW_ACTION_REGULAR_TRIANGLE = 1012;  //正三角形
    public static  final int DRAW_ACTION_SQUARE = 1013;            //正方形
    public static  final int DRAW_ACTION_CIRCLE_ = 1014;            //圆
    public static  final int DRAW_ACTION_ANGLE = 1015;             //角
    public static  final int DRAW_ACTION_PARABOLA = 1016;           //抛物线
    public static  final int DRAW_ACTION_CUBE = 1017;               //立方体
    public static  final int DRAW_ACTION_RAINBOW = 1018; //彩虹
    public static  final int DRAW_ACTION_RHOMBUS = 1019; // 菱形
    public static  final int DRAW_ACTION_RIGHT_TRIANGLE = 1020;   //直角三角形
    public static  final int DRAW_ACTION_ISOSCELES_RIGHT_TRIANGLE = 1021; //等腰直角三角形
    public static  final int DRAW_ACTION_CYLINDER = 1022;             //圆柱
    public static  final int DRAW_ACTION_CONE = 1023;                  // 圆锥



    /** 草稿纸动作 */
    public static final int WORD = 100001;// 文字记录
    /**
     * Scratch-paper actions use 1000xx, six digits, so they cannot collide with the four-digit
     * shape codes.
     */
    public static final int LINE = 100002;// 线段
    public static final int DOTTED_LINE = 100003;// 虚线段
    public static final int PEN_LINE = 100004;// 笔线段
    public static final int MARK_LINE = 100005;// 标记线段

    /** 素材动作 */
    public static final int IMAGE = 300001;// 图片
    public static final int PPT = 300002;// PPT
    public static final int TEXT = 300003;// 文本

    /** 页面动作, 截屏等 */
    public static final int PAGE = 3000001;// 页相关操作, 添加删除等
    /**
     * Page actions have seven digits (3000001 and up), one digit longer than the material codes
     * 300001 to 300003.
     */
    public static final int CURSOR = 3000002;// 光标
    public static final int GLOBAL_ZOOM = 3000003;// 整体缩放
    public static final int GLOBAL_MOVE = 3000004;// 整体平移

    /** 编辑动作 */
    public static final int MOVE = 400001; // 移动
    public static final int SELECTION = 400002; // 选择
    public static final int MULTI_SELECTION = 400003; // 多选, 复合动作
    public static final int CROP = 400004; // 切割线段

    /** 删除动作 */
    public static final int ERASER = 900001; // 橡皮擦除动作, 可以删除线, 矩形等标记, 暂时不删除像素级别的
    public static final int CLEAN_ALL = 900002; // 全部删除,参照删除当前页

    /**
     * Shares the 9000xx delete range with ERASER and CLEAN_ALL.
     */
    public static final int COLOR_PICKER = 900003; // 颜色选择

    /** 撤销动作 */
    public static final int UNDO = 500001; // 撤销动作, 支持删除,移动,编辑,缩放
    /**
     * Undo and redo use 5000xx; MARK uses 6000xx.
     */
    public static final int REDO = 500002; // 重做

    /** 标记动作 */
    public static final int MARK = 600001; // 标记

    /** -------------------------------以下为直播专用-------------------------------- */
    public static final int LIVING = 991000; // 通用直播
    /**
     * Live-streaming codes start at 991000; 991001 to 991008 are unused.
     */
    public static final int LIVING_STOP = 991009; // 停止直播

    /** ***************************截屏动作********************************* */
    /** 参数SCREEN_RATIO = 比例 IMAGE = 应用图片个数文件数量, 如果有的话 */
    public static final int SCREEN_RATIO = 1010001; // 调整截屏比例
}
