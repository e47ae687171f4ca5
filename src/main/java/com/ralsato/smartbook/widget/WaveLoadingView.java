/*
 * Draws a circular progress gauge. setPercent clamps the value and asks for a redraw. onDraw clips
 * the canvas to the largest centred circle, fills it with a light background, and fills the part
 * below a sine-shaped water line. It then draws the percentage as text on top.
 */
package com.ralsato.smartbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波进度：圆内的水位随百分比升高，水面是一条正弦波
 */
public class WaveLoadingView extends View {

    private int mPercent = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public WaveLoadingView(Context context) {
        super(context);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(int percent) {
        // Values outside 0..100 are clamped, so 150 becomes 100 and -5 becomes 0. invalidate()
        // then schedules onDraw with the new level.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = Math.min(w, h) / 2f;
        // The clip applies only until restore(), so the percentage text drawn afterwards is not
        // cut to the circle.
        canvas.save();
        Path clip = new Path();
        clip.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawColor(Color.rgb(0xE3, 0xF2, 0xFD));
        // The water line rises from the bottom as the percent grows. For h = 200 at 25%, level =
        // 200 - 50 = 150.
        float level = h - h * mPercent / 100f;
        mPath.reset();
        mPath.moveTo(0, level);
        for (int x = 0; x <= w; x += 4) {
            // One full sine period spans the width, sampled every 4 px. The amplitude is h/20, so
            // 10 px when h = 200.
            mPath.lineTo(x, (float) (level + Math.sin(2 * Math.PI * x / w) * h / 20));
        }
        // These corners close the wave path along the bottom edge, so the fill covers everything
        // below the wave.
        mPath.lineTo(w, h);
        mPath.lineTo(0, h);
        mPath.close();
        mPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
        // The same Paint serves the wave and the text, so the colour is set again before each use.
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(h / 5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mPercent + "%", w / 2f, h / 2f, mPaint);
    }
}
