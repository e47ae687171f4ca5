/*
 * Lets a signed-in user change their password. Three fields are checked locally, then the old and
 * new passwords, each as a SHA-1 hex string, are posted with the uid and token to the reset
 * endpoint through OkGo. The uid and token come from the JSON user info in shared preferences, or
 * from separate "id" and "token" entries when that is empty. On status 200 the new hash is saved
 * under "password" and the screen closes; other statuses only show a message.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.ForgetResponse;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.SharedUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cynorel.smartnote.R;

public class ChangePwdActivity extends UmengFBaseActivity {

    @BindView(R.id.et_pwd)
    FEditText metPwd;
    @BindView(R.id.et_new_pwd)
    FEditText metNewPwd;
    @BindView(R.id.et_new_pwd_again)
    FEditText metNewPwdAgain;
    @BindView(R.id.btn_submit)
    Button mbtnSubmit;


    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstance) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_change_pwd;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstance) {
        StatusBarUtils.setStatusBarLightMode(this, true);

        // The title bar's left button closes the screen through mTitleBarListener.
        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);
        mTitleBar.setOnTitleBarListener(mTitleBarListener);
    }

    private OnTitleBarListener mTitleBarListener = new OnTitleBarListener() {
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
    };

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitChangePwd();
                break;
            default:
                break;
        }
    }

    private void submitChangePwd() {
        // No request is sent unless every field passes checkAll.
        if (!checkAll()) {
            return;
        }

        try {
            // The stored JSON user info is used first; if it is empty, uid and token come from the
            // separate entries, each defaulting to empty.
            String userInfo = (String) SharedPreferencesUtils.getParam(this, "userInfo", "");
            String uid;
            String token;
            if (!TextUtils.isEmpty(userInfo)) {
                Gson gson = new Gson();
                UserInfo userInfoBean = gson.fromJson(userInfo, UserInfo.class);
                uid = userInfoBean.getId();
                token = userInfoBean.getToken();
            } else {
                uid = SharedUtil.getStringData(this, "id", "");
                token = SharedUtil.getStringData(this, "token", "");
            }

            String oldPwd = metPwd.getText().toString();
            // Both passwords leave the device as SHA-1 hex strings of the typed text, never as the
            // text itself.
            oldPwd = HashUtil.getSha1HexString(oldPwd);

            final String newPwd = HashUtil.getSha1HexString(metNewPwd.getText().toString());
            // tag(this) ties the request to this activity for OkGo's tag-based cancellation.
            OkGo.< String >post(ServerURL.url_reset_password).tag(this)
                    .params("uid", uid)
                    .params("token", token)
                    .params("password", newPwd)
                    .params("opassword", oldPwd)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response< String > response) {
                            String strResponse = response.body();
                            Log.e("response", strResponse);
                            // An empty array or object after a colon becomes null before parsing,
                            // so "data":[] reads as "data":null, and a field typed as an object
                            // does not meet an array.
                            String temp = strResponse.replace(":[]", ":null");
                            temp = temp.replace(":{}", ":null");
                            ForgetResponse forgetResponse = new Gson().fromJson(temp,
                                    ForgetResponse.class);
                            // On success the new hash replaces the stored "password" value before
                            // the screen closes.
                            if (forgetResponse.getStatus() == 200) {
                                ToastUtils.showToast(getApplicationContext(), "密码修改成功");
                                SharedPreferencesUtils.setParam(ChangePwdActivity.this,
                                        "password", newPwd);
                                finish();
                            } else {
                                // Status 103 is reported as a wrong old password; any other status
                                // shows the server's message.
                                if (forgetResponse.getStatus() == 103) { //原密码错误
                                    ToastUtils.showToast(getApplicationContext(), "原密码错误,请重新输入!");
                                } else {
                                    ToastUtils.showToast(getApplicationContext(), "其他错误：" + forgetResponse.getMsg());
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while reading credentials, hashing or enqueuing the request
            // end up here; the response callback runs later, outside this try.
            e.printStackTrace();
        }
    }


    /**
     * Checks the old password, then the new one, then the confirmation, and shows the first
     * failure. Both passwords must be non-empty and at least 6 characters, so "abc12" is rejected
     * and "abc123" passes. The confirmation must equal the new password exactly, which also covers
     * its length.
     */
    private boolean checkPassword() {
        String pwd = metPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return false;
        } else {
            if (pwd.length() < 6) {
                ToastUtils.showToast(getApplicationContext(), "输入6位以上密码！");
                return false;
            }
        }

        String newPwd = metNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空！");
            return false;
        } else {
            if (newPwd.length() < 6) {
                ToastUtils.showToast(getApplicationContext(), "输入6位以上密码！");
                return false;
            }
        }

        String secondPwd = metNewPwdAgain.getText().toString();
        if (!newPwd.equals(secondPwd)) {
            ToastUtils.showToast(getApplicationContext(), "请检查新密码是否一致！");
            return false;
        }

        return true;
    }


    /**
     * The single gate used by submitChangePwd; it returns checkPassword's result.
     */
    private boolean checkAll() {

        if (!checkPassword()) {
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
