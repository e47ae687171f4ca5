/*
 * Builds a single-line, centred, padded TextView for one tag and reports taps and long presses to
 * an OnTagClickListener, passing the tag's current index in its TagContainerLayout and its text.
 * The container sets the listener and colours through the package-private setters. setColors
 * replaces the background with a new rounded, bordered drawable on each call.
 */
package com.ralsato.commonlibrary.UI.TagView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One tag of a TagContainerLayout: a rounded text that reports taps and long presses.
 */
public class TagView extends TextView {

    private OnTagClickListener mListener;

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        int h = dp(12);
        int v = dp(6);
        setPadding(h, v, h, v);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set later still takes effect; with no
                // listener the tap is ignored.
                if (mListener != null) {
                    mListener.onTagClick(getPosition(), getText().toString());
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press; with no listener, false leaves it
                // unconsumed.
                if (mListener != null) {
                    mListener.onTagLongClick(getPosition(), getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    void setColors(int backgroundColor, int borderColor, int textColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(dp(15));
        // dp(0.5f) truncates to 0 below density 2, so the stroke is kept at least 1px wide.
        bg.setStroke(Math.max(1, dp(0.5f)), borderColor);
        setBackground(bg);
        setTextColor(textColor);
    }

    /** Index of this tag in its container, -1 when detached. */
    private int getPosition() {
        // The index is computed for each event, so it stays correct after earlier tags are
        // removed.
        return getParent() instanceof TagContainerLayout ? ((TagContainerLayout) getParent()).indexOfChild(this) : -1;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
