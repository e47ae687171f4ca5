/*
 * Shows a dialog with a wave loading view. The layout is inflated once, when the dialog is
 * constructed. On each show, the wave is set to 50 percent and the window is resized to 70 percent
 * of the screen width.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.widget.WaveLoadingView;
import com.ralsato.smartbooklib.R;

public class ConnectPenDialog extends Dialog {

    RelativeLayout mDialogClose;
    WaveLoadingView mWaveLoaddingView;

    Context mContext;

    /**
     * Theme id 0 is passed on to Dialog, which then uses the context's default dialog theme.
     */
    public ConnectPenDialog(Context context) {
        this(context, 0);
    }

    public ConnectPenDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_pen_connect, null);
        mWaveLoaddingView = view.findViewById(R.id.wave_loadding);
        mDialogClose = view.findViewById(R.id.dialog_close);

        return view;
    }

    private void adjustParam() {
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // Only the width is set, so the window keeps its existing height; a 1080-pixel-wide screen
        // gives a width of 756.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7); //设置宽度
        mWindow.setAttributes(params);

    }

    public void show() {
        super.show();
        mWaveLoaddingView.setPercent(50);
        adjustParam();
    }
}
