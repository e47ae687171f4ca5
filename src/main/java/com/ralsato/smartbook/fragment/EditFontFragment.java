/*
 * Text panel of the note editor that turns taps into editor actions and mirrors the style at the
 * cursor. The eighteen color buttons sit in three RadioGroups. initUI makes them act as one group
 * by clearing the other two whenever one is checked, then sends FORE_COLOR with the hex of the
 * color at the same index in SetColorConfig.CYNOREL_COLOR_LIST. Size taps highlight a button and
 * send SIZE. updateActionStates works the other way, and mIsUpdating keeps its own check changes
 * from being sent back as new picks.
 */
package com.ralsato.smartbook.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.interfaces.OnActionPerformListener;
import com.ralsato.mricheditor.ActionType;
import com.ralsato.smartbook.config.SetColorConfig;
import com.ralsato.smartbook.widget.CustomRadioButton;
import com.ralsato.smartbooklib.R;

/**
 * 笔记编辑的文字面板：三种字号和十八种文字颜色（三行单选组合成一组），选择后交给 OnActionPerformListener
 */
public class EditFontFragment extends BaseFragment {
    public static final String TAG = "EditFontFragment";

    /** 小、中、大三种字号（px） */
    private static final String[] FONT_SIZES = {"14", "16", "20"};

    @BindView(R.id.tv_font_set_small)
    TextView mtvFontSetSmall;
    @BindView(R.id.tv_font_set_normal)
    TextView mtvFontSetNormal;
    @BindView(R.id.tv_font_set_large)
    TextView mtvFontSetLarge;

    @BindView(R.id.color_1)
    CustomRadioButton color1;
    @BindView(R.id.color_2)
    CustomRadioButton color2;
    @BindView(R.id.color_3)
    CustomRadioButton color3;
    @BindView(R.id.color_4)
    CustomRadioButton color4;
    @BindView(R.id.color_5)
    CustomRadioButton color5;
    @BindView(R.id.color_6)
    CustomRadioButton color6;
    @BindView(R.id.color_7)
    CustomRadioButton color7;
    @BindView(R.id.color_8)
    CustomRadioButton color8;
    @BindView(R.id.color_9)
    CustomRadioButton color9;
    @BindView(R.id.color_10)
    CustomRadioButton color10;
    @BindView(R.id.color_11)
    CustomRadioButton color11;
    @BindView(R.id.color_12)
    CustomRadioButton color12;
    @BindView(R.id.color_13)
    CustomRadioButton color13;
    @BindView(R.id.color_14)
    CustomRadioButton color14;
    @BindView(R.id.color_15)
    CustomRadioButton color15;
    @BindView(R.id.color_16)
    CustomRadioButton color16;
    @BindView(R.id.color_17)
    CustomRadioButton color17;
    @BindView(R.id.color_18)
    CustomRadioButton color18;
    @BindView(R.id.rg_first_line)
    RadioGroup mFirstLine;
    @BindView(R.id.rg_second_line)
    RadioGroup mSecondLine;
    @BindView(R.id.rg_third_line)
    RadioGroup mThirdLine;

    private Context mActivity;
    private String mTitle;
    private int layoutContainer;
    private OnActionPerformListener mActionPerformListener;
    private CustomRadioButton[] mColorButtons;
    /**
     * True only while this code changes checks itself. The group listeners return early then, so
     * programmatic checks never send FORE_COLOR.
     */
    private boolean mIsUpdating = false;

    /**
     * Values are assigned straight to fields, not through fragment arguments.
     */
    public static EditFontFragment getInstance(String title, Context context, int layoutContainer) {
        EditFontFragment fragment = new EditFontFragment();
        fragment.mTitle = title;
        fragment.mActivity = context;
        fragment.layoutContainer = layoutContainer;
        return fragment;
    }

    public void setActionClickListener(OnActionPerformListener listener) {
        mActionPerformListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_font;
    }

    @Override
    public void initUI(View view, Bundle bundle) {
        // Order matters: button i stands for CYNOREL_COLOR_LIST[i], so the list must hold at least
        // eighteen colors in the same order as the layout.
        mColorButtons = new CustomRadioButton[]{color1, color2, color3, color4, color5, color6,
                color7, color8, color9, color10, color11, color12,
                color13, color14, color15, color16, color17, color18};
        final RadioGroup[] groups = {mFirstLine, mSecondLine, mThirdLine};
        for (final RadioGroup group : groups) {
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // clearCheck reports -1, so the clears below and those in updateActionStates
                    // end here instead of looping or sending a color.
                    if (checkedId == -1 || mIsUpdating) {
                        return;
                    }
                    //三行作为一组单选
                    mIsUpdating = true;
                    for (RadioGroup other : groups) {
                        if (other != radioGroup) {
                            other.clearCheck();
                        }
                    }
                    mIsUpdating = false;
                    // Finds the tapped button's index to pick its color. For example, a tap on
                    // color7 matches i = 6 and sends the hex of CYNOREL_COLOR_LIST[6].
                    for (int i = 0; i < mColorButtons.length; i++) {
                        if (mColorButtons[i].getId() == checkedId && mActionPerformListener != null) {
                            mActionPerformListener.onActionPerform(ActionType.FORE_COLOR, toColorText(SetColorConfig.CYNOREL_COLOR_LIST[i]));
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_font_set_small, R.id.tv_font_set_normal, R.id.tv_font_set_large})
    void onClickFontSize(View view) {
        String size;
        if (view.getId() == R.id.tv_font_set_small) {
            size = FONT_SIZES[0];
        } else if (view.getId() == R.id.tv_font_set_normal) {
            size = FONT_SIZES[1];
        } else {
            size = FONT_SIZES[2];
        }
        updateActionStates(ActionType.SIZE, size);
        if (mActionPerformListener != null) {
            mActionPerformListener.onActionPerform(ActionType.SIZE, size);
        }
    }

    /**
     * 按编辑页面光标处的样式更新面板：字号高亮对应的按钮，颜色选中对应的色块
     */
    public void updateActionStates(final ActionType actionType, final String value) {
        // Views are null until ButterKnife binds them, so calls made before the view exists are
        // dropped.
        if (mtvFontSetSmall == null) {
            return;
        }
        // Posting queues the change on the view's UI thread, so callers need not be on it; the
        // update runs after this method returns.
        mtvFontSetSmall.post(new Runnable() {
            @Override
            public void run() {
                if (actionType == ActionType.SIZE) {
                    TextView[] sizes = {mtvFontSetSmall, mtvFontSetNormal, mtvFontSetLarge};
                    for (int i = 0; i < sizes.length; i++) {
                        // Exact string match: "16" selects the normal button, while "15" or "16px"
                        // leaves all three unselected.
                        sizes[i].setSelected(FONT_SIZES[i].equals(value));
                    }
                } else if (actionType == ActionType.FORE_COLOR) {
                    // Set before clearing so the -1 callbacks and the setChecked below are not
                    // treated as user picks.
                    mIsUpdating = true;
                    mFirstLine.clearCheck();
                    mSecondLine.clearCheck();
                    mThirdLine.clearCheck();
                    for (int i = 0; i < mColorButtons.length; i++) {
                        // Both sides are reduced to #RRGGBB and compared case-insensitively, so
                        // "rgb(255, 0, 0)" matches a list entry of 0xFFFF0000 as #FF0000. With no
                        // match, every button stays cleared. A value parseColor cannot read throws
                        // inside the posted runnable.
                        if (toColorText(SetColorConfig.CYNOREL_COLOR_LIST[i]).equalsIgnoreCase(toColorText(parseColor(value)))) {
                            mColorButtons[i].setChecked(true);
                        }
                    }
                    mIsUpdating = false;
                }
            }
        });
    }

    private static String toColorText(int color) {
        // Masking drops alpha and %06X zero-pads: 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * 页面给出的颜色为 "rgb(r, g, b)" 或 "#RRGGBB"
     */
    private static int parseColor(String value) {
        // Only the first three numbers are read, so "rgba(10, 20, 30, 0.5)" becomes Color.rgb(10,
        // 20, 30); anything else goes to Color.parseColor.
        if (value.startsWith("rgb")) {
            String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
            return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        return Color.parseColor(value);
    }
}
