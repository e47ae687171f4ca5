package com.ralsato.smartbook.network;

import android.content.Context;

import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.net.core.HeaderParamsManger;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpFileListener;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.net.ReqAddBook;
import com.ralsato.smartbook.bean.net.ReqAddPen;
import com.ralsato.smartbook.bean.net.ReqBookDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookListSupplement;
import com.ralsato.smartbook.bean.net.ReqBookNoteNames;
import com.ralsato.smartbook.bean.net.ReqBookOutlineSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageRemarkSupplement;
import com.ralsato.smartbook.bean.net.ReqBookTemplates;
import com.ralsato.smartbook.bean.net.ReqDeleteMyBook;
import com.ralsato.smartbook.bean.net.ReqFavouriteDelete;
import com.ralsato.smartbook.bean.net.ReqFavouriteQuery;
import com.ralsato.smartbook.bean.net.ReqFavouriteUpload;
import com.ralsato.smartbook.bean.net.ReqGoodList;
import com.ralsato.smartbook.bean.net.ReqModifyBook;
import com.ralsato.smartbook.bean.net.ReqRegisterUserThird;
import com.ralsato.smartbook.bean.net.ReqSearchBookNote;
import com.ralsato.smartbook.bean.net.ReqSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.ReqSyncPutBookPage;
import com.ralsato.smartbook.bean.net.ReqTeacherCommentSupplement;
import com.ralsato.smartbook.bean.net.RespAddBook;
import com.ralsato.smartbook.bean.net.RespAddPen;
import com.ralsato.smartbook.bean.net.RespBookInfo;
import com.ralsato.smartbook.bean.net.RespBookInfoNew;
import com.ralsato.smartbook.bean.net.RespBookListInfo;
import com.ralsato.smartbook.bean.net.RespBookNoteNames;
import com.ralsato.smartbook.bean.net.RespBookPageInfo;
import com.ralsato.smartbook.bean.net.RespBookTemplates;
import com.ralsato.smartbook.bean.net.RespClassInfo;
import com.ralsato.smartbook.bean.net.RespCourseware;
import com.ralsato.smartbook.bean.net.RespCoursewareList;
import com.ralsato.smartbook.bean.net.RespFavouriteQuery;
import com.ralsato.smartbook.bean.net.RespGoodList;
import com.ralsato.smartbook.bean.net.RespMicroClassDetail;
import com.ralsato.smartbook.bean.net.RespMicroClassList;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.bean.net.RespOutlineInfo;
import com.ralsato.smartbook.bean.net.RespSearchBookNote;
import com.ralsato.smartbook.bean.net.RespSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.RespTeacherInfo;
import com.ralsato.smartbook.bean.net.RespUserInfo;
import com.ralsato.smartbook.third.javabean.RespGFBase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络接口访问
 */
public class NetWorkData {

    /**
     * 用户注册 另外平台
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userRegisterEx(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_LOGINEX, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 用户登陆
     * type 固定为 3
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userLogin(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        // This writes into the caller's map. Any "type" the caller set is replaced with "3", and
        // the entry stays in the map after the call, so a reused map carries it into the next
        // request.
        params.put("type", "3");
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_LOGIN, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 用户登陆  另外平台
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userLoginEx(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_LOGINEX, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 用户注册接口
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userRegister_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        // The _LSS methods take their endpoints from NetWorkUrl, while the _Ex methods further
        // down take theirs from ServerURL.
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_PHONE_REGISTER_LIANGSHISHU, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 用户登陆接口
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userLogin_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_LOGIN_LIANGSHISHU, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 修改密码
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void changePwd_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_CHANGE_PWD_LIANGSHISHU, null, params, null, listen, RespBase.class);
    }

    /**
     * 重置密码
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void resetPwd_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_RESET_PWD_LIANGSHISHU, null, params, null, listen, RespBase.class);
    }

    /**
     * 这是注册的验证
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void getSMSCode_reg_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SMSCODE_REGISTER_LIANGSHISHU, null, params, null, listen, RespBase.class);
    }

    /**
     * 这是重置密码的验证
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void getSMSCode_reset_LSS(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SMSCODE_RESET_PWD_LIANGSHISHU, null, params, null, listen, RespBase.class);
    }

    /**
     * 修改密码
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void changePwd_Ex(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_reset_password, null, params, null, listen, RespBase.class);
    }

    /**
     * 第三方重置密码验证
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void getSMSCode_reset_Ex(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {

        HttpUtils.doPostJson(context, requestCode, ServerURL.URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWDEX, null, params, null, listen, RespBase.class);
    }

    /**
     * 第三方注册验证
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void getSMSCode_reg_Ex(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.URL_ENCRYPT_SMS_VERIFYEX, null, params, null, listen, RespBase.class);
    }

    /**
     * 第三方注册接口
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userRegister_Ex(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_phone_registerEx2, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 重置的密码
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void resetPwd_Ex(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_retrieve_pwdEX2, null, params, null, listen, RespBase.class);
    }

    /**
     * 退出登陆
     *
     * @param context
     * @param requestCode
     * @param userToken
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userExitLogin(Context context, int requestCode, String userToken, IHttpListen listen) throws CommonException, NetException {
        // A fresh map is built here, so the request holds only the token and nothing the caller
        // prepared.
        Map<String, Object> params = new HashMap<>();
        params.put("token", userToken);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_EXIT_LOGIN, null, params, null, listen, RespBase.class);
    }

    /**
     * 注销账号
     *
     * @param context
     * @param requestCode
     * @param userToken
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userLogoff(Context context, int requestCode, String userToken, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = new HashMap<>();
        // The same token is sent twice, under "userToken" and under "token". userExitLogin sends
        // only "token", so the two requests do not carry the same keys.
        params.put("userToken", userToken);
        params.put("token", userToken);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.USER_LOG_OFF, null, params, null, listen, RespBase.class);
    }

    /**
     * 手机号合法性检测
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void checkPhoneValid(Context context, Map<String, Object> params, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.URL_PHONE_CHECK, null, params, null, listen, RespBase.class);
    }

    /**
     * 修改用户名
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userUpdateNickName(final Context context, final int requestCode, final Map<String, Object> params, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_info_revise, null, params, null, listen, RespBase.class);
    }

    /**
     * 更新用户头像（当前不发送请求）
     *
     * @param context
     * @param params
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userUpdateHead(final Context context, final int requestCode, final Map<String, Object> params, Map<String, File> files, IHttpListen listen) throws CommonException, NetException {
    }

    /**
     * 查询书本具体页面的笔记内容
     *
     * @param context
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void queryBookPageDetail(final Context context, final int requestCode, ReqBookPageDetailSupplement supplement, IHttpListen listen) throws CommonException, NetException {
        // toHashMap is called on the supplement, so a null supplement throws NullPointerException
        // before any request is made. The same holds for every method here that calls toHashMap.
        Map<String, Object> params = supplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.QUERY_BOOK_PAGE_DETAIL, null, params, null, listen, RespBookPageInfo.class);
    }

    /**
     * 用户上传某一页的remark
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void userUpLoadBookPageRemark(Context context, final int requestCode, ReqBookPageRemarkSupplement supplement, Map<String, File> files, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = supplement.toHashMap();
        // The files map is passed on as given, next to the parameters. Methods without attachments
        // pass null in this position.
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.UPLOAD_BOOK_PAGE_REMARK, null, params, files, listen, RespBase.class);
    }

    /**
     * 查询书列表
     *
     * @param context
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void queryBookList(Context context, int requestCode, IHttpListen listen) throws CommonException, NetException {
        HashMap<String, Object> param = new HashMap<>();
        // This hits the same GET_BOOK_LIST endpoint as getBookList, but through doPost with an
        // empty map and no response class. getBookList asks for RespBookListInfo and sends the
        // supplement's parameters.
        HttpUtils.doPost(context, requestCode, NetWorkUrl.GET_BOOK_LIST, null, param, null, listen);
    }

    /**
     * 查询书本目录
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void queryBookOutLine(Context context, int requestCode, ReqBookOutlineSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = suplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.GET_BOOK_LINE, null, params, null, listen, RespOutlineInfo.class);
    }

    /**
     * 查询书本详情
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void queryBookDetail(Context context, int requestCode, ReqBookDetailSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = suplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.GET_BOOK_DETAIL, null, params, null, listen, RespBookInfo.class);
    }

    /**
     * 查询老师批注
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void queryTeacherComment(Context context, int requestCode, ReqTeacherCommentSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = suplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.QUERY_TEACHER_COMMENT, null, params, null, listen, RespTeacherInfo.class);
    }

    /**
     * 获取gf 视频token
     *
     * @param context
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void queryGFVideoToken(String url, Context context, Map<String, Object> param, int requestCode, IHttpListen listen) throws CommonException, NetException {
        // As in userLogin, the caller's map is changed in place and its "type" is forced to "3".
        // The endpoint comes from the url argument, not from NetWorkUrl.
        param.put("type", "3");
        HttpUtils.doPostJson(context, requestCode, url, null, param, null, listen, RespGFBase.class);
    }

    /**
     * 获取班级列表
     *
     * @param context
     * @param requestCode
     * @param userid
     * @param userToken
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void queryClassList(Context context, int requestCode, String userid, String userToken, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = new HashMap<>();
        // The user id goes under "id" and the token under "token", with no "userToken" key as
        // userLogoff sends.
        params.put("id", userid);
        params.put("token", userToken);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.MY_CLASS_LIST, null, params, null, listen, RespClassInfo.class);
    }

    /*
    * 文件下载处理
     */
    public static void fileDownload(Context context, int requestCode, String bookId, String userId, String downloadUrl, IHttpFileListener listen) throws CommonException, NetException {
        // No parameters or headers go with the download. bookId and userId are passed to
        // doDownloadFile after the URL and the listener.
        HttpUtils.doDownloadFile(context, requestCode, downloadUrl, null, null, listen, bookId, userId);
    }

    /**
     * 查询bookdetail 也返回关联附件
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void queryBookDetailNew(Context context, int requestCode, ReqBookDetailSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        // The endpoint and the parameters are the same as in queryBookDetail. The only difference
        // is that the reply is read as RespBookInfoNew, the class that carries the related
        // attachments.
        Map<String, Object> params = suplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.GET_BOOK_DETAIL, null, params, null, listen, RespBookInfoNew.class);
    }

    /**
     * 提交作业
     *
     * @param context
     * @param requestCode
     * @param params
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void submitHomeWork(Context context, int requestCode, Map<String, Object> params, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_submit_job, null, params, null, listen, RespBase.class);
    }

    /**
     * 获取用户头像
     *
     * @param context
     * @param requestCode
     * @param params
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void getUserHead(Context context, int requestCode, Map<String, Object> params, IHttpListen listen) throws CommonException, NetException {
        // This uses doPost without a response class, unlike the doPostJson calls around it.
        HttpUtils.doPost(context, requestCode, ServerURL.url_get_avatar, null, params, null, listen);
    }

    /**
     * 修改用户信息
     *
     * @param context
     * @param requestCode
     * @param params
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void updateUserName(Context context, int requestCode, Map<String, Object> params, IHttpListen listen) throws CommonException, NetException {
        HttpUtils.doPostJson(context, requestCode, ServerURL.url_info_revise, null, params, null, listen, RespBase.class);
    }

    /**
     * 查询书籍列表
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void getBookList(Context context, int requestCode, ReqBookListSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = suplement.toHashMap();
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.GET_BOOK_LIST, null, params, null, listen, RespBookListInfo.class);
    }

    /**
     * 查询我的书架列表
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void getMyBookList(Context context, int requestCode, ReqBookListSupplement suplement, IHttpListen listen) throws CommonException, NetException {
        Map<String, Object> params = suplement.toHashMap();
        // This takes the same supplement type as getBookList, but goes to the my-books endpoint
        // and reads the reply as RespMyBookList.
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_GET_MY_BOOKS, null, params, null, listen, RespMyBookList.class);
    }

    /**
     * 添加我的书架
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void addMyBook(Context context, int requestCode, ReqAddBook suplement, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        // From here on, request objects are converted by a static toMapParam on their class
        // instead of an instance toHashMap.
        Map<String, Object> params = ReqAddBook.toMapParam(suplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_ADD_BOOK, null, params, null, listen, RespAddBook.class);
    }

    /**
     * 激活笔
     *
     * @param context
     * @param requestCode
     * @param suplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public final static void activePen(Context context, int requestCode, ReqAddPen suplement, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        Map<String, Object> params = ReqAddPen.toMapParam(suplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_ADD_PEN, null, params, null, listen, RespAddPen.class);
    }

//*************************************** 同步  ****************************************************************************

    /**
     * 上传数据
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void syncPutBookPage(Context context, ReqSyncPutBookPage supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        // The parameters and the files both come from the same request object and go out together
        // in one call.
        Map<String, Object> params = ReqSyncPutBookPage.toMapParam(supplement);
        Map<String, File> files = ReqSyncPutBookPage.toMapFile(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SYNC_PUT_BOOK_PAGE, null, params, files, listen, RespBase.class);
    }

    /**
     * 删除云端数据
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void syncDeleteBookPage(Context context, ReqSyncPutBookPage supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        // The parameters are built the same way as for syncPutBookPage, but no files are taken or
        // sent. Only the endpoint differs.
        Map<String, Object> params = ReqSyncPutBookPage.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SYNC_DELETE_BOOK_PAGE, null, params, null, listen, RespBase.class);
    }

    /**
     * 同步下载
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void syncCheckBookPage(Context context, ReqSyncDownloadBookPage supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        // The download request is turned into parameters by ReqSyncPutBookPage's static converter,
        // not by a converter on its own class.
        Map<String, Object> params = ReqSyncPutBookPage.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SYNC_DOWNLOAD_BOOK_ZIP, null, params, null, listen, RespSyncDownloadBookPage.class);
    }

//*************************************** 收藏夹  ****************************************************************************

    /**
     * 收藏夹上传
     *
     * @param context
     * @param supplement
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void favouriteUpload(Context context, ReqFavouriteUpload supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        Map<String, Object> params = ReqFavouriteUpload.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_FAVOURITE_UPLOAD, null, params, null, listen, RespBase.class);
    }

    /**
     * 收藏夹删除
     *
     * @param context
     * @param supplement
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void favouriteDelete(Context context, ReqFavouriteDelete supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        Map<String, Object> params = ReqFavouriteDelete.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_FAVOURITE_DELETE, null, params, null, listen, RespBase.class);
    }

    /**
     * 收藏夹查询
     *
     * @param context
     * @param supplement
     * @param requestCode
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void favouriteQuery(Context context, ReqFavouriteQuery supplement, int requestCode, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        Map<String, Object> params = ReqFavouriteQuery.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_FAVOURITE_QUERY, null, params, null, listen, RespFavouriteQuery.class);
    }

    /**
     * 修改书本信息
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     */
    public static void modifiyBookInfo(Context context, int requestCode, ReqModifyBook supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        // A ReqModifyBook is converted by the same ReqSyncPutBookPage helpers that syncPutBookPage
        // uses, so the book change can carry files next to its parameters.
        Map<String, Object> params = ReqSyncPutBookPage.toMapParam(supplement);
        Map<String, File> files = ReqSyncPutBookPage.toMapFile(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_MODIFY_BOOK_INFO, null, params, files, listen, RespBase.class);
    }

    /**
     * 搜索书本笔记
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void searchBookNoteName(Context context, int requestCode, ReqSearchBookNote supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        Map<String, Object> params = ReqSearchBookNote.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_SEARCH_BOOK_NOTENAME, null, params, null, listen, RespSearchBookNote.class);
    }

    /**
     * 获取书的笔记本名称的列表
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void getMyBookNoteNames(Context context, int requestCode, ReqBookNoteNames supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        Map<String, Object> params = ReqBookNoteNames.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_BOOK_NOTENAMES, null, params, null, listen, RespBookNoteNames.class);
    }

    /**
     * 删除我的书
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void deleteMyBook(Context context, int requestCode, ReqDeleteMyBook supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        Map<String, Object> params = ReqDeleteMyBook.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_BOOK_DELETE, null, params, null, listen, RespBase.class);
    }

    /**
     * 第三方登录注册
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void registerThirdLoginUser(Context context, int requestCode, ReqRegisterUserThird supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        Map<String, Object> params = ReqRegisterUserThird.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_REGISTER_THIRD_LOGIN, null, params, null, listen, RespUserInfo.class);
    }

    /**
     * 查询笔记模板
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void queryBookTemplates(Context context, int requestCode, ReqBookTemplates supplement, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        Map<String, Object> params = ReqBookTemplates.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.URL_BOOK_TEMPLATE, null, params, null, listen, RespBookTemplates.class);
    }

    /**
     * 微课管理
     *
     * @param context
     * @param requestCode
     * @param params
     * @param files
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void microClassNetManager(Context context, int requestCode, Map<String, Object> params, Map<String, File> files, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        String url = null;
        Class<?> t = null;
        // The request code alone decides both the endpoint and the response class here. 10028
        // gives the video list, 10029 the upload and 10027 the detail. Any other code leaves url
        // and t null, and the request below is still sent. 10027 ends without a break, which
        // changes nothing because it is the last case.
        switch (requestCode) {
            case 10028:
                //我的视频列表
                url = NetWorkUrl.URL_MICROCLASS_MY_VIDEO_LIST;
                t = RespMicroClassList.class;
                break;
            case 10029:
                //视频上传
                url = NetWorkUrl.URL_MICROCLASS_UPLOADCOURSE;
                t = RespBase.class;
                break;
            case 10027:
                //视频详情
                url = NetWorkUrl.URL_MICROCLASS_VIDEO_DETAIL;
                t = RespMicroClassDetail.class;
        }
        // Unlike most calls in this class, this one sends the headers HeaderParamsManger builds
        // for this context. requestCode is also forwarded unchanged, so the listener receives the
        // same code that picked the endpoint.
        HttpUtils.doPostJson(context, requestCode, url, HeaderParamsManger.getHeaderMap(context), params, files, listen, t);

    }

    /**
     * 课件管理
     *
     * @param context
     * @param requestCode
     * @param params
     * @param files
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void coursewareNetManager(Context context, int requestCode, Map<String, Object> params, Map<String, File> files, IHttpListen listen) throws IllegalAccessException, NetException, CommonException {
        String url = null;
        Class<?> t = null;
        // This uses the same scheme as microClassNetManager, with 10130 to 10133 each choosing an
        // endpoint and a response class. Any other code leaves url and t null, and the request is
        // still sent.
        switch (requestCode) {
            case 10131:
                //课件列表
                url = NetWorkUrl.URL_COURSEWARE_LIST;
                t = RespCoursewareList.class;
                break;
            case 10130:
                //课件上传
                url = NetWorkUrl.URL_COURSEWARE_UPLOAD;
                t = RespMicroClassDetail.class;
                break;
            case 10133:
                //课件删除
                url = NetWorkUrl.URL_COURSEWARE_DELETE;
                t = RespBase.class;
                break;
            case 10132:
                //课件详情
                url = NetWorkUrl.URL_COURSEWARE_DETAIL;
                t = RespCourseware.class;
                break;
        }
        // The headers for this context from HeaderParamsManger go out with the request, as in
        // microClassNetManager.
        HttpUtils.doPostJson(context, requestCode, url, HeaderParamsManger.getHeaderMap(context), params, files, listen, t);

    }

    /**
     * 获取商品列表
     *
     * @param context
     * @param requestCode
     * @param supplement
     * @param listen
     * @throws CommonException
     * @throws NetException
     * @throws IllegalAccessException
     */
    public static final void getShopGoods(Context context, int requestCode, ReqGoodList supplement, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        Map<String, Object> params = ReqGoodList.toMapParam(supplement);
        HttpUtils.doPostJson(context, requestCode, NetWorkUrl.QUERY_GOODS_LIST, null, params, null, listen, RespGoodList.class);
    }

    /**
     * 笔记本相关接口
     *
     * @param context
     * @param requestCode
     * @param params
     * @param headerParams
     * @param files
     * @param t
     * @param listen
     * @throws IllegalAccessException
     * @throws NetException
     * @throws CommonException
     */
    public static void NoteManager(Context context, int requestCode, Map<String, Object> params, Map<String, String> headerParams, Map<String, File> files, Class<?> t, IHttpListen listen) throws CommonException, NetException, IllegalAccessException {
        String url = "";
        // Only the endpoint depends on the request code, from 10241 to 10251. The caller supplies
        // the response class t and the headers. An unknown code falls into default and leaves url
        // as an empty string, not null.
        switch (requestCode) {
            case 10241:
                //笔记List
                url = NetWorkUrl.URL_NOTE_LIST;
                break;
            case 10242:
                //类别列表
                url = NetWorkUrl.URL_NOTE_CATEGORY_LIST;
                break;
            case 10243:
                //增加类别
                url = NetWorkUrl.URL_NOTE_CATEGORY_ADD;
                break;
            case 10244:
                //笔记置顶
                url = NetWorkUrl.URL_NOTE_TOP;
                break;
            case 10245:
                //笔记迁移
                url = NetWorkUrl.URL_NOTE_REMOVE;
                break;
            case 10246:
                //类别删除
                url = NetWorkUrl.URL_NOTE_CATEGORY_DELETE;
                break;
            case 10247:
                //类别修改
                url = NetWorkUrl.URL_NOTE_CATEGORY_MODIFY_NAME;
                break;
            case 10248:
                //笔记搜索
                url = NetWorkUrl.URL_NOTE_SEARCH;
                break;
            case 10249:
                //文件保存
                url = NetWorkUrl.URL_NOTE_SAVE;
                break;
            case 10250:
                //分享URL获取
                url = NetWorkUrl.URL_NOTE_SHARE_URL;
                break;
            case 10251:
                //手机用户上传图片
                url = NetWorkUrl.URL_NOTE_UPLOAD_IMAGE;
                break;
            default:
                break;
        }
        // headerParams and t are passed through exactly as the caller gave them. The same request
        // code can therefore be read into different response classes by different callers.
        HttpUtils.doPostJson(context, requestCode, url, headerParams, params, files, listen, t);
    }


}
