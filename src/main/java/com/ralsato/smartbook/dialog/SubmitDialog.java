/*
 * Confirms a homework submission and relays the server reply to an OnSubmitHomework callback. The
 * constructor builds a separate inner Dialog in the confirmDialog style, and showDialog and
 * closeDialog act on that inner dialog rather than on this one. submitHomeWork sends the request
 * through NetWorkData with this object as listener. The reply comes back through onClassSucess or
 * onError, which forward to mOnSubmitHomework if one is set.
 */
package com.ralsato.smartbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbooklib.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交弹窗
 */

public class SubmitDialog extends Dialog implements IHttpListen {

    Context mContext;
    TextView mConfirmSubmit;
    /**
     * The dialog actually shown; created in the constructor, so closeDialog can use it without a
     * null check.
     */
    Dialog mDialog;
    /**
     * Starts as an empty HashMap once createDialog has run; setParams replaces it.
     */
    Map<String, Object> mParams;

    public void setParams(Map<String, Object> mParams) {
        this.mParams = mParams;
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence). It writes to the
     * inner dialog's text view, not to this dialog's title bar.
     */
    public void setTitle(String title) {
        mConfirmSubmit.setText(title);
    }

    public void setOnSubmitHomework(OnSubmitHomework onSubmitHomework) {
        this.mOnSubmitHomework = onSubmitHomework;
    }

    /**
     * Must be set before a reply arrives, otherwise results and errors are dropped.
     */
    OnSubmitHomework mOnSubmitHomework;

    public SubmitDialog(Context context) {
        super(context);
        this.mContext = context;
        createDialog();
        mParams = new HashMap<>();
    }

    private void createDialog() {
        mDialog = new Dialog(mContext, R.style.confirmDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_submit, null);
        initView(view);
        mDialog.setContentView(view);
    }

    private void initView(View view) {
        TextView cancelSubmit = (TextView) view.findViewById(R.id.cancel_submit);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        mConfirmSubmit = (TextView) view.findViewById(R.id.confirm_submit);
        cancelSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only hides the inner dialog; nothing is sent.
                closeDialog();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public void showDialog() {
        // Calling this while the inner dialog is already visible does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void closeDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * Uses the map passed in, not mParams. 9001 is the id onClassSucess checks for. Exceptions are
     * printed and passed to onError, so the error callback fires if the request cannot start.
     */
    public void submitHomeWork(Map<String, Object> mParams) {
        try {
            NetWorkData.submitHomeWork(mContext, 9001, mParams, this);
        } catch (CommonException e) {
            e.printStackTrace();
            onError(9001, e.getMessage());
        } catch (NetException e) {
            e.printStackTrace();
            onError(9001, e.getMessage());
        }

    }

    public interface OnSubmitHomework {
        void onHomeworkCallback(Object str);

        void onHomeworkError(String errorMsg);
    }

    @Override
    public void onPrcess(int i, int i1) {

    }

    @Override
    public void onProcessStart(int i) {

    }

    @Override
    public void onSucess(int connectId, String jsonStr) {

    }

    @Override
    public void onFinished(int i) {

    }

    @Override
    public void onClassSucess(int i, Object o) {
        // Replies tagged with any other id are ignored here.
        if (i == 9001) {
            if (null != mOnSubmitHomework) {
                mOnSubmitHomework.onHomeworkCallback(o);
            }
        }

    }

    @Override
    public void onError(int i, String s) {
        // Unlike onClassSucess, this forwards errors for any id.
        if (null != mOnSubmitHomework) {
            mOnSubmitHomework.onHomeworkError(s);
        }
    }
}
