/*
 * Shows the agreement dialog in which the user accepts or refuses the user and privacy protocols.
 * Agree and Refuse dismiss the dialog and then report true or false through IProtocolCallBack. The
 * close button only dismisses, and the two read links open WebviewActivity with a url and title
 * while the dialog stays open. The back key is held back until a stored flag marks the protocol as
 * finished, and each show() resizes the window, using a screen-size check to decide whether to fix
 * its height.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.cynorel.smartnote.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 同意协议对话框
 *
 */
public class ProtocolDlg extends Dialog implements View.OnClickListener {
    private final static String TAG = "ProtocolDlg";

    private Context mContext;
    private IProtocolCallBack mProtocolCallBack;

    public ProtocolDlg(Context context) {
        this(context, 0);
    }

    public ProtocolDlg(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_protocol, null);
        TextView tvReadUserProtocol = view.findViewById(R.id.tv_read_user_protocol);
        TextView tvReadPrivacyProtocol = view.findViewById(R.id.tv_read_privacy_protocol);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        RelativeLayout rlDialogClose = view.findViewById(R.id.dialog_close);
        tvReadUserProtocol.setOnClickListener(this);
        tvReadPrivacyProtocol.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
        rlDialogClose.setOnClickListener(this);
        return view;
    }

    /**
     * 调整弹框宽度与屏幕的占比
     */
    private void adjustParam() {
        // Width is 90% of the screen on every device. Height is set to 70% of the screen only on
        // devices under 7 inches; pads keep the layout's own height.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (0.9 * ScreenUtils.getScreenWidth(mContext));
        if (!isPad(mContext)){
            params.height = (int) (0.7 * ScreenUtils.getScreenHeight(mContext));
        }
        window.setAttributes(params);
    }

    /**
     * @return true:是pad, false:不是pad
     */
    public static boolean isPad(Context context) {

        // Estimates the physical diagonal from pixel counts and dpi. For 1200 by 1920 pixels at
        // 240 dpi the sides are 5 and 8 inches, and sqrt(25 + 64) is about 9.43, so the device
        // counts as a pad; exactly 7.0 also counts as a pad.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();

        display.getMetrics(displayMetrics);

        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);

        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);

     /* 屏幕尺寸*/
        double screenInches = Math.sqrt(x + y);

     /* 大于7尺寸则平板*/
        boolean isPad = screenInches >= 7.0;

        Log.d(TAG, "screenInches:" + screenInches);
        Log.d(TAG, "isPad:" + isPad);

        return isPad;
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_agree) {
            // Dismisses before reporting, so the callback runs while the dialog is already
            // closing.
            dismiss();
            if (mProtocolCallBack != null) {
                mProtocolCallBack.protocolEvent(true);
            }
        } else if (viewId == R.id.tv_refuse) {
            dismiss();
            if (mProtocolCallBack != null) {
                mProtocolCallBack.protocolEvent(false);
            }
        } else if (viewId == R.id.dialog_close) {
            // Close dismisses without calling the callback, so neither agree nor refuse is
            // reported.
            dismiss();
        }else if(viewId == R.id.tv_read_user_protocol){
            // Reading a protocol leaves the dialog open; WebviewActivity receives the page address
            // under "url" and the localized heading under "title".
            Map<String, Object> map = new HashMap<>();
            map.put("url", "http://agreements.example/uploads/view/Agreement.html");
            map.put("title", mContext.getResources().getString(R.string.protocol_ACT_user_title));
            IntentUtils.switchActivity(mContext, WebviewActivity.class, map);
        } else if(viewId == R.id.tv_read_privacy_protocol){
            Map<String, Object> map = new HashMap<>();
            map.put("url", "http://agreements.example/uploads/view/AgreementPrivate.html");
            map.put("title", mContext.getResources().getString(R.string.protocol_ACT_privacy_title));
            IntentUtils.switchActivity(mContext, WebviewActivity.class, map);
        }
    }


    /**
     * Receives true for Agree and false for Refuse; it is not called on close.
     */
    public interface IProtocolCallBack {
        void protocolEvent(boolean agree);
    }

    public void setProtocolCallBack(IProtocolCallBack protocolCallBack) {
        mProtocolCallBack = protocolCallBack;
    }

    /**
     * Back is consumed while "FinishProtocol" is false or unset, so the dialog cannot be backed
     * out of before a choice. Once it is true, the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean finishProtocol = (boolean) SharedPreferencesUtils.getParam(mContext, "FinishProtocol", false);
            if (!finishProtocol) {//禁止后退
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
