/*
 * Checks the phone number and password, then sends the password's SHA-1 hex, the channel and the
 * app code in a login request. A status "200" answer saves the user, the phone, the hash and the
 * login type, then opens the home screen. The hash stays in mPwdHash between login and
 * onClassSucess, so the stored password is the hash taken when the request was sent, not whatever
 * the field holds later. Answers arrive through the IHttpListen callbacks tagged with REQ_LOGIN.
 * The phone field is prefilled from the number saved by the last successful login.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.metadata.MetadataUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespUserInfo;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.util.PhoneUtil;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.config.MapConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Password login with phone number and password (sent as its SHA-1 hex, as registration stores
 * it). Reached from the start screen and from the register screens, which hide the way back
 * ("loginBackShow" false). Links to the registration and the forgotten-password screens, each
 * with a code by Mob SMS or by the app server.
 */
public class LoginActivity extends UmengFBaseActivity implements IHttpListen, View.OnClickListener {

    private static final String TAG = "LoginActivity";
    /**
     * Request id given to the login call; onClassSucess and onError act only on answers that carry
     * it.
     */
    private static final int REQ_LOGIN = 10001;

    FEditText metPhoneNumber;
    FEditText metPwd;
    Button mbtnLogin;
    TextView mtvRegister;
    TextView mtvRegisterServer;
    TextView mtvForgetPwd;
    TextView mtvForgetPwdServer;

    /**
     * SHA-1 hex of the password from the latest attempt, written in login before the request and
     * read in onClassSucess to be stored under "password".
     */
    private String mPwdHash;

    @Override
    protected void preSetContentView() {
        // Called before the layout is set, so the light title bar style is chosen ahead of
        // inflating the screen.
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        metPhoneNumber = $(R.id.et_phone_number);
        metPwd = $(R.id.et_pwd);
        mbtnLogin = $(R.id.btn_login);
        mtvRegister = $(R.id.tv_register);
        mtvRegisterServer = $(R.id.tv_register_server);
        mtvForgetPwd = $(R.id.tv_forget_pwd);
        mtvForgetPwdServer = $(R.id.tv_forget_pwd_server);
        mbtnLogin.setOnClickListener(this);
        mtvRegister.setOnClickListener(this);
        mtvRegisterServer.setOnClickListener(this);
        mtvForgetPwd.setOnClickListener(this);
        mtvForgetPwdServer.setOnClickListener(this);

        // Defaults to true, so callers that pass no extra keep the back arrow. With false the
        // arrow is only made INVISIBLE, keeping its space in the bar, and onLeftClick also ignores
        // taps on it.
        final boolean backShow = getIntent().getBooleanExtra(MapConfig.LOGIN_BACK_SHOW, true);
        mTitleBar.getLeftView().setVisibility(backShow ? View.VISIBLE : View.INVISIBLE);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (backShow) {
                    LoginActivity.this.finish();
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The empty default leaves the field blank on first use; after a successful login this
        // holds the number saved in onClassSucess.
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        metPhoneNumber.setText(phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                IntentUtils.switchActivity(this, RegisterMobActivity.class, null);
                break;
            case R.id.tv_register_server:
                IntentUtils.switchActivity(this, RegisterActivity.class, null);
                break;
            case R.id.tv_forget_pwd:
                IntentUtils.switchActivity(this, ForgetPwdMobActivity.class, null);
                break;
            case R.id.tv_forget_pwd_server:
                IntentUtils.switchActivity(this, ForgetPwdActivity.class, null);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, bad phone
     * format, empty password, then fewer than 6 characters. For example, a valid number with
     * password "12345" fails only the last check.
     */
    private void login() {
        String phone = metPhoneNumber.getText().toString();
        String pwd = metPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
            return;
        }
        if (!PhoneUtil.isPhoneNumberNew(phone)) {
            ToastUtils.showToast(getApplicationContext(), "手机号不正确！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return;
        }
        if (pwd.length() < 6) {
            ToastUtils.showToast(getApplicationContext(), "密码长度不能小于6位！");
            return;
        }
        // The progress dialog is shown before hashing, so the catch block and both response
        // callbacks dismiss it.
        setProgressNumber("正在登录中...");
        try {
            mPwdHash = HashUtil.getSha1HexString(pwd);
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("password", mPwdHash);
            params.put("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel());
            // Value of the APP_CODE_TYPE metadata, with "12" as the fallback passed in.
            params.put("appcode", MetadataUtils.getValue(this, "APP_CODE_TYPE", "12"));
            NetWorkData.userLogin(this, params, REQ_LOGIN, this);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
            ToastUtils.showToast(getApplicationContext(), R.string.login_failed);
        }
    }

    @Override
    public void onClassSucess(int requestId, Object object) {
        dismissProgressDialog();
        // The dialog is dismissed before the id check, so even an answer for another id closes it.
        if (requestId != REQ_LOGIN) {
            return;
        }
        RespUserInfo respUserInfo = (RespUserInfo) object;
        String s = respUserInfo.getStatus();
        // Only status "200" counts as success, and its data object is saved as the current user.
        if ("200".equals(s)) {
            UserInfo userInfo = respUserInfo.getData();
            UserInfoUtil.saveUserInfo(this, userInfo);
            SharedPreferencesUtils.setParam(this, "phone", metPhoneNumber.getText().toString());
            // Stores the hash, not the typed password. "lastLoginType" "1" marks a password login,
            // and the saved openid is removed.
            SharedPreferencesUtils.setParam(this, "password", mPwdHash);
            SharedPreferencesUtils.setParam(this, "lastLoginType", "1");
            SharedPreferencesUtils.removeString(this, "openid");

            // finish runs before the home screen is started, so pressing back from home does not
            // return here.
            finish();
            IntentUtils.switchActivity(this, MainHomeActivity.class, null);
        } else {
            String errorMsg;
            // Statuses 103 and 203 map to local strings; any other status shows the server's own
            // message.
            if ("103".equals(s)) {
                errorMsg = getResources().getString(R.string.login_pwd_error);
            } else if ("203".equals(s)) {
                errorMsg = getResources().getString(R.string.login_account_not_exist);
            } else {
                errorMsg = respUserInfo.getMsg();
            }
            ToastUtils.showToast(getApplicationContext(), errorMsg);
        }
    }

    @Override
    public void onError(int requestId, String strMsg) {
        // Errors for other request ids leave the dialog and the screen untouched.
        if (requestId == REQ_LOGIN) {
            dismissProgressDialog();
            ToastUtils.showToast(this, R.string.login_failed);
        }
    }

    @Override
    public void onSucess(int requestId, String jsonStr) {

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

    @Override
    public String getPageName() {
        return TAG;
    }
}
