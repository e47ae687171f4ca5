/*
 * Binds each book list entry to a shop card. The cover is loaded through Glide with a default
 * placeholder and full disk caching, and the text fields are filled from the entry. The select
 * checkbox mirrors the entry's checked flag.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.smartbook.bean.BookListBean;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.cynorel.smartnote.R;

import java.util.List;

public class BookShopAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    private Context mContext;

    public BookShopAdapter(Context mContext, List<BookListBean> list) {
        super(R.layout.item_book_shop_card, list);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {

        Log.d(TAG, item.toString());

        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_book_default);
        Glide.with(mContext)
                .load(item.getPicture())
                .apply(options.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(((ImageView) helper.getView(R.id.iv_book_cover)));


        helper.setText(R.id.tv_book_name, item.getName());
        helper.setText(R.id.tv_book_author_name, item.getAuthor());

        // Appending "000" multiplies the numeric string by 1000 before it is formatted as a
        // year-month-day date, for example "1500000000" becomes "1500000000000".
        String publishTime =
                TimeUtils.getDateTime(item.getPublishtime() + "000", "yyyy年MM月dd日");
        helper.setText(R.id.tv_book_publish_date, publishTime);

        helper.setText(R.id.tv_book_page_number, item.getPages());
        // The size string must parse as an int; any other value throws NumberFormatException and
        // the row fails to bind.
        helper.setText(R.id.tv_book_price_money,PaperConvertUtil.getSceneTypeDesc(Integer.parseInt(item.getSize())));

        // 设置选择和点击事件
        helper.setChecked(R.id.cb_select,item.isChecked());
        // The check row and the checkbox are registered as child clicks, so selection changes are
        // handled by the adapter's item child click listener, not in this method.
        helper.addOnClickListener(R.id.ll_check);
        helper.addOnClickListener(R.id.cb_select);
    }

}
