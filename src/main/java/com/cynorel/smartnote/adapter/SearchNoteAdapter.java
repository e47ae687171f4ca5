/*
 * Binds each NoteInfo found by a note search to an item_note_search_card row with title, relative
 * creation time, text content and up to three Glide-loaded images. The divider is hidden only on
 * the first row. Every image slot is shown or hidden on each bind so that recycled rows do not
 * keep earlier images.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.time.TimeTools;
import com.ralsato.smartbook.bean.NoteInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class SearchNoteAdapter extends BaseQuickAdapter<NoteInfo, BaseViewHolder> {

    private Context mContext;

    public SearchNoteAdapter(Context mContext, List<NoteInfo> bookNoteNameInfoList) {
        super(R.layout.item_note_search_card, bookNoteNameInfoList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteInfo item) {
        helper.setText(R.id.tv_name, item.getNotename());
        // The first row has no divider above it; other positions turn it back on, since the view
        // may be recycled from position 0.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // create_time is a decimal string of seconds, turned into milliseconds for a relative span
        // such as time since now. Empty leaves tv_date as it was, and non-numeric text throws
        // NumberFormatException from parseLong.
        if (!TextUtils.isEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_date, TimeTools.getFriendlyTimeSpanByNow(Long.parseLong(item.getCreate_time()) * 1000));
        }
        helper.setText(R.id.tv_desc, item.getContentText());
        // Each image slot is visible and loaded only when its URL is non-empty, and is GONE
        // otherwise.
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

}
