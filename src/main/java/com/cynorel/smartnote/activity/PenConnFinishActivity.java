/*
 * The last screen of the pen connection flow. When the application-wide RalsatoPen reports a
 * connected device, it shows that pen's name and MAC address, and it closes from either the title
 * bar's back action or the finish button. preSetContentView applies the light title bar style.
 * initView sets up the status bar and the title bar, and initData reads the pen from
 * PregnantApplication.mCommonApplication. Fields marked @BindView are filled by
 * PenConnFinishActivity_ViewBinding, which also sends finish button clicks to onClick.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.cynorel.smartnote.R;

public class PenConnFinishActivity extends UmengFBaseActivity {
    @BindView(R.id.tv_connect_desc)
    TextView mtvConnectDesc;
    @BindView(R.id.tv_pen_tip)
    TextView mtvPenTip;
    @BindView(R.id.tv_pen_name)
    TextView mtvPenName;
    @BindView(R.id.tv_pen_mac)
    TextView mtvPenMac;
    @BindView(R.id.tv_finished)
    TextView mtvFinished;
    @Override
    public int getLayoutId() { return R.layout.activity_pen_conn_finish;}
    @Override
    public void initView(Bundle savedInstanceState) {
        // Light status bar mode makes the system status icons dark so they stay readable above the
        // light title bar style.
        StatusBarUtils.setStatusBarLightMode(PenConnFinishActivity.this, true);
        // Assigns the title bar field inherited from the base activity. Only the left click does
        // anything here. The title and right clicks are deliberately left empty.
        mTitleBar = findViewById(R.id.tb_main_title_bar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish(); // 退出界面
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
    public String getPageName() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //verify that has device connected
        RalsatoPen commanDevice = PregnantApplication.mCommonApplication.getRalsatoPen();
        // If the application holds no pen object, the method returns without touching the views.
        // The name and MAC labels then keep whatever text the layout gives them.
        if (commanDevice == null) {
            return;
        }
        // Labels are filled only for a connected device. Each one is the string resource prefix
        // with the pen value appended directly, with no separator added in code.
        if(commanDevice.isHasDeviceConnected()){
            mtvPenName.setText(getResources().getString(R.string.device_name_prefix) + commanDevice.getPenInfoEx().getPenName());
            mtvPenMac.setText(getResources().getString(R.string.device_mac_prefix) + commanDevice.getPenInfoEx().getPenMac());
        }
    }

    /**
     * 在setContentView()方法之前执行
     *
     * @see #setContentView(int)
     * @see #getLayoutId()
     */
    @Override
    protected void preSetContentView() {
        // 初始化标题栏风格
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    /**
     * Reached through the binding's debouncing listener. The id check means any other view routed
     * here is ignored.
     */
    @OnClick({ R.id.tv_finished})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_finished) {
                finish();
        }
    }
}
