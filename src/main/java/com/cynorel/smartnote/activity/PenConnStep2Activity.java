/*
 * The third screen of the pen connection flow. It shows a step illustration, and its next button
 * opens PregnantBluetoothLESelectedActivity, which the flow uses to pick a pen. Setup follows the
 * other steps: preSetContentView sets the light title bar style, and initView sets the status bar
 * and a title bar whose back action finishes the screen. PenConnStep2Activity_ViewBinding fills
 * the illustration and button fields and routes the button's clicks to onClick.
 */
package com.cynorel.smartnote.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class PenConnStep2Activity extends UmengFBaseActivity {
    /**
     * Display only. No click listener is attached to this image.
     */
    @BindView(R.id.iv_bg_conn_pen_step2)ImageView mCoonPenStep2BgView;
    /**
     * The id is tv_step2_next. It is the only view whose clicks reach onClick.
     */
    @BindView(R.id.tv_step2_next)TextView tvStep2;
    @Override
    public int getLayoutId() { return R.layout.activity_pen_conn_step2; }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Dark status icons keep the status bar readable over the light title bar.
        StatusBarUtils.setStatusBarLightMode(PenConnStep2Activity.this, true);
        // Assigns the inherited title bar field. Only the left click is handled, and it finishes
        // the screen.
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
        ViewGroup.LayoutParams lp = mCoonPenStep2BgView.getLayoutParams();
        lp.height = (int) (ScreenUtils.getScreenWidth(this) * 1.3333);
        lp.width = ScreenUtils.getScreenWidth(this);
        mCoonPenStep2BgView.setLayoutParams(lp);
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
     * Starts PregnantBluetoothLESelectedActivity only for the next button's id. Other ids fall
     * through with no effect.
     */
    @OnClick({ R.id.tv_step2_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_step2_next) {
            IntentUtils.switchActivity(PenConnStep2Activity.this,PregnantBluetoothLESelectedActivity.class,null);

        }
    }
}
