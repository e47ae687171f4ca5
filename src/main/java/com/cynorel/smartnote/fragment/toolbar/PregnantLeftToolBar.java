/*
 * Inflates the left menu bar layout into itself and binds its single menu button, whose clicks go
 * to the IWhiteBoardAction listener. show toggles that button between VISIBLE and GONE. The bar
 * consumes any touch that reaches its own onTouchEvent, and it logs every dispatch.
 */
package com.cynorel.smartnote.fragment.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.cynorel.smartnote.R;

/**
 * Left-side bar with a single menu button that sends action ACTION_DOWN_LEFT_MENU to the listener,
 * if one is set.
 */
public class PregnantLeftToolBar extends FrameLayout{
    private static final String TAG = "PregnantLeftToolBar";

    @BindView(R.id.left_menu)
    ImageView mLeftMenu;

    private Unbinder mUbinder;

    private Context mContext;
    private View mLayoutView;
    private IWhiteBoardAction mWhiteBoardAction;

    public PregnantLeftToolBar(Context context) {
        this(context,null);
    }

    public PregnantLeftToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and bound before any method
     * can use mLeftMenu.
     */
    public PregnantLeftToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    private void initView(){
        // attachToRoot true makes the layout a child of this bar, which becomes the search root
        // for binding.
        mLayoutView = LayoutInflater.from(mContext).inflate(getLayoutId(),this, true);
        mUbinder = ButterKnife.bind(this, mLayoutView);
    }

    int getLayoutId(){
        return R.layout.left_pregnant_menu_bar;
    }

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction){
        mWhiteBoardAction = whiteBoardAction;
    }

    @OnClick(R.id.left_menu)
    public void onViewClicked() {
        if (mWhiteBoardAction != null)
            mWhiteBoardAction.onActionEvent(DrawAction.ACTION_DOWN_LEFT_MENU, null);
    }

    /**
     * GONE frees the button's layout space. The bar itself stays visible and keeps consuming
     * touches.
     */
    public void show(boolean show){
        if (show) {
            mLeftMenu.setVisibility(VISIBLE);
        } else{
            mLeftMenu.setVisibility(GONE);
        }
    }

    // Consume all touches so they don't reach views underneath
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs and then dispatches normally, so children such as the menu button still see the
        // touch before onTouchEvent does.
        Log.d(TAG, "dispatchTouchEvent ===>");
        return super.dispatchTouchEvent(ev);
    }
}
