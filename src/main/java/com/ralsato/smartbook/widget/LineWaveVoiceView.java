/*
 * Draws LINE_COUNT mirrored pairs of vertical bars around a centred text, with bar heights taken
 * from mLevels. While recording, setVoiceVolume shifts a new level into mLevels, so the newest
 * sits at the bars next to the text and older ones move outward. stopRecord zeroes all levels and
 * drops later volumes until startRecord. Every setter invalidates, and onDraw lays out the bars
 * from the text width and the line stroke.
 */
package com.ralsato.smartbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 语音输入时的声波：文字（倒计时秒数）居中，两侧的竖线随音量起伏，停止录音后为平线
 */
public class LineWaveVoiceView extends View {
    private static final int LINE_COUNT = 10;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index 0 is the pair nearest the text; each stored value is clamped to 0..1.
     */
    private final float[] mLevels = new float[LINE_COUNT];
    private String mText = "";
    private boolean mIsRecording = false;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.rgb(47, 223, 189));
        mLinePaint.setStrokeWidth(3 * density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void startRecord() {
        mIsRecording = true;
        invalidate();
    }

    public void stopRecord() {
        mIsRecording = false;
        for (int i = 0; i < LINE_COUNT; i++) {
            mLevels[i] = 0;
        }
        invalidate();
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    /**
     * @param volume 0~1 的音量，新值从中间推入，旧值向两侧移动
     */
    public void setVoiceVolume(float volume) {
        // Volumes that arrive while not recording are dropped, so the flat line after stopRecord
        // stays flat.
        if (!mIsRecording) {
            return;
        }
        // Shifts every level one slot outward, dropping the outermost value.
        System.arraycopy(mLevels, 0, mLevels, 1, LINE_COUNT - 1);
        mLevels[0] = Math.max(0f, Math.min(1f, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Bars start three stroke widths beyond half the text width, so text and bars do not
        // touch.
        float textHalf = mTextPaint.measureText(mText) / 2f + mLinePaint.getStrokeWidth() * 3;
        float gap = mLinePaint.getStrokeWidth() * 3;
        float minHalf = mLinePaint.getStrokeWidth();
        for (int i = 0; i < LINE_COUNT; i++) {
            // Half a bar's height runs from one stroke width at level 0 to half the view height at
            // level 1, e.g. a 100 px tall view with a 6 px stroke gives 6 to 50 px.
            float half = minHalf + mLevels[i] * (centerY - minHalf);
            // Bar i sits i gaps further out, a gap being three stroke widths.
            float offset = textHalf + i * gap;
            canvas.drawLine(centerX - offset, centerY - half, centerX - offset, centerY + half, mLinePaint);
            canvas.drawLine(centerX + offset, centerY - half, centerX + offset, centerY + half, mLinePaint);
        }
        // Offsetting the baseline by half of ascent plus descent centres the text vertically.
        canvas.drawText(mText, centerX, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
