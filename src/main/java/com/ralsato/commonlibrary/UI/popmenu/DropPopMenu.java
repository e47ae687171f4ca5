/*
 * Builds a dropdown menu entirely in code: a vertical layout with a triangle view above a
 * ListView, wrapped in a focusable PopupWindow. The setters store options in fields and call
 * notifyDataSetChanged, so the adapter rebuilds its rows from mMenuList, mShowIcon and
 * mItemTextColor. A tap on a row dismisses the popup first, then passes the listener the MenuItem
 * at that position, taken from the same list the adapter reads.
 */
package com.ralsato.commonlibrary.UI.popmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that drops down under its anchor, with a small triangle pointing at the anchor.
 * A tap on an entry closes the menu and is reported with the entry's MenuItem.
 */
public class DropPopMenu {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final TriangleView mTriangleView;
    private final ListView mListView;
    private final MenuAdapter mAdapter = new MenuAdapter();
    /**
     * The menu's own copy of the entries; the adapter and the click handler both index into it, so
     * a ListView position maps to the entry drawn there.
     */
    private final List<MenuItem> mMenuList = new ArrayList<>();
    private int mItemTextColor = Color.BLACK;
    private boolean mShowIcon = true;
    private OnItemClickListener mListener;

    public DropPopMenu(Context context) {
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        mTriangleView = new TriangleView(context);
        LinearLayout.LayoutParams triangleLp = new LinearLayout.LayoutParams(dp(14), dp(7));
        // Gravity END with a 16dp right margin puts the triangle near the right edge, over the
        // side that show lines up with the anchor.
        triangleLp.gravity = Gravity.END;
        triangleLp.rightMargin = dp(16);
        root.addView(mTriangleView, triangleLp);

        mListView = new ListView(context);
        mListView.setDivider(null);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the listener runs, so it is closed whatever the
                // listener does.
                mPopupWindow.dismiss();
                if (mListener != null) {
                    mListener.onItemClick(parent, view, position, id, mMenuList.get(position));
                }
            }
        });
        // The list is 160dp wide whatever its titles say, so the measured width of the popup
        // content is those 160dp.
        root.addView(mListView, new LinearLayout.LayoutParams(dp(160), LinearLayout.LayoutParams.WRAP_CONTENT));

        // The last argument makes the popup focusable, so it receives key events such as back.
        mPopupWindow = new PopupWindow(root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set, an outside touch can dismiss the popup; the colour is
        // transparent, so only the triangle and the list show.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setTriangleIndicatorViewColor(int color) {
        mTriangleView.setColor(color);
    }

    /** Background of the list part. */
    public void setBackgroundResource(int resId) {
        mListView.setBackgroundResource(resId);
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        mAdapter.notifyDataSetChanged();
    }

    public void setIsShowIcon(boolean showIcon) {
        mShowIcon = showIcon;
        mAdapter.notifyDataSetChanged();
    }

    public void setMenuList(List<MenuItem> menuList) {
        // Copies the caller's list, so later changes to that list do not reach the menu; a null
        // list leaves the menu empty.
        mMenuList.clear();
        if (menuList != null) {
            mMenuList.addAll(menuList);
        }
        mAdapter.notifyDataSetChanged();
    }

    /** Shows the menu under anchor, right-aligned with it. */
    public void show(View anchor) {
        // The popup is not laid out yet, so it is measured with unspecified specs to get the
        // content's natural width.
        mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Shifts the popup left by the difference so its right edge meets the anchor's: an anchor
        // 120px wide and content 480px wide (160dp at density 3) give xOff -360.
        int xOff = anchor.getWidth() - mPopupWindow.getContentView().getMeasuredWidth();
        mPopupWindow.showAsDropDown(anchor, xOff, 0);
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates: 7dp at density 1.5 is 10.5px and becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem item);
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMenuList.size();
        }

        @Override
        public Object getItem(int position) {
            return mMenuList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mMenuList.get(position).getItemId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(14), dp(10), dp(14), dp(10));
            MenuItem item = mMenuList.get(position);
            // An icon id of 0 means the entry has no icon, and the row then holds only the title.
            if (mShowIcon && item.getIconResId() != 0) {
                ImageView icon = new ImageView(mContext);
                icon.setImageResource(item.getIconResId());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(20), dp(20));
                lp.rightMargin = dp(10);
                row.addView(icon, lp);
            }
            TextView title = new TextView(mContext);
            title.setText(item.getTitle());
            title.setTextColor(mItemTextColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(title);
            return row;
        }
    }

    private static class TriangleView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        TriangleView(Context context) {
            super(context);
            mPaint.setColor(Color.WHITE);
        }

        void setColor(int color) {
            mPaint.setColor(color);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            // The apex is at the top middle and the base runs along the bottom, so the triangle
            // points up at the anchor.
            mPath.moveTo(getWidth() / 2f, 0);
            mPath.lineTo(getWidth(), getHeight());
            mPath.lineTo(0, getHeight());
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
