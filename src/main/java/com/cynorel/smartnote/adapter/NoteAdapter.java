/*
 * Binds note cards from NoteInfo beans: a name, a relative creation time, text and up to three
 * image thumbnails. Taps on the edit icon go to the adapter's child-click listener.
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
import com.ralsato.commonlibrary.time.TimeTools;
import com.ralsato.smartbook.bean.NoteInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class NoteAdapter extends BaseQuickAdapter<NoteInfo, BaseViewHolder> {

    private Context mContext;

    public NoteAdapter(Context context, List<NoteInfo> dataList) {
        super(R.layout.item_note_card, dataList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteInfo item) {
        Log.d(TAG, item.toString());
        helper.setText(R.id.tv_name, item.getNotename());

        // The card at adapter position 0 has no divider above it; every other card shows one.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // create_time holds seconds as text and is scaled to milliseconds for the relative span.
        // It must be numeric, because Long.parseLong throws otherwise; an empty value leaves the
        // date blank.
        if (!TextUtils.isEmpty(item.getCreate_time()))
            helper.setText(R.id.tv_date, TimeTools.getFriendlyTimeSpanByNow(Long.parseLong(item.getCreate_time()) * 1000));
        else
            helper.setText(R.id.tv_date, "");
        helper.setText(R.id.tv_desc, item.getContentText());

        // Each of the three image views is shown and loaded only when its URL is non-empty.
        // Otherwise it is hidden, so a recycled card does not keep an earlier note's layout.
        if (!TextUtils.isEmpty(item.getImageFirstURL())){
            helper.getView(R.id.iv_image_first).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageFirstURL()).into((ImageView) helper.getView(R.id.iv_image_first));
        }else {
            helper.getView(R.id.iv_image_first).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImageSecondURL())){
            helper.getView(R.id.iv_image_second).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageSecondURL()).into((ImageView) helper.getView(R.id.iv_image_second));
        }else {
            helper.getView(R.id.iv_image_second).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getImageThirdURL())){
            helper.getView(R.id.iv_image_third).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageThirdURL()).into((ImageView) helper.getView(R.id.iv_image_third));
        }else {
            helper.getView(R.id.iv_image_third).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_edit);
    }
}
