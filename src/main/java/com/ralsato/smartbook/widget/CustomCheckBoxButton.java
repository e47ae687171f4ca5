/*
 * Moves the check box's left compound drawable after each draw. When gravity is exactly centered,
 * the drawable and text sit as one horizontally centered block; otherwise the drawable stays at
 * the left edge.
 */
package com.ralsato.smartbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

public class CustomCheckBoxButton extends CheckBox {

    private static final String TAG = CustomCheckBoxButton.class.getSimpleName();

    public CustomCheckBoxButton(Context context) {
        super(context);
    }

    public CustomCheckBoxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBoxButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable == null) {
            return;
        }
        int gravity = getGravity();
        int x = 0;
        // Only the exact CENTER value matches, so CENTER_HORIZONTAL alone keeps x at 0.
        if (gravity == Gravity.CENTER) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = drawable.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth;
            // Half the free width: a 300 px view with 100 px of text and a 40 px drawable gives
            // (300 - 140) / 2 = 80.
            x = (int) (getWidth() - bodyWidth) / 2;
        }

        // These bounds are set after super.onDraw, so they apply when the drawable is next drawn.
        drawable.setBounds(x, 0, x + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
