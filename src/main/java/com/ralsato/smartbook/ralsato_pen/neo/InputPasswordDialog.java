/*
 * A title-less dialog asks for the password of the pen at a given address. When the login button
 * is pressed, it hands the password to a listener and closes.
 */
package com.ralsato.smartbook.ralsato_pen.neo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.ralsato.smartbooklib.R;

public class InputPasswordDialog extends Dialog {
    private Context context;
    private String penSppMacAddress = "";

    public FEditText edPass;
    public Button btnLogin;

    private IInputPwd mInputPwd;

    public InputPasswordDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 消除title

        setContentView(R.layout.dlg_input_password);

        edPass = findViewById(R.id.tv_pen_pwd);
        btnLogin = findViewById(R.id.btn_pen_pwd_submit);
        btnLogin.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                submit();
                // Closes whatever was typed. submit does no validation, so an empty password is
                // still passed to the listener.
                cancel();
            } // end onClick()
        });

        edPass.setText("");
    }

    /**
     * Stores the address for submit. The field is cleared only in the constructor, so reopening
     * keeps the previous entry.
     */
    public void show(String penSppMacAddress) {
        this.penSppMacAddress = penSppMacAddress;
        super.show();
    }

    public void submit() {
        if(mInputPwd != null) {
            String pass = edPass.getText().toString();
            mInputPwd.inputPwd(penSppMacAddress, pass);
        }
    }

    public void cancel() {
        super.cancel();
    }

    public void setInputPwd(IInputPwd mInputPwd) {
        this.mInputPwd = mInputPwd;
    }

    public interface IInputPwd {
        void inputPwd(String penSppMacAddress, String pass);
    }
}
