/*
 * Binds each BookNoteNameInfo search result to an item_search_card_new row with a fixed cover
 * image. The row shows a title line built from the display name, the page number and a relative
 * time, with the note name on a second line.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.time.TimeTools;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.cynorel.smartnote.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<BookNoteNameInfo, BaseViewHolder> {

    private Context mContext;

    public SearchAdapter(Context mContext, List<BookNoteNameInfo> bookNoteNameInfoList) {
        super(R.layout.item_search_card_new, bookNoteNameInfoList);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookNoteNameInfo item) {
        Log.d(TAG, item.toString());
        // The page index is zero-based, so an index of 0 is shown as page 1.
        int pageNumber = item.getPageindex() + 1;
        // The timestamp is a string in seconds and is multiplied by 1000 to get ms. A null or empty
        // one shows no time; non-numeric text makes parseLong throw.
        String userTime = TextUtils.isEmpty(item.getTimestamp()) ? ""
                : TimeTools.getFriendlyTimeSpanByNow(Long.parseLong(item.getTimestamp()) * 1000);
        // The user-chosen name is preferred; the stored name is the fallback when it is null or
        // empty.
        String name = "";
        if (TextUtils.isEmpty(item.getNameforuser())) {
            name = item.getName();
        } else {
            name = item.getNameforuser();
        }
        helper.setImageResource(R.id.iv_book_cover, R.mipmap.ic_book_conver);
        // For example, name "Math", page index 2 and a relative time "5 min" give "Math/3页  5
        // min"; with no timestamp the line ends in two spaces.
        helper.setText(R.id.tv_book_name, name + "/" + pageNumber + "页" + "  " + userTime);
        helper.setText(R.id.tv_note_name, item.getNotename());
    }

}
