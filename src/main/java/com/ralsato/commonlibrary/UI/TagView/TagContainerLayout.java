/*
 * Holds one TagView per string and flows the tags left to right, starting a new row when the next
 * tag would pass the right edge. onMeasure and onLayout apply the same wrapping rule to the
 * visible children, with gaps of 8dp between tags and between rows, so the measured height matches
 * the rows that are placed. The listener and colours are stored on the container. They are pushed
 * to every existing tag when they are set, and to each new tag in addTag. applyColors uses the
 * stored colours only under THEME_NONE and uses the fixed defaults otherwise.
 */
package com.ralsato.commonlibrary.UI.TagView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays tags out in rows, wrapping to a new row when the width is used up.
 */
public class TagContainerLayout extends ViewGroup {

    /** Theme value that keeps the colours set with the setters. */
    public static final int THEME_NONE = -1;
    /** Grey tags with dark text. */
    public static final int THEME_DEFAULT = 0;

    /**
     * Opaque ARGB defaults, applied to every tag whenever the theme is anything other than
     * THEME_NONE.
     */
    private static final int DEFAULT_BACKGROUND = 0xFFF2F2F2;
    private static final int DEFAULT_BORDER = 0xFFE0E0E0;
    private static final int DEFAULT_TEXT = 0xFF333333;

    /**
     * The layout starts as THEME_DEFAULT, so setTagBackgroundColor has no visible effect until
     * setTheme(THEME_NONE) is called.
     */
    private int mTheme = THEME_DEFAULT;
    private int mTagBackgroundColor = DEFAULT_BACKGROUND;
    private int mTagBorderColor = DEFAULT_BORDER;
    private int mTagTextColor = DEFAULT_TEXT;
    /**
     * Converted to pixels once at construction, so a later change of display density does not
     * change them.
     */
    private final int mHorizontalInterval;
    private final int mVerticalInterval;
    private TagView.OnTagClickListener mListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalInterval = dp(8);
        mVerticalInterval = dp(8);
    }

    public void setTheme(int theme) {
        mTheme = theme;
        refreshColors();
    }

    public void setTagBackgroundColor(int color) {
        mTagBackgroundColor = color;
        refreshColors();
    }

    /**
     * The listener is kept for tags added later and is set on every current tag now; the cast
     * holds while every child comes from addTag.
     */
    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setOnTagClickListener(listener);
        }
    }

    /** Replaces all tags. */
    public void setTags(String[] tags) {
        // A null array just clears the tags; duplicate strings give separate tags.
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                addTag(tag);
            }
        }
    }

    /**
     * The new tag gets the current listener and colours before it is appended, so it matches the
     * tags already shown.
     */
    public void addTag(String text) {
        TagView tagView = new TagView(getContext(), text);
        tagView.setOnTagClickListener(mListener);
        applyColors(tagView);
        addView(tagView);
    }

    /**
     * Positions out of range, negatives included, are ignored instead of throwing.
     */
    public void removeTag(int position) {
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    private void refreshColors() {
        for (int i = 0; i < getChildCount(); i++) {
            applyColors((TagView) getChildAt(i));
        }
    }

    private void applyColors(TagView tagView) {
        if (mTheme == THEME_NONE) {
            tagView.setColors(mTagBackgroundColor, mTagBorderColor, mTagTextColor);
        } else {
            tagView.setColors(DEFAULT_BACKGROUND, DEFAULT_BORDER, DEFAULT_TEXT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wider than the row is clamped to the row width, so it fills a row of its own.
            int cw = Math.min(child.getMeasuredWidth(), maxWidth);
            int ch = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag. For example, with maxWidth 300, a row
            // at 250, a gap of 8 and a next tag of 60, the sum is 318 > 300, so the row height
            // plus the gap is added and the tag starts a new row.
            if (lineWidth > 0 && lineWidth + mHorizontalInterval + cw > maxWidth) {
                totalHeight += lineHeight + mVerticalInterval;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mHorizontalInterval : 0) + cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The loop adds a row's height only when the next row begins, so the last row is added
        // here; with no visible tags the height is padding alone.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);

        // EXACTLY keeps the given width; otherwise the widest row plus padding is used, capped by
        // the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout coordinates are relative to this view, which is why r - l is used.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int ch = child.getMeasuredHeight();
            // x past the left padding means the row already has a tag. Because x already includes
            // the gap after the previous tag, x + cw > maxRight is the same test as the one in
            // onMeasure.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalInterval;
                lineHeight = 0;
            }
            // The child is placed at its clamped width, which can be narrower than its measured
            // width.
            child.layout(x, y, x + cw, y + ch);
            x += cw + mHorizontalInterval;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * The cast truncates, so 0.5dp at density 1 gives 0.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
