/*
 * Lets the user pick a pen color and stroke width and hands the edited ToolBean back through
 * SetPenColor on submit. The ToolBean is loaded from ToolBean.getToolBeanSetting before the view
 * is built, and the color listeners and the SeekBar write into it directly as the user changes
 * them. Eight color buttons sit in two RadioGroups, and the shared listener keeps at most one
 * checked across both groups by clearing the other group. Submit passes that same ToolBean to the
 * callback; both submit and close dismiss.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.config.SetColorConfig;
import com.ralsato.smartbooklib.R;

public class PenSettingDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    /**
     * Edited in place by the color listener and the SeekBar, so it already holds any changes when
     * close is pressed; close does not revert them.
     */
    public  ToolBean      mToolBean;
    RadioGroup mFirstLine;
    RadioGroup mSecondLine;

    RadioButton  mColorBlack;
    RadioButton  mColorSkyBlue;
    RadioButton  mColorRed;
    RadioButton  mColorYellow;
    RadioButton  mColorBlue;
    RadioButton  mColorGreen;
    RadioButton  mColorPurple;
    RadioButton  mColorOrange;

    SeekBar mSeekBar;

    RelativeLayout mDialogClose;
    TextView       mSubmit;
    private SetPenColor mOnSetPenColor;

    public PenSettingDialog(Context context) {
        this(context, 0);
    }

    public PenSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        // Must run before getView(), which reads the color and line width from this bean.
        mToolBean = ToolBean.getToolBeanSetting(mContext);
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_pen_color_dp, null);
        mFirstLine = (RadioGroup) view.findViewById(R.id.rg_first_line);
        mSecondLine = (RadioGroup) view.findViewById(R.id.rg_second_line);

        mColorBlack = (RadioButton) view.findViewById(R.id.color_black);
        mColorSkyBlue = (RadioButton) view.findViewById(R.id.color_sky_blue);
        mColorRed = (RadioButton) view.findViewById(R.id.color_red);
        mColorYellow = (RadioButton) view.findViewById(R.id.color_yellow);

        mColorBlue = (RadioButton) view.findViewById(R.id.color_blue);
        mColorGreen = (RadioButton) view.findViewById(R.id.color_green);
        mColorPurple = (RadioButton) view.findViewById(R.id.color_purple);
        mColorOrange = (RadioButton) view.findViewById(R.id.color_orange);

        mFirstLine.setOnCheckedChangeListener(new OnNewRadioGroupCheckedChangeListener());
        mSecondLine.setOnCheckedChangeListener(new OnNewRadioGroupCheckedChangeListener());
        // Must run after both listeners are attached, because checking a button fires the
        // listener. The listener writes the color back and clears the other row. An unknown
        // colorNum falls to black, so mToolBean ends up holding COLOR_BLACK.
        initChecked(mToolBean.getColorNum());

        mSeekBar = (SeekBar) view.findViewById(R.id.stroke_size);
        mDialogClose = (RelativeLayout) view.findViewById(R.id.dialog_close);
        mSubmit = (TextView) view.findViewById(R.id.submit);

        // 初始化Seekbar. 画笔粗细范围是[2.0, 10.0]
        int progress = (int) ((mToolBean.getLineWidth() * 100.0) / 10.0);
        // This runs before setMax(100); SeekBar's default max is also 100, so a width above 10.0
        // is clamped to 100.
        mSeekBar.setProgress(progress);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps progress 0..100 to 0.0..1.0 in float arithmetic, and the floor below makes
                // the smallest width 2.0: progress 15 gives 0.15, raised to 0.2, so width 2.0,
                // while progress 73 gives width 7.3.
                float progress = 1.0f * seekBar.getProgress() / 100;
                if (progress < (0.2)) {
                    progress = (float) 0.2;
                }
                // The width is written only when the drag ends, not on each progress change.
                mToolBean.setLineWidth(progress * 10);
            }
        });

        mSubmit.setOnClickListener(this);
        mDialogClose.setOnClickListener(this);
        return view;
    }

    private void adjustParam() {
        Window             mDialogWindow = getWindow();
        WindowManager.LayoutParams p             = mDialogWindow.getAttributes();
        // Width is 70% of the screen width, for example 756 on a 1080-pixel-wide screen.
        p.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        mDialogWindow.setAttributes(p);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    public void setOnSetPenColor(SetPenColor onSetPenColor) {
        mOnSetPenColor = onSetPenColor;
    }

    @Override
    public void onClick(View v) {
        // Only submit calls back; close, or any other view using this listener, just dismisses.
        if (v.getId() == R.id.submit) {
            if (null != mOnSetPenColor) {
                mOnSetPenColor.onSetPenColorCallback(mToolBean);
            }
        }
        dismiss();
    }

    private void initChecked(int colorNum) {
        // Maps each of the eight SetColorConfig constants to its button; only these values restore
        // a color other than black.
        switch (colorNum) {

            case SetColorConfig.COLOR_RED : {
                mColorRed.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_SKY_BLUE : {
                mColorSkyBlue.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_ORANGE : {
                mColorOrange.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_PURPLE : {
                mColorPurple.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_YELLOW : {
                mColorYellow.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_GREEN : {
                mColorGreen.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_BLUE : {
                mColorBlue.setChecked(true);
                break;
            }

            case SetColorConfig.COLOR_BLACK : {
                mColorBlack.setChecked(true);
                break;
            }

            default: {
                mColorBlack.setChecked(true);
                break;
            }

        }
    }

    /**
     * Black, sky blue, red and yellow live in mFirstLine; blue, green, purple and orange live in
     * mSecondLine. A pick in one group clears the other group, so only one color stays checked
     * across both.
     */
    private class OnNewRadioGroupCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id that matches no branch, such as -1 from a cleared group, leaves mToolBean
            // unchanged.
            if (checkedId == R.id.color_black) {
                // The other group's listener is removed during clearCheck so that clearing does
                // not call back into a listener for that group, and it is put back afterwards.
                mSecondLine.setOnCheckedChangeListener(null);
                mSecondLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_BLACK);
                // Reattaches this instance, so after a cross-group pick both groups may share one
                // listener; it holds no state of its own, so either instance acts the same.
                mSecondLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_sky_blue) {
                mSecondLine.setOnCheckedChangeListener(null);
                mSecondLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_SKY_BLUE);
                mSecondLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_red) {
                mSecondLine.setOnCheckedChangeListener(null);
                mSecondLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_RED);
                mSecondLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_yellow) {
                mSecondLine.setOnCheckedChangeListener(null);
                mSecondLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_YELLOW);
                mSecondLine.setOnCheckedChangeListener(this);
            }

            else if (checkedId == R.id.color_blue) {
                // Second-row colors mirror the first row but clear mFirstLine instead.
                mFirstLine.setOnCheckedChangeListener(null);
                mFirstLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_BLUE);
                mFirstLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_green) {
                mFirstLine.setOnCheckedChangeListener(null);
                mFirstLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_GREEN);
                mFirstLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_purple) {
                mFirstLine.setOnCheckedChangeListener(null);
                mFirstLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_PURPLE);
                mFirstLine.setOnCheckedChangeListener(this);
            } else if (checkedId == R.id.color_orange) {
                mFirstLine.setOnCheckedChangeListener(null);
                mFirstLine.clearCheck();
                mToolBean.setColorNum(SetColorConfig.COLOR_ORANGE);
                mFirstLine.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * Receives the same ToolBean object the dialog edited, not a copy.
     */
    public interface SetPenColor{

        void onSetPenColorCallback(ToolBean toolBean);
    }
}
