/*
 * Binds each row of a RecyclerView to a group of up to three book slots, each built from a cover
 * ImageView, a title TextView and a CheckBox whose ids end in 1, 2 or 3. convert reads the group's
 * book list and picks one of four renderers for each slot: a real book, an add tile, a delete tile
 * or a hidden slot. Each renderer except the hidden one tags the cover with its bean and registers
 * the cover id for child clicks, so a click handler can read the bean back from the clicked view.
 * All rows share one edit-mode flag, which only affects real books: in edit mode they show a
 * checkbox.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.cynorel.smartnote.bean.MyBookGroupBean;

import java.util.List;

public class HomeRecycleViewGroupAdapter extends BaseQuickAdapter<MyBookGroupBean, BaseViewHolder> {

    private static final String TAG = "HomeRecycleViewAdapter";
    /**
     * Same list the base adapter was given; getItemCount reads its size, so the row count follows
     * whatever is added to or removed from it.
     */
    private List<MyBookGroupBean> mDataList;
    private Context mContext;

    /**
     * Read by setBook on each bind; it starts false, so checkboxes stay hidden until
     * setIsEditMode(true) is followed by a rebind.
     */
    private boolean mIsEditMode = false;

    public HomeRecycleViewGroupAdapter(Context context, List<MyBookGroupBean> dataList) {
        super(R.layout.item_home_book_group, dataList);
        mDataList = dataList;
        mContext = context;
    }

    /**
     * Turns one slot into a delete tile: only the cover shows, loaded with ic_home_del, and
     * tapping it fires the adapter's child-click listener with that cover id. Index 0 picks the
     * first slot, 1 the second, and any other value falls to the third.
     */
    private void setDelBook(BaseViewHolder helper, MyBookBean item,int itemBookIndex) {

        int bookCoverID;
        ImageView mImageViewCover;
        TextView mTextViewTitle;
        CheckBox mCheckBox;

        if (itemBookIndex == 0) {
            bookCoverID = R.id.iv_book_cover1;
            mImageViewCover = helper.getView(R.id.iv_book_cover1);
            mTextViewTitle = helper.getView(R.id.tv_book_name1);
            mCheckBox = helper.getView(R.id.cb_select1);

        } else if (itemBookIndex == 1) {
            bookCoverID = R.id.iv_book_cover2;
            mImageViewCover = helper.getView(R.id.iv_book_cover2);
            mTextViewTitle = helper.getView(R.id.tv_book_name2);
            mCheckBox = helper.getView(R.id.cb_select2);
        } else {
            bookCoverID = R.id.iv_book_cover3;
            mImageViewCover = helper.getView(R.id.iv_book_cover3);
            mTextViewTitle = helper.getView(R.id.tv_book_name3);
            mCheckBox =  helper.getView(R.id.cb_select3);
        }

        // Checkbox and title are hidden because a recycled holder may still show them from a real
        // book bound earlier.
        mImageViewCover.setVisibility(View.VISIBLE);
        mCheckBox.setVisibility(View.GONE);
        mTextViewTitle.setVisibility(View.GONE);
        // The same drawable is also the placeholder, so the tile shows at once while Glide loads.
        Glide.with(mContext).load(R.drawable.ic_home_del).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_home_del)).into(mImageViewCover);
        // Tagged so the click handler can get the bean from the clicked view.
        mImageViewCover.setTag(item);

        helper.addOnClickListener(bookCoverID);
    }

    /**
     * Follows the same steps as setDelBook but draws ic_home_add, giving the add tile.
     */
    private void setAddBook(BaseViewHolder helper, MyBookBean item,int itemBookIndex) {

        int bookCoverID;
        ImageView mImageViewCover;
        TextView mTextViewTitle;
        CheckBox mCheckBox;

        if (itemBookIndex == 0) {
            bookCoverID = R.id.iv_book_cover1;
            mImageViewCover = helper.getView(R.id.iv_book_cover1);
            mTextViewTitle = helper.getView(R.id.tv_book_name1);
            mCheckBox = helper.getView(R.id.cb_select1);

        } else if (itemBookIndex == 1) {
            bookCoverID = R.id.iv_book_cover2;
            mImageViewCover = helper.getView(R.id.iv_book_cover2);
            mTextViewTitle = helper.getView(R.id.tv_book_name2);
            mCheckBox = helper.getView(R.id.cb_select2);
        } else {
            bookCoverID = R.id.iv_book_cover3;
            mImageViewCover = helper.getView(R.id.iv_book_cover3);
            mTextViewTitle = helper.getView(R.id.tv_book_name3);
            mCheckBox =  helper.getView(R.id.cb_select3);
        }

        mImageViewCover.setVisibility(View.VISIBLE);
        mCheckBox.setVisibility(View.GONE);
        mTextViewTitle.setVisibility(View.GONE);
        Glide.with(mContext).load(R.drawable.ic_home_add).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_home_add)).into(mImageViewCover);
        mImageViewCover.setTag(item);

        helper.addOnClickListener(bookCoverID);
    }

    /**
     * Hides all three views of the slot. item is never read, so callers may pass null, as convert
     * does for the unused slots of one- and two-book groups.
     */
    private void setEmptyBook(BaseViewHolder helper, MyBookBean item,int itemBookIndex) {

        ImageView mImageViewCover;
        TextView mTextViewTitle;
        CheckBox mCheckBox;

        if (itemBookIndex == 0) {
            mImageViewCover = helper.getView(R.id.iv_book_cover1);
            mTextViewTitle = helper.getView(R.id.tv_book_name1);
            mCheckBox = helper.getView(R.id.cb_select1);

        } else if (itemBookIndex == 1) {
            mImageViewCover = helper.getView(R.id.iv_book_cover2);
            mTextViewTitle = helper.getView(R.id.tv_book_name2);
            mCheckBox = helper.getView(R.id.cb_select2);
        } else {
            mImageViewCover = helper.getView(R.id.iv_book_cover3);
            mTextViewTitle = helper.getView(R.id.tv_book_name3);
            mCheckBox =  helper.getView(R.id.cb_select3);
        }

        mCheckBox.setVisibility(View.GONE);
        mTextViewTitle.setVisibility(View.GONE);
        mImageViewCover.setVisibility(View.GONE);
    }

    /**
     * Renders a real book: a title, a cover from getPicture with bg_book_default as placeholder,
     * and in edit mode a checkbox that mirrors isChecked. The cover and the checkbox both carry
     * the bean as tag; the cover takes clicks and long clicks, the checkbox takes clicks.
     */
    private void setBook(BaseViewHolder helper, MyBookBean item,int itemBookIndex) {

        int bookCoverID, checkedBoxID;
        ImageView mImageViewCover;
        TextView mTextViewTitle;
        CheckBox mCheckBox;

        if (itemBookIndex == 0) {
            bookCoverID = R.id.iv_book_cover1;
            checkedBoxID = R.id.cb_select1;
            mImageViewCover = helper.getView(R.id.iv_book_cover1);
            mTextViewTitle = helper.getView(R.id.tv_book_name1);
            mCheckBox = helper.getView(R.id.cb_select1);

        } else if (itemBookIndex == 1) {
            bookCoverID = R.id.iv_book_cover2;
            checkedBoxID = R.id.cb_select2;
            mImageViewCover = helper.getView(R.id.iv_book_cover2);
            mTextViewTitle = helper.getView(R.id.tv_book_name2);
            mCheckBox = helper.getView(R.id.cb_select2);
        } else {
            bookCoverID = R.id.iv_book_cover3;
            checkedBoxID = R.id.cb_select3;
            mImageViewCover = helper.getView(R.id.iv_book_cover3);
            mTextViewTitle = helper.getView(R.id.tv_book_name3);
            mCheckBox =  helper.getView(R.id.cb_select3);
        }

        // Both views are made visible again, since setDelBook, setAddBook or setEmptyBook may have
        // hidden them on this recycled holder.
        mTextViewTitle.setVisibility(View.VISIBLE);
        mImageViewCover.setVisibility(View.VISIBLE);
        // The user's own name wins. A book named "Math" with booknameforuser "My math" shows "My
        // math"; with a null or empty booknameforuser it shows "Math".
        if (TextUtils.isEmpty(item.getBooknameforuser())){
            mTextViewTitle.setText(item.getName());
        }else {
            mTextViewTitle.setText(item.getBooknameforuser());
        }

        Glide.with(mContext).load(item.getPicture()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.bg_book_default)).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof BitmapDrawable) {
                    mImageViewCover.setImageDrawable((BitmapDrawable)resource);
                }
                return false;
            }
        }).into(mImageViewCover);

        // The tick is reset from the bean on each bind in edit mode, so a recycled checkbox never
        // keeps another book's state.
        if (mIsEditMode) {
            mCheckBox.setVisibility(View.VISIBLE);
            mCheckBox.setChecked(item.isChecked());
        } else {
            mCheckBox.setVisibility(View.GONE);
        }

        mImageViewCover.setTag(item);
        helper.addOnClickListener(bookCoverID);
        helper.addOnLongClickListener(bookCoverID);

        // Tagged like the cover, so the child-click handler for the cb_select ids can find which
        // book was ticked.
        mCheckBox.setTag(item);
        helper.addOnClickListener(checkedBoxID);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookGroupBean item) {

        // Dispatches by group size. One book gives a delete tile in slot 0, and two give an add
        // tile in slot 0 and a delete tile in slot 1, both without reading ids. Three books are
        // rendered slot by slot from their ids. For any other size no slot is changed.
        int length = item.getMyBookBeanList().size();

        if (length == 1) {
            setDelBook(helper, item.getMyBookBeanList().get(0),0);
            setEmptyBook(helper, null,1);
            setEmptyBook(helper, null,2);

        } else if (length == 2) {
            setAddBook(helper, item.getMyBookBeanList().get(0),0);
            setDelBook(helper, item.getMyBookBeanList().get(1),1);
            setEmptyBook(helper, null,2);

        } else if (length == 3) {

            // Id "-1" marks an add slot, "-2" a delete slot and "-3" a blank slot; any other id is
            // a real book. getId must not be null here, since equals is called on it.
            String bookBeanID0 = item.getMyBookBeanList().get(0).getId();
            if (bookBeanID0.equals("-1")) {
                setAddBook(helper, item.getMyBookBeanList().get(0),0);
            } else if (bookBeanID0.equals("-2")) {
                setDelBook(helper, item.getMyBookBeanList().get(0),0);
            } else if (bookBeanID0.equals("-3")) {
                setEmptyBook(helper, item.getMyBookBeanList().get(0),0);
            } else {
                setBook(helper, item.getMyBookBeanList().get(0),0);
            }

            String bookBeanID1 = item.getMyBookBeanList().get(1).getId();
            if (bookBeanID1.equals("-1")) {
                setAddBook(helper, item.getMyBookBeanList().get(1),1);
            } else if (bookBeanID1.equals("-2")) {
                setDelBook(helper, item.getMyBookBeanList().get(1),1);
            } else if (bookBeanID1.equals("-3")) {
                setEmptyBook(helper, item.getMyBookBeanList().get(1),1);
            } else {
                setBook(helper, item.getMyBookBeanList().get(1),1);
            }

            String bookBeanID2 = item.getMyBookBeanList().get(2).getId();
            if (bookBeanID2.equals("-1")) {
                setAddBook(helper, item.getMyBookBeanList().get(2),2);
            } else if (bookBeanID2.equals("-2")) {
                setDelBook(helper, item.getMyBookBeanList().get(2),2);
            } else if (bookBeanID2.equals("-3")) {
                setEmptyBook(helper, item.getMyBookBeanList().get(2),2);
            } else {
                setBook(helper, item.getMyBookBeanList().get(2),2);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Row count is the size of the list given to the constructor.
        return mDataList.size();
    }


    public boolean isEditMode() {
        return mIsEditMode;
    }

    /**
     * Only stores the flag; rows already on screen change only after they are rebound, for example
     * after notifyDataSetChanged.
     */
    public void setIsEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }
}
