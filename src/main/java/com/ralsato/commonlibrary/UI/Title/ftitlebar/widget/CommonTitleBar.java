/*
 * Reads the CommonTitleBar attributes once in the constructor and builds an inner RelativeLayout
 * row of the configured height, which can be pushed down by the status bar height through top
 * padding. The left and right parts are added first, with fixed ids, so the search or custom
 * centre can sit between them using RIGHT_OF and LEFT_OF; that is why the centre block comes last.
 * Clicks on the built-in parts and search submits reach a single OnTitleBarListener with an
 * ACTION_* code, while custom views get no click listener from the bar.
 */
package com.ralsato.commonlibrary.UI.Title.ftitlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.UI.utils.StatusBarUtil;

/**
 * Title bar whose left, centre and right parts are each chosen in the layout: a text, an image
 * button, a search box (centre only) or a custom layout. Every click is reported to one listener
 * with an ACTION_* code.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * These values match the integer leftType, rightType and centerType attributes;
     * TYPE_SEARCHVIEW is checked only for the centre.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_TEXTVIEW = 1;
    public static final int TYPE_IMAGEBUTTON = 2;
    public static final int TYPE_CUSTOM_VIEW = 3;
    /** Centre type: a search box. */
    public static final int TYPE_SEARCHVIEW = 4;

    /**
     * Chooses what the button at the end of the search box does; delete is used when the attribute
     * is absent.
     */
    public static final int TYPE_SEARCH_RIGHT_VOICE = 0;
    public static final int TYPE_SEARCH_RIGHT_DELETE = 1;

    /**
     * For left and right parts, onClick picks the code from the view's class: an ImageButton
     * reports the BUTTON code, any other view the TEXT code.
     */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    /** The search box was tapped while it is not editable (OnSearchClickListener hears it too). */
    public static final int ACTION_SEARCH = 5;
    /** The keyboard's search key was pressed; extra is the search text. */
    public static final int ACTION_SEARCH_SUBMIT = 6;
    public static final int ACTION_SEARCH_VOICE = 7;
    /** The search text was cleared with the delete button. */
    public static final int ACTION_SEARCH_DELETE = 8;
    public static final int ACTION_CENTER_TEXT = 9;

    /**
     * Each side stays null under TYPE_NONE or when a custom layout id is 0; centerLayoutParams and
     * onClick depend on that.
     */
    private View mLeftView;
    private View mRightView;
    private View mRightCustomView;
    private TextView mCenterText;
    /**
     * Both search fields are set only when the centre is a search box.
     */
    private EditText mSearchEditText;
    private TextView mSearchRightButton;
    /**
     * Must be set before newSearchView runs, because it decides the button's text and initial
     * visibility.
     */
    private int mSearchRightType;

    private OnTitleBarListener mListener;
    private OnSearchClickListener mSearchClickListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);

        setBackgroundColor(ta.getColor(R.styleable.CommonTitleBar_titleBarColor, 0xFFFFFFFF));
        // This height, in pixels and 48dp by default, sizes the inner row rather than this view.
        int barHeight = (int) ta.getDimension(R.styleable.CommonTitleBar_titleBarHeight, dp(48));
        // With fillStatusBar, the top padding equals the status bar height, so the row sits below
        // it while the background colour fills the area behind it.
        int statusBarHeight = ta.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false)
                ? StatusBarUtil.getStatusBarHeight(context) : 0;
        setPadding(0, statusBarHeight, 0, 0);

        RelativeLayout bar = new RelativeLayout(context);
        LayoutParams barLp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        addView(bar, barLp);

        // Left part.
        int leftType = ta.getInt(R.styleable.CommonTitleBar_leftType, TYPE_NONE);
        if (leftType == TYPE_TEXTVIEW) {
            TextView left = newText(context, ta.getText(R.styleable.CommonTitleBar_leftText),
                    ta.getColor(R.styleable.CommonTitleBar_leftTextColor, 0xFF666666),
                    ta.getDimension(R.styleable.CommonTitleBar_leftTextSize, sp(15)));
            Drawable leftDrawable = ta.getDrawable(R.styleable.CommonTitleBar_leftDrawable);
            if (leftDrawable != null) {
                left.setCompoundDrawablePadding((int) ta.getDimension(R.styleable.CommonTitleBar_leftDrawablePadding, dp(5)));
                left.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
            }
            mLeftView = left;
        } else if (leftType == TYPE_IMAGEBUTTON) {
            // A resource id of 0 leaves the button without an image.
            mLeftView = newImageButton(context, ta.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0));
        } else if (leftType == TYPE_CUSTOM_VIEW) {
            mLeftView = inflateCustom(context, ta.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0));
        }
        // The id lets the centre part be placed against this view. Custom views keep their own
        // click handling, so the bar listens only on text and image parts.
        if (mLeftView != null) {
            mLeftView.setId(R.id.common_title_bar_left);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_LEFT);
            bar.addView(mLeftView, lp);
            if (leftType != TYPE_CUSTOM_VIEW) {
                mLeftView.setOnClickListener(this);
            }
        }

        // Right part.
        int rightType = ta.getInt(R.styleable.CommonTitleBar_rightType, TYPE_NONE);
        if (rightType == TYPE_TEXTVIEW) {
            mRightView = newText(context, ta.getText(R.styleable.CommonTitleBar_rightText),
                    ta.getColor(R.styleable.CommonTitleBar_rightTextColor, 0xFF666666),
                    ta.getDimension(R.styleable.CommonTitleBar_rightTextSize, sp(15)));
        } else if (rightType == TYPE_IMAGEBUTTON) {
            mRightView = newImageButton(context, ta.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
        } else if (rightType == TYPE_CUSTOM_VIEW) {
            // Kept separately so that getRightCustomView returns null for the other types, while
            // mRightView covers every type.
            mRightCustomView = inflateCustom(context, ta.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0));
            mRightView = mRightCustomView;
        }
        if (mRightView != null) {
            mRightView.setId(R.id.common_title_bar_right);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(ALIGN_PARENT_RIGHT);
            bar.addView(mRightView, lp);
            if (rightType != TYPE_CUSTOM_VIEW) {
                mRightView.setOnClickListener(this);
            }
        }

        // Centre part.
        int centerType = ta.getInt(R.styleable.CommonTitleBar_centerType, TYPE_NONE);
        // The text is centred in the whole row with 64dp margins, not placed between the parts, so
        // it stays centred whatever the widths of the sides.
        if (centerType == TYPE_TEXTVIEW) {
            mCenterText = newText(context, ta.getText(R.styleable.CommonTitleBar_centerText),
                    ta.getColor(R.styleable.CommonTitleBar_centerTextColor, 0xFF222222),
                    ta.getDimension(R.styleable.CommonTitleBar_centerTextSize, sp(17)));
            mCenterText.setSingleLine(true);
            mCenterText.setEllipsize(TextUtils.TruncateAt.END);
            mCenterText.setOnClickListener(this);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            lp.leftMargin = dp(64);
            lp.rightMargin = dp(64);
            bar.addView(mCenterText, lp);
        } else if (centerType == TYPE_SEARCHVIEW) {
            boolean editable = ta.getBoolean(R.styleable.CommonTitleBar_centerSearchEditable, true);
            // Read before newSearchView, which uses it.
            mSearchRightType = ta.getInt(R.styleable.CommonTitleBar_centerSearchRightType, TYPE_SEARCH_RIGHT_DELETE);
            // The search box fills the space between the side parts; see centerLayoutParams.
            bar.addView(newSearchView(context, editable, ta.getDrawable(R.styleable.CommonTitleBar_centerSearchBg)),
                    centerLayoutParams());
        } else if (centerType == TYPE_CUSTOM_VIEW) {
            View center = inflateCustom(context, ta.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0));
            if (center != null) {
                bar.addView(center, centerLayoutParams());
            }
        }

        // The line is on unless showBottomLine is false, and it is added last so it is drawn over
        // the parts along the bottom.
        if (ta.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true)) {
            View line = new View(context);
            line.setBackgroundColor(ta.getColor(R.styleable.CommonTitleBar_bottomLineColor, 0xFFDDDDDD));
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            bar.addView(line, lp);
        }
        ta.recycle();
    }

    /**
     * RIGHT_OF and LEFT_OF refer to ids that exist only when those parts were added. When a part
     * is missing the rule has no anchor, and a 12dp margin keeps the centre off that edge instead.
     */
    private LayoutParams centerLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RIGHT_OF, R.id.common_title_bar_left);
        lp.addRule(LEFT_OF, R.id.common_title_bar_right);
        lp.topMargin = dp(7);
        lp.bottomMargin = dp(7);
        lp.leftMargin = mLeftView == null ? dp(12) : 0;
        lp.rightMargin = mRightView == null ? dp(12) : 0;
        return lp;
    }

    private View newSearchView(Context context, boolean editable, Drawable background) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackground(background != null ? background : context.getDrawable(R.drawable.common_search_bg));

        mSearchEditText = new EditText(context);
        mSearchEditText.setBackground(null);
        mSearchEditText.setSingleLine(true);
        mSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchEditText.setPadding(dp(10), 0, dp(4), 0);
        mSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 gives the text all the width left over after the button.
        box.addView(mSearchEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        mSearchRightButton = newText(context, context.getText(mSearchRightType == TYPE_SEARCH_RIGHT_VOICE
                ? R.string.common_search_voice : R.string.common_search_delete), 0xFF888888, sp(13));
        mSearchRightButton.setPadding(dp(8), 0, dp(10), 0);
        mSearchRightButton.setOnClickListener(this);
        box.addView(mSearchRightButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The delete button shows only while there is text to delete.
        if (mSearchRightType == TYPE_SEARCH_RIGHT_DELETE) {
            mSearchRightButton.setVisibility(GONE);
        }

        if (editable) {
            mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The IME search action or a hardware Enter on key down submits, so one Enter
                    // press submits once. True is returned even with no listener, so the action is
                    // always consumed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        if (mListener != null) {
                            mListener.onClicked(v, ACTION_SEARCH_SUBMIT, getSearchKey());
                        }
                        return true;
                    }
                    return false;
                }
            });
            mSearchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing shows the delete button, and clearing the text hides it again.
                    if (mSearchRightType == TYPE_SEARCH_RIGHT_DELETE) {
                        mSearchRightButton.setVisibility(s.length() == 0 ? GONE : VISIBLE);
                    }
                }
            });
        } else {
            // A search box that cannot be edited works as a button that opens the search.
            mSearchEditText.setFocusable(false);
            mSearchEditText.setCursorVisible(false);
            // Without focus, a tap goes straight to onClick instead of placing a cursor in the
            // field.
            mSearchEditText.setOnClickListener(this);
        }
        return box;
    }

    @Override
    public void onClick(View v) {
        // Clearing the text triggers afterTextChanged, which hides the button;
        // ACTION_SEARCH_DELETE is still reported below.
        if (v == mSearchRightButton && mSearchRightType == TYPE_SEARCH_RIGHT_DELETE) {
            mSearchEditText.setText("");
        }
        // This runs before the check on mListener, so the search listener works even when no title
        // bar listener is set.
        if (v == mSearchEditText && mSearchClickListener != null) {
            mSearchClickListener.onSearchClick();
        }
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onClicked(v, v instanceof ImageButton ? ACTION_LEFT_BUTTON : ACTION_LEFT_TEXT, null);
        } else if (v == mRightView) {
            mListener.onClicked(v, v instanceof ImageButton ? ACTION_RIGHT_BUTTON : ACTION_RIGHT_TEXT, null);
        } else if (v == mCenterText) {
            mListener.onClicked(v, ACTION_CENTER_TEXT, null);
        } else if (v == mSearchEditText) {
            mListener.onClicked(v, ACTION_SEARCH, null);
        } else if (v == mSearchRightButton) {
            mListener.onClicked(v, mSearchRightType == TYPE_SEARCH_RIGHT_VOICE ? ACTION_SEARCH_VOICE : ACTION_SEARCH_DELETE, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setSearchClickListener(OnSearchClickListener listener) {
        mSearchClickListener = listener;
    }

    /** The search box, or null when the centre is not a search box. */
    public EditText getCenterSearchEditText() {
        return mSearchEditText;
    }

    /** The search text without surrounding spaces; "" without a search box. */
    public String getSearchKey() {
        // For example, "  shoes " gives "shoes".
        return mSearchEditText == null ? "" : mSearchEditText.getText().toString().trim();
    }

    /** The view inflated from rightCustomView, or null. */
    public View getRightCustomView() {
        return mRightCustomView;
    }

    /** Sets the image of a right image button, or the icon after a right text. */
    public void setRightIcon(Drawable drawable) {
        // Does nothing when the right part is absent, or when it is a custom view that is neither
        // an ImageButton nor a TextView.
        if (mRightView instanceof ImageButton) {
            ((ImageButton) mRightView).setImageDrawable(drawable);
        } else if (mRightView instanceof TextView) {
            ((TextView) mRightView).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    private TextView newText(Context context, CharSequence text, int color, float sizePx) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private ImageButton newImageButton(Context context, int resId) {
        ImageButton button = new ImageButton(context);
        // A null background removes the button's default frame, leaving only the image and
        // padding.
        button.setBackground(null);
        button.setPadding(dp(12), 0, dp(12), 0);
        if (resId != 0) {
            button.setImageResource(resId);
        }
        return button;
    }

    private View inflateCustom(Context context, int layoutId) {
        // Inflated without a parent, so the root's layout params from XML are dropped and the ones
        // given to addView apply.
        return layoutId == 0 ? null : LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Every click on the bar; action is one of the ACTION_* codes.
     */
    public interface OnTitleBarListener {
        /**
         * extra is the search text for ACTION_SEARCH_SUBMIT and null for every other action.
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * Taps on a search box that is not editable.
     */
    public interface OnSearchClickListener {
        void onSearchClick();
    }
}
