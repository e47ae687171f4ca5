/*
 * Shows a square dialog that holds a countdown progress widget. Plain show only opens and sizes
 * the window. showAndNotify also starts a fixed countdown on the widget and forwards the widget's
 * finish event to a timer listener supplied by the caller.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.util.MyCountTimer;
import com.ralsato.smartbook.widget.CountDownProgress;
import com.ralsato.smartbooklib.R;

public class CountDownProgressDialog extends Dialog {

    public static final String TAG = "CountDownProgressDialog";
    CountDownProgress mCountDownProgress;

    Context mContext;

    public CountDownProgressDialog(Context context) {
        this(context, 0);
    }

    public CountDownProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_count_down_progress, null);
        mCountDownProgress = view.findViewById(R.id.count_down_progress_widget);

        return view;
    }

    /**
     * Both sides are taken from the screen width, so the window is square: a 1080-pixel-wide
     * screen gives 756 × 756, whatever the screen height.
     */
    private void adjustParam() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置宽度
        params.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置高度
        mWindow.setAttributes(params);

    }

    /**
     * The resize runs on every show, after super.show().
     */
    public void show() {
        super.show();
        adjustParam();
    }

    /**
     * The countdown runs 10,000 ms (10 s). When it ends the listener, if any, is notified, and the
     * dialog stays open until dismissed elsewhere.
     */
    public void showAndNotify(MyCountTimer.ICountTimerNotify iCountTimerNotify) {
        show();
        // The time is set before startCountDownTime so the widget already holds the 10 s value
        // when the countdown begins.
        mCountDownProgress.setCountdownTime((long)(10*1000));
        // Each call starts the widget again with a new finish listener.
        mCountDownProgress.startCountDownTime(new CountDownProgress.OnCountdownFinishListener() {
            @Override
            public void countdownFinished() {
                Log.d(TAG, "CountDownProgressDialog finished");
                if (iCountTimerNotify != null)
                    iCountTimerNotify.OnCountTimerFinished();
            }
        });
    }
}
