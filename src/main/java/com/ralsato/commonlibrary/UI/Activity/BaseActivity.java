/*
 * Abstract base activity that sets a fixed setup order for subclasses and provides a shared
 * blocking loading dialog. onCreate inflates the layout from getLayoutId, makes the status bar
 * translucent, binds ButterKnife views, calls initView and then initData, passes the content view
 * to VirtualNavBarAdapter, and registers with AppManager. onDestroy undoes the registration and
 * the binding. The loading dialog is built lazily by showProgressDialog and reused while it stays
 * shown. dismissProgressDialog drops it, so the next show builds a new one. setProgressNumber
 * writes into that dialog, so it shows the dialog first.
 */
package com.ralsato.commonlibrary.UI.Activity;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.AppManager;
import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.UI.utils.VirtualNavBarAdapter;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Handle returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder mButterKnifeBinder;
    /**
     * Null until the first show, and null again after dismissProgressDialog closes a showing
     * dialog.
     */
    protected Dialog mProgressDialog;
    /**
     * Text view inside the current dialog, assigned only when newProgressDialog builds one.
     */
    TextView mtvProgress;
    /**
     * 上次点击时间
     */
    private long lastClick = 0L;

    public void setScreenOrientation(int orientation) {
        // -100 leaves the current requested orientation unchanged; any other value is passed
        // straight to setRequestedOrientation.
        if (orientation != -100) {
            setRequestedOrientation(orientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        /**
         * 透明状态栏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must follow setContentView so ButterKnife can find the inflated views; initView
        // and initData then run with bound fields ready.
        mButterKnifeBinder = ButterKnife.bind(this);
        initView();
        initData();
        //适配全面屏
        VirtualNavBarAdapter.assistActivity(findViewById(android.R.id.content), getWindow().getAttributes().flags);
        // Registration comes last, after subclass initialisation; onDestroy removes it.
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * 设置全屏
     */
    protected void setFullScreen() {
        // 去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 【注】如果需要重写onDestroy方法，记得加上super.onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An override that skips super.onDestroy also skips this removeActivity call and the
        // unbind below.
        AppManager.getAppManager().removeActivity(this);
        if (mButterKnifeBinder != null) {
            mButterKnifeBinder.unbind();
        }
        // Dismisses any existing dialog so its window does not outlive the activity; the field
        // itself is not cleared here.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 弹出加载
     */
    public void showProgressDialog() {
        // Lazy creation also assigns mtvProgress, which setProgressNumber relies on.
        if (mProgressDialog == null) {
            newProgressDialog();
        }
        // The isShowing check makes repeated calls harmless while the dialog is already up.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭
     */
    public void dismissProgressDialog() {
        // A dialog that exists but is hidden is kept; only a showing one is dismissed and dropped,
        // so the next show builds a fresh dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * 加载
     */
    private void newProgressDialog() {
        mProgressDialog = new Dialog(this, R.style.confirmDialog);
        // 设置显示内容
        mProgressDialog.setContentView(R.layout.show_alert);
        // 设置显示位置
        mProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // 按空白处不能取消动画
        mProgressDialog.setCanceledOnTouchOutside(false);
        // With both flags false, neither a back press nor an outside touch closes it; only
        // dismissProgressDialog or onDestroy does.
        mProgressDialog.setCancelable(false);
        // 开始动画
        ImageView imageView = (ImageView) mProgressDialog.findViewById(R.id.show_alert_image);
        mtvProgress = (mProgressDialog.findViewById(R.id.tv_progress));
        // The background of show_alert_image must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

    }

    /**
     * 显示Progress文字
     *
     * @param maxProgress
     */
    public void setProgressNumber(String maxProgress) {
        // Null or empty text returns early without showing the dialog.
        if (TextUtils.isEmpty(maxProgress)) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Ensures the dialog and mtvProgress exist before setText. Example: a first call with
        // "30%" builds and shows the dialog; a second call with "60%" only replaces the text.
        showProgressDialog();
        mtvProgress.setText(maxProgress);
    }


    /**
     * 重置VmPolicy，解决android 7.0 拍照闪退问题
     */
    public void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a policy from a fresh builder with no detections enabled, replacing the
        // process-wide VM policy.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * 初始化控件,可以对TextView、ImageView等等的一些东西进行初始化
     */
    public abstract void initView();

    /**
     * 具体的布局文件id
     *
     * @return 布局文件Id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据,网络请求或者初始化执行代码，将在setContentView()后运行；布局里的控件将会初始化完成
     */
    protected abstract void initData();

    //优化findViewById；$()：查找指定id的View，并将其强转为指定的View类型
    public <T extends View> T $(int viewId) {
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller uses
        // the result, and a missing id gives null.
        return (T) super.findViewById(viewId);
    }

    public <T extends View> T $(View view, int viewId) {
        // Searches only the subtree of the given view, not the whole activity.
        return view.findViewById(viewId);
    }

    /**
     * 防止快速点击
     *
     * @return true  快速点击
     */
    private boolean isFastClick() {

        // Example with lastClick = 1000: a call at 1150 gives 150 < 200, so it returns true and
        // keeps lastClick; a call at 1250 gives 250, so it returns false and sets lastClick to
        // 1250.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClick >= 200L) {
            lastClick = currentTime;
            return false;
        } else {
            return true;
        }
    }
}
