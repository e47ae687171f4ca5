// Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.listener.OnItemClickListener
// (served on jitpack only, not by any registry here): added to a RecyclerView, it reports a tap (press
// and release on the same row without moving past the touch slop) on a row of its BaseQuickAdapter.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private View mDownChild;
    private float mDownX;
    private float mDownY;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownChild = rv.findChildViewUnder(e.getX(), e.getY());
                mDownX = e.getX();
                mDownY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (child != null && child == mDownChild && Math.abs(e.getX() - mDownX) <= slop
                        && Math.abs(e.getY() - mDownY) <= slop && rv.getAdapter() instanceof BaseQuickAdapter) {
                    int position = rv.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), child, position);
                    }
                }
                mDownChild = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownChild = null;
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
