/*
 * Builds one equal-width swatch view per colour of SetColorConfig.CYNOREL_COLOR_LIST in the
 * constructor and tracks a single selection. A click strips the stroke from the previously
 * selected drawable, strokes its own, remembers it in mSelected and then notifies the listener. No
 * swatch starts selected, and a listener set later hears only clicks made after it is set.
 */
package com.ralsato.smartbook.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsato.smartbook.config.SetColorConfig;

/**
 * 一行色块（SetColorConfig.CYNOREL_COLOR_LIST），点击的色块加黑框表示选中，并把颜色交给 OnColorChangeListener
 */
public class ColorPaletteView extends LinearLayout {

    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    private OnColorChangeListener mOnColorChangeListener;
    private GradientDrawable mSelected;
    private int mStrokeWidth;

    public ColorPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 3 dp in pixels for the selection border, e.g. 9 px at density 3.
        mStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (final int color : SetColorConfig.CYNOREL_COLOR_LIST) {
            // Each swatch has its own drawable, so stroking one leaves the others unchanged.
            final GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            View view = new View(context);
            view.setBackground(swatch);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mSelected is null until the first click.
                    if (mSelected != null) {
                        mSelected.setStroke(0, Color.TRANSPARENT);
                    }
                    swatch.setStroke(mStrokeWidth, Color.BLACK);
                    mSelected = swatch;
                    if (mOnColorChangeListener != null) {
                        mOnColorChangeListener.onColorChange(color);
                    }
                }
            });
            // Width 0 with weight 1 gives every swatch the same share of the row.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        mOnColorChangeListener = listener;
    }
}
