/*
 * Shows a dialog that asks for a record name and hands it to a white-board action listener. The
 * constructor inflates the layout and wires the submit button. show() then widens the window, and
 * a submit click checks the name before passing it on with code 220004 and closing.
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
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class SaveRecordDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled in getView() from the inflated layout; public, so callers can preset or read the
     * name.
     */
    public EditText mSaveRecordName;
    private Context mContext;
    private IWhiteBoardAction mWhiteBoardAction;

    public SaveRecordDialog(Context context) {
        // A theme id of 0 lets Dialog use its default dialog theme.
        this(context, 0);

    }

    public SaveRecordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }


    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_save_record, null);
        Button button = (Button) dialogView.findViewById(R.id.btn_submit);
        mSaveRecordName = (EditText) dialogView.findViewById(R.id.ed_save_record_name);
        button.setOnClickListener(this);
        return dialogView;


    }

    private void adjustParam() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        double scaleBuy = 0.7;
        // Width is 70% of the screen width, truncated to int: a 1080-pixel screen gives 756.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * scaleBuy);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Runs after super.show(), so the width is applied each time the dialog is shown.
        super.show();
        adjustParam();
    }

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        this.mWhiteBoardAction = whiteBoardAction;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // An empty name shows a toast and returns, leaving the dialog open for another try.
            if (TextUtils.isEmpty(mSaveRecordName.getText().toString())) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.ed_file_name));
                return;
            }
            if (mWhiteBoardAction != null) {
                mWhiteBoardAction.onActionEvent(220004, mSaveRecordName.getText().toString());
            }
            // Dismisses even when no action listener was set, in which case the entered name goes
            // nowhere.
            this.dismiss();
        }
    }
}
