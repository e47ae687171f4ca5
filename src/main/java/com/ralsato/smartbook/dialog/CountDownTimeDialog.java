/*
 * Shows a dialog that counts down four seconds and then closes itself; a confirm button closes it
 * early. On each one-second tick it updates a seconds label and a hint text. One timer instance,
 * built with the view, is shared: showCountDownDialog starts it and dismissCountDownDialog cancels
 * it.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralsato.smartbooklib.R;

/**
 * 显示给到用户可操作的时间
 */
public class CountDownTimeDialog extends Dialog {
    Context mContext;

    TextView mCountDownTime;
    TextView mTvHintMessage;

    private String mHintMessage;

    private MyCountDownTimer mMyCountDownTimer;

    public CountDownTimeDialog(Context context) {
        this(context, 0);
    }

    public CountDownTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.count_down_dialog, null);
        mCountDownTime = view.findViewById(R.id.count_down_time);
        mTvHintMessage = view.findViewById(R.id.hint_message);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCountDownDialog();
            }
        });
        // Built once per dialog and started again by each showCountDownDialog.
        mMyCountDownTimer = new MyCountDownTimer(4 * 1000,1000);

        return view;
    }

    /**
     * The message reaches the view only in onTick, so a new value appears at the next tick rather
     * than at once.
     */
    public void setHintMessage(String mHintMessage) {
        this.mHintMessage = mHintMessage;
    }

    public void showCountDownDialog() {
        // A call while the dialog is already showing is ignored, so it does not restart the
        // running timer.
        if(!isShowing()) {
            show();
            mMyCountDownTimer.start();
        }
    }

    public void dismissCountDownDialog() {
        // The isShowing guard makes a call while the dialog is hidden a no-op; the timer is
        // cancelled so it does not keep running after the dialog is dismissed.
        if(isShowing()) {
            dismiss();
            mMyCountDownTimer.cancel();
        }
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dismissCountDownDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvHintMessage.setText(mHintMessage);
            // Integer division drops the fraction: with 3,999 ms left the label shows "3s".
            mCountDownTime.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
