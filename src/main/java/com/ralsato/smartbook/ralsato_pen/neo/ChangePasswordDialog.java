/*
 * A title-less dialog collects the old password, the new password and its confirmation for the pen
 * at a given address, and passes them to a listener once they pass validation. Callers set the
 * listener with setIChangePenPwd and open the dialog with show(address). The submit button runs
 * submit, which validates the input, calls the listener and then closes the dialog.
 */
package com.ralsato.smartbook.ralsato_pen.neo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbooklib.R;

public class ChangePasswordDialog extends Dialog {
    private Context context;
    private String penSppMacAddress = "";

    public FEditText edOldPass;
    public FEditText edNewPass;
    public FEditText edConfirmPass;
    public Button mbtnSubmit;

    private IChangePenPwd mIChangePenPwd;

    public ChangePasswordDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除title

        setContentView(R.layout.dlg_change_password);

        edOldPass = findViewById(R.id.tv_pen_pwd);
        edOldPass.setText("");

        edNewPass = findViewById(R.id.tv_pen_new_pwd);
        edNewPass.setText("");

        edConfirmPass = findViewById(R.id.tv_pen_confirm_pwd);
        edConfirmPass.setText("");

        mbtnSubmit = findViewById(R.id.btn_pen_pwd_submit);
        mbtnSubmit.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                submit();
            } // end onClick()
        });
    }

    /**
     * Stores the address so submit can report it. The text fields are cleared only in the
     * constructor, so a reused dialog keeps earlier input.
     */
    public void show(String penSppMacAddress) {
        this.penSppMacAddress = penSppMacAddress;
        super.show();
    }

    public void submit() {
        if(mIChangePenPwd != null) {
            String oldPass = edOldPass.getText().toString();
            String newPass = edNewPass.getText().toString();
            String confirmPass = edConfirmPass.getText().toString();
            // On a failed check, return before cancel so the dialog stays open for correction.
            if(!checkPwd(oldPass, newPass, confirmPass)) {
                return;
            }
            mIChangePenPwd.changePwd(this.penSppMacAddress, oldPass, newPass);
        }
        // Reached after a successful change. With no listener set, it is reached at once with no
        // validation.
        this.cancel();
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast: the old password must
     * have at least 4 characters, the new password must equal the confirmation, then the new
     * password must have at least 4 characters. For example, old "1234", new "ab" and confirm "ab"
     * pass the match but fail the length check.
     */
    private boolean checkPwd(String oldPass, String newPass, String confirmPass) {
        if(StringUtils.isEmpty(oldPass) || StringUtils.length(oldPass) < 4) {
            ToastUtils.showToast(this.context, R.string.dlg_pwd_too_short);
            return false;
        }
        // compareTo returns 0 only for an exact, case-sensitive character match.
        if(newPass.compareTo(confirmPass) != 0) {
            ToastUtils.showToast(this.context, R.string.dlg_pwd_not_equal);
            return false;
        }
        if(StringUtils.isEmpty(newPass) || StringUtils.length(newPass) < 4) {
            ToastUtils.showToast(this.context, R.string.dlg_pwd_too_short);
            return false;
        }
        return true;
    }

    public void cancel() {
        super.cancel();
    }

    public void setIChangePenPwd(IChangePenPwd iChangePenPwd) {
        this.mIChangePenPwd = iChangePenPwd;
    }

    public interface IChangePenPwd {
        void changePwd(String penSppMacAddress, String oldPass, String newPass);
    }
}
