/*
 * Offers continue, delete and save for a recording and reports the choice to an IWhiteBoardAction
 * as a numeric action code. Every registered view dismisses the dialog first, and the code is sent
 * after that if a listener is set. It shares the dlg_cynorel_record layout with RecordVideoDialog
 * but sends raw integer codes where that class uses DrawAction constants.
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
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class RecordDialog extends Dialog implements View.OnClickListener {

    Context                   mContext;
    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    private IWhiteBoardAction mWhiteBoardAction;

    public RecordDialog(Context context) {
        this(context, 0);
    }

    public RecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }


    private View getView() {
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
        // Width is 70% of the screen width, truncated to int; 1080 pixels gives 756.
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
        // Continue and close both resume playback
        int action = 210003;
        // Each branch dismisses before the code is sent, so the dialog is already closed when
        // onActionEvent runs.
        if (v.getId() == R.id.btn_continue_record) {
            dismiss();
            action = 210003;
        } else if (v.getId() == R.id.btn_delete_record) {
            dismiss();
            action = 210002;
        } else if (v.getId() == R.id.btn_save_record) {
            dismiss();
            action = 210001;

        } else if (v.getId() == R.id.dialog_close) {
            dismiss();
        }

        // Sent for every click, including close; without a listener, a click only dismisses.
        if (mWhiteBoardAction != null) {
            mWhiteBoardAction.onActionEvent(action, null);
        }

    }

}
