/*
 * Binds each TemplateInfo to an item_template_card row showing its name, a drawable loaded through
 * Glide, and a checkbox that mirrors the item's checked flag. Taps on the checkbox are passed to
 * the owner as child clicks, so the selection logic lives outside this adapter.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.smartbook.PregnantApplication;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.bean.TemplateInfo;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<TemplateInfo, BaseViewHolder> {

    private Context mContext;

    public TemplateAdapter(Context mContext, List<TemplateInfo> templateInfoList) {
        super(R.layout.item_template_card, templateInfoList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateInfo item) {
        Log.d(TAG, item.toString());
        helper.setText(R.id.tv_name, item.getName());
        // Glide is given the application context, not mContext, so the load follows the
        // application's lifetime rather than a screen's.
        Glide.with(PregnantApplication.mCommonApplication.getApplicationContext()).load(item.getDrawableId()).into((ImageView) helper.getView(R.id.iv_template));
        // Both states are set on purpose; a recycled checkbox would otherwise keep the previous
        // row's tick.
        if(item.isChecked()){
            helper.setChecked(R.id.cb_select,true);
        }else{
            helper.setChecked(R.id.cb_select,false);
        }
        helper.addOnClickListener(R.id.cb_select);
    }

}
