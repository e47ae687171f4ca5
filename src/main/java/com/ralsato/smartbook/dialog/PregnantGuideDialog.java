/*
 * Full-screen guide dialog that shows an image over a transparent window and closes when its
 * button is pressed. It inflates the same guide_dialog layout as GuideDialog but dismisses itself
 * instead of reporting an action. The window size and the image load happen in show(), so each
 * call to show() sets both again.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.smartbooklib.R;

public class PregnantGuideDialog extends Dialog {
    Context mContext;
    private ImageView mGuideImageView;

    public PregnantGuideDialog(Context context) {
        this(context, 0);
    }

    public PregnantGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.guide_dialog, null);
        initView(view);
        // Kept so that adjustParam can load the background into it on show().
        mGuideImageView = (ImageView) view.findViewById(R.id.iv_back_ground);
        return view;
    }

    private void adjustParam() {
        Window mDialogWindow = getWindow();
        WindowManager.LayoutParams p = mDialogWindow.getAttributes();
        // Width and height are set to the full screen size, for example 1080x1920, with no margin.
        p.width = ScreenUtils.getScreenWidth(mContext);
        p.height = ScreenUtils.getScreenHeight(mContext);
        mDialogWindow.setAttributes(p);
        mDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Runs on every show(), so the image is requested again each time the dialog is shown.
        Glide.with(mContext).load(R.drawable.bg_read_book).into(mGuideImageView);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    private void initView(View view) {
        Button know = (Button) view.findViewById(R.id.btn_know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
