/*
 * Resets a forgotten password by phone number in three steps. The timer button checks the number
 * locally and asks the server whether it is registered, and an accepted number triggers an SMS
 * code request through MobSMSUtils. The submit button has the SMS service verify the typed code,
 * then posts the SHA-1 hex of the new password to the server. Network and SMS results arrive in
 * callbacks, and those that start the next step are posted back with runOnUiThread. A successful
 * code request starts a 60-second countdown that keeps the timer button disabled; onDestroy
 * cancels it and releases the SMS helper that initData set up.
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
import com.ralsato.sharesdk.sms.MobSMSUtils;
import com.ralsato.sharesdk.sms.SMSConfig;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.ForgetResponse;
import com.ralsato.smartbook.bean.ValidateResponse;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.PhoneUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cynorel.smartnote.R;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ForgetPwdMobActivity extends UmengFBaseActivity {
    /**
     * The five view fields below are filled in by ForgetPwdMobActivity_ViewBinding from the layout
     * ids, and its unbind sets them back to null, which is why the countdown callbacks check
     * mtvTimeButton for null.
     */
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


    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_forget_pwd;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefills the phone field from the "phone" preference; the empty default leaves the field
        // untouched.
        String phone = (String) SharedPreferencesUtils.getParam(this, "phone", "");
        if (!TextUtils.isEmpty(phone)) {
            metPhoneNumber.setText(phone);
        }
        // Sets up the SMS helper; onDestroy calls the matching unInit.
        MobSMSUtils.init(null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        // mTitleBar is inherited from the base activity; only the left button does anything here,
        // closing the screen.
        mTitleBar = findViewById(R.id.tb_main_title_bar);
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

    @OnClick({R.id.tv_time_button, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_button:
                // A server check is sent only when the number passes the local checks, and an SMS
                // code is requested only after that check answers.
                if (checkPhone()) {
                    checkUser();
                }
                break;
            case R.id.btn_submit:
                // Submit verifies the SMS code first, so the local checks in checkAll run only
                // after the SMS service accepts the code.
                checkVerifyCode();
                break;
        }
    }

    private void checkVerifyCode() {

        try {
            // The country code is fixed at "86". The result arrives in a callback, and
            // submitForgetPwd is posted to the UI thread because it reads the input fields and
            // shows toasts.
            MobSMSUtils.verifySMSCode("86", metPhoneNumber.getText().toString(), metSmsCode.getText().toString(), new MobSMSUtils.ISMSCallback() {
                @Override
                public void SMSCallbackEvent(int afterEvent, boolean result, Object data) {
                    // 3: code verification finished
                    if (afterEvent == 3) {
                        if (result) {
                            ForgetPwdMobActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitForgetPwd();
                                }
                            });
                        } else {
                            // A rejected code only shows a toast; nothing is sent to the server.
                            ToastUtils.showToast(getApplicationContext(), "短信验证码错误！");
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交重置密码请求
     */
    private void submitForgetPwd() {
        // Re-checks phone, code length and password length before sending; each failed check shows
        // its own toast and stops the submit.
        if (!checkAll()) {
            return;
        }

        try {
            // The password is sent as the SHA-1 hex string of the typed text, and the same hash is
            // stored locally after a successful reset.
            String password = HashUtil.getSha1HexString(metPwd.getText().toString());
            Map<String, String> map = new HashMap<>();
            map.put("phone", metPhoneNumber.getText().toString());
            map.put("password", password);
            map.put("code", metSmsCode.getText().toString());
            map.put("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel());
            // Sends the same type value 3 as checkUser does.
            map.put("type","" + 3);

            OkGo.<String>post(ServerURL.url_retrieve_pwdEX).tag(this).params(map).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    // Rewrites JSON nulls and empty arrays before parsing, so
                    // {"msg":null,"data":[]} becomes {"msg":'',"data":{}}.
                    result = result.replace(":null", ":''");
                    result = result.replace(":[]", ":{}");
                    Logger.d("response:" + result);

                    // A body that is not valid JSON shows a toast and leaves the screen open.
                    if (!JsonUtil.isGoodJson(result)) {//解析错误
                        ToastUtils.showToast(getApplicationContext(), "平台数据结构不正确!");
                        return;
                    }

                    ForgetResponse forgetResponse = new Gson().fromJson(result, ForgetResponse.class);
                    // Status 200 stores the password hash under "password" and closes the screen;
                    // any other status shows the server's message and keeps the input for another
                    // try.
                    if (forgetResponse.getStatus() == 200) {
                        ToastUtils.showToast(getApplicationContext(), "密码重置成功");
                        try {
                            SharedPreferencesUtils.setParam(getApplicationContext(), "password", HashUtil.getSha1HexString(metPwd.getText().toString()));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        ToastUtils.showToast(getApplicationContext(), forgetResponse.getMsg());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Network or HTTP failures only show a toast; the fields keep their values.
                    ToastUtils.showToast(getApplicationContext(), "重置密码失败，请检查网络！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the number is non-empty and passes PhoneUtil.isPhoneNumberNew;
     * otherwise it shows a toast naming the failure.
     */
    private boolean checkPhone() {
        String phone = metPhoneNumber.getText().toString();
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

    private boolean checkVerificationCode() {
        String code = metSmsCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getApplicationContext(), "验证码不能为空！");
            return false;
        }

        // The code must be exactly 4 characters, so "123" and "12345" are both rejected.
        if (code.length() != 4) {
            ToastUtils.showToast(getApplicationContext(), "验证码长度错误！");
            return false;
        }

        return true;
    }

    private boolean checkPassword() {
        String pwd = metPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return false;
        } else if (pwd.length() < 6) {
            ToastUtils.showToast(getApplicationContext(), "输入6位以上密码！");
            return false;
        }

        return true;
    }

    /**
     * 检查所有输入项
     */
    private boolean checkAll() {
        // Checks run in the order phone, code, password, and the first failure stops the chain so
        // only one toast shows.
        if (!checkPhone()) {
            return false;
        }

        if (!checkVerificationCode()) {
            return false;
        }

        if (!checkPassword()) {
            return false;
        }

        return true;
    }

    /**
     * Counts from 60 down to 0 with a linear interpolator over 60000 ms, so the label drops about
     * once per second, for example "59(s)", "58(s)".
     */
    private void countDown() {
        int startTime = 60;
        int endTime = 0;
        int timeout = 60;
        // Kept in a field so onDestroy can cancel it; each call replaces the reference with a new
        // animator.
        animator = ValueAnimator.ofInt(startTime, endTime);
        //匀速率插值
        animator.setInterpolator(new LinearInterpolator());
        //监听值更新
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int v = (Integer) animation.getAnimatedValue();
                //设置倒计时按钮文字
                if (mtvTimeButton!= null){
                    mtvTimeButton.setText( v + "(s)");
                }
            }
        });
        //监听动画开始和结束
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the countdown ends, the button is enabled again and relabelled so the user
                // can request a new code.
                super.onAnimationEnd(animation);
                if (mtvTimeButton != null){
                    mtvTimeButton.setEnabled(true);
                    mtvTimeButton.setText("重新获取");
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                if (mtvTimeButton != null) {
                    // Disabled while counting so no new code request can start until the countdown
                    // ends.
                    mtvTimeButton.setEnabled(false);
                }

            }
        });
        //时间 60s
        animator.setDuration(timeout * 1000).start();
    }

    ValueAnimator animator = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animator != null){
            // Cancelling stops further updates to the button after the screen is gone.
            animator.cancel();
        }
        MobSMSUtils.unInit();
    }

    private void getSMSCode(String phoneNumber) {
        // Requests a code for the "86" country code with the template from SMSConfig; the callback
        // runs the countdown on the UI thread.
        MobSMSUtils.getSMSCode("86", phoneNumber, SMSConfig.getSMSTemplateCode(), null, new MobSMSUtils.ISMSCallback() {
            @Override
            public void SMSCallbackEvent(int afterEvent, boolean result, Object data) {
                // 2: code request finished
                if (afterEvent == 2) {
                    if (result) {//成功获取
                        ForgetPwdMobActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(getApplicationContext(), "验证码获取成功!");
                                // The countdown starts only after the SMS service reports a
                                // successful request.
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

    private void checkUser() {
        // Final so the posted Runnable can pass the same number to getSMSCode.
        final String phone = metPhoneNumber.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("channel_id", ChannelConfig.CHANNEL_CYNOREL.getChannel());
        map.put("type", "" + 3);
        OkGo.<String>post(ServerURL.URL_PHONE_CHECK).tag(this).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String result = response.body();
                if (!JsonUtil.isGoodJson(result)) {//解析错误
                    ToastUtils.showToast(getApplicationContext(), "数据不正确，请重试!");
                    return;
                }
                ValidateResponse validateResponse = new Gson().fromJson(result, ValidateResponse.class);
                // Status 202 leads to sending the SMS code, 200 is shown as an unregistered
                // number, and any other status shows the server's message.
                if (validateResponse.getStatus() == 202) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //发送短信验证码
                            getSMSCode(phone);
                        }
                    });
                } else if (validateResponse.getStatus() == 200) {
                    ToastUtils.showToast(getApplicationContext(), "手机号未注册,请先注册");
                } else {
                    ToastUtils.showToast(getApplicationContext(), "平台错误：" + validateResponse.getMsg());
                }
            }
        });
    }
}
