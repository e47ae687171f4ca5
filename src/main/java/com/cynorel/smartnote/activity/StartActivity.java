/*
 * Start screen that sends the user to password login or registration, or runs a Wechat
 * authorization and turns its result into a third-party registration request. A click on btn_wchat
 * shows a progress dialog, sets a ShareLogin callback and opens the authorization. On success the
 * callback hands the AuthKeyInfo to mHandler, whose handler calls thirdLoginRegister, and that
 * sends the request with this activity as listener. The reply comes back through onClassSucess or
 * onError under request id MSG_NET_THIRD_LOGIN_REGISTER. On status 200 the user info is saved and
 * the main screen opens. scaleImage fits the background drawable to the screen width and, just
 * before drawing, crops it to the view's height.
 */
package com.cynorel.smartnote.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralsato.commonlibrary.AppManager;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.metadata.MetadataUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.sharesdk.login.AuthKeyInfo;
import com.ralsato.sharesdk.login.ShareLogin;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqRegisterUserThird;
import com.ralsato.smartbook.bean.net.RespUserInfo;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.config.HandlerConfig;
import com.cynorel.smartnote.widget.DrawableHorizontalButton;

/**
 * Entry screen offering password login, registration and WeChat authorization. It also listens for
 * the third-party registration request, which is always sent with request id
 * MSG_NET_THIRD_LOGIN_REGISTER.
 */
public class StartActivity extends UmengFBaseActivity implements IHttpListen {

    /**
     * TAG is both the log tag in scaleImage and the value getPageName returns.
     */
    private static final String TAG = "StartActivity";
    /**
     * These four fields are filled by StartActivity_ViewBinding from the layout. They are null
     * before binding and again after unbind.
     */
    @BindView(R.id.content)
    LinearLayout mllBackground;
    @BindView(R.id.tv_login)
    TextView mLogin;
    @BindView(R.id.tv_register)
    TextView mRegisterUser;
    @BindView(R.id.btn_wchat)
    DrawableHorizontalButton mWchatLogin;
    /**
     * Must be set by initData before any btn_wchat click, since the click handler calls it with no
     * null check.
     */
    private ShareLogin mShareLogin;
    /**
     * Set each time thirdLoginRegister runs, to the authorization the request was built from.
     */
    private AuthKeyInfo mAuthKeyInfo;
    /**
     * Authorization results are posted through this handler rather than handled inside the SDK
     * callback. The message code MSG_THIRD_LOGIN_REGISTER must match the one sent in onComplete.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only MSG_THIRD_LOGIN_REGISTER is acted on. Any other message is consumed and dropped,
            // because the callback always returns true.
            if (msg.what == HandlerConfig.MSG_THIRD_LOGIN_REGISTER) {
                // The cast relies on msg.obj being the AuthKeyInfo that onComplete put into the
                // message.
                AuthKeyInfo keyInfo = (AuthKeyInfo) msg.obj;
                thirdLoginRegister(keyInfo);
            }
            return true;
        }
    });

    /**
     * Builds the third-party registration request from the authorization result and sends it as
     * request MSG_NET_THIRD_LOGIN_REGISTER. The outcome arrives in onClassSucess or onError with
     * that id.
     */
    private void thirdLoginRegister(AuthKeyInfo keyInfo) {
        mAuthKeyInfo = keyInfo;
        // Each request field is filled from the authorization or from fixed values; openid
        // identifies the third-party account.
        ReqRegisterUserThird t = new ReqRegisterUserThird();
        t.setOpenid(keyInfo.getOpenId());
        // Looked up by MetadataUtils under the key APP_CODE_TYPE, with "12" passed as the default.
        t.setAppcode(MetadataUtils.getValue(this, "APP_CODE_TYPE", "12"));
        t.setChannel_id(ChannelConfig.CHANNEL_CYNOREL.getChannel());
        // type is always the string "3" for this request.
        t.setType(String.valueOf(3));

        t.setUserheadimg(keyInfo.getHeadImageUrlLarge());
        // registertype is "2" for the Wechat platform name and "3" for QQ, and is left unset for
        // any other name. getPlatfromName must not return null, since equals is called on it.
        if (keyInfo.getPlatfromName().equals(Wechat.NAME)) {
            t.setRegistertype("2");
        } else if (keyInfo.getPlatfromName().equals(QQ.NAME)) {
            t.setRegistertype("3");
        }

        // The nickname is Base64-encoded from its bytes in the platform default charset. When
        // StringUtils.isEmpty reports it empty, a fixed fallback name is encoded instead.
        if (!StringUtils.isEmpty(keyInfo.getNickName())) {
            t.setRealname(CryptUtil.Base64.encode(keyInfo.getNickName().getBytes()));
        } else {
            t.setRealname(CryptUtil.Base64.encode("示例用户".getBytes()));
        }
        // If sending throws, the stack trace is printed and the progress dialog shown at the click
        // is dismissed, so the spinner does not stay up.
        try {
            NetWorkData.registerThirdLoginUser(this, NetWorkMsg.MSG_NET_THIRD_LOGIN_REGISTER, t, this);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    @Override
    protected void preSetContentView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_start;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        // The scaled image is only applied later, in a pre-draw listener, once the content view
        // has a measured height.
        scaleImage(this, mllBackground, R.drawable.bg_start);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mShareLogin = new ShareLogin(this);
    }

    /**
     * Clicks reach this method through the listeners StartActivity_ViewBinding attaches to these
     * three ids.
     */
    @OnClick({R.id.tv_login, R.id.tv_register, R.id.btn_wchat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                IntentUtils.switchActivity(this, LoginActivity.class, null);
                break;
            case R.id.tv_register:
                IntentUtils.switchActivity(this, RegisterMobActivity.class, null);
                break;
            case R.id.btn_wchat:
                // The dialog stays up through a successful authorization. It is dismissed by
                // onError, onCancel, a failed send, or the network result.
                setProgressNumber("正在登录中...");
                // The callback is set before showWchatAuth so that the authorization result has a
                // receiver.
                mShareLogin.setShareLoginCallBack(new ShareLogin.IShareLoginCallBack() {
                    @Override
                    public void onComplete(String platformName, AuthKeyInfo info) {
                        Logger.d("AuthoInfo:" + info.toString());
                        // The progress dialog is left showing here; it is dismissed once the
                        // registration request answers.
                        mHandler.sendMessage(HandlerConfig.MSG_THIRD_LOGIN_REGISTER, info);
                    }

                    @Override
                    public void onError(String platformName, String msg) {
                        Logger.d("platformName=" + platformName + "  and login faile with " + msg);
                        ToastUtils.showToast(StartActivity.this, R.string.wchat_login_error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onCancel(String platformName) {
                        Logger.d("platformName=" + platformName + "  and user cannel the login");
                        ToastUtils.showToast(StartActivity.this, R.string.wchat_login_cancel);
                        dismissProgressDialog();
                    }
                });
                mShareLogin.showWchatAuth(this);
                break;
        }
    }

    /**
     * Left empty; the registration result is handled in onClassSucess instead.
     */
    @Override
    public void onSucess(int requestId, String jsonStr) {

    }

    @Override
    public void onError(int requestId, String strMsg) {
        // Only request MSG_NET_THIRD_LOGIN_REGISTER is handled; failures of any other id are
        // ignored.
        switch (requestId) {
            case NetWorkMsg.MSG_NET_THIRD_LOGIN_REGISTER:
                dismissProgressDialog();
                ToastUtils.showToast(this, R.string.login_failed);
                break;
        }

    }

    @Override
    public void onProcessStart(int requestId) {

    }

    @Override
    public void onFinished(int requestId) {

    }

    @Override
    public void onPrcess(int requestId, int progress) {

    }

    /**
     * 按下键盘上返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes every activity in the app. Every other key is passed on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back does not return to a previous screen; quitApp closes the app's activities.
            quitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 退出应用程序
     */
    private void quitApp() {
        // Finishes and removes every activity AppManager tracks, not only this one.
        AppManager.getAppManager().finishAndRemoveAllActivity();
    }

    /**
     * 按照width高度进行缩放
     *
     * @param activity
     * @param fullView      包含背景的view  （其子view需要同时需要居中，这样设计父view要比子view大才行，比如iamgeview不一定可以触发onPreDraw()方法）
     * @param backgroundRes
     */
    public static void scaleImage(final Activity activity, final View fullView,
                                  int backgroundRes) {

        // Stays 0 until it is set from the display width below.
        int outSizeX = 0;
        Point outSize = new Point();
        // Only outSize.x is used for scaling; the y value is just logged.
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
        Log.d(TAG, "outSizeX = " + outSize.x + "  outSizeY=" + outSize.y);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds false means pixels are decoded, not only the size.
        options.inJustDecodeBounds = false;
        /**
         * 如果options.inSampleSize大于1，即需要图片压缩时
         * 该函数返回一个按比例压缩后的图片
         * inSampleSize表示缩略图大小为原始图片大小的几分之一。
         * 若该值为3，则取出的缩略图的宽和高都是原始图片的1/3，图片大小就为原始大小的1/9。
         * 一般对较大的画片可采取此方式进行压缩
         */
        options.inSampleSize = 1;
        // RGB_565 uses two bytes per pixel and has no alpha, half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        final Bitmap original = BitmapFactory.decodeResource(
                activity.getResources(), backgroundRes, options);
        // decodeResource returns null when the resource cannot be decoded; the background is then
        // left unchanged.
        if (original == null) {
            return;
        }
        int newWidth, newHeight;

        //按照width大小来缩放
        outSizeX = outSize.x;
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();
        newWidth = outSizeX;
        // Height keeps the image's aspect ratio at screen width. Example: a 720x1280 image on a
        // 1080-wide screen gives round(1280*1080/720) = 1920.
        newHeight = Math.round(originalHeight * outSizeX * 1.0f / originalWidth);


        // filter false scales by nearest neighbour, without smoothing.
        final Bitmap spreadBitmap = Bitmap.createScaledBitmap(original,
                newWidth, newHeight, false);
        // 绘制前按view的测量高度将背景图上下居中裁剪
        fullView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Once spreadBitmap has been recycled by an earlier pass, later passes do nothing.
                if (spreadBitmap.isRecycled()) {
                    return true;
                }

                int viewHeight = fullView.getMeasuredHeight();
                // del is the strip cut from both top and bottom. Example: a 1920-high bitmap in a
                // 1600-high view gives del = 160, keeping rows 160 to 1759. With an odd difference
                // the result is one pixel taller than the view.
                int del = (spreadBitmap.getHeight() - viewHeight) / 2;

                // When the bitmap is no taller than the view, no background is set and nothing is
                // recycled, and every later pass returns here again.
                if (del <= 0) {
                    return true;
                }

                Bitmap backgroundBitmap = Bitmap.createBitmap(spreadBitmap, 0,
                        del, spreadBitmap.getWidth(), spreadBitmap.getHeight()
                                - del * 2);

                // createBitmap may return the source bitmap itself. The source is recycled only
                // when a new bitmap was made, so the drawable never wraps a recycled bitmap.
                if (!backgroundBitmap.equals(spreadBitmap)) {
                    spreadBitmap.recycle();
                    System.gc();
                }

                fullView.setBackgroundDrawable(new BitmapDrawable(activity
                        .getResources(), backgroundBitmap));
                // Returning true lets the current draw go ahead.
                return true;
            }

        });

    }

    @Override
    public String getPageName() {
        return StartActivity.TAG;
    }

    @Override
    public void onClassSucess(int requestId, Object object) {
        // The dialog is dismissed for every request id, before the switch.
        dismissProgressDialog();
        switch (requestId) {
            case NetWorkMsg.MSG_NET_THIRD_LOGIN_REGISTER://登陆请求成功
                RespUserInfo _RespUserInfo = (RespUserInfo) object;
                String s = _RespUserInfo.getStatus();
                // getStatus must not be null; "200" is the success status.
                if (s.equals("200")) {
                    UserInfo _UserInfo = _RespUserInfo.getData();
                    UserInfoUtil.saveUserInfo(this, _UserInfo);
                    // lastLoginType and openid come from the server's user data, not from the
                    // request built in thirdLoginRegister; any stored phone is removed.
                    SharedPreferencesUtils.setParam(this, "lastLoginType", _UserInfo.getRegistertype());
                    SharedPreferencesUtils.setParam(this, "openid", _UserInfo.getOpenid());
                    SharedPreferencesUtils.removeString(this, "phone");

                    // finish only marks this activity to close, so the switch on the next line
                    // still starts MainHomeActivity.
                    finish();
                    IntentUtils.switchActivity(this, MainHomeActivity.class, null);
                } else {
                    String errorMsg;
                    // Statuses "103" and "203" map to local strings; any other failure status
                    // shows the server's msg text.
                    if (s.equals("103")) {
                        errorMsg = getResources().getString(R.string.login_pwd_error);
                    } else if (s.equals("203")) {
                        errorMsg = getResources().getString(R.string.login_account_not_exist);
                    } else {
                        errorMsg = _RespUserInfo.getMsg();
                    }
                    ToastUtils.showToast(getApplicationContext(), errorMsg);

                }
                break;

        }
    }
}
