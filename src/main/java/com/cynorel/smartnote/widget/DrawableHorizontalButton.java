/*
 * Forces start gravity, then in onDraw shifts the canvas right by half the free width before the
 * normal drawing, so the icon and text move together.
 */
package com.cynorel.smartnote.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that centres its left drawable together with its text, instead of pinning the drawable
 * to the left edge.
 */
public class DrawableHorizontalButton extends AppCompatButton {

    public DrawableHorizontalButton(Context context) {
        this(context, null);
    }

    public DrawableHorizontalButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public DrawableHorizontalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Start gravity is what the onDraw shift assumes; centred gravity would add a second,
        // text-only offset.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // Example: width 200 with padding 10 on each side leaves 180; text 60 + icon 24 + gap
            // 8 = 92, so the shift is (180 - 92) / 2 = 44.
            canvas.translate((contentWidth - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
