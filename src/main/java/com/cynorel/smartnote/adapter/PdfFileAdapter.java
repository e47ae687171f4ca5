/*
 * Binds each PdfFileInfo to an item_pdf_card row, showing name, size, page count and creation
 * time; the creation time is multiplied by 1000 before formatting, so it is read as seconds. A
 * checkbox row is shown only while the edit-mode flag is set, and clicks on the share area and the
 * checkbox are reported to the owner as child clicks.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class PdfFileAdapter extends BaseQuickAdapter<PdfFileInfo, BaseViewHolder> {

    private Context mContext;
    private boolean mIsEditMode = false;

    public PdfFileAdapter(Context mContext, List<PdfFileInfo> books) {
        super(R.layout.item_pdf_card, books);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfFileInfo item) {
        //名字
        helper.setText(R.id.tv_pdf_title, item.getPdfFileName() + "");
        //文件大小
        helper.setText(R.id.tv_file_size, "文件大小：" + item.getFileSize());
        //创建时间
        helper.setText(R.id.tv_create_time, "创建日期：" + TimeUtils.getLongByStr(item.getCreateTime() * 1000, "yyyy-MM-dd HH:mm"));
        //页数
        helper.setText(R.id.tv_pdf_pages, "页数：" + item.getFilePages());
        // The checked state is applied only in edit mode; otherwise the whole check row is GONE,
        // so its stale state is never seen.
        if (mIsEditMode) {
            helper.getView(R.id.ll_check).setVisibility(View.VISIBLE);
            helper.setChecked(R.id.cb_checked, item.isChecked());
        } else {
            helper.getView(R.id.ll_check).setVisibility(View.GONE);
        }
        // Registered on every bind; the adapter's item-child-click listener receives these views.
        helper.addOnClickListener(R.id.ll_file_share);
        helper.addOnClickListener(R.id.cb_checked);
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Only stores the flag; rows already on screen keep their old check-row visibility until they
     * are rebound, for example after notifyDataSetChanged.
     */
    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
    }

}
