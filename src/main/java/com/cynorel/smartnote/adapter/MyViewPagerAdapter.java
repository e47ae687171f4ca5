/*
 * Supplies ViewPager pages for a list of books whose last entry is treated as an add page. Each
 * page is inflated fresh, wired to the callback with its position, and removed again in
 * destroyItem. notifyDataSetChanged and getItemPosition work together so the pager drops and
 * rebuilds its pages after a data change. This keeps covers, counters and captured positions in
 * step with the new list.
 */
package com.cynorel.smartnote.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsato.smartbook.bean.MyBookBean;
import com.cynorel.smartnote.R;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    private static final String TAG = "MyViewPagerAdapter";
    private Context mContext;
    private List<MyBookBean> mDataList;
    private IMyViewPagerCallBack mViewPagerCallBack;

    /**
     * Number of getItemPosition calls still to be answered with POSITION_NONE after the last
     * notifyDataSetChanged.
     */
    private int mChildCount = 0;

    public MyViewPagerAdapter(Context context, List<MyBookBean> dataList) {
        mDataList = dataList;
        mContext = context;
    }


    @Override
    public void notifyDataSetChanged() {
        // Set before super, because the pager asks getItemPosition during the super call.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With 4 books, the next 4 calls return POSITION_NONE, which makes the pager destroy and
        // rebuild each live page. Later calls fall back to the default answer, POSITION_UNCHANGED.
        if ( mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.d(TAG, "position" + position);
        Log.d(TAG, "dataLen" + mDataList.size());
        // Inflated without a parent; the view is attached further down with addView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_viewpager, null);
        ImageView mImageViewCover = itemView.findViewById(R.id.iv_book_cover);
        ImageView mImageViewInfo = itemView.findViewById(R.id.iv_book_info);

        mImageViewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no callback is set. position is the value captured when
                // this page was built.
                if (mViewPagerCallBack != null) {
                    mViewPagerCallBack.viewChildOnClick(position);
                }

            }
        });

        // The last entry is the add page: it shows the bg_home_add placeholder instead of a cover
        // and hides the info button.
        if (position == mDataList.size() - 1) {
            Glide.with(mContext).load("").apply(RequestOptions.centerCropTransform().placeholder(R.drawable.bg_home_add)).into(mImageViewCover);
            mImageViewInfo.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mDataList.get(position).getPicture()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.bg_book_default)).into(mImageViewCover);
            mImageViewInfo.setVisibility(View.VISIBLE);
        }


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPagerCallBack != null) {
                    mViewPagerCallBack.viewPagerOnClick(position);
                }
            }
        });


        TextView mTextViewIndex, mTextViewTotal;

        mTextViewIndex = itemView.findViewById(R.id.tv_index);
        mTextViewTotal = itemView.findViewById(R.id.tv_total);

        if (position == mDataList.size() - 1) {
            mTextViewIndex.setText("");
            mTextViewTotal.setText("");
        } else {
            // The add page is left out of the count. With 4 entries, pages 0 to 2 read "1 / 3" to
            // "3 / 3" and page 3 shows no counter.
            mTextViewIndex.setText(String.valueOf(position + 1) + " / ");
            mTextViewTotal.setText("" + (mDataList.size() - 1));
        }

        container.addView(itemView);
        return itemView;
    }

    /**
     * Pages read this field at click time, so replacing the callback also affects pages already
     * built.
     */
    public void setCallBack(IMyViewPagerCallBack callBack) {
        mViewPagerCallBack = callBack;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done in instantiateItem.
        container.removeView((View) object);
    }
}
