/*
 * Shows a pen settings dialog that edits a ToolBean loaded from the stored tool settings, with
 * eighteen color buttons spread over three radio groups of six and a seek bar for stroke width.
 * Edits are written into mToolBean as the user acts. The Submit button only hands that same object
 * to the SetPenColor callback and then dismisses, while the close button dismisses without calling
 * it. Each RadioGroup only keeps one choice within itself, so the shared listener clears the other
 * two groups whenever a button in one is picked, keeping a single color checked across all three.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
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
import com.cynorel.smartnote.R;

/**
 * 笔触颜色设置Dialog类
 */
public class PenSettingDialog extends Dialog implements android.view.View.OnClickListener {
    private Context mContext;
    private RadioGroup mFirstLine, mSecondLine, mThirdLine;
    /**
     * Indexed by color number 0 to 17, in the same order as the color_1 to color_18 ids;
     * initChecked uses the index to restore the saved choice.
     */
    private RadioButton[] mRadioButtonArray = new RadioButton[18];
    private SetPenColor mOnSetPenColor;
    /**
     * Public and shared with the callback: the dialog mutates this object directly, so anyone
     * reading the field sees edits even before Submit is pressed.
     */
    public ToolBean mToolBean;
    private TextView mSubmit;
    private SeekBar mSeekBar;
    private RelativeLayout mDialogClose;

    /**
     * Receives the edited ToolBean when Submit is pressed; it is not called when the close button
     * dismisses the dialog.
     */
    public interface SetPenColor {
        void onSetPenColorCallback(ToolBean toolBean);
    }


    public PenSettingDialog(Context context) {
        this(context, 0);
    }

    public PenSettingDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        mContext = context;
        initView();
    }

    /**
     * Loads the settings before inflating, because getView reads the color number and line width
     * from mToolBean.
     */
    private void initView() {
        mToolBean = ToolBean.getToolBeanSetting(mContext);
        setContentView(getView());
    }


    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_pen_color, null);
        mFirstLine = view.findViewById(R.id.rg_first_line);
        mSecondLine = view.findViewById(R.id.rg_second_line);
        mThirdLine = view.findViewById(R.id.rg_third_line);
        mRadioButtonArray[0] = (RadioButton) view.findViewById(R.id.color_1);
        mRadioButtonArray[1] = (RadioButton) view.findViewById(R.id.color_2);
        mRadioButtonArray[2] = (RadioButton) view.findViewById(R.id.color_3);
        mRadioButtonArray[3] = (RadioButton) view.findViewById(R.id.color_4);
        mRadioButtonArray[4] = (RadioButton) view.findViewById(R.id.color_5);
        mRadioButtonArray[5] = (RadioButton) view.findViewById(R.id.color_6);
        mRadioButtonArray[6] = (RadioButton) view.findViewById(R.id.color_7);
        mRadioButtonArray[7] = (RadioButton) view.findViewById(R.id.color_8);
        mRadioButtonArray[8] = (RadioButton) view.findViewById(R.id.color_9);
        mRadioButtonArray[9] = (RadioButton) view.findViewById(R.id.color_10);
        mRadioButtonArray[10] = (RadioButton) view.findViewById(R.id.color_11);
        mRadioButtonArray[11] = (RadioButton) view.findViewById(R.id.color_12);
        mRadioButtonArray[12] = (RadioButton) view.findViewById(R.id.color_13);
        mRadioButtonArray[13] = (RadioButton) view.findViewById(R.id.color_14);
        mRadioButtonArray[14] = (RadioButton) view.findViewById(R.id.color_15);
        mRadioButtonArray[15] = (RadioButton) view.findViewById(R.id.color_16);
        mRadioButtonArray[16] = (RadioButton) view.findViewById(R.id.color_17);
        mRadioButtonArray[17] = (RadioButton) view.findViewById(R.id.color_18);
        // Each group gets its own listener instance. The process methods reattach whichever
        // instance fired to the other two groups, which behaves the same because the instances
        // hold no state.
        mFirstLine.setOnCheckedChangeListener(new OnNewRadioGroupCheckedChangeListener());
        mSecondLine.setOnCheckedChangeListener(new OnNewRadioGroupCheckedChangeListener());
        mThirdLine.setOnCheckedChangeListener(new OnNewRadioGroupCheckedChangeListener());
        // Called after the listeners are attached, so checking the saved button fires
        // onCheckedChanged and writes the color number, possibly clamped, back into mToolBean.
        initChecked(mToolBean.getColorNum());

        mSeekBar = view.findViewById(R.id.stroke_size);
        mDialogClose = view.findViewById(R.id.dialog_close);
        mSubmit = (TextView) view.findViewById(R.id.submit);
        // Maps width to the 0-100 scale as width times 10, the inverse of the conversion in
        // onStopTrackingTouch; for example, width 5.0 gives progress 50.
        int progress = (int) (mToolBean.getLineWidth() * 100.0 / 10.0);
        mSeekBar.setProgress(progress);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the final position is applied, when the finger lifts. Progress 50 gives 0.5
                // and width 5.0; progress 10 gives 0.1, which is raised to the 0.2 floor and gives
                // width 2.0. Widths therefore range from 2.0 to 10.0.
                float percent = seekBar.getProgress() * 1.f / 100;
                percent = percent < 0.2 ? 0.2f : percent;
                mToolBean.setLineWidth(percent * 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        mSubmit.setOnClickListener(this);
        mDialogClose.setOnClickListener(this);
        return view;
    }

    /**
     * 调整弹框宽度与屏幕的占比
     */
    private void adjustParam() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (0.8 * ScreenUtils.getScreenWidth(mContext));
        window.setAttributes(params);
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
    public void onClick(View view) {
        // Both the Submit and close buttons dismiss the dialog; mToolBean is passed on only for
        // Submit, and only when a callback is registered.
        int id = view.getId();
        if (id == R.id.submit) {
            if (mOnSetPenColor != null) {
                Log.d("NoteDrawView", "ToolBean is " + mToolBean.toString());
                mOnSetPenColor.onSetPenColorCallback(mToolBean);
            }
        }
        dismiss();
    }

    private class OnNewRadioGroupCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            if (checkedId == R.id.color_1) {
                processFirstRadio(0);
            } else if (checkedId == R.id.color_2) {
                processFirstRadio(1);
            } else if (checkedId == R.id.color_3) {
                processFirstRadio(2);
            } else if (checkedId == R.id.color_4) {
                processFirstRadio(3);
            } else if (checkedId == R.id.color_5) {
                processFirstRadio(4);
            } else if (checkedId == R.id.color_6) {
                processFirstRadio(5);
            } else if (checkedId == R.id.color_7) {
                processSecondRadio(6);
            } else if (checkedId == R.id.color_8) {
                processSecondRadio(7);
            } else if (checkedId == R.id.color_9) {
                processSecondRadio(8);
            } else if (checkedId == R.id.color_10) {
                processSecondRadio(9);
            } else if (checkedId == R.id.color_11) {
                processSecondRadio(10);
            } else if (checkedId == R.id.color_12) {
                processSecondRadio(11);
            } else if (checkedId == R.id.color_13) {
                processThirdRadio(12);
            } else if (checkedId == R.id.color_14) {
                processThirdRadio(13);
            } else if (checkedId == R.id.color_15) {
                processThirdRadio(14);
            } else if (checkedId == R.id.color_16) {
                processThirdRadio(15);
            } else if (checkedId == R.id.color_17) {
                processThirdRadio(16);
            } else if (checkedId == R.id.color_18) {
                processThirdRadio(17);
            }
        }


        /**
         * Detaches this listener from the other two groups before clearing them, so their clear
         * events do not call back here, then reattaches it. The color number is stored between the
         * two steps. processSecondRadio and processThirdRadio do the same for their own groups.
         */
        private void processFirstRadio(int colorNum) {
            mSecondLine.setOnCheckedChangeListener(null);
            mThirdLine.setOnCheckedChangeListener(null);
            mSecondLine.clearCheck();
            mThirdLine.clearCheck();

            mToolBean.setColorNum(colorNum);

            mSecondLine.setOnCheckedChangeListener(this);
            mThirdLine.setOnCheckedChangeListener(this);
        }

        private void processSecondRadio(int colorNum) {
            mFirstLine.setOnCheckedChangeListener(null);
            mThirdLine.setOnCheckedChangeListener(null);
            mFirstLine.clearCheck();
            mThirdLine.clearCheck();

            mToolBean.setColorNum(colorNum);

            mFirstLine.setOnCheckedChangeListener(this);
            mThirdLine.setOnCheckedChangeListener(this);
        }

        private void processThirdRadio(int colorNum) {
            mFirstLine.setOnCheckedChangeListener(null);
            mSecondLine.setOnCheckedChangeListener(null);
            mFirstLine.clearCheck();
            mSecondLine.clearCheck();

            mToolBean.setColorNum(colorNum);

            mFirstLine.setOnCheckedChangeListener(this);
            mSecondLine.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Out-of-range values, such as 18 or -1, fall back to the first color at index 0.
     */
    private void initChecked(int checkedId) {
        if (checkedId < 0 || checkedId > 17) {
            checkedId = 0;
        }
        mRadioButtonArray[checkedId].setChecked(true);
    }
}
