/*
 * Modal dialog that collects a name in a text field and hands it to an INameCallBack on submit.
 * The view is inflated once in the constructor, while the default text and hint are applied on
 * every show(), so the setters must be called before show() to take effect. Submit rejects an
 * empty field with a toast and keeps the dialog open; the close area dismisses without calling
 * back.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbooklib.R;

public class NameDialog extends Dialog implements View.OnClickListener {

    public EditText  metName;
    private Context  mContext;
    public  String   mDefaultName;
    public  String   mDefaultHintName;
    private INameCallBack mINameCallBack;
    private static final String TAG = "NameDialog";

    public NameDialog(Context context) {
        this(context, 0);
    }

    public NameDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    public void setDefaultName(String defaultName) {
        this.mDefaultName = defaultName;
    }

    public void setDefaulHinttName(String defaultName) {
        this.mDefaultHintName = defaultName;
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_cynorel_name, null);
        metName = (EditText) view.findViewById(R.id.et_name);
        Button          button = (Button) view.findViewById(R.id.btn_submit);
        button.setOnClickListener(this);
        RelativeLayout dialogClose = (RelativeLayout) view.findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(this);
        return view;
    }

    private void adjustParam() {
        Window             mDialogWindow = getWindow();
        WindowManager.LayoutParams p             = mDialogWindow.getAttributes();
        // Width is 70% of the screen width, truncated to int, so a 1080-pixel-wide screen gives
        // 756; the height keeps whatever the window attributes already hold.
        p.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        mDialogWindow.setAttributes(p);
    }

    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(mDefaultName)) {
            // Every "Ralsato-" occurrence is removed, not just a leading one. An empty or null
            // default leaves whatever text the field already holds.
            metName.setText(mDefaultName.replace("Ralsato-", ""));
        }

        // A null or empty hint leaves the field's existing hint unchanged.
        if (!TextUtils.isEmpty(mDefaultHintName)) {
            metName.setHint(mDefaultHintName);
        }
        adjustParam();
    }

    public void setINameCallBack(INameCallBack callBack) {
        this.mINameCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_submit) {
            String nameStr = metName.getText().toString();
            // TextUtils.isEmpty only checks for null or zero length, so a name of only spaces
            // passes and is delivered as typed.
            if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.et_empty_tip));
                return;
            }
            // Byte length in the platform default charset, used only for the log line below; it
            // does not limit the name.
            int length = metName.getText().toString().getBytes().length;
            Log.d(TAG, "length is " + length);

            if (null != mINameCallBack) {
                mINameCallBack.notifyName(metName.getText().toString());
            }
            // Dismisses even when no callback is set, so the entered name is then dropped.
            dismiss();
        } else if (id == R.id.dialog_close) {
            dismiss();
        }
    }

    public interface INameCallBack {
        void notifyName(String name);
    }
}
