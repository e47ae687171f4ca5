/*
 * An abstract base Fragment that gives subclasses a fixed setup sequence. On attach it keeps the
 * host as both Activity and Context, then supplies a root view, reusing any it already holds or
 * else inflating getLayoutId. After the view exists it binds ButterKnife views, then calls initUI,
 * getBundle with the arguments and initData in that order. It also manages a lazily built animated
 * progress dialog with updatable text, releases the dialog and bindings when the view is
 * destroyed, and offers a 200 ms click debounce.
 */
package com.ralsato.commonlibrary.UI.Frament;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralsato.commonlibrary.R;

/**
 * @Description Fragment基类
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Activity,Context
     */
    protected Activity mActivity;
    protected Context mContext;
    protected String TAG;

    public abstract int getLayoutId();

    public abstract void initUI(View view, Bundle bundle);

    public void getBundle(Bundle bundle) {

    }

    public void initData() {

    }

    /**
     * RootView
     */
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        // The host context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutView returns the stored mRootView, so it is null only before the first
        // creation; later calls hand back the same view.
        if (getLayoutView() != null) {
            mRootView = getLayoutView();
        } else {
            mRootView = inflater.inflate(getLayoutId(), null);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TAG = this.getClass().getSimpleName();
        mButterKnifeBinder = ButterKnife.bind(this, view);
        // initUI runs before getBundle, so argument values are not yet available while the UI is
        // set up.
        initUI(view, savedInstanceState);
        getBundle(getArguments());
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns the root view already created, so it is reused instead of inflating the layout again
     */
    public View getLayoutView() {
        return mRootView;
    }

    private Dialog progressDialog;
    TextView mtvProgress;


    public void showProgressDialog() {
        // The dialog is built once and kept until onDestroyView clears it.
        if (progressDialog == null)
            newProgressDialog();
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }


    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }


    public void newProgressDialog() {
        // Uses mActivity, so this needs onAttach to have run first.
        progressDialog = new Dialog(mActivity, R.style.confirmDialog);
        progressDialog.setContentView(R.layout.show_alert);
        progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        ImageView img = progressDialog.findViewById(R.id.show_alert_image);
        mtvProgress= progressDialog.findViewById(R.id.tv_progress);
        // The image background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
        animationDrawable.start();
    }

    public void setProgressNumber(String text) {
        if (TextUtils.isEmpty(text))
            return;
        // Skips the update while the host is finishing or destroyed, so no dialog is shown on a
        // closing Activity.
        if (getActivity() != null && (getActivity().isDestroyed() || getActivity().isFinishing()))
            return;
        showProgressDialog();
        // mtvProgress is assigned in newProgressDialog, which showProgressDialog ensures has run.
        mtvProgress.setText(text);
    }


    /**
     * Bind
     */
    private Unbinder mButterKnifeBinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgressDialog();
        // Clearing the reference makes the next show build a fresh dialog.
        progressDialog = null;

        if (mButterKnifeBinder != null) {
            mButterKnifeBinder.unbind();
        }
    }

    private long lastClick = 0;

    protected boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: clicks at 1000 and 1150 ms, where the second returns true and lastClick stays
        // 1000, so a click at 1200 returns false.
        if ((time - lastClick) >= 200) {
            lastClick = time;
            return false;
        }
        return true;
    }
}
