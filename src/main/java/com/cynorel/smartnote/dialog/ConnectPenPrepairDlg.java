/*
 * Shows a dialog that offers to connect a pen and reports the user's choice through an optional
 * callback. The constructor inflates the layout, makes it the content view and binds the connect
 * button and close icon with ButterKnife, which routes both clicks to onClick. Each show resizes
 * the window. Each click dismisses the dialog and then, if a callback was set, passes true for
 * connect or false for close.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.cynorel.smartnote.R;

public class ConnectPenPrepairDlg extends Dialog {

    private static final String TAG = "ConnectPenPrepairDlg";

    private Context mContext;
    private Unbinder mUnbinder;

    public ConnectPenPrepairDlg(Context context) {
        this(context, 0);
    }

    public ConnectPenPrepairDlg(Context context, int theme) {
        super(context, theme);
        mContext = context;

        View view = getView();
        setContentView(view);
        getWindow().setContentView(view);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.btn_connect) Button mbtnConnect;
    @BindView(R.id.dialog_close) ImageView mivCloseDlg;

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_connect_pen_prepaire, null);
        mUnbinder = ButterKnife.bind(view);

        return view;
    }

    private void adjustParam() {
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen and height is 1.3 times that width, truncated: a screen 1080
        // px wide gives 864 x 1123.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);
        lp.height = (int) (lp.width * 1.3);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    @OnClick({R.id.btn_connect, R.id.dialog_close})
    public void onClick(View view) {

        boolean mIsConnectPen = false;

        switch (view.getId()) {

            // No break here: connect sets the flag and falls through to the close case's break, so
            // both buttons reach the dismiss below.
            case R.id.btn_connect:
                mIsConnectPen = true;

            case R.id.dialog_close:
                break;
        }

        dismiss();
        if (null != mDlgCallback) {
            mDlgCallback.onConnectPen(mIsConnectPen);
        }
    }

    public void setDlgCallback(IDlgCallback dlgCallback) {
        this.mDlgCallback = dlgCallback;
    }

    private IDlgCallback mDlgCallback;

    public interface IDlgCallback {
        void onConnectPen(boolean mIsConnectPen);
    }

}
