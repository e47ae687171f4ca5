/*
 * Shows a guide screen in a lazily built inner Dialog and reports the guide's button press through
 * IWhiteBoardAction. showGuideDialog creates that inner dialog on its first call and reuses it
 * afterwards, and dismissGuideDialog closes it. The GuideDialog instance itself only holds this
 * state: its inherited show() and dismiss() do not touch mDialog.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class GuideDialog extends Dialog {
    Context mContext;
    private ImageView         mGuideImageView;
    /**
     * Null until the first showGuideDialog call; every later call reuses the same instance and its
     * inflated view.
     */
    Dialog                    mDialog;
    private IWhiteBoardAction mWhiteBoardAction;

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        mWhiteBoardAction = whiteBoardAction;
    }

    public GuideDialog(Context context) {
        super(context);
        mContext = context;
    }

    private void createDialog() {
        mDialog = new Dialog(mContext, R.style.confirmDialog);
        mDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.guide_dialog, null);
        initView(view);
        mGuideImageView = (ImageView) view.findViewById(R.id.iv_back_ground);
        int    width        = ScreenUtils.getScreenWidth(mContext);
        int    height       = ScreenUtils.getScreenHeight(mContext);
        // Content is sized to the full screen width and the screen height less 44; on a 1080x1920
        // screen that is 1080x1876.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height - 44);
        mDialog.setContentView(view, layoutParams);
        Glide.with(mContext).load(R.drawable.guide_background).into(mGuideImageView);
    }

    private void initView(View view) {
        Button know = (Button) view.findViewById(R.id.btn_know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the dialog is built;
                // the click itself does not close the dialog.
                if (mWhiteBoardAction != null) {
                    mWhiteBoardAction.onActionEvent(DrawAction.ACTION_DOWN_KNOW, null);
                }
            }
        });
    }

    public void showGuideDialog() {
        if (mDialog == null) {
            createDialog();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissGuideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
