/*
 * Lets the user set the eraser width or ask to clear everything. The saved eraser ToolBean is
 * loaded once, when the dialog is built, and the seek bar and buttons edit that same object.
 * Submit saves the bean and passes it to the SetEraserSize callback; clear-all passes it to the
 * callback without saving; close only dismisses.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbooklib.R;

public class EraserDialog extends Dialog implements View.OnClickListener {

    Context mContext;

    SeekBar mSeekBar;

    ToolBean mToolBean;

    private SetEraserSize mSetEraserSize;

    public EraserDialog(Context context) {
        this(context, 0);
    }

    public EraserDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        // The bean is loaded only here and lives as long as the dialog. A width that is dragged
        // and then closed without submitting stays in this object, and in the seek bar, the next
        // time the dialog is shown.
        mToolBean = ToolBean.getEraserToolBeanSetting(mContext);
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_eraser_dp, null);
        mSeekBar = view.findViewById(R.id.stroke_size);
        RelativeLayout closeLayout = view.findViewById(R.id.dialog_close);
        TextView submitLayout = view.findViewById(R.id.submit);
        TextView tvClearAll = view.findViewById(R.id.clear_all);

        closeLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        tvClearAll.setOnClickListener(this);

        mSeekBar.setMax(100);
        // The stored width is cast to int for the 0 to 100 bar; SeekBar clamps any value above its
        // max to 100.
        mSeekBar.setProgress((int)mToolBean.getEraserWidth());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The width is written only when a drag ends, not on every progress change.
                mToolBean.setEraserWidth(seekBar.getProgress());
            }
        });
        return view;
    }

    private void adjustParam() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置宽度
        mWindow.setAttributes(params);

    }

    public void show() {
        super.show();
        adjustParam();
    }

    public void setSetEraserSize(SetEraserSize setEraserSize) {
        mSetEraserSize = setEraserSize;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.clear_all) {
            processClick(true);
        }else if(id == R.id.submit) {
            processClick(false);
        }else if(id == R.id.dialog_close) {
            dismiss();
        }
    }

    private void processClick(boolean isClearAll) {
        // setClear runs on both paths because the same bean is reused, so a submit resets a flag
        // left true by an earlier clear-all.
        mToolBean.setClear(isClearAll);
        if(!isClearAll) {
            // Clear-all skips saving, so the clear flag and any unsaved width reach the callback
            // but not the stored settings.
            ToolBean.updateEraserToolBeanSetting(mContext,mToolBean);
        }
        if(mSetEraserSize != null) {
            mSetEraserSize.onSetEraserSizeCallback(mToolBean);
        }
        dismiss();
    }

    public interface SetEraserSize {
        void onSetEraserSizeCallback(ToolBean toolBean);
    }
}
