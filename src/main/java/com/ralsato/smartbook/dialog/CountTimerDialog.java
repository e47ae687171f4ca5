/*
 * Shows a square dialog with a count label. showAndNotify hands that label, together with the
 * caller's finish listener, to a new MyCountTimer and starts it.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.util.MyCountTimer;
import com.ralsato.smartbooklib.R;

public class CountTimerDialog extends Dialog {

    TextView mTextView;

    Context mContext;

    public CountTimerDialog(Context context) {
        this(context, 0);
    }

    public CountTimerDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_count_timer, null);
        mTextView = view.findViewById(R.id.tv_count_number);

        return view;
    }

    private void adjustParam() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Width and height both come from the screen width, so the window is square: 756 × 756 on
        // a 1080-pixel-wide screen.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置宽度
        params.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置高度
        mWindow.setAttributes(params);

    }

    public void show() {
        super.show();
        adjustParam();
    }

    public void showAndNotify(MyCountTimer.ICountTimerNotify iCountTimerNotify) {
        show();
        // Each call creates a new timer with a 3,100 ms total and a 1,000 ms step. This method
        // does not dismiss the dialog; it stays open unless it is closed elsewhere.
        MyCountTimer myCountTimer = new MyCountTimer(3100, 1000, getTextView(), "0");
        myCountTimer.setCountTimerNotify(iCountTimerNotify);
        myCountTimer.start();
    }

    public TextView getTextView() {
        return mTextView;
    }
}
