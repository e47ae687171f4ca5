/*
 * Centers a radio button's left compound drawable with its text, as the check box does, and then
 * draws a checked mark over the normal content. When checked, it draws either a bitmap set through
 * setCheckBitmap, scaled into the view's middle, or a stroked circle sized from the drawable.
 * setChecked forces a redraw, so the mark follows each state change.
 */
package com.ralsato.smartbook.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.ralsato.commonlibrary.utils.ApplicationUtils;

public class CustomRadioButton extends RadioButton {

    private static final String TAG = CustomRadioButton.class.getSimpleName();
    private int mCircleColor = Color.BLACK;
    private int mCircleLineWidth = 2;
    private int mCircleMargin = 10;
    /**
     * This is the resource id of the checked bitmap; -1 means none, so the circle is drawn
     * instead.
     */
    private int mCheckedBitmap = -1;

    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Triggers onDraw so the checked mark appears or disappears right away.
        invalidate();
    }

    public void setCheckBitmap(int resId) {
        // Takes effect on the next draw, because no redraw is requested here.
        this.mCheckedBitmap = resId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getCompoundDrawables()[0];
        int gravity = getGravity();

        if (drawable != null) {
            int x = 0;
            if (gravity == Gravity.CENTER) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth;
                x = (int) (getWidth() - bodyWidth) / 2;
            }

            drawable.setBounds(x, 0, x + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        if (isChecked()) {
            Paint paint = new Paint();
            paint.setColor(mCircleColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(mCircleLineWidth);
            paint.setStyle(Paint.Style.STROKE);
            // A set bitmap takes priority over the circle and is drawn even without a compound
            // drawable.
            if (mCheckedBitmap != -1) {
                //绘制图案
                Bitmap bitmap = BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), mCheckedBitmap);
                int startX = 0;
                int startY = 0;
                int endX = bitmap.getWidth();
                int endY = bitmap.getHeight();
                Rect src = new Rect(startX, startY, endX, endY);
                int targetStartX = (int) (getWidth() * 0.35);
                int targetStartY = (int) (getHeight() * 0.3);
                int targetEndX = (int) (getWidth() * 0.65);
                int targetEndY = (int) (getHeight() * 0.7);
                // Stretches the whole bitmap into the middle 30% of the width and 40% of the
                // height: a 200 by 100 view gives (70, 30) to (130, 70).
                Rect target = new Rect(targetStartX, targetStartY, targetEndX, targetEndY);
                canvas.drawBitmap(bitmap, src, target, paint);
            } else if (drawable != null) {
                // The radius is half the drawable width plus the margin: a 48 px drawable gives 24
                // + 10 = 34, centered on the view.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, drawable.getIntrinsicWidth() / 2 + mCircleMargin, paint);
            }
        } else if (drawable != null) {
            Paint paint = new Paint();
            // Uses the same circle geometry as the checked state, stroked in a fully transparent
            // color.
            paint.setColor(Color.TRANSPARENT);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(mCircleLineWidth);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, drawable.getIntrinsicWidth() / 2 + mCircleMargin, paint);
        }
    }
}
