/*
 * Holds the app's server endpoint addresses, request codes and string keys as static constants.
 * Most addresses are built by joining a path segment onto a base address that is read once, while
 * the class initializes, from the smartbook.server system property. The endpoints then hang off a
 * few shared prefixes: the user API, the student API and the resources folder. The fields
 * initialize in source order, so URL_BASE must stay above every field that uses it; a field moved
 * above it would see null and produce an address starting with "null".
 */
package com.ralsato.smartbook.network;

/**
 * xxxUrl xxx表示模块，Url表示功能
 *
 */
public class ServerURL {
    /**
     * The property is read only once, here, so setting smartbook.server after this class has
     * loaded changes none of the addresses derived from it.
     */
    public static final String URL_BASE = getBaseURL();
    /**
     * The share image address is fixed and ignores the server override, unlike url_image_share,
     * which is built from the resources prefix; with the default base they point at different
     * hosts.
     */
    public static final String URL_SHARE = getShareImg();
    public static final String URL_SERVER = URL_BASE + "api.php/1_3/user/";
    /**
     * This is a sibling prefix to URL_SERVER with a different final segment, "Student/" instead of
     * "user/".
     */
    public static final String URL_STUDENT = URL_BASE + "api.php/1_3/Student/";
    public static final String RUL_resources = URL_BASE + "resources/" ;

    public static String getBaseURL(){
        // A run points the app at another server with -Dsmartbook.server=http://127.0.0.1:PORT/
        return System.getProperty("smartbook.server", "https://app.example:443/");
    }

    /**
     * Returns a fixed address on its own host and port, so the smartbook.server override does not
     * affect it.
     */
    public static String getLiveURL(){
        return "http://live.example:8077/api.php/1_3/Live/";
    }

    /**
     * Returns a fixed address for the share image, independent of URL_BASE.
     */
    public static String getShareImg(){
        return "http://share.example/resources/img/index/ic_launcher.png";
    }


    public static final String url_login = URL_SERVER + "Login";
    public static final String url_loginEx = URL_SERVER + "LoginEx";
    public static final String url_phone_register = URL_SERVER + "PhRegister";
    public static final String url_phone_registerEx = URL_SERVER + "PhRegisterEx";
    /**
     * Builds the same address as URL_ENCRYPT_SMS_VERIFYEX2 further down, since both append
     * "PhRegisterExNew" to URL_SERVER.
     */
    public static final String url_phone_registerEx2 = URL_SERVER + "PhRegisterExNew";
    public static final String url_account_register = URL_SERVER + "OrdRegister";
    public static final String url_validata = URL_SERVER + "validate_phone";
    public static final String url_verification = URL_SERVER + "Get_password";
    /**
     * Builds the same address as url_new_verification, since both append "P_forgotpwd" to
     * URL_SERVER.
     */
    public static final String url_forget_verification = URL_SERVER + "P_forgotpwd";
    public static final String url_retrieve_pwd = URL_SERVER + "Retrieve_pwd";
    public static final String url_retrieve_pwdEX = URL_SERVER + "Retrieve_pwdEx";
    /**
     * Builds the same address as URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWDEX2, since both append
     * "Retrieve_pwdExNew".
     */
    public static final String url_retrieve_pwdEX2 = URL_SERVER + "Retrieve_pwdExNew";
    public static final String url_tucao = URL_SERVER + "Complaints";
    public static final String url_invite_code = URL_SERVER + "Invite_code";
    public static final String url_head_upload = URL_SERVER + "upload";
    public static final String url_get_avatar = URL_SERVER + "Get_avatar";

    /**
     * The prefix is chosen field by field in this block: most entries use URL_STUDENT, but several
     * account entries, such as the avatar, email, phone, password, push, logout and invite
     * endpoints, use URL_SERVER.
     */
    public static final String url_my_class = URL_STUDENT + "My_class";
    public static final String url_class_count = URL_STUDENT + "Class_num";
    public static final String url_avatar_realname = URL_SERVER + "Get_idstr_avatar";
    public static final String url_work_list = URL_STUDENT + "Job_listing";
    public static final String url_class_test = URL_STUDENT + "Class_testing";
    public static final String url_join_class = URL_STUDENT + "Join_class";
    public static final String url_my_teacher = URL_STUDENT + "My_teacher";
    public static final String url_class_list = URL_STUDENT + "Class_list";
    public static final String url_class_list_new = URL_STUDENT + "Class_listing";
    public static final String url_wrong_count = URL_STUDENT + "Wrong_question";
    public static final String url_mistake_body = URL_STUDENT + "Check_error_problem2";
    public static final String url_homework_body = URL_STUDENT + "Do_homework2";
    public static final String url_person_info = URL_STUDENT + "Personal_information";
    public static final String url_homework_judged = URL_STUDENT + "Correcting_homework2";
    public static final String url_class_member = URL_STUDENT + "Member_info";
    public static final String url_look_student = URL_STUDENT + "sMember_info";
    public static final String url_look_teacher = URL_STUDENT + "tMember_info";
    public static final String url_submit_job = URL_STUDENT + "Submit_job_new";
    public static final String url_subject_load = URL_STUDENT + "Subject_load";
    public static final String url_universal_box = URL_STUDENT + "universal_box2";
    public static final String url_abort_class = URL_STUDENT + "Out_class";
    public static final String url_find_homework = URL_STUDENT + "Find_homework2";
    public static final String url_account_security = URL_SERVER + "Account_security";
    public static final String url_eamil_authentication = URL_SERVER + "Email_authentication";
    public static final String url_bind_email = URL_SERVER + "Bindingemail";
    public static final String url_phone_authentication = URL_SERVER + "Bind_authentication";
    public static final String url_bind_phone = URL_SERVER + "bindingphone";
    public static final String url_del_errorwork = URL_STUDENT + "Del_errorwork";
    public static final String url_error_homework = URL_STUDENT + "Error_homework2";
    public static final String url_retrieve_password = URL_SERVER + "Retrieve_pwdsend";
    public static final String url_reset_password = URL_SERVER + "Reset_password";
    public static final String url_info_revise = URL_STUDENT + "Info_revise";
    public static final String url_push = URL_SERVER + "Jpush";
    public static final String url_class_report = URL_STUDENT + "Learn_report";
    public static final String url_class_plan = URL_STUDENT + "Learn_plan";
    public static final String url_logout = URL_SERVER + "Exit_login";
    public static final String url_isjoin_class = URL_STUDENT + "Isset_class";
    public static final String url_invitee_friend = URL_SERVER + "Invited_friends";
    public static final String url_expired_job = URL_SERVER + "Expired_job";
    public static final String url_study_report = URL_STUDENT + "studyreport";
    /**
     * "class_listing" differs from url_class_list_new's "Class_listing" only in letter case, so
     * the two strings are not equal.
     */
    public static final String url_recommend_class = URL_STUDENT + "class_listing";
    public static final String url_new_verification = URL_SERVER + "P_forgotpwd";
    public static final String url_image_share = RUL_resources + "img/index/ic_launcher.png";
    public static final String url_get_static = URL_STUDENT + "Rejected";

    // 得到服务器是否拥有该手机号的验证请求Url
    public static final String URL_PHONE_CHECK = URL_SERVER + "isValidPhone";

    // 得到加密短信验证码URL
    public static final String URL_ENCRYPT_SMS_VERIFY = URL_SERVER + "getcode";

    // 得到忘记密码加密短信验证码URL
    public static final String URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWD = URL_SERVER + "getCodeForForgetPwd";

    // 新得到加密短信验证码URL
    public static final String URL_ENCRYPT_SMS_VERIFYEX = URL_SERVER + "getcodeEx";
    // 新得到忘记密码加密短信验证码URL
    public static final String URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWDEX = URL_SERVER + "getCodeForForgetPwdEx";

    //新得到加密短信验证码URL_Add
    public static final String URL_ENCRYPT_SMS_VERIFYEX2 = URL_SERVER + "PhRegisterExNew";
    //新得到忘记密码加密短信验证码URL_Add
    public static final String URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWDEX2 = URL_SERVER + "Retrieve_pwdExNew";

    /**
     * Points at a static HTML page under "uploads/" on the configurable base, not under the
     * api.php path.
     */
    public static final String url_webview = URL_BASE + "uploads/agreement.html";
    /**
     * Unlike the other API fields, this one builds on URL_BASE directly, using the "config"
     * segment instead of the user or Student prefixes.
     */
    public static final String URL_PLATFORM_GRADES = URL_BASE + "api.php/1_3/config/platformgradestructure";
    /**
     * Ends with "token=", so a caller must append the token value to get a usable address.
     */
    public static final String APP_SHARE = URL_BASE + "api.php/1_3/Html/share?token=";
    /**
     * Keeps a trailing slash after "appUpdate", so anything appended becomes a further path
     * segment.
     */
    public static final String UPDATE_URL = URL_BASE + "api.php/1_3/Order/appUpdate/";



    //智慧书返回
    public static final int REQUEST_CODE_LOGIN = 00;
    /**
     * A leading zero makes an integer literal octal in Java. The values 00 to 06 match their
     * decimal meaning only because every digit is below 8, so a literal written as 08 would not
     * compile, which is why 8 is written plainly.
     */
    public static final int REQUEST_PHONE_REGISTER = 01;
    public static final int REQUEST_ACCOUNT_REGISTER = 02;
    public static final int REQUEST_CODE_VALIDATE = 04;
    public static final int REQUEST_CODE_VERIFICATION = 06;
    public static final int REQUEST_CODE_FORGETPWD_VERIFICATION = 8;
    public static final int REQUEST_CODE_RETRIEVE_PWD = 10;
    public static final int REQUEST_CODE_GETCITY = 12;
    public static final int REQUEST_CODE_GETCITYLIST = 14;
    public static final int REQUEST_CODE_GETCITYLIST_AREA = 16;
    public static final int REQUEST_CODE_CHO_SCHOOL = 18;
    public static final int REQUEST_CODE_PSL_INFO = 20;
    public static final int REQUEST_CODE_COMPLAINTS = 22;
    public static final int REQUEST_CODE_INVITE_CODE = 24;
    public static final int REQUEST_CODE_MODIFY = 26;//修改成功
    public static final int REQUEST_CODE_SET_PWD = 28;//设置新密码
    public static final int REQUEST_CODE_MY_CLASSES = 30;//我的班级
    public static final int REQUEST_CODE_REFRESH_CLASS = 32; //刷新我的班级
    public static final int REQUEST_CODE_CREATE_CLASSES = 34; //创建班级
    public static final int REQUEST_CODE_CLASS_COUNT = 36;//班级班号张数
    public static final int REQUEST_CODE_MODIFY_CLASSNAME = 38;//修改班级名称
    public static final int REQUEST_CODE_DISSOLVE_CLALSS = 40;//解散班级
    public static final int REQUEST_CODE_GET_AVATAR = 42;//获取头像
    /**
     * Every request code in this block is a distinct value, so a response can be matched to its
     * request by code alone.
     */
    public static final int REQUEST_CODE_ID_STR_AVATAR = 46;//相关人员的信息
    public static final int REQUEST_CODE_WORK_LIST = 48;//获取作业列表
    public static final int REQUEST_CODE_CLASS_TEST = 50;//班级测试
    public static final int REQUEST_CODE_JOIN_CLASS = 52;//加入班级
    public static final int REQUEST_CODE_MY_TEACHER = 54;//我的老师
    public static final int REQUEST_CODE_CLASS_LIST = 56;//班级列表
    public static final int REQUEST_CODE_WRONG_COUNT = 58;// 错题统计
    public static final int REQUEST_CODE_MISTAKE_BODY = 60;// 错题知识点
    public static final int REQUEST_CODE_CURRENTUSER_AVATAR = 62;//当前用户头像
    public static final int REQUEST_CODE_JOB_LIST = 64;//作业列表
    public static final int REQUEST_CODE_HOMEWORK_BODY = 66;//作业正文
    public static final int REQUEST_CODE_PERSON_INFO = 68;//人员信息
    public static final int REQUEST_CODE_HOMEWORK_JUDGED = 70;//老师批改
    public static final int REQUEST_CODE_CLASS_MEMBER = 72;//班级成员
    public static final int REQUEST_CODE_SUBMIT_JOB = 74;//提交答案
    public static final int REQUEST_CODE_SUBJECT_LOAD = 76;//上传图片之前需要验证
    public static final int REQUEST_CODE_UNIVERSIAL_BOX = 78;//通用返回
    public static final int REQUEST_CODE_ABORT_CLASS = 80;//退出班级
    public static final int REQUEST_CODE_FIND_HOMEWORK = 82;//查找作业
    public static final int REQUEST_CODE_ACCOUNT_SECURITY = 84;//账号安全
    public static final int REQUEST_CODE_EMAIL_AUTHENTICATION = 86;//邮箱验证_修改邮箱
    public static final int REQUEST_CODE_BIND_EMAIL = 88;//绑定邮箱URL
    public static final int REQUEST_CODE_PHONE_AUTHENTICATION = 90;//手机验证_手机修改
    public static final int REQUEST_CODE_BIND_PHONE = 92;//绑定手机号
    public static final int REQUEST_CODE_DEL_ERRORWORK = 94;//删除错题集
    /**
     * The codes step up by two, from 0 to 94 and then from 126 to 140, so the range in between is
     * unused.
     */
    public static final int REQUEST_CODE_RETRIEVE_PASSWPRD = 126;//找回密码
    public static final int REQUEST_CODE_RESET_PASSWORD = 128;//修改密码
    public static final int REQUEST_CODE_INFO_REVISE = 130;//修改个人信息
    public static final int REQUEST_CODE_JPUSH = 132;//推送
    public static final int REQUEST_CODE_LOGOUT = 134;//退出登陆
    public static final int REQUEST_CODE_ISJOIN = 136;//是否加入班级
    public static final int REQUEST_CODE_INVITEE = 138;//邀请好友
    public static final int REQUEST_CODE_STUDY_REPORT = 140;//学习报告

    /**
     * This is the highest request code, sitting above the 126 to 140 run.
     */
    public static final int REQUEST_CODE_PLATFORM_GRADES = 146;//平台年级


//    返回标示符
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * This is a string key, not a request code; it names an extra passed with a chat user's id.
     */
    public static final String EXTRA_USER_ID = "userId";
    /**
     * The three chat type values share one declaration and are numbered 1 to 3.
     */
    public static final int CHATTYPE_SINGLE = 1,CHATTYPE_GROUP = 2,CHATTYPE_CHATROOM = 3;
    /**
     * RESULT_CODE_COPY and RESULT_CODE_FORWARD equal REQUEST_CODE_VALIDATE and
     * REQUEST_CODE_VERIFICATION, so these codes are told apart only by where they are compared.
     */
    public static final int RESULT_CODE_COPY = 4 ,RESULT_CODE_DELETE = 5,RESULT_CODE_FORWARD = 6;


    /**
     * These item names and action strings are plain identifiers that are compared by value, so
     * each text must stay unique among them.
     */
    public static final String CHAT_ROBOT = "item_robots";
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";

//  ----  环信消息类型
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    /**
     * These keys name message attributes, which are looked up by exact string, so renaming one
     * changes which attribute is read.
     */
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

//  ----  获取环信表情
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    /**
     * This key goes with MESSAGE_ATTR_EXPRESSION_ID; both use the "em_" prefix.
     */
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";

//  ----  环信机器人
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

 //  ----系统动态地址
    //协议
    public static final String URL_SMART_BOOK_PROTOAL = "http://app.example/uploads/AgreementGainBook.html";
}
