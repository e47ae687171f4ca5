/*
 * Asks for a file name for a captured video and sends it to an IWhiteBoardAction with
 * ACTION_VIDEO_SAVE. Only the submit button has a listener, so this class wires no close control.
 * Submit with an empty name shows a toast and leaves the dialog open; otherwise the name is sent
 * and the dialog is dismissed.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class RecordVideoSaveDialog extends Dialog implements View.OnClickListener {

    private Context           mContext;
    /**
     * Public field whose text is read at submit time, so any text placed in it before submit is
     * what gets sent.
     */
    public  EditText          mSaveRecordName;
    private IWhiteBoardAction mWhiteBoardAction;

    public RecordVideoSaveDialog(Context context) {
        this(context, 0);
    }

    public RecordVideoSaveDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }


    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_save_record, null);
        mSaveRecordName = (EditText) view.findViewById(R.id.ed_save_record_name);
        Button button = (Button) view.findViewById(R.id.btn_submit);
        button.setOnClickListener(this);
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

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        mWhiteBoardAction = whiteBoardAction;
    }

    @Override
    public void onClick(View v) {
        // Holds a view id, not an action code; only btn_submit is handled.
        int action = v.getId();
        if (action == R.id.btn_submit) {
            String nameStr = mSaveRecordName.getText().toString();
            // Whitespace-only names pass this check, since TextUtils.isEmpty tests only for null
            // and zero length.
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.ed_file_name));
                return;
            }

            if (mWhiteBoardAction != null) {
                mWhiteBoardAction.onActionEvent(DrawAction.ACTION_VIDEO_SAVE, mSaveRecordName.getText().toString());
            }
            // Dismisses even when no listener is set, so the name is then dropped.
            dismiss();
        }

    }
}
