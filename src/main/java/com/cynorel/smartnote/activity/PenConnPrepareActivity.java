/*
 * The entry screen of the pen connection flow. Tapping its background image opens
 * PenConnStep1Activity, which leads on to PenConnStep2Activity and then to
 * PregnantBluetoothLESelectedActivity. Setup follows the same pattern as the other flow screens:
 * preSetContentView sets the light title bar style, initView makes the status bar light, and the
 * title bar's back action finishes the screen. PenConnPrepareActivity_ViewBinding fills the image
 * field and routes its clicks to onClick.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.cynorel.smartnote.R;

public class PenConnPrepareActivity extends UmengFBaseActivity {
    /**
     * The image is both the picture and the only tap target that moves the flow forward.
     */
    @BindView(R.id.iv_bg_conn_pen)ImageView mCoonPenBgView;
    @Override
    public int getLayoutId() { return R.layout.activity_pen_conn_prepare; }
    @Override
    public void initView(Bundle savedInstanceState) {
        // Dark status icons stay readable on the light title bar style.
        StatusBarUtils.setStatusBarLightMode(PenConnPrepareActivity.this, true);
        // Assigns the inherited title bar field. Only the left click is handled, and it finishes
        // this screen.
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
    private void adjustViewPagerLayout() {
        ViewGroup.LayoutParams lp = mCoonPenBgView.getLayoutParams();
        lp.height = (int) (ScreenUtils.getScreenWidth(this) * 1.3333);
        lp.width = ScreenUtils.getScreenWidth(this);
        mCoonPenBgView.setLayoutParams(lp);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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
     * The destination is chosen by view id, so a click from any other view that reaches this
     * method does nothing.
     */
    @OnClick({ R.id.iv_bg_conn_pen})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_bg_conn_pen) {
                IntentUtils.switchActivity(PenConnPrepareActivity.this,PenConnStep1Activity.class,null);

        }
    }
}
