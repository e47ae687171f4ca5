/*
 * Builds a non-cancelable AlertDialog once in the constructor and offers show and dismiss; a
 * button press reaches OnDialogClickListener as true for the positive button and false for the
 * negative one.
 */
package com.ralsato.smartbook.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 标题、内容加确认/取消两个按钮的提示框，按下后把是否确认交给回调
 */
public class CustomAlertDialog {

    private final AlertDialog mDialog;

    public CustomAlertDialog(Context context, String title, String message, String confirmText, String cancelText,
                             OnDialogClickListener listener) {
        // setCancelable(false) keeps back presses and outside touches from closing it, so the user
        // can close it only with one of the two buttons.
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    // A null listener is allowed; the button then only closes the dialog.
                    if (listener != null) listener.onDialogClick(true);
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (listener != null) listener.onDialogClick(false);
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The isShowing check lets dismiss be called on a dialog that was never shown or is
        // already closed.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick(boolean isConfirm);
    }
}
