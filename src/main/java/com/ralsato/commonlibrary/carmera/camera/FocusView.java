/*
 * Draws a stroked square whose colour CameraPreview sets around each autofocus run: beginFocus
 * shows it, and endFocus recolours it and hides it 800 ms later.
 */
package com.ralsato.commonlibrary.carmera.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Square frame shown in the middle of the preview while the camera focuses: white while
 * focusing, green when focused, red when focusing failed.
 */
public class FocusView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        // Hidden until the first beginFocus.
        setVisibility(INVISIBLE);
    }

    void beginFocus() {
        mPaint.setColor(Color.WHITE);
        setVisibility(VISIBLE);
        invalidate();
    }

    void endFocus(boolean success) {
        mPaint.setColor(success ? Color.GREEN : Color.RED);
        invalidate();
        // The frame stays visible in its result colour for 800 ms before hiding.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
            }
        }, 800);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The side is 80% of the shorter dimension, centred: a 200x100 view gives an 80px square
        // at left 60, top 10.
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }
}
