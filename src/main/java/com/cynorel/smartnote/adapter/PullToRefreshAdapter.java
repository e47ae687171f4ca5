/*
 * Binds each FavouriteInfoBean to an item_favourite_card row with name, formatted date,
 * description and up to three Glide-loaded images. A divider is shown above every row except the
 * first. A checkbox row appears only while the edit-mode flag is set. Every optional view is set
 * both ways on each bind, because rows are recycled and a view left untouched would keep the
 * previous item's state.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;
import com.cynorel.smartnote.R;

import java.util.List;

public class PullToRefreshAdapter extends BaseQuickAdapter<FavouriteInfoBean, BaseViewHolder> {

    private Context mContext;
    private boolean mIsEditMode = false;

    public PullToRefreshAdapter(Context mContext, List<FavouriteInfoBean> books) {
        super(R.layout.item_favourite_card, books);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FavouriteInfoBean item) {
        // Logs each item as it is bound; TAG is inherited from BaseQuickAdapter.
        Log.d(TAG, item.toString());
        helper.setText(R.id.tv_name, item.getFavouriteName());
        // Position 0 hides its divider so the list starts without a top line; the else branch
        // restores it on recycled views.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // An empty time leaves tv_date unchanged; otherwise the string is reformatted with a
        // year-month-day hour:minute:second pattern.
        if (!TextUtils.isEmpty(item.getFavouriteTime())) {
            helper.setText(R.id.tv_date, TimeUtils.getDateTime(item.getFavouriteTime(), "yyyy年MM月dd日 HH:mm:ss"));
        }
        helper.setText(R.id.tv_desc, item.getFavouriteDesc());
        // Same edit-mode rule as the other list adapters: the checked state is applied only while
        // the check row is visible.
        if (mIsEditMode) {
            helper.getView(R.id.ll_check).setVisibility(View.VISIBLE);
            helper.setChecked(R.id.cb_checked, item.isChecked());
        } else {
            helper.getView(R.id.ll_check).setVisibility(View.GONE);
        }
        // Each of the three image slots follows one rule: a non-empty URL makes the view visible
        // and starts a Glide load into it, and an empty one hides it, so the card shrinks to the
        // images it has.
        if (!TextUtils.isEmpty(item.getImageFirstURL())) {
            helper.getView(R.id.iv_image_first).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageFirstURL()).into((ImageView) helper.getView(R.id.iv_image_first));
        } else {
            helper.getView(R.id.iv_image_first).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImageSecondURL())) {
            helper.getView(R.id.iv_image_second).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageSecondURL()).into((ImageView) helper.getView(R.id.iv_image_second));
        } else {
            helper.getView(R.id.iv_image_second).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getImageThirdURL())) {
            helper.getView(R.id.iv_image_third).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageThirdURL()).into((ImageView) helper.getView(R.id.iv_image_third));
        } else {
            helper.getView(R.id.iv_image_third).setVisibility(View.GONE);
        }

    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Stores the flag without rebinding; the caller must refresh the list for visible rows to
     * change.
     */
    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
    }


}
