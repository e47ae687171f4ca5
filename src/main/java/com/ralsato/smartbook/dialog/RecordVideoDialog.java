/*
 * Offers continue, delete and save for a video capture and reports the choice to an
 * IWhiteBoardAction as a DrawAction code. Save maps to ACTION_RECORD_STOP and delete maps to
 * ACTION_RECORD_DELETE. Every registered view dismisses the dialog before the code is sent, and
 * the code goes out only when a listener is set.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class RecordVideoDialog extends Dialog implements View.OnClickListener {

    Context                   mContext;
    /**
     * Read at click time, so it may be set before or after show(); if it is null, a click only
     * dismisses.
     */
    private IWhiteBoardAction mWhiteBoardAction;

    public RecordVideoDialog(Context context) {
        this(context, 0);
    }

    public RecordVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }


    private View getView() {
        // Uses the same layout and button ids as RecordDialog, so both dialogs show the same
        // controls.
        View   view       = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_record, null);
        Button continueR = (Button) view.findViewById(R.id.btn_continue_record);
        continueR.setOnClickListener(this);

        Button delete = (Button) view.findViewById(R.id.btn_delete_record);
        delete.setOnClickListener(this);

        Button save = (Button) view.findViewById(R.id.btn_save_record);
        save.setOnClickListener(this);


        RelativeLayout close = (RelativeLayout) view.findViewById(R.id.dialog_close);
        close.setOnClickListener(this);
        return view;
    }

    private void adjustParam() {
        Window             mDialogWindow = getWindow();
        WindowManager.LayoutParams p             = mDialogWindow.getAttributes();
        // Width is 70% of the screen width, truncated to int; for example, 1080 gives 756.
        p.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        mDialogWindow.setAttributes(p);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        mWhiteBoardAction = whiteBoardAction;
    }

    @Override
    public void onClick(View v) {
        // Continue and close both resume capture
        int action = DrawAction.ACTION_RECORD_RESUME;
        if (v.getId() == R.id.btn_continue_record) {
            dismiss();
            action = DrawAction.ACTION_RECORD_RESUME;
        } else if (v.getId() == R.id.btn_delete_record) {
            dismiss();
            action = DrawAction.ACTION_RECORD_DELETE;
        } else if (v.getId() == R.id.btn_save_record) {
            dismiss();
            // Save is reported as ACTION_RECORD_STOP; no file name is collected here.
            action = DrawAction.ACTION_RECORD_STOP;

        } else if (v.getId() == R.id.dialog_close) {
            dismiss();
        }

        // Reached by every click, after dismiss() has already run.
        if (mWhiteBoardAction != null) {
            mWhiteBoardAction.onActionEvent(action, null);
        }

    }

}
