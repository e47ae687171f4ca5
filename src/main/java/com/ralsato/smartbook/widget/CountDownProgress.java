/*
 * Draws a ring that fills clockwise from the top over mCountdownTime milliseconds and prints the
 * seconds left in its middle. startCountDownTime drives a linear ValueAnimator from 0 to 1; each
 * frame sets mSweep and mRemain and invalidates, and onDraw renders from those two fields.
 * setCountdownTime must be called before startCountDownTime to change the duration, since the
 * animator reads it when it is built.
 */
package com.ralsato.smartbook.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 圆形倒计时进度：圆环随时间走完，中间显示剩余秒数，走完时回调
 */
public class CountDownProgress extends View {

    /**
     * Defaults to 10 seconds.
     */
    private long mCountdownTime = 10 * 1000;
    private float mSweep = 0;
    /**
     * Stays 0 until setCountdownTime or the first frame, so a view drawn before either shows 0.
     */
    private long mRemain = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public interface OnCountdownFinishListener {
        void countdownFinished();
    }

    public CountDownProgress(Context context) {
        super(context);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownTime(long countdownTime) {
        mCountdownTime = countdownTime;
        // mRemain is set as well, so the full time shows before the countdown starts.
        mRemain = countdownTime;
    }

    public void startCountDownTime(final OnCountdownFinishListener listener) {
        // Each call builds a new animator; earlier ones are not cancelled and keep writing the
        // same fields.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(mCountdownTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            mSweep = 360 * fraction;
            // Remaining time falls linearly, e.g. 10000 ms at fraction 0.25 leaves 7500.
            mRemain = (long) (mCountdownTime * (1 - fraction));
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.countdownFinished();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring width is a twelfth of the shorter side and the arc rect is inset by it, so the
        // stroke stays inside the view, e.g. a 120 px side gives a 10 px stroke.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        // Starting at -90 degrees puts the start of the progress arc at the top.
        canvas.drawArc(mRect, -90, mSweep, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getHeight() / 4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.DKGRAY);
        // Seconds round up, so 7500 ms shows 8 and only 0 ms shows 0; the y offset centres the
        // text on its ascent and descent.
        canvas.drawText(String.valueOf((mRemain + 999) / 1000), getWidth() / 2f,
                getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
