/*
 * Binds note category cards with their name, note count and an edit icon.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.bean.NoteCategoryInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class NoteCategoryAdapter extends BaseQuickAdapter<NoteCategoryInfo, BaseViewHolder> {

    private Context mContext;

    public NoteCategoryAdapter(Context context, List<NoteCategoryInfo> dataList) {
        super(R.layout.item_note_category_card, dataList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteCategoryInfo item) {
        Log.d(TAG, item.toString());
        helper.setText(R.id.tv_name, item.getNotename());
        // The count is turned into text first; passing the int itself would be taken as a string
        // resource id.
        helper.setText(R.id.tv_note_count, String.valueOf(item.getCount()));
        // Categories without an id get no edit icon. The click listener is still registered, but
        // an invisible icon cannot be tapped.
        if (StringUtils.isEmpty(item.getId())){
            helper.setVisible(R.id.iv_edit,false);
        }else {
            helper.setVisible(R.id.iv_edit,true);
        }
        helper.addOnClickListener(R.id.iv_edit);
    }
}
