/*
 * Drives a password-reset screen. It pre-fills the phone number saved in shared preferences, and
 * asks the server for an SMS code using two encoded parameters. On success it locks the code
 * button during a 60-second countdown. Submit validates phone, code and password, then posts the
 * phone, SHA-1 hex of the new password, code, channel and type 3. A 200 status stores the hash
 * locally and closes the screen. Server replies are patched, checked as JSON and parsed with Gson
 * before their status is read.
 */
package com.cynorel.smartnote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.ForgetResponse;
import com.ralsato.smartbook.bean.ValidateResponse;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.PhoneUtil;
import com.ralsato.smartbook.util.RegisterUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cynorel.smartnote.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends UmengFBaseActivity{
    @BindView(R.id.et_phone_number)
    FEditText metPhoneNumber;
    @BindView(R.id.et_sms_code)
    FEditText metSmsCode;
    @BindView(R.id.tv_time_button)
    TextView mtvTimeButton;
    @BindView(R.id.et_pwd)
    FEditText metPwd;
    @BindView(R.id.btn_submit)
    Button mbtnSubmit;
    /**
     * Current countdown animator; it stays null until the first successful code request, and
     * onDestroy cancels it if set.
     */
    ValueAnimator animator = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_forget_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to an empty string, so the field is only filled when a phone number was saved
        // earlier.
        String phone = (String) SharedPreferencesUtils.getParam(this,"phone","");
        if (!TextUtils.isEmpty(phone))
            metPhoneNumber.setText(phone);
    }


    @Override
    protected void preSetContentView() {

        /**
         * setContentView之前调用生效
         */
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this,true);
        // mTitleBar is an inherited field; the left title-bar action just closes the screen.
        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);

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
     * Handles both the code button and the submit button; the matching ViewBinding class registers
     * this method as their click handler.
     */
    @OnClick({R.id.tv_time_button, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_button:
                if (!checkPhone())
                    return;

                // getContent returns two parts joined by "#####". They are sent as parameters A
                // and B, and its empty result is caught just below.
                String data = RegisterUtils.getContent(metPhoneNumber.getText().toString(),String.valueOf(3), ChannelConfig.CHANNEL_CYNOREL.getChannel());
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showToast(getApplicationContext(),"获取参数失败，请重试!");
                    return;
                }
                Map<String,String> map = new HashMap<>();
                map.put("A",data.split("#####")[0]);
                map.put("B",data.split("#####")[1]);
                // tag(this) labels the request with this activity so OkGo can find it by tag.
                PostRequest request = OkGo.<String>post(ServerURL.URL_ENCRYPT_SMS_VERIFY_FOR_FORGET_PWDEX)
                        .tag(this)
                        .params(map);

                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Rewrites empty values before parsing, e.g. {"msg":null,"data":[]}
                        // becomes {"msg":'',"data":{}}, so the JSON check and Gson see a string
                        // and an object.
                        String validateReponse = response.body().replace(":null",":''").replace(":[]",":{}");
                        Logger.d("ForgetPwdActivity", "response:" + validateReponse);
                        if (!JsonUtil.isGoodJson(validateReponse)) {
                            ToastUtils.showToast(getApplicationContext(), "平台数据结构不正确!");
                            return;
                        }
                        Gson gson = new Gson();
                        ValidateResponse validateResponse = gson.fromJson(validateReponse, ValidateResponse.class);
                        // Only status 200 counts as success; any other status shows the server's
                        // msg text.
                        if (validateResponse.getStatus()==200) {
                            ToastUtils.showToast(getApplicationContext(),"短信验证码获取成功!");
                            // Runs countDown on the UI thread, because it changes the button's
                            // text and enabled state.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDown();
                                }
                            });

                        } else {
                            ToastUtils.showToast(getApplicationContext(),"短信验证码获取失败，平台错误："+validateResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(getApplicationContext(),"短信验证码获取失败，请检查网络！");
                    }
                });
                break;
            case R.id.btn_submit:
                submitForgetPwd();
                break;
        }
    }

    /**
     * Sends the reset only after checkAll passes. The password is never sent as typed, only as its
     * SHA-1 hex digest.
     */
    private void submitForgetPwd() {
        if (!checkAll())
            return;

        try {
            // If hashing throws, control jumps to the outer catch, which only prints the trace, so
            // no request is sent.
            String password = HashUtil.getSha1HexString(metPwd.getText().toString());
            Map<String,String> map = new HashMap<>();
            map.put("phone",metPhoneNumber.getText().toString());
            map.put("password",password);
            map.put("code",metSmsCode.getText().toString());
            map.put("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel());
            map.put("type",String.valueOf(3));
            PostRequest request = OkGo.<String>post(ServerURL.url_retrieve_pwdEX)
                    .tag(this)
                    .params(map);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String forgetResponse = response.body().replace(":null",":''").replace(":[]",":{}");
                    Logger.d("response:" + forgetResponse);
                    if (!JsonUtil.isGoodJson(forgetResponse)) {
                        ToastUtils.showToast(getApplicationContext(), "平台数据结构不正确!");
                        return;
                    }
                    Gson gson = new Gson();
                    ForgetResponse loginResponse = gson.fromJson(forgetResponse, ForgetResponse.class);
                    if (loginResponse.getStatus()==200) {
                        ToastUtils.showToast(getApplicationContext(),"密码重置成功");
                        try {
                            // Re-hashes the field's text as it is when the reply arrives and saves
                            // that under "password"; a hashing failure here still lets the screen
                            // close.
                            SharedPreferencesUtils.setParam(getApplicationContext(),"password",HashUtil.getSha1HexString(metPwd.getText().toString()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(getApplicationContext(),loginResponse.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    ToastUtils.showToast(getApplicationContext(),"重置密码失败，请检查网络！");
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Rejects an empty number first, then one that fails PhoneUtil's format check, with a separate
     * toast for each.
     */
    private boolean checkPhone() {
        String phone = metPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(getApplicationContext(),"手机号码不能为空！");
            return false;
        }
        boolean isValid = PhoneUtil.isPhoneNumberNew(phone);
        if (!isValid) {
            ToastUtils.showToast(getApplicationContext(),"手机号不正确！");
            return false;
        }
        return true;
    }

    private boolean checkVerificationCode() {
        String vc = metSmsCode.getText().toString();
        if (TextUtils.isEmpty(vc)) {
            ToastUtils.showToast(getApplicationContext(),"验证码不能为空！");
            return false;
        }
        // The code must be exactly 4 characters, e.g. "123" or "12345" is rejected; its characters
        // are not checked.
        if (vc.length()!=4) {
            ToastUtils.showToast(getApplicationContext(),"验证码长度错误！");
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        String pwd = metPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(),"密码不能为空！");
            return false;
        } else if (pwd.length() < 6) {
            ToastUtils.showToast(getApplicationContext(),"输入6位以上密码！");
            return false;
        }
        return true;
    }

    /**
     * Checks run in order phone, code, password and stop at the first failure, so the user sees
     * only one toast at a time.
     */
    private boolean checkAll() {
        if (!checkPhone())
            return false;
        if (!checkVerificationCode())
            return false;
        if (!checkPassword())
            return false;
        return true;
    }

    /**
     * Counts linearly from 60 to 0 over 60000 ms, about one step per second, shown e.g. as
     * "42(s)". The button is disabled at start and re-enabled with a retry label at the end.
     */
    private void countDown() {
        animator = ValueAnimator.ofInt(60, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Null checks keep the update from touching the view after unbind has cleared
                // mtvTimeButton.
                if (mtvTimeButton != null) {
                    mtvTimeButton.setText(value + "(s)");
                }
            }
        });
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
        animator.setDuration(60000).start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling also fires onAnimationEnd, whose null check covers views already unbound.
        if (animator != null) {
            animator.cancel();
        }
    }


}
