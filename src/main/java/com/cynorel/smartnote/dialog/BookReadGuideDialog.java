/*
 * Shows a guide dialog whose layout is inflated once in the constructor and whose size and
 * background image are chosen each time it is shown. The constructor inflates the layout, wires
 * the button that dismisses the dialog and keeps the image view. show then sizes the window from
 * the screen's aspect ratio and loads the matching drawable into that image view with Glide.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsato.commonlibrary.UI.utils.StatusBarUtil;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.cynorel.smartnote.R;

public class BookReadGuideDialog extends Dialog {
    private static final String TAG = "BookReadGuideDialog";

    Context mContext;
    private ImageView mGuideImageView;

    public BookReadGuideDialog(Context context) {
        this(context, 0);
    }

    public BookReadGuideDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = getView();

        setContentView(view);
    }

    private View getView() {
        View mParentView = LayoutInflater.from(mContext).inflate(R.layout.dlg_book_read_guid, null);
        initView(mParentView);

        mGuideImageView = mParentView.findViewById(R.id.iv_back_ground);

        return mParentView;
    }

    private void adjustParam() {
        Window mwindow = getWindow();
        WindowManager.LayoutParams lp = mwindow.getAttributes();

        int width = ScreenUtils.getScreenWidth(mContext);
        int height = ScreenUtils.getScreenHeight(mContext);
        lp.width = width;
        Log.d(TAG, "width * height"+ width + " * " + height);

        // Floating division: on 1080 x 2340 the ratio is 2.17, above 16:9, so the window takes the
        // full height. On 1080 x 1920 it is 1.77777..., just under the threshold, so the status
        // bar height is taken off.
        if (height*1.0 / width > 1.777778) {  //16 : 9
            lp.height = height;

            mwindow.setAttributes(lp);
            Glide.with(mContext).load(R.drawable.bg_book_read_guid_bak).into(mGuideImageView);
        } else {
            lp.height = height - StatusBarUtil.getStatusBarHeight(mContext);
            mwindow.setAttributes(lp);
            Glide.with(mContext).load(R.drawable.bg_book_read_guid).into(mGuideImageView);
        }
    }

    @Override
    public void show() {
        super.show();
        // Sizing runs after super.show(), so every showing recomputes it from the current screen
        // size.
        adjustParam();
    }

    private void initView(View parentView) {
        Button btnKnow = parentView.findViewById(R.id.btn_know);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
