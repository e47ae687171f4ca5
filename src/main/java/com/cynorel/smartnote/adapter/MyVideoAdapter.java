/*
 * Binds video cards from MicroClassInfo beans: title, issue time, duration and a cover, plus a
 * checkbox column in edit mode. Clicks on the share area and on the checkbox go to the adapter's
 * child-click listener.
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
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.cynorel.smartnote.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MyVideoAdapter extends BaseQuickAdapter<MicroClassInfo, BaseViewHolder> {

    private Context mContext;
    private boolean mIsEditMode = false;

    public MyVideoAdapter(Context context, List<MicroClassInfo> dataList) {
        super(R.layout.item_video_card, dataList);
        mContext = context;
    }

    /**
     * Treats duration as milliseconds and formats it in GMT+0, so no zone offset adds hours. For
     * example, 3,725,000 ms gives "01:02:05".
     */
    public String formatTime(long duration) {
        Date data = new Date(duration);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        return simpleDateFormat.format(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroClassInfo item) {
        Log.d(TAG, item.toString());
        helper.setText(R.id.tv_video_title, item.getTitle());
        // Issue time is multiplied by 1000, so it is read as seconds and passed on as milliseconds
        // together with a year-month-day pattern.
        helper.setText(R.id.tv_video_issure_time, TimeUtils.getLongByStr(item.getIssueTime() * 1000L, "yyyy年MM月dd日 HH:mm:ss"));
        helper.setText(R.id.tv_video_duration, formatTime(item.getDuration()));

        // ll_check is shown or hidden on every bind and the tick is reset from the bean, so
        // recycled cards match the current mode.
        if (mIsEditMode) {
            helper.getView(R.id.ll_check).setVisibility(View.VISIBLE);
            helper.setChecked(R.id.cb_checked, item.isChecked());
        } else {
            helper.getView(R.id.ll_check).setVisibility(View.GONE);
        }

        // A local cover file wins; without one, the zhanwei drawable is loaded.
        if (!TextUtils.isEmpty(item.getLocalCoverFileName())){
            Glide.with(mContext).load(item.getLocalCoverFileName()).into((ImageView)helper.getView(R.id.iv_video_cover));
        } else {
            Glide.with(mContext).load(R.drawable.zhanwei).into((ImageView)helper.getView(R.id.iv_video_cover));
        }

        Log.d(TAG, "helper adapter position:" + helper.getAdapterPosition());
        Log.d(TAG, "helper layout position:" + helper.getLayoutPosition());
        helper.addOnClickListener(R.id.ll_video_share);
        helper.addOnClickListener(R.id.cb_checked);
    }


    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Only stores the flag; visible cards change after a rebind.
     */
    public void setIsEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }
}
