/*
 * Builds a FrameLayout with four children: left and right TextViews pinned to the sides, a centred
 * single-line title and a 1px bottom line. The constructor reads the TitleBar attributes and falls
 * back to the colours of the static style as it is at that moment, so initStyle affects only bars
 * built afterwards. Clicks on the three text parts go through onClick to a single
 * OnTitleBarListener. When the parent does not fix the height, the bar takes 48dp plus its
 * vertical padding.
 */
package com.ralsato.commonlibrary.UI.Title;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.UI.Title.style.ITitleBarStyle;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;

/**
 * Title bar with a left part (back by default), a centred title and a right part. Colours come
 * from the style given to initStyle before the bar is created; layout attributes override them.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * Shared by all bars; the light style applies until initStyle replaces it.
     */
    private static ITitleBarStyle sStyle = new TitleBarLightStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    /**
     * Style of every TitleBar created from now on.
     */
    public static void initStyle(ITitleBarStyle style) {
        sStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The style is read once, so the whole bar uses one style even if initStyle runs while it
        // is being built.
        ITitleBarStyle style = sStyle;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

        mLeftView = newPartView(context);
        mTitleView = newPartView(context);
        mRightView = newPartView(context);
        mLineView = new View(context);

        int padding = dp(12);
        mLeftView.setPadding(padding, 0, padding, 0);
        mRightView.setPadding(padding, 0, padding, 0);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // The 64dp side padding keeps the centred title clear of the left and right parts; a
        // longer title ends in an ellipsis.
        mTitleView.setPadding(dp(64), 0, dp(64), 0);

        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Added last, so it is drawn over the other parts along the bottom edge.
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        mTitleView.setText(ta.getText(R.styleable.TitleBar_title));
        mTitleView.setTextColor(ta.getColor(R.styleable.TitleBar_color_title, style.getTitleColor()));
        // Dimension attributes come back in pixels, so the defaults are converted with sp and
        // everything is applied as COMPLEX_UNIT_PX.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TitleBar_size_title, sp(17)));

        // The left part is a back button unless the layout turns icon_back off.
        CharSequence leftTitle = ta.getText(R.styleable.TitleBar_title_left);
        Drawable leftIcon = ta.getDrawable(R.styleable.TitleBar_icon_left);
        // The back text is used only when the layout gives neither a left text nor a left icon and
        // icon_back is true or absent.
        if (leftTitle == null && leftIcon == null && ta.getBoolean(R.styleable.TitleBar_icon_back, true)) {
            leftTitle = context.getText(R.string.common_title_back);
        }
        mLeftView.setText(leftTitle);
        setLeftIcon(leftIcon);
        mLeftView.setTextColor(ta.getColor(R.styleable.TitleBar_color_left, style.getLeftRightColor()));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TitleBar_size_left, sp(15)));

        mRightView.setText(ta.getText(R.styleable.TitleBar_title_right));
        setRightIcon(ta.getDrawable(R.styleable.TitleBar_icon_right));
        mRightView.setTextColor(ta.getColor(R.styleable.TitleBar_color_right, style.getLeftRightColor()));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.TitleBar_size_right, sp(15)));

        // The hasValue check keeps the TextView's own background when the attribute is absent,
        // instead of clearing it.
        if (ta.hasValue(R.styleable.TitleBar_background_left)) {
            mLeftView.setBackground(ta.getDrawable(R.styleable.TitleBar_background_left));
        }
        if (ta.hasValue(R.styleable.TitleBar_background_right)) {
            mRightView.setBackground(ta.getDrawable(R.styleable.TitleBar_background_right));
        }

        mLineView.setBackgroundColor(ta.getColor(R.styleable.TitleBar_color_line, style.getLineColor()));
        mLineView.setVisibility(ta.getBoolean(R.styleable.TitleBar_line, true) ? VISIBLE : GONE);
        // Recycled only after the last read, because the TypedArray must not be used after
        // recycle.
        ta.recycle();

        // A background set in the layout takes precedence over the style's background colour.
        if (getBackground() == null) {
            setBackgroundColor(style.getBackgroundColor());
        }

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height the bar takes the usual action bar height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, 48dp at density 2 with no padding gives an exact height of 96px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        // The comparison is by identity, so only the three part views are dispatched; the line
        // view never gets this listener.
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else if (v == mRightView) {
            mListener.onRightClick(v);
        }
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Shows the icon in the right part (after its text, if any); null removes it.
     */
    public void setRightIcon(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so the intrinsic size
            // is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mRightView.setCompoundDrawables(null, null, drawable, null);
    }

    private void setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mLeftView.setCompoundDrawables(drawable, null, null, null);
    }

    public View getLeftView() {
        return mLeftView;
    }

    public View getRightView() {
        return mRightView;
    }

    /**
     * Common setup for the three parts: centred content and a 4dp gap between the icon and the
     * text.
     */
    private TextView newPartView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablePadding(dp(4));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
