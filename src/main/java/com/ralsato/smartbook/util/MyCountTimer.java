/*
 * Turns a TextView into a countdown display on top of CountDownTimer. Each tick disables the view,
 * shows the whole seconds left and plays a fade-in and grow animation. At the end the view shows
 * the end text, is enabled again and notifies the listener if one is set. Callers must call
 * start() themselves. The listener must be set with setCountTimerNotify before the timer finishes,
 * or the end is not reported.
 */
package com.ralsato.smartbook.util;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {
    public static final String TAG = "MyCountTimer";
    private TextView mTextView;
    /**
     * 总时间
     */
    public static final int TIME_COUNT = 5000;
    /**
     * 接口对象
     */
    ICountTimerNotify mCountTimerNotify;
    /**
     * Holds literal text that onFinish passes to setText, not a resource id.
     */
    private String endStrRid;


    /**
     * @param millisInFuture    倒计时总时间（如60S，120s等）
     * @param countDownInterval 渐变时间（每次倒计1s）
     */
    public MyCountTimer(long millisInFuture, long countDownInterval, TextView tv, String endStrRid) {
        super(millisInFuture, countDownInterval);
        mTextView = tv;
        this.endStrRid = endStrRid;
    }

    public MyCountTimer(TextView tv, String endStrRid) {
        // The default timer runs 5000 ms in total and ticks every 1000 ms.
        super(TIME_COUNT, 1000);
        mTextView = tv;
        this.endStrRid = endStrRid;
    }

    @Override
    public void onFinish() {//计时完毕时触发
        mTextView.setText(endStrRid);
        mTextView.setEnabled(true);
        if (mCountTimerNotify != null)
            mCountTimerNotify.OnCountTimerFinished();
    }


    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        mTextView.setEnabled(false);

        // Integer division truncates, so 4999 ms left is shown as "4".
        mTextView.setText("" + millisUntilFinished / 1000);
        Log.d(TAG, "textview text:" + millisUntilFinished / 1000);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        // AnimationSet(false) lets each child keep its own interpolator; the fade and the scale
        // both run for 1000 ms at the same time.
        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        // Scales from half size to five times size, pivoting on the view's centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 5f, 0.5f, 5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is cleared only when the view still shows "1" as this animation ends.
                if (mTextView.getText().equals("1"))
                    mTextView.setText("");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animationSet.addAnimation(scaleAnimation);
        mTextView.startAnimation(animationSet);
    }

    /**
     * 接口
     */
    public interface ICountTimerNotify {
        /**
         * 通知
         */
        void OnCountTimerFinished();
    }

    /**
     * 设置接口CountTimerFinished
     *
     * @param iCountTimerFinished IFinished对象
     */
    public void setCountTimerNotify(ICountTimerNotify iCountTimerFinished) {
        this.mCountTimerNotify = iCountTimerFinished;
    }

    public static void howToUse() {
    }
}
