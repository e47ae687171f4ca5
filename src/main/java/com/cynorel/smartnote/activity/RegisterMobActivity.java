/*
 * Drives phone-number sign-up: the user requests an SMS code, fills in the form, and is registered
 * with the backend, then logged in locally. Tapping the code button validates the number and asks
 * the server whether the phone may register. Only on status 200 is the SMS requested, and a
 * successful request starts a 60-second countdown that disables the button. Tapping register
 * validates every field, has MobSMSUtils verify the code, and only then posts the registration. A
 * 200 reply stores the user and saved-login preferences and opens the home screen. MobSMSUtils is
 * initialised in initData and released in onDestroy.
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
import com.ralsato.sharesdk.sms.MobSMSUtils;
import com.ralsato.sharesdk.sms.SMSConfig;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.bean.RegisterResponse;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.ValidateResponse;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.PhoneUtil;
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

/**
 * 孕妇注册界面
 */

public class RegisterMobActivity extends UmengFBaseActivity {

    private static final String TAG = "RegisterActivity";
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
     * Countdown for the SMS button, held in a field so onDestroy can cancel a running one; it
     * stays null until the first successful code request.
     */
    ValueAnimator animator = null;


    @Override
    public String getPageName() {
        return null;
    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MobSMSUtils.init(null);
    }

    @Override
    protected void preSetContentView() {

        // Applies the light style through TitleBar's static initStyle, in the hook the base class
        // runs before setting the content view.
        TitleBar.initStyle(new TitleBarLightStyle());
    }



    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mTitleBar = findViewById(R.id.tb_main_title_bar);
        // Only the left button reacts, closing the screen; title and right clicks are ignored.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    /**
     * Called through the generated binding, which wraps each view in a debouncing listener, so a
     * quick double tap runs a case only once.
     */
    @OnClick({R.id.tv_time_button, R.id.btn_register, R.id.btn_login, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_button:
                // The server check runs only after the number passes local validation; the SMS
                // itself is requested later, from checkUser.
                if (checkPhone()) {
                    checkUser();
                }
                break;
            case R.id.btn_register:
                registerRequest();
                break;
            case R.id.btn_login:
                Map<String, Object> login = new HashMap<>();
                login.put("loginBackShow", false);
                IntentUtils.switchActivity(this, LoginActivity.class, login);
                break;
            case R.id.cb_protocol:

                break;
            case R.id.tv_protocol:
                // Opens the user agreement page in WebviewActivity, titled from the protocol_name
                // string resource.
                Map<String, Object> map = new HashMap<>();
                map.put("url", "http://app.example/uploads/Agreement.html");
                map.put("title", getResources().getString(R.string.protocol_name));
                IntentUtils.switchActivity(this, WebviewActivity.class, map);
                break;

        }
    }

    /**
     * Local checks come first, then the SMS code is verified remotely; only a successful
     * verification reaches registerUser, so a wrong code never produces a registration request.
     */
    private void registerRequest() {
        if (!checkAll()) {
            return;
        }
        String phoneNumber = metPhoneNumber.getText().toString();
        String smsCode = metSmsCode.getText().toString();

        try {
        MobSMSUtils.verifySMSCode("86", phoneNumber, smsCode, new MobSMSUtils.ISMSCallback() {
            @Override
            public void SMSCallbackEvent(int event, boolean result, Object data) {
                // 3: verification code submitted
                if (event == 3) {
                    if (result) {
                        // The SDK callback's thread is not assumed to be the main one, so the
                        // registration, which reads the input fields, is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                registerUser();
                            }
                        });
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "短信验证码错误！");

                    }
                }
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false with a toast for an empty number or one that PhoneUtil.isPhoneNumberNew
     * rejects; the empty check comes first, so the format check never sees an empty string.
     */
    private boolean checkPhone() {
        String number = metPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(getApplicationContext(), "手机号码不能为空！");
            return false;
        }
        if (!PhoneUtil.isPhoneNumberNew(number)) {
            ToastUtils.showToast(getApplicationContext(), "手机号不正确！");
            return false;
        }
        return true;
    }

    /**
     * Requires exactly four characters: "123" and "12345" both fail. Only the length is checked,
     * not whether the characters are digits.
     */
    private boolean checkVerificationCode() {
        String verificationCode = metSmsCode.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast(getApplicationContext(), "验证码不能为空！");
            return false;
        }
        if (verificationCode.length() != 4) {
            ToastUtils.showToast(getApplicationContext(), "验证码长度错误！");
            return false;
        }
        return true;
    }

    /**
     * Six or more characters pass: "12345" fails and "123456" passes. There is no upper bound and
     * no rule on character types.
     */
    private boolean checkPassword() {
        String pwd = metPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return false;
        }
        if (pwd.length() < 6) {
            ToastUtils.showToast(getApplicationContext(), "输入6位以上密码！");
            return false;
        }
        return true;
    }

    /**
     * Rejects only an empty nickname; TextUtils.isEmpty tests length, so a name made only of
     * spaces passes.
     */
    private boolean checkName() {
        String username = metUserName.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(getApplicationContext(), "请输入您的昵称！");
            return false;
        }
        return true;
    }

    /**
     * Runs the checks in a fixed order: agreement box, phone, code, password, nickname. It stops
     * at the first failure, so each tap shows a single toast for the earliest problem.
     */
    private boolean checkAll() {
        if (!mcbProtocol.isChecked()) {
            ToastUtils.showToast(getApplicationContext(), R.string.check_procotol_desc);
            return false;
        }
        if (!checkPhone()) {
            return false;
        }
        if (!checkVerificationCode()) {
            return false;
        }
        if (!checkPassword()) {
            return false;
        }
        if (!checkName()) {
            return false;
        }
        return true;
    }


    /**
     * Animates an int from 60 to 0 over 60000 ms with a linear interpolator, so the label drops by
     * about one per second; 30 s in, it reads "30(s)". The button is disabled on start and
     * re-enabled with a retry label on end.
     */
    private void countDown() {
        // A new animator is created per successful request; the button stays disabled while one
        // runs, so taps cannot start a second, overlapping countdown.
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // These null checks keep the callbacks from touching a view field that the
                // binding's unbind has already set to null.
                if (mtvTimeButton != null) {
                    mtvTimeButton.setText(value + "(s)");
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mtvTimeButton != null) {
                    mtvTimeButton.setEnabled(false);
                }
            }

            // Also runs when onDestroy cancels the animator, because cancel ends the animation and
            // delivers onAnimationEnd.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mtvTimeButton != null) {
                    mtvTimeButton.setEnabled(true);
                    mtvTimeButton.setText("重新获取");
                }
            }
        });
        animator.setDuration(60 * 1000).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the countdown stops updating this screen once it is destroyed.
        if (animator != null) {
            animator.cancel();
        }
        MobSMSUtils.unInit();
    }

    /**
     * Requests an SMS for country code 86 with the template code from SMSConfig. Only a successful
     * request-code event starts the countdown; a failure shows a toast and leaves the button
     * enabled for another try.
     */
    private void getSMSCode(String phoneNumber) {
        MobSMSUtils.getSMSCode("86", phoneNumber, SMSConfig.getSMSTemplateCode(), null, new MobSMSUtils.ISMSCallback() {
            @Override
            public void SMSCallbackEvent(int event, boolean result, Object data) {
                // 2: verification code requested
                if (event == 2) {
                    if (result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                countDown();
                            }
                        });

                    } else {
                        ToastUtils.showToast(getApplicationContext(), "获取短信验证码失败，请稍后再试！");
                    }
                }
            }

        });
    }



    /**
     * Posts the registration form. The password is sent as a SHA-1 hex digest, type is fixed to 3,
     * and the channel and app code come from ChannelConfig and MetadataUtils. The hashing call can
     * throw NoSuchAlgorithmException, which is why the request is built inside try.
     */
    private void registerUser() {

        try {
            // Tagging with the activity lets OkGo find or cancel this request by that tag.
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
                    .params("appcode", MetadataUtils.getValue(this,"APP_CODE_TYPE","1"))
                    .params("ostype", "Android")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            Log.d(TAG, "url_phone_register onSuccess");
                            // Bodies that JsonUtil.isGoodJson rejects stop here with a toast,
                            // before Gson tries to parse them.
                            if (!JsonUtil.isGoodJson(result)) {
                                ToastUtils.showToast(getApplicationContext(), "数据不正确，请重试!");
                                return;
                            }
                            // Plain text replacement before parsing: a null value becomes '' and
                            // an empty array becomes an empty object. For example, "data":[] turns
                            // into "data":{}, so getData() yields an object instead of failing to
                            // map an array.
                            result = result.replace(":null", ":\'\'");
                            result = result.replace(":[]", ":{}");
                            Gson gson = new Gson();
                            RegisterResponse registerResponse = gson.fromJson(result, RegisterResponse.class);
                            // 200 means registered. The server's id, token, id_str and register
                            // type are combined with the typed phone and nickname, which fills
                            // name, realname and username alike, then saved through UserInfoUtil.
                            if (registerResponse.getStatus() == 200) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.setId(registerResponse.getData().getU_id());
                                userInfo.setToken(registerResponse.getData().getToken());
                                userInfo.setId_str(registerResponse.getData().getId_str());
                                userInfo.setRegistertype(registerResponse.getData().getRegistertype());
                                userInfo.setPhone(metPhoneNumber.getText().toString());
                                userInfo.setName(metUserName.getText().toString());
                                userInfo.setRealname(metUserName.getText().toString());
                                userInfo.setUsername(metUserName.getText().toString());
                                UserInfoUtil.saveUserInfo(RegisterMobActivity.this, userInfo);
                                //测试
                                UserInfo userInfo_test = UserInfoUtil.getUserInfo(RegisterMobActivity.this);
                                if(userInfo_test!=null){
                                    Log.d(TAG, userInfo_test.toString());
                                }
                                // Shared preferences receive the phone, the same SHA-1 digest of
                                // the password and login type "1", alongside the saved user info.
                                SharedPreferencesUtils.setParam(getApplicationContext(), "phone", metPhoneNumber.getText().toString());
                                try {
                                    SharedPreferencesUtils.setParam(getApplicationContext(), "password", HashUtil.getSha1HexString(metPwd.getText().toString()));
                                } catch (NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                                SharedPreferencesUtils.setParam(getApplicationContext(), "lastLoginType", "1");
                                // finish() runs before the switch, so this screen leaves the back
                                // stack and back from the home screen does not return to the form.
                                finish();

                                IntentUtils.switchActivity(RegisterMobActivity.this, MainHomeActivity.class, null);

                            } else if (registerResponse.getStatus() == 202) {
                                // 202 means the phone already exists. A missing user_type counts
                                // as 3, the type this screen registers: "3" or empty gives the
                                // log-in toast, while "1" gives the other-type toast.
                                String userType = registerResponse.getData().getUser_type();
                                int type = 3;
                                if (!TextUtils.isEmpty(userType)) {
                                    type = Integer.parseInt(userType);
                                }
                                if (!(type == 3)) {
                                    ToastUtils.showToast(getApplicationContext(), "该账号已经注册为其他类型用户，请使用其他手机号进行注册！");
                                } else {
                                    ToastUtils.showToast(getApplicationContext(), "该账号已存在,请进行登录！");
                                }
                            } else if (registerResponse.getStatus() == 108) {
                                // 108 is the server's own rejection of the code, separate from the
                                // SMS service check in registerRequest.
                                ToastUtils.showToast(getApplicationContext(), "验证码错误,请重新填写");
                            } else {
                                // Any other status shows the server's msg appended to a generic
                                // failure text.
                                ToastUtils.showToast(getApplicationContext(), "服务器发生故障,请稍后重试:" + registerResponse.getMsg());
                            }

                        }

                        // Network-level failures arrive here instead of onSuccess and only show a
                        // connectivity toast.
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastUtils.showToast(getApplicationContext(), "请检查您的网络");
                        }
                    });
        } catch (Exception e) {

        }
    }



    /**
     * Asks the server whether this phone may register as type 3 on this channel before any SMS is
     * sent. Status 200 triggers getSMSCode, 202 means the phone is already registered, and
     * anything else shows the server's msg.
     */
    private void checkUser() {
        // Read once and captured as final, so the SMS goes to the number that passed the server
        // check even if the field is edited while the request is in flight.
        final String phone = metPhoneNumber.getText().toString();
        Map params = new HashMap<>();
        params.put("phone", phone);
        params.put("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel());
        params.put("type", String.valueOf(3));
        OkGo.<String>post(ServerURL.URL_PHONE_CHECK)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.d(TAG, "URL_PHONE_CHECK onSuccess:" + result);
                        if (!JsonUtil.isGoodJson(result)) {
                            ToastUtils.showToast(getApplicationContext(), "数据不正确，请重试!");
                            return;
                        }
                        Gson gson = new Gson();
                        ValidateResponse validateResponse = gson.fromJson(result, ValidateResponse.class);
                        if (validateResponse.getStatus() == 200) {//验证码获取成功:200
                            ToastUtils.showToast(getApplicationContext(), "验证码获取成功!");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getSMSCode(phone);
                                }
                            });

                        } else if (validateResponse.getStatus() == 202) {//用户已存在:202

                            ToastUtils.showToast(getApplicationContext(), "手机号已存在,请直接登录");
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "平台错误：" + validateResponse.getMsg());
                        }

                    }
                });
    }
}
