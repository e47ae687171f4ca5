/*
 * Drives phone-number sign-up: the user asks for an SMS code, fills in the form, and the activity
 * posts the registration, then on success saves the session and opens the home screen.
 * onViewClicked handles the four bound taps. The code tap validates the phone, posts two values
 * built by RegisterUtils.getContent, and on status 200 starts countDown, which disables the code
 * button for 60 seconds. The register tap goes through checkAll, then registerRequest posts the
 * form with the password as a SHA-1 hex string and parses the reply with Gson. The animator field
 * is shared by countDown and onDestroy, which cancels it.
 */
package com.cynorel.smartnote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.metadata.MetadataUtils;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.bean.RegisterResponse;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.ValidateResponse;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.PhoneUtil;
import com.ralsato.smartbook.util.RegisterUtils;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends UmengFBaseActivity {

    private static final String TAG = "RegisterActivity";
    /**
     * These form fields are filled in by RegisterActivity_ViewBinding and set back to null by its
     * unbind, which is why the countdown callbacks check mtvTimeButton for null before touching
     * it.
     */
    @BindView(R.id.et_phone_number)
    FEditText metPhoneNumber;
    @BindView(R.id.et_sms_code)
    FEditText metSmsCode;
    @BindView(R.id.tv_time_button)
    TextView mtvTimeButton;
    @BindView(R.id.et_pwd)
    FEditText metPwd;
    @BindView(R.id.et_user_name)
    FEditText metUserName;
    @BindView(R.id.cb_protocol)
    CheckBox mcbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mtvProtocol;
    @BindView(R.id.btn_register)
    Button bbtnRegister;
    @BindView(R.id.btn_login)
    Button mbtnLogin;

    /**
     * 接管bass activity的初始化titleBar
     */
    @Override
    protected void preSetContentView() {
        // Installs the light TitleBar style through a static call rather than on a single title
        // bar instance.
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);

        // mTitleBar is a base-class field; only the left button does anything, and it closes this
        // screen.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                RegisterActivity.this.finish();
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_register;
    }

    /**
     * Holds the countdown started by the most recent successful code request; it stays null until
     * then, and onDestroy cancels it.
     */
    ValueAnimator animator = null;

    @OnClick({R.id.tv_time_button, R.id.btn_register, R.id.btn_login, R.id.tv_protocol})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_time_button:

                // The phone is validated before any request, so an empty or malformed number only
                // produces a toast.
                if (!checkPhone()) {
                    return;
                }

                // The phone number, user type 3 (the same value sent as type at registration) and
                // the channel go into RegisterUtils.getContent; an empty result means the request
                // parameters could not be built.
                String ram_secret = RegisterUtils.getContent(metPhoneNumber.getText().toString(), String.valueOf(3), ChannelConfig.CHANNEL_CYNOREL.getChannel());

                if (TextUtils.isEmpty(ram_secret)) {
                    ToastUtils.showToast(getApplicationContext(), "获取参数失败，请重试!");
                    return;
                }

                Map<String, String> data = new HashMap<>();
                // The result holds two parts joined by "#####"; the first part is sent as A and
                // the second as B. For example, "x#####y" gives A=x and B=y.
                data.put("A", ram_secret.split("#####")[0]);
                data.put("B", ram_secret.split("#####")[1]);

                OkGo.<String>post(ServerURL.URL_ENCRYPT_SMS_VERIFYEX)
                        .tag(this)
                        .params(data)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String smsVerify = response.body();
                                Log.d(TAG, "URL_ENCRYPT_SMS_VERIFY onSuccess:" + smsVerify);

                                // A body that is not JSON stops here, before Gson tries to parse
                                // it.
                                if (!JsonUtil.isGoodJson(smsVerify)) {
                                    ToastUtils.showToast(getApplicationContext(), "数据不正确，请重试!");
                                    return;
                                }
                                Gson gson = new Gson();
                                ValidateResponse validateBookResponse = gson.fromJson(smsVerify, ValidateResponse.class);

                                // Status 200 means the code was sent and starts the countdown, 202
                                // means the number is already registered, and any other status
                                // shows the server's message.
                                if (validateBookResponse.getStatus() == 200) {

                                    ToastUtils.showToast(getApplicationContext(), "验证码获取成功!");
                                    // The ValueAnimator and the TextView it updates are both
                                    // handled on the UI thread, so countDown is posted there.
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            countDown();
                                        }
                                    });

                                } else if (validateBookResponse.getStatus() == 202) {
                                    ToastUtils.showToast(getApplicationContext(), "手机号已存在,请直接登录");
                                } else {
                                    ToastUtils.showToast(getApplicationContext(), "平台错误：" + validateBookResponse.getMsg());
                                }
                            }
                        });
                break;

            case R.id.btn_register:
                // All validation happens inside registerRequest, through checkAll.
                registerRequest();
                break;

            case R.id.btn_login:
                // loginBackShow=false is handed to LoginActivity through IntentUtils.
                Map<String, Object> flagMap = new HashMap<>();
                flagMap.put("loginBackShow", false);
                IntentUtils.switchActivity(this, LoginActivity.class, flagMap);

                break;

            case R.id.cb_protocol:
                break;

            case R.id.tv_protocol:
                // Opens the agreement page in WebviewActivity, passing its address as url and the
                // localized protocol name as title.
                HashMap<String, String> params = new HashMap<>();
                params.put("url", "http://app.example/uploads/view/Agreement.html");
                params.put("title", getResources().getString(R.string.protocol_name));
                IntentUtils.switchActivity(this, WebviewActivity.class, params);
                break;
        }
    }

    /**
     * Validates the whole form and then posts the registration; the reply is handled later in the
     * callback, not in this method.
     */
    private void registerRequest() {

        if (!checkAll()) {
            return;
        }

        // The catch covers the checked NoSuchAlgorithmException that hashing the password can
        // throw while the request is being built.
        try {


            OkGo.<String>post(ServerURL.url_phone_registerEx)
                    .tag(this)
                    .params("phone", metPhoneNumber.getText().toString())
                    .params("realname", metUserName.getText().toString())
                    .params("password", HashUtil.getSha1HexString(metPwd.getText().toString()))
                    .params("regip", "127.0.0.1")
                    .params("type", String.valueOf(3))
                    .params("invitation", "")
                    .params("code", metSmsCode.getText().toString())
                    .params("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel())
                    .params("appcode", MetadataUtils.getValue(RegisterActivity.this, "APP_CODE_TYPE", "1"))
                    .params("ostype", "Android")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String register = response.body();
                            // the body carries the session token, so it is not logged
                            Log.d(TAG, "url_phone_register onSuccess");

                            if (!JsonUtil.isGoodJson(register)) {
                                ToastUtils.showToast(getApplicationContext(), "数据不正确，请重试!");
                                return;
                            }

                            // Rewrites the raw text before parsing: every ":null" becomes ":''"
                            // and every ":[]" becomes ":{}". For example, {"data":[]} is read as
                            // an empty object rather than an array.
                            register = register.replace(":null", ":''");
                            register = register.replace(":[]", ":{}");

                            Gson gson = new Gson();
                            RegisterResponse registerResponse = gson.fromJson(register, RegisterResponse.class);
                            // On 200, the user id, token, id_str and register type come from the
                            // reply. The phone and the three name fields come from the form, and
                            // all three names are set from the nickname.
                            if (registerResponse.getStatus() == 200) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setId(registerResponse.getData().getU_id());
                                userInfo.setToken(registerResponse.getData().getToken());
                                userInfo.setPhone(metPhoneNumber.getText().toString());
                                userInfo.setId_str(registerResponse.getData().getId_str());
                                userInfo.setName(metUserName.getText().toString());
                                userInfo.setRealname(metUserName.getText().toString());
                                userInfo.setUsername(metUserName.getText().toString());
                                userInfo.setRegistertype(registerResponse.getData().getRegistertype());

                                UserInfoUtil.saveUserInfo(RegisterActivity.this, userInfo);
                                // The phone and the hashed password are also kept in shared
                                // preferences, alongside the saved UserInfo.
                                SharedPreferencesUtils.setParam(getApplicationContext(), "phone", metPhoneNumber.getText().toString());
                                try {
                                    SharedPreferencesUtils.setParam(getApplicationContext(), "password", HashUtil.getSha1HexString(metPwd.getText().toString()));
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }

                                // finish() removes the register screen, so pressing back from the
                                // home screen does not return to it.
                                finish();
                                IntentUtils.switchActivity(RegisterActivity.this, MainHomeActivity.class, null);
                            } else if (registerResponse.getStatus() == 202) {
                                // An empty user_type is treated as "3", the type this screen
                                // registers, so only another type gets the other-account message.
                                // For example, "" becomes 3 and shows "please log in", while "2"
                                // shows "registered as another type".
                                String u_type = registerResponse.getData().getUser_type();
                                if (TextUtils.isEmpty(u_type)) {
                                    u_type = "3";
                                }
                                int user_type = Integer.parseInt(u_type);
                                if (user_type != 3)
                                    ToastUtils.showToast(getApplicationContext(), "该账号已经注册为其他类型用户，请使用其他手机号进行注册！");
                                else
                                    ToastUtils.showToast(getApplicationContext(), "该账号已存在,请进行登录！");
                            } else if (registerResponse.getStatus() == 108) {
                                ToastUtils.showToast(getApplicationContext(), "验证码错误,请重新填写");
                            } else {
                                ToastUtils.showToast(getApplicationContext(), "服务器发生故障,请稍后重试:" + registerResponse.getMsg());
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Any transport failure is reported as a network problem, after the
                            // base onError has run.
                            ToastUtils.showToast(getApplicationContext(), "请检查您的网络");
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机号验证
     */
    private boolean checkPhone() {
        String phone = metPhoneNumber.getText().toString();

        // Emptiness is checked before PhoneUtil.isPhoneNumberNew so that each case shows its own
        // message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
            return false;
        }

        if (!PhoneUtil.isPhoneNumberNew(phone)) {
            ToastUtils.showToast(getApplicationContext(), "手机号不正确！");
            return false;
        }

        return true;
    }

    /**
     * 验证码检测
     */
    private boolean checkVerificationCode() {

        String verificationCode = metSmsCode.getText().toString();

        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast(getApplicationContext(), "验证码不能为空！");
            return false;
        }

        // 短信验证码4位
        if (verificationCode.length() != 4) {
            // Only the length is checked: "123" and "12345" fail, while "12a4" passes this method.
            ToastUtils.showToast(getApplicationContext(), "验证码长度错误！");
            return false;
        }

        return true;
    }

    /**
     * 检测密码是否合理
     */
    private boolean checkPassword() {
        String pwd = metPwd.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return false;
        }

        // 密码至少6位
        if (pwd.length() < 6) {
            // Five characters fail and six or more pass; nothing else about the password is
            // checked.
            ToastUtils.showToast(getApplicationContext(), "输入6位以上密码！");
            return false;
        }
        return true;
    }

    private boolean checkName() {

        // Only emptiness is checked; the nickname later becomes name, realname and username in
        // UserInfo.
        String name = metUserName.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getApplicationContext(), "请输入您的昵称！");
            return false;
        }
        return true;
    }

    /**
     * The checks run in order (agreement, phone, code, password, nickname) and stop at the first
     * failure, so a tap shows at most one toast.
     */
    private boolean checkAll() {

        // 检查协议是否选中
        if (!mcbProtocol.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), R.string.check_procotol_desc);
            return false;
        }

        // 检查手机号是否合法
        if (!checkPhone()) {
            return false;
        }

        // 检查验证码合法性
        if (!checkVerificationCode()) {
            return false;
        }

        // 检查密码合法性
        if (!checkPassword()) {
            return false;
        }

        // 检查用户名合法性
        if (!checkName()) {
            return false;
        }

        return true;

    }

    private void countDown() {
        // Counts from 60 to 0 over 60 000 ms with a linear interpolator, about one step per
        // second; at 30 000 ms the label reads "30(s)".
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int time = (int) animation.getAnimatedValue();
                if (mtvTimeButton != null) {
                    mtvTimeButton.setText(time + "(s)");
                }
            }
        });

        // The code button is disabled on start and re-enabled with the retry label on end, so a
        // new code can only be requested after the full minute or after a cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mtvTimeButton != null) {
                    mtvTimeButton.setEnabled(true);
                    mtvTimeButton.setText("重新获取");
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mtvTimeButton != null) {
                    mtvTimeButton.setEnabled(false);
                }
            }
        });
        animator.setDuration(60 * 1000).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further label updates once the activity is gone; the end listener still
        // runs and is guarded by its null check.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public String getPageName() {
        return null;
    }
}
