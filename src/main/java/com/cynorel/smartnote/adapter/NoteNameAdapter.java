/*
 * Binds a list of note names, each labelled with its page index, and forwards taps on the right
 * arrow to the adapter's child-click listener.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class NoteNameAdapter extends BaseQuickAdapter<BookNoteNameInfo, BaseViewHolder> {

    private Context mContext;

    public NoteNameAdapter(Context context, List<BookNoteNameInfo> dataList) {
        super(R.layout.item_notename, dataList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookNoteNameInfo item) {
        Log.d(TAG, item.toString());
        // The index goes inside the 第…页 label, so index 5 reads 第5页.
        helper.setText(R.id.tv_pageIndex, "第" + item.getPageindex() + "页");
        helper.setText(R.id.tv_note_name, item.getNotename());
        helper.addOnClickListener(R.id.iv_right_arrow);
    }
}
