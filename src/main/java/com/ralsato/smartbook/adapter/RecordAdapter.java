package com.ralsato.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbooklib.R;

import java.util.List;

/**
 * Lists RecordBean rows. The checkbox appears only for beans whose isShow() is true. Each toggle
 * writes the state back into the bean and reports it through the listener.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    Context mContext;
    List<RecordBean> mData;
    private OnShowItemClickListener onShowItemClickListener;

    public RecordAdapter(Context context, List<RecordBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_record_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mRecordCheck = (CheckBox) view.findViewById(R.id.record_checked);
        holder.mRecordName = (TextView) view.findViewById(R.id.record_name);
        holder.mRecordTime = (TextView) view.findViewById(R.id.record_time);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are read straight from the caller's list, so getItemCount and positions follow
        // whatever that list holds at bind time.
        final RecordBean bean = mData.get(position);
        holder.mRecordTime.setText(TimeUtils.getDateTime(bean.getCreateTime()));
        holder.mRecordName.setText(bean.getName());
        if(bean.isShow()){
            holder.mRecordCheck.setVisibility(View.VISIBLE);
        }else{
            holder.mRecordCheck.setVisibility(View.GONE);
        }
        // The old listener is cleared and the state restored before the new listener is installed.
        // Otherwise a recycled checkbox would write the restored state into the bean of the row it
        // showed before, or report a toggle the user never made.
        holder.mRecordCheck.setOnCheckedChangeListener(null);
        holder.mRecordCheck.setChecked(bean.isChecked());
        holder.mRecordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bean.setChecked(true);
                }else{
                    bean.setChecked(false);
                }
                // setOnShowItemClickListener must be called before any toggle. A null listener
                // throws here.
                onShowItemClickListener.onShowItemClick(bean);
            }
        });
        // The state already matches this bean's here, so this call does not fire the listener
        // above; onShowItemClick runs only on a user tap.
        holder.mRecordCheck.setChecked(bean.isChecked());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mRecordCheck;
        TextView mRecordTime;
        TextView mRecordName;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnShowItemClickListener {
        void onShowItemClick(RecordBean record);
    }

    public void setOnShowItemClickListener(OnShowItemClickListener onShowItemClickListener) {
        this.onShowItemClickListener = onShowItemClickListener;
    }
}
