/*
 * List panel for one font setting. initUI shows each value of mValues in a vertical list. A tap
 * reports mActionType with the tapped value to the listener, then pops the back stack to return to
 * the menu panel.
 */
package com.ralsato.smartbook.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.interfaces.OnActionPerformListener;
import com.ralsato.mricheditor.ActionType;
import com.ralsato.smartbooklib.R;

import java.util.Arrays;

/*
 * 字体设置fragment：列出一项字体设置（字体、字号或行距）的可选值，点选后交给 OnActionPerformListener 并返回菜单面板
 * */
public class FontSettingFragment extends BaseFragment {
    public static final String TAG = "FontSettingFragment";

    @BindView(R.id.rv_container)
    RecyclerView rvContainer;

    private ActionType mActionType;
    /**
     * Kept as given; positions from the adapter index straight into it.
     */
    private String[] mValues;
    private OnActionPerformListener mActionPerformListener;

    public static FontSettingFragment getInstance(ActionType actionType, String[] values) {
        FontSettingFragment fragment = new FontSettingFragment();
        fragment.mActionType = actionType;
        fragment.mValues = values;
        return fragment;
    }

    public void setActionClickListener(OnActionPerformListener listener) {
        mActionPerformListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_font_setting;
    }

    @Override
    public void initUI(View view, Bundle bundle) {
        // Arrays.asList is a fixed-size view backed by mValues, so adapter rows and mValues share
        // positions one to one.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_font_setting, Arrays.asList(mValues)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_font_item, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before the pop, so the menu's label is already set when the
                // menu is shown again. With no listener, the tap only closes the panel.
                if (mActionPerformListener != null) {
                    mActionPerformListener.onActionPerform(mActionType, mValues[position]);
                }
                // Undoes the add-and-hide transaction from EditorMenuFragment.showPanel.
                getFragmentManager().popBackStack();
            }
        });
        rvContainer.setLayoutManager(new LinearLayoutManager(mContext));
        rvContainer.setAdapter(adapter);
    }
}
