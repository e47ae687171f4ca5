/*
 * Lets the user pick one of three pen types, shown as three check boxes made to act as a single
 * choice. The constructor binds the views with ButterKnife, checks the box for the stored pen
 * type, then wires the check boxes so that clicking one clears the others. Confirm reports a
 * letter for the checked box through IDlgCallback.onSelectedType and close reports onCloseDlg;
 * both then dismiss the dialog.
 */
package com.cynorel.smartnote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.cynorel.smartnote.R;

/**
 * 笔的选择弹框
 */
public class SelectPenTypeDlg extends Dialog  {
    private final static String TAG = "ConnectPenPrepairDlg";

    private Context mContext;
    private Unbinder mUnbinder;
    private IDlgCallback mDlgCallback;

    public SelectPenTypeDlg(Context context) {
        this(context, 0);
    }

    public SelectPenTypeDlg(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        View view=getView();
        setContentView(view);

        getWindow().setContentView(view);
        // Binds the annotated fields to the inflated view. This must run before the check boxes
        // are used below, because they are null until then.
        ButterKnife.bind(this,view);

        // A stored type other than these three leaves every box unchecked.
        RalsatoPenType userPenType = PenConfigure.getUserPenType(ApplicationUtils.getApp());
        if (userPenType.getPenType() == RalsatoPenType.PEN_TYPE_TONE_0.getPenType()) {
            mcbPenG.setChecked(true);
        } else if (userPenType.getPenType() == RalsatoPenType.PEN_TYPE_EWRITE_4.getPenType()) {
            mcbPenD.setChecked(true);
        } else if (userPenType.getPenType() == RalsatoPenType.PEN_TYPE_BBB_7.getPenType()) {
            mcbPenB.setChecked(true);
        }

        //单选
        mcbPenG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcbPenD.setChecked(false);
                mcbPenB.setChecked(false);
            }
        });

        mcbPenD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcbPenG.setChecked(false);
                mcbPenB.setChecked(false);
            }
        });

        mcbPenB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcbPenG.setChecked(false);
                mcbPenD.setChecked(false);
            }
        });
    }



    /**
     * These fields are filled in by SelectPenTypeDlg_ViewBinding when ButterKnife.bind runs;
     * confirm and close clicks also reach onClick through it.
     */
    @BindView(R.id.btn_confirm)
    Button mbtnConfirm;
    @BindView(R.id.dialog_close)
    RelativeLayout mivCloseDlg;

    @BindView(R.id.cb_pen_d)
    CheckBox mcbPenD;
    @BindView(R.id.cb_pen_g)
    CheckBox mcbPenG;
    @BindView(R.id.cb_pen_b)
    CheckBox mcbPenB;


    private View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dlg_pen_type_select, null);
        mUnbinder = ButterKnife.bind(view);
        return view;
    }

    /**
     * 调整弹框宽度与屏幕的占比
     */
    private void adjustParam() {
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (0.8 * ScreenUtils.getScreenWidth(mContext));

        window.setAttributes(params);
        //去除边框效果
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        super.show();
        adjustParam();
    }

    @OnClick({R.id.btn_confirm, R.id.dialog_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
               // D is tested before G and B. When no box is checked, the callback receives the
               // empty string.
               String penType="";
            if(mcbPenD.isChecked()){
                penType="D";
            }else if(mcbPenG.isChecked()){
                penType="G";
            }else if(mcbPenB.isChecked()){
                penType="B";
            }
            if (mDlgCallback != null) {
                mDlgCallback.onSelectedType(penType);
            }
        }
        if(id == R.id.dialog_close){
            if (mDlgCallback != null) {
                mDlgCallback.onCloseDlg();
            }
        }
        dismiss();
    }

    public void setDlgCallback(IDlgCallback dlgCallback) {
        this.mDlgCallback = dlgCallback;
    }

    public interface IDlgCallback {
        void onSelectedType(String penType);

        void onCloseDlg();
    }
}
