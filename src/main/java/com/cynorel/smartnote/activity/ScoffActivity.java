/*
 * Screen where a signed-in user types feedback and sends it to the server. The base class inflates
 * the layout from getLayoutId and calls initView, where only the status bar is adjusted. The
 * submit tap reaches onViewClicked through ScoffActivity_ViewBinding. It trims the text, and if
 * any text is left it posts it with the stored user's id and token. The JSON reply is read into
 * TuChaoBean: status 200 shows a thank-you toast and closes the screen, while any other status or
 * a request error shows a failure toast and keeps the typed text.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Activity.FBaseActivity;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarHelper;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbook.bean.TuChaoBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.cynorel.smartnote.R;

/**
 * <b>类描述：</b>用户吐槽页面<br/>
 */

public class ScoffActivity extends FBaseActivity {
    /**
     * Package-visible rather than private because ScoffActivity_ViewBinding assigns this and
     * metContent directly.
     */
    @BindView(R.id.btn_submit_tucao)
    Button mtbnSubmit;
    @BindView(R.id.et_content)
    EditText metContent;
    /**
     * Trimmed text from the most recent tap, overwritten on every tap.
     */
    private String content;
    /**
     * Reply parsed from the latest successful request; each response replaces it.
     */
    private TuChaoBean tuchaobean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_scoff;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs after the layout is set, so the status bar style applies to this screen.
        StatusBarHelper.setStatusBarLightMode(this, -1);
    }

    @Override
    protected void preSetContentView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Reached through a debouncing listener that the binding class attaches to the submit button.
     */
    @OnClick(R.id.btn_submit_tucao)
    public void onViewClicked(View view) {
        // Trimming first makes whitespace-only input count as empty: "   " becomes "" and only the
        // prompt toast appears.
        content=metContent.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_submit_tucao:
                // User info is read on each tap, so the id and token sent are whatever is stored
                // at that moment.
                final UserInfo userInfo = UserInfoUtil.getUserInfo(this);
                if (!TextUtils.isEmpty(content)){
                    // Tagging the request with the activity lets OkGo cancel it by that tag.
                    OkGo.<String>post(ServerURL.url_tucao)
                            .tag(this)
                            .params("uid", userInfo.getId())
                            .params("content", content)
                            .params("token", userInfo.getToken())
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Log.e("response", body);
                                    // Empty JSON arrays become null before Gson parses the body,
                                    // e.g. {"data":[]} turns into {"data":null}.
                                    body=body.replace(":[]",":null").replace(":[]",":null");
                                    Gson gson=new Gson() ;
                                    tuchaobean = gson.fromJson(body, TuChaoBean.class);
                                    // Only status 200 counts as accepted. Any other code leaves
                                    // the screen open with the text, so the user can retry.
                                    if (tuchaobean.getStatus()==200){
                                        ToastUtils.showToast(getApplicationContext(), "我们收到您的反馈意见了!");
                                        finish();
                                    }else {
                                        ToastUtils.showToast(getApplicationContext(), "发送反馈意见失败了!");
                                    }

                                }

                                // Covers transport or HTTP failures, which get the same failure
                                // toast as a non-200 status.
                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtils.showToast(getApplicationContext(), "发送反馈意见失败了!");
                                }
                            });

                }else {
                    // No request is sent; the user is asked to write something first.
                    ToastUtils.showToast(getApplicationContext(), "请输入您的宝贵意见!");

                }
                break;
        }
    }

}
