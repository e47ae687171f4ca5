/*
 * Builds server endpoint addresses as string constants, each made by appending a path to
 * SERVER_BASE, which itself adds api.php/1_3 to ServerURL.URL_BASE. Paths are grouped by the
 * segment after the base: user, bookService, teacher, student, resources, Html, KnowledgeVideo,
 * VideoCourseware, goodsService and notebook. The class has no methods, and its values are fixed
 * once it initializes. BOOK_DOWNLOAD is the only address that ends in an open segment, bookid_,
 * and it carries no identifier of its own.
 */
package com.ralsato.smartbook.network;

public class NetWorkUrl {
    /**
     * No slash is inserted between URL_BASE and api.php, so the join depends on how URL_BASE ends.
     * Every path below starts with a slash, so USER_LOGIN takes the form URL_BASE followed by
     * api.php/1_3/user/Login.
     */
    public static final String SERVER_BASE = ServerURL.URL_BASE + "api.php/1_3";
    //用户登录接口
    public static final String USER_LOGIN = SERVER_BASE + "/user/Login";
    public static final String USER_LOGINEX = SERVER_BASE + "/user/loginEx";
    public static final String URL_PHONE_REGISTER_LIANGSHISHU = SERVER_BASE + "/user/PhRegister_Liangshishu";//校验手机号码是否已经注册
    public static final String USER_LOGIN_LIANGSHISHU = SERVER_BASE + "/user/login_Liangshishu";//用户登录
    public static final String URL_CHANGE_PWD_LIANGSHISHU = SERVER_BASE
            + "/user/Change_pwd_Liangshishu";//修改密码
    /**
     * The constant name says RESET, but the path is Retrieve_pwd_Liangshishu. The string, not the
     * name, decides which endpoint is reached.
     */
    public static final String URL_RESET_PWD_LIANGSHISHU = SERVER_BASE
            + "/user/Retrieve_pwd_Liangshishu";//重置密码
    public static final String URL_SMSCODE_REGISTER_LIANGSHISHU = SERVER_BASE
            + "/user/getcode_reg_Liangshishu";//获取注册验证码
    public static final String URL_SMSCODE_RESET_PWD_LIANGSHISHU = SERVER_BASE
            + "/user/getcode_retrieve_Liangshishu";//获取重置密码验证码
    //获取书籍列表接口
    public static final String GET_BOOK_LIST= SERVER_BASE + "/bookService/getBookList";
    public static final String GET_BOOK_DETAIL = SERVER_BASE + "/bookService/getBookDetail";
    /**
     * The name says LINE, but the path requests getBookOutline.
     */
    public static final String GET_BOOK_LINE = SERVER_BASE + "/bookService/getBookOutline";

    //上传手写板笔迹接口
    public static final String UPLOAD_BOOK_PAGE_REMARK= SERVER_BASE + "/bookService/putBookPageRemark";
    //老师点评接口
    public static final String TEACHER_COMMENT = SERVER_BASE + "/bookService/putBookPageComment";
    //查询老师点评接口
    public static final String QUERY_TEACHER_COMMENT = SERVER_BASE + "/bookService/queryBookPageComment";
    //查询书页详情
    public static final String QUERY_BOOK_PAGE_DETAIL= SERVER_BASE + "/bookService/getBookPageDetail";
    //用户退出登录接口
    public static final String USER_EXIT_LOGIN = SERVER_BASE + "/user/Exit_login";
    //用户注销接口
    public static final String USER_LOG_OFF = SERVER_BASE + "/user/cancellation";
    //知识点接口
    public static final String GET_KNOWLEDGE = SERVER_BASE + "/teacher/wk_kle_point";
    //老师上传课件接口
    public static final String TEACHER_UPLOAD_COURSE = SERVER_BASE + "/teacher/uploadCourse";
    //获取老师微课列表接口
    public static final String GET_TEACHER_COURSE = SERVER_BASE + "/teacher/myCourse";
    //修改老师课件接口
    public static final String UPDATE_MODIFY_COURSE_STATE = SERVER_BASE + "/teacher/modifyCourse";
    //查询课件详情接口
    public static final String QUERY_COURSE_DETAIL = SERVER_BASE + "/teacher/getCourseById";
    //反馈页面
    public static final String FEED_BACK = SERVER_BASE + "/teacher/feedback";
    //设置个人中心接口
    public static final String URL_PERINFO = SERVER_BASE + "/teacher/Psl_profile";
    //获取头像接口
    public static final String GET_USER_HEAD = SERVER_BASE + "/user/Get_avatar";
    //选择院校接口
    public static final String GET_SCHOOL_INFO = SERVER_BASE + "/user/Cho_school";
    //获取 我的书籍列表接口
    public static final String URL_GET_MY_BOOKS = SERVER_BASE + "/bookService/mybooklists";
    //我的首页
    public static final String HOME_PAGE = SERVER_BASE + "/Html/index";
    //我的页面
    public static final String MY_PAGE = SERVER_BASE + "/Html/my";
    //我的班级列表接口
    public static final String MY_CLASS_LIST = SERVER_BASE + "/student/Class_listing";
    //书籍下载接口
    public static final String BOOK_DOWNLOAD = SERVER_BASE + "/resources/download/bookid_";
    //获取书籍列表接口
    public static final String BOOK_LIST = SERVER_BASE + "/bookService/getBookList";
    //添加我的课本接口
    public static final String URL_ADD_BOOK = SERVER_BASE + "/bookService/activeBook";
    //添加pen接口
    public static final String URL_ADD_PEN = SERVER_BASE + "/bookService/notifyDeviceMac";
    // 同步接口*-----------------------------------
    public static final String URL_SYNC_PUT_BOOK_PAGE = SERVER_BASE + "/bookService/syncPutBookPage";
    /**
     * The put and delete sync paths use the syncXxxBookPage form, while the zip download path
     * below uses appSyncDownloadBookPage, so the prefixes are not interchangeable.
     */
    public static final String URL_SYNC_DELETE_BOOK_PAGE = SERVER_BASE + "/bookService/syncDeleteBookPage";
    //下载笔迹 zip
    public static final String URL_SYNC_DOWNLOAD_BOOK_ZIP = SERVER_BASE + "/bookService/appSyncDownloadBookPage";
    //修改我的书籍信息
    public static final String URL_MODIFY_BOOK_INFO = SERVER_BASE + "/bookService/modifyMyBook";
    //----------------收藏接口begin----------------------
    public static final String URL_FAVOURITE_UPLOAD=SERVER_BASE + "/bookService/favourite_upload";
    /**
     * The favourite paths use lowercase words joined by underscores, unlike the camelCase
     * bookService paths around them.
     */
    public static final String URL_FAVOURITE_DELETE=SERVER_BASE + "/bookService/favourite_delete";
    public static final String URL_FAVOURITE_QUERY=SERVER_BASE + "/bookService/favourite_query";
    //----------------收藏接口end-----------------------

    public static final String URL_REGISTER_THIRD_LOGIN = SERVER_BASE + "/user/loginWithThird";
    //获取已使用笔记名称列表
    public static final String URL_BOOK_NOTENAMES = SERVER_BASE + "/bookService/notenameList";
    //删除我的书籍
    public static final String URL_BOOK_DELETE = SERVER_BASE + "/bookService/deletemyBook";
    //根据笔记名搜索书籍列表
    public static final String URL_SEARCH_BOOK_NOTENAME = SERVER_BASE + "/bookService/searchNotename";
    //获取书本模板图片
    public static final String URL_BOOK_TEMPLATE = SERVER_BASE + "/bookService/bookTemplate";
    //上传微课给教师APP
    public static final String URL_MICROCLASS_UPLOADCOURSE = SERVER_BASE + "/KnowledgeVideo/uploadCourse";
    //获取微课列表给教师APP
    public static final String URL_MICROCLASS_MY_VIDEO_LIST = SERVER_BASE + "/KnowledgeVideo/myVideolist";
    //获取微课详情 给教师APP
    public static final String URL_MICROCLASS_VIDEO_DETAIL = SERVER_BASE + "/KnowledgeVideo/getVideoDetailInfo";

    //上传视频课件到云端
    public static final String URL_COURSEWARE_UPLOAD = SERVER_BASE + "/VideoCourseware/uploadVideoCourseWare";
    //获取视频课件列表
    public static final String URL_COURSEWARE_LIST = SERVER_BASE + "/VideoCourseware/getVideoCourseWareList";
    //获取视频课件详细信息
    public static final String URL_COURSEWARE_DETAIL = SERVER_BASE + "/VideoCourseware/getVideoCourseWareDetails";
    //删除视频课件
    public static final String URL_COURSEWARE_DELETE = SERVER_BASE + "/VideoCourseware/deleteVideoCourseWare";

    //查询商品列表接口
    public static final String QUERY_GOODS_LIST = SERVER_BASE +"/goodsService/queryGoodsList";



    //-------------------云笔记接口------------------------
    //获取笔记列表接口
    public static final String URL_NOTE_LIST = SERVER_BASE+"/notebook/getNotesList";
    //获取笔记分类接口
    public static final String URL_NOTE_CATEGORY_LIST = SERVER_BASE+"/notebook/getNoteBookList";
    //创建笔记分类接口
    public static final String URL_NOTE_CATEGORY_ADD = SERVER_BASE+"/notebook/addNoteBook";
    //笔记置顶接口
    public static final String URL_NOTE_TOP = SERVER_BASE+"/notebook/addNoteInFront";
    //删除笔记
    public static final String URL_NOTE_REMOVE =  SERVER_BASE+"/notebook/removeNote";
    //删除笔记分类接口
    public static final String URL_NOTE_CATEGORY_DELETE =  SERVER_BASE+"/notebook/removeNoteBook";
    //修改笔记分类的名字
    public static final String URL_NOTE_CATEGORY_MODIFY_NAME =  SERVER_BASE+"/notebook/changeNoteName";
    //搜索笔记
    public static final String URL_NOTE_SEARCH =  SERVER_BASE+"/notebook/searchNote";
    //保存笔记
    public static final String URL_NOTE_SAVE =  SERVER_BASE+"/notebook/upLoadNote";
    //分享笔记接口
    public static final String URL_NOTE_SHARE_URL =  SERVER_BASE+"/notebook/shareNotehandle";
    //上传笔记中的图片
    public static final String URL_NOTE_UPLOAD_IMAGE =  SERVER_BASE+"/notebook/upLoadNoteImage";

}
