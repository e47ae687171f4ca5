/*
 * Fills the home shelf from MyBookBean items, treating positions in groups of three. Each cell
 * draws a shelf-line image whose variant and outer margin depend on its place in the group. Items
 * with id "-1", "-2" or "-3" are not books: they are an add button, a delete button and an empty
 * placeholder. Every other item shows its cover and a title, and in edit mode it also shows a
 * checkbox mirroring its checked flag.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.smartbook.bean.MyBookBean;
import com.cynorel.smartnote.R;

import java.util.List;

/**
 * a snippet for show home book.
 */

public class HomeRecycleViewAdapter extends BaseQuickAdapter<MyBookBean, BaseViewHolder> {
    private static final String TAG = "HomeRecycleViewAdapter";
    /**
     * This is the same list that is passed to the base adapter, and getItemCount reads its size
     * directly.
     */
    private List<MyBookBean> mDataList;
    private Context mContext;

    /**
     * The flag is read only in convert, so after it changes, the affected rows must be bound again
     * for checkboxes to show or hide.
     */
    public void setIsEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
    }

    public boolean isEditMode() {
        return mIsEditMode;
    }

    // 是否为编辑模式
    private boolean mIsEditMode = false;

    public HomeRecycleViewAdapter(Context context, List<MyBookBean> dataList) {
        super(R.layout.item_home_book, dataList);
        this.mDataList = dataList;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookBean item) {

        int lineId;
        // Place within a group of three: position 0 or 3 gives 0, position 4 gives 1, position 5
        // gives 2.
        int currentItem = helper.getAdapterPosition() % 3;

        // 获取对应布局，产生阴影效果
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_shadow).getLayoutParams();
        // Margins are reset first because view holders are reused. Without this, a middle cell
        // bound into a holder last used for an edge cell would keep the old 15 px margin.
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // Only the first cell of a group gets a left margin and only the third a right one, so the
        // shelf line is inset at both ends of the row.
        if (currentItem == 0) {
            lineId = R.mipmap.ic_book_line_1;
            layoutParams.leftMargin = 15;
        } else if (currentItem == 1) {
            lineId = R.mipmap.ic_book_line_2;
        } else {
            lineId = R.mipmap.ic_book_line_3;
            layoutParams.rightMargin = 15;
        }
        helper.getView(R.id.iv_shadow).setLayoutParams(layoutParams);
        helper.getView(R.id.iv_shadow).setVisibility(View.VISIBLE);
        Glide.with(mContext).load(lineId).into(((ImageView) helper.getView(R.id.iv_shadow)));
        // Reset to visible because a reused holder may last have shown a placeholder, which hides
        // the cover.
        helper.getView(R.id.iv_book_cover).setVisibility(View.VISIBLE);

        // 针对没有数据的setCard，需要做处理
        // 1. id==-2(删除)
        // 2. id==-1 ,(添加), 正常显示
        // 3. id==-3 ,(占位), 不显示封面
        if (item.getId().equals("-2")) { // 删除按钮

            Glide.with(mContext).load(R.drawable.ic_home_del)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_home_del))
                    .into(((ImageView) helper.getView(R.id.iv_book_cover)));
            helper.getView(R.id.cb_select).setVisibility(View.GONE);
            helper.getView(R.id.tv_book_name).setVisibility(View.GONE);
        } else if (item.getId().equals("-1")) { // 添加按钮

            Glide.with(mContext).load(R.drawable.ic_home_add)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_home_add))
                    .into(((ImageView) helper.getView(R.id.iv_book_cover)));
            helper.getView(R.id.cb_select).setVisibility(View.GONE);
            helper.getView(R.id.tv_book_name).setVisibility(View.GONE);

        } else if (item.getId().equals("-3")) { // 占位

            // The placeholder still loads an image but then hides the cover with INVISIBLE rather
            // than GONE, so the cell keeps its size and shelf line while showing no cover.
            Glide.with(mContext).load(R.drawable.ic_home_del)
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_home_del))
                    .into(((ImageView) helper.getView(R.id.iv_book_cover)));
            helper.getView(R.id.iv_book_cover).setVisibility(View.INVISIBLE);
            helper.getView(R.id.cb_select).setVisibility(View.GONE);
            helper.getView(R.id.tv_book_name).setVisibility(View.GONE);
            helper.getView(R.id.iv_shadow).setVisibility(View.VISIBLE);

        } else {

            // 设置标题
            helper.getView(R.id.tv_book_name).setVisibility(View.VISIBLE);
            // A user-given book name wins; the item's own name is used only when that one is null
            // or empty.
            if(TextUtils.isEmpty(item.getBooknameforuser())){
                helper.setText(R.id.tv_book_name, item.getName());

            }else{
                helper.setText(R.id.tv_book_name, item.getBooknameforuser());

            }

            // 设置图片
            Glide.with(mContext).load(item.getPicture())
                    .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.bg_book_default))
                    .listener(new RequestListener() {
                        // Both callbacks return false, so Glide still sets the image itself on
                        // success or failure; the ready callback only adds the title placement.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                                ((ImageView) helper.getView(R.id.iv_book_cover)).setImageDrawable(bitmapDrawable);
                                // The title sits at 65% of the cover's current height, so a 300 px
                                // cover gives a 195 px top margin. If the cover has not been laid
                                // out yet, its height is 0 and so is the margin.
                                int bookCoverHeight = helper.getView(R.id.iv_book_cover).getHeight();
                                // 设置标题的上边距为封面高度的0.65倍
                                int bookNameTopMargin = (int) ((bookCoverHeight) * 0.65);
                                FrameLayout.LayoutParams bookNameLayoutParams =
                                        (FrameLayout.LayoutParams) helper.getView(R.id.tv_book_name).getLayoutParams();
                                bookNameLayoutParams.topMargin = bookNameTopMargin;
                                helper.getView(R.id.tv_book_name).setLayoutParams(bookNameLayoutParams);
                            }
                            return false;
                        }
                    })
                    .into(((ImageView) helper.getView(R.id.iv_book_cover)));



            // 是否为编辑模式的判断
            if (mIsEditMode) {
                // The checked state is reapplied on every bind, so a reused holder never keeps
                // another item's tick.
                helper.getView(R.id.cb_select).setVisibility(View.VISIBLE);
                helper.setChecked(R.id.cb_select, item.isChecked());
            } else {
                helper.getView(R.id.cb_select).setVisibility(View.GONE);
            }

        }

        // 设置选择和点击事件
        helper.addOnClickListener(R.id.cb_select);


    }

    @Override
    public int getItemCount() {
        // The count comes from the list held here, not from the base adapter.
        return mDataList.size();
    }
}
