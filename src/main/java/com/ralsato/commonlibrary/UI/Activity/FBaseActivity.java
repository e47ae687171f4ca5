/*
 * Abstract base activity with a fixed onCreate order. It runs preSetContentView, inflates
 * getLayoutId, wires an optional title bar, binds ButterKnife, calls initView and initData with
 * the saved state, and registers with AppManager. onDestroy deregisters and unbinds. In the title
 * bar, the left button hands back navigation to AppManager, and the title and right buttons only
 * log. showProgressDialog, dismissProgressDialog and setProgressNumber share a lazily built,
 * non-cancelable loading dialog. isFastClick is public so subclasses can guard their click
 * handlers.
 */
package com.ralsato.commonlibrary.UI.Activity;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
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
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;

public abstract class FBaseActivity extends AppCompatActivity {

    /**
     * Log tag for the title and right-button click messages.
     */
    public final static String TAG_BASE = "BaseActivity";
    private Unbinder mButterKnifeBinder;
    protected Dialog mProgressDialog;
    TextView mtvProgress;

    /** 添加TitleBar */
    public TitleBar mTitleBar;

    /**
     * 上次点击时间
     */
    private long lastClick = 0L;

    public void setScreenOrientation(int orientation) {
        // -100 leaves the requested orientation untouched; any other value goes to
        // setRequestedOrientation.
        if (orientation != -100) {
            setRequestedOrientation(orientation);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclass hook that runs before the layout is inflated, which is where window features
        // such as those set by setFullScreen must be requested.
        preSetContentView();

        setContentView(getLayoutId());

        //初始化标题栏
        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);
        // Null when the subclass layout has no view with id tb_main_title_bar; in that case no
        // listener is attached.
        if (mTitleBar != null) {
            // Left click calls AppManager's finishAndRemoveActivity instead of finish directly.
            mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    //回退
                    AppManager.getAppManager().finishAndRemoveActivity();
                }

                @Override
                public void onTitleClick(View v) {
                    // Title and right clicks have no behaviour beyond this log line.
                    Log.i(TAG_BASE, "title被点击");
                }

                @Override
                public void onRightClick(View v) {
                    Log.i(TAG_BASE, "右项被点击");
                }
            });
        }

        // Binding follows both inflation and the title bar lookup, so bound fields are ready for
        // initView.
        mButterKnifeBinder = ButterKnife.bind(this);
        // savedInstanceState is null on a first launch and non-null when the activity is
        // recreated, for example after a configuration change.
        initView(savedInstanceState);
        initData(savedInstanceState);
        // Registered only after subclass initialisation finishes; onDestroy removes it.
        AppManager.getAppManager().addActivity(this);
    }

    /**
     * setContentView 执行之前处理的事件写到此处
     * 设置全屏，无Title，直接在oncreate 设置requestWindowFeature 会抛出异常，
     * 所以将requestWindowFeature 放到这里处理，就不会导致抛出异常
     * requestWindowFeature必须写在setContentView()之前
     */
    protected abstract void preSetContentView();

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
        // Runs only if an overriding onDestroy calls super, as the note above requires.
        AppManager.getAppManager().removeActivity(this);
        if (mButterKnifeBinder != null) {
            mButterKnifeBinder.unbind();
        }
        // Dismisses any existing dialog so its window does not outlive the activity; the field is
        // not cleared here.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 弹出加载
     */
    public void showProgressDialog() {
        // Lazy creation also assigns mtvProgress, which setProgressNumber needs.
        if (mProgressDialog == null) {
            newProgressDialog();
        }
        // Repeated calls while the dialog is showing do nothing more.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭
     */
    public void dismissProgressDialog() {
        // A hidden but existing dialog is kept; a showing one is dismissed and dropped, so the
        // next show rebuilds it with a new animation and text view.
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
        // Neither the back key nor an outside touch can close it; only dismissProgressDialog or
        // onDestroy does.
        mProgressDialog.setCancelable(false);
        // 开始动画
        ImageView imageView = (ImageView) mProgressDialog.findViewById(R.id.show_alert_image);
        mtvProgress = (mProgressDialog.findViewById(R.id.tv_progress));
        // The image background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();

    }

    /**
     * 显示Progress文字
     *
     * @param maxProgress
     */
    public void setProgressNumber(String maxProgress) {
        // Null or empty text is ignored without showing anything.
        if (TextUtils.isEmpty(maxProgress)) {
            return;
        }
        // A finishing activity gets no new dialog.
        if (isFinishing()) {
            return;
        }
        // Builds and shows the dialog if needed so mtvProgress is non-null. Example: "1/5" creates
        // the dialog, then "2/5" only updates its text.
        showProgressDialog();
        mtvProgress.setText(maxProgress);
    }


    /**
     * 重置VmPolicy，解决android 7.0 拍照闪退问题
     */
    public void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A fresh builder with no detections enabled replaces the process-wide VM policy.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    /**
     * 初始化控件,可以对TextView、ImageView等等的一些东西进行初始化
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 具体的布局文件id
     *
     * @return 布局文件Id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据,网络请求或者初始化执行代码，将在setContentView()后运行；布局里的控件将会初始化完成
     */
    protected abstract void initData(Bundle savedInstanceState);

    //优化findViewById；$()：查找指定id的View，并将其强转为指定的View类型
    public <T extends View> T $(int viewId) {
        // Unchecked cast: a wrong type fails with ClassCastException at the caller, and an unknown
        // id yields null.
        return (T) super.findViewById(viewId);
    }

    public <T extends View> T $(View view, int viewId) {
        // Looks only inside the given view's hierarchy.
        return view.findViewById(viewId);
    }

    /**
     * 防止快速点击
     *
     * @return true  快速点击
     */
    public boolean isFastClick() {
        // Example with lastClick = 5000: a call at 5100 returns true and leaves lastClick at 5000;
        // a call at 5200 (200 ms later) returns false and stores 5200.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClick >= 200L) {
            lastClick = currentTime;
            return false;
        } else {
            return true;
        }
    }
}
