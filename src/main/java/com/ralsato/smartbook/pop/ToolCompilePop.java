/*
 * Shows a full-screen popup at the bottom of the screen with pen and eraser choices, and reports
 * each tap to an IWhiteBoardAction listener. The constructor inflates the layout and builds the
 * inner mPop right away, so showPop and dismissPop work straight after construction.
 * setWhiteBoardAction can be called at any point before a tap. Taps made while no listener is set
 * are dropped.
 */
package com.ralsato.smartbook.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbooklib.R;

public class ToolCompilePop extends PopupWindow implements View.OnClickListener {
    Context mContext;
    PopupWindow mPop;
    private IWhiteBoardAction mWhiteBoardAction;

    public ToolCompilePop(Context context){
        this.mContext =context;
        onCreatedPop();
    }

    private void onCreatedPop(){
        LayoutInflater ll =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = ll.inflate(R.layout.pop_selected_tool, null);

        // MATCH_PARENT in both directions makes the popup cover the whole screen, so the backdrop
        // below dims everything behind the menu.
        mPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPop.setAnimationStyle(R.style.mypopwindow_anim_style);

        mPop.setOutsideTouchable(true);
        // Being focusable lets the popup take key events, so the back key can close it.
        mPop.setFocusable(true);
        mPop.setTouchable(true);

        // This ARGB value has alpha 0x56 and zero RGB, which gives a partly transparent black
        // backdrop.
        ColorDrawable cd = new ColorDrawable(0x56000000);
        mPop.setBackgroundDrawable(cd);

        initView(popView);
    }

    public void showPop(View v){
        // Skipping a popup that is already showing avoids a second showAtLocation call on the same
        // window.
        if (mPop!=null && !mPop.isShowing()){
            mPop.showAtLocation(v, Gravity.BOTTOM,0,0);
        }
    }

    public void dismissPop(){
        if (mPop.isShowing()){
            mPop.dismiss();
        }
    }

    public void setWhiteBoardAction(IWhiteBoardAction whiteBoardAction) {
        this.mWhiteBoardAction = whiteBoardAction;
    }

    private void initView(View contentView){

        TextView penToolTv = (TextView)contentView.findViewById(R.id.pen_tool);
        TextView eraserToolTv = (TextView)contentView.findViewById(R.id.eraser_tool);
        TextView cancelTv = (TextView)contentView.findViewById(R.id.tv_cancel);
        RelativeLayout rlClose = (RelativeLayout)contentView.findViewById(R.id.rl_close);
        rlClose.setOnClickListener(this);
        penToolTv.setOnClickListener(this);
        eraserToolTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The value 1 stays in place for cancel, close and any other view, so those taps still
        // reach the listener with 1 after the popup has been dismissed.
        int menuId = 1;

        if (viewId == R.id.pen_tool) {
            menuId = DrawAction.ACTION_DOWN_COMPILE_PEN;//画笔
        }else if (viewId == R.id.eraser_tool){
            menuId = DrawAction.ACTION_DOWN_COMPILE_ERASER;//橡皮擦
        }else if (viewId == R.id.tv_cancel){
            dismissPop();
        }else if (viewId == R.id.rl_close){
            dismissPop();
        }

        if (mWhiteBoardAction != null) {
            mWhiteBoardAction.onActionEvent(menuId, null);
        }

    }
}
