/*
 * Lets a user type a new display name and submit it to the server. initView wires the title bar's
 * back button, and initData shows the name passed in under the "userName" extra as the input's
 * hint. Tapping submit reads the typed name and builds an id/realname/token map from the user info
 * stored in shared preferences. It sends that map with request code 10002, with this activity as
 * the listener. When onClassSucess sees code 10002 with status "200", the new name is written into
 * the stored user info and the screen closes; onDestroy cancels any request still pending under
 * the same code.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.cynorel.smartnote.R;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserNameActivity extends UmengFBaseActivity implements IHttpListen{

    @BindView(R.id.et_user_name)
    EditText mUpdateUserName;

    @BindView(R.id.btn_submit_username)
    Button mbtnSubmitUserName;

    /**
     * Holds the submitted name between the click and the asynchronous reply, because onClassSucess
     * writes this value, not the current input text, into the stored user info.
     */
    private String mCurUserName;


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this,true);
        mTitleBar = findViewById(R.id.tb_main_title_bar);

        // Only the left button does anything: it closes the screen; title and right clicks are
        // left empty.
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

    @Override
    protected void initData(Bundle savedInstanceState) {

        String userName  = "";
        Bundle bundle=this.getIntent().getExtras();
        if (bundle != null) {
            // A missing bundle or key leaves userName empty or null, and TextUtils.isEmpty treats
            // both as empty, so the hint is simply not set.
            userName = bundle.getString("userName");
        }

        if (!TextUtils.isEmpty(userName)) {
            // The old name goes into the hint, not the text, so the field starts empty and the
            // user must type a name before submitting.
            mUpdateUserName.setHint(userName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_name;
    }


    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }


    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.btn_submit_username})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            default:
                break;
            case R.id.btn_submit_username:
                //点击提交用户名控件，向服务器提交新的用户名
                mCurUserName = mUpdateUserName.getText().toString();
                // Empty input only shows a prompt and returns without sending anything; text made
                // only of spaces is not empty and is sent as typed.
                if (TextUtils.isEmpty(mCurUserName)) {
                    ToastUtils.showToast(this, "请输入您的新名称！");
                    return;
                }

                Map<String,Object> params = new HashMap<>();

                //从sp中获取用户的信息
                String userInfo=(String) SharedPreferencesUtils.getParam(this,"userInfo","");
                // The stored "userInfo" JSON supplies the id and token that are sent alongside the
                // new realname.
                UserInfo mUserInfo = new Gson().fromJson(userInfo, UserInfo.class);
                params.clear();
                params.put("id",mUserInfo.getId());
                params.put("realname",mCurUserName);
                params.put("token", mUserInfo.getToken());
                try {
                    // Request code 10002 ties this call to the check in onClassSucess and to the
                    // cancel in onDestroy; this activity receives the callbacks.
                    NetWorkData.updateUserName(UpdateUserNameActivity.this, 10002, params, this);
                } catch (CommonException e) {
                    // Both exception types end the same way, with a stack trace and a failure
                    // toast and no retry.
                    e.printStackTrace();
                    ToastUtils.showToast(this, "修改用户名失败");
                } catch (NetException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, "修改用户名失败");
                }
                break;
        }
    }

    @Override
    public void onSucess(int classType, String result) {

    }

    @Override
    public void onClassSucess(int classType, Object result) {
        // Replies carrying any other request code are ignored.
        if (classType == 10002) {
            RespBase base = (RespBase) result;
            // Status is compared as a string, so only an exact "200" counts as success; anything
            // else shows the server's msg in the failure toast.
            if(base.getStatus().equals("200")) {//相应成功
                ToastUtils.showToast(getApplicationContext(),"修改成功");
                //修改sp文件中的用户名
                UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
                // Both username and realname get the new name before the info is saved back, so
                // later reads of either field see it.
                userInfo.setUsername(mCurUserName);
                userInfo.setRealname(mCurUserName);
                UserInfoUtil.saveUserInfo(ApplicationUtils.getApp(), userInfo);
                // UserMessageUpdateActivity re-reads stored info in onResume, which is how the
                // saved name appears there after this screen closes.
                finish();
            }else {
                ToastUtils.showToast(getApplicationContext(),"修改用户名失败："+base.getMsg());
            }
        }
    }

    @Override
    public void onError(int classType, String error) {

    }

    @Override
    public void onPrcess(int classType, int process) {

    }

    @Override
    public void onFinished(int classType) {

    }

    @Override
    public void onProcessStart(int classType) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whatever is still pending under code 10002 once the activity is being destroyed.
        HttpUtils.cancleRequest(UpdateUserNameActivity.this, 10002);
    }
}
