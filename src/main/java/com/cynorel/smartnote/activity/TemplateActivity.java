/*
 * Screen that lists eight fixed note templates in a three-column grid and returns the chosen
 * template's drawable id to its caller. initData fills mDataList, builds the adapter and refresh
 * layout, then starts a refresh. refresh and loadMore both go through queryTemplate, which only
 * posts MSG_LOADING_STOP; mSafeHandler then ends refreshing and load-more and shows the list or
 * the empty view. Taps on an item or its cb_select checkbox toggle a single selection and keep
 * mDrawableId in step. Back, the title bar's left button and tv_submit all call goBack, which
 * returns RESULT_OK with the id, or -1 when nothing is selected.
 */
package com.cynorel.smartnote.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.TemplateAdapter;
import com.cynorel.smartnote.bean.TemplateInfo;
import com.cynorel.smartnote.config.HandlerConfig;

import java.util.ArrayList;
import java.util.List;

public class TemplateActivity extends UmengFBaseActivity {
    public static final String TAG = "TemplateActivity";
    @BindView(R.id.sv_empty)
    ScrollView mrlEmptyLayout;
    @BindView(R.id.rv_template)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.tv_submit)
    TextView mtvSubmit;
    private TemplateAdapter mAdapter;
    private static final int PAGE_SIZE = 10;//每页加载的条数
    private List<TemplateInfo> mDataList = new ArrayList<>();
    /**
     * -1 means no template is selected; otherwise it holds the drawable resource id of the checked
     * item.
     */
    private int mDrawableId = -1;
    /**
     * Starts at 1; refresh resets it to 1 and loadMore increments it before each request.
     */
    private int mPageIndex = 1;
    /**
     * true after loadMore and false after refresh, recording which path issued the last request.
     */
    private boolean mIsLoaddingMore = false;

    /**
     * MSG_LOADING_STOP is the only message handled. It stops the refresh spinner and ends load-more
     * with no further pages.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_LOADING_STOP:
                    mAdapter.setEnableLoadMore(true);//添加加载更多按钮
                    //停止刷新，和加载动画。
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.loadMoreEnd(true);//true隐藏加载
                    // Calls the local notifyDataSetChanged, which also switches between the empty
                    // view and the list.
                    notifyDataSetChanged();
                    break;
            }
            return true;
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        // mTitleBar comes from the base class. Its left button returns the selection the same way
        // Back does.
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                goBack();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Eight templates are added in display order. The first uses bg_note; the rest use
        // template5 to template9, then template12, then template11.
        TemplateInfo info = new TemplateInfo();
        info.setDrawableId(R.drawable.bg_note);
        info.setName("默认模板");
        mDataList.add(info);

        TemplateInfo info2 = new TemplateInfo();
        info2.setDrawableId(R.drawable.template5);
        info2.setName("荷草");
        mDataList.add(info2);

        TemplateInfo info3 = new TemplateInfo();
        info3.setDrawableId(R.drawable.template6);
        info3.setName("春归");
        mDataList.add(info3);

        TemplateInfo info4 = new TemplateInfo();
        info4.setDrawableId(R.drawable.template7);
        info4.setName("圣诞来了");
        mDataList.add(info4);

        TemplateInfo info5 = new TemplateInfo();
        info5.setDrawableId(R.drawable.template8);
        info5.setName("田字格");
        mDataList.add(info5);

        TemplateInfo info6 = new TemplateInfo();
        info6.setDrawableId(R.drawable.template9);
        info6.setName("拼音");
        mDataList.add(info6);
        TemplateInfo info7 = new TemplateInfo();
        info7.setDrawableId(R.drawable.template12);
        info7.setName("横线");
        mDataList.add(info7);

        TemplateInfo info8 = new TemplateInfo();
        info8.setDrawableId(R.drawable.template11);
        info8.setName("方格本");
        mDataList.add(info8);

        // initAdapter must run before refresh, since refresh calls mAdapter.setEnableLoadMore.
        initAdapter();
        initRefreshLayout();
        // The spinner is shown at once and stops when MSG_LOADING_STOP is handled.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    private void initAdapter() {

        mAdapter = new TemplateAdapter(this, mDataList);
        mAdapter.openLoadAnimation(5);//设置动画

        /**
         * 设置加载更多，触发的条件：当到达屏幕最顶部Item的位置<position positon+preLoad<position> 默认为1
         */
        mAdapter.setPreLoadNumber(1);
        /**
         * 为recycleview的Item添加加载更多监听和加载动画
         */
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // Three columns, so the eight items fill two full rows and two cells of a third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecycleView.setLayoutManager(layoutManager);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row and tapping its checkbox have the same effect.
                updateCheckState(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_select) {
                    updateCheckState(position);
                }
            }
        });

        mRecycleView.setAdapter(mAdapter);
    }

    private void updateCheckState(int position) {
        // The tapped item's old state is read before all items are cleared. Tapping the checked
        // item therefore unchecks it and resets mDrawableId to -1, while tapping another item
        // moves the check there. Example: item 1 is checked and the user taps position 4; now only
        // item 4 is checked and mDrawableId is template8's id.
        boolean isChekked = mDataList.get(position).isChecked();
        //更新之前将前面选中的去掉
        for (TemplateInfo dd : mDataList) {
            dd.setChecked(false);
        }
        if (isChekked) {
            mDataList.get(position).setChecked(false);
            mDrawableId = -1;
        } else {
            mDataList.get(position).setChecked(true);
            mDrawableId = mDataList.get(position).getDrawableId();
        }
        // The whole list is redrawn because the position of the previously checked row is not
        // tracked.
        mAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        // 设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1 in the same way as the first load.
                refresh();
            }
        });
    }


    /*****************************************刷新事件和加载更多操作处理**********************************/
    private void refresh() {
        // 刷新即第一次请求
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);//触发刷新时停止加载更多功能，刷新完成才去允许加载更多
        queryTemplate(mPageIndex, PAGE_SIZE);//进行刷新请求
    }

    private void loadMore() {
        //加载更多请求
        mIsLoaddingMore = true;
        mPageIndex++;
        // Page numbers grow on every load-more, but queryTemplate ignores them.
        mAdapter.setEnableLoadMore(true);
        queryTemplate(mPageIndex, PAGE_SIZE);//进行加载更多请求
    }

    /**
     * Page arguments are ignored; MSG_LOADING_STOP is posted, so completion runs after the
     * current message.
     */
    public void queryTemplate(int pageIndex, int pageSize) {
        // 模拟网络请求完成之后发送消息去刷新ui。
        mSafeHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
    }
    /******************************************** 标题栏/按钮/刷新等操作处理  **************/

    @OnClick(R.id.tv_submit)
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                goBack();
                break;
        }
    }

    private void goBack() {
        // The extra is always sent, with -1 when nothing is checked, and the result is RESULT_OK
        // even without a selection.
        Intent data = new Intent();
        data.putExtra("template_drawable_id", mDrawableId);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 按下键盘回退按钮处理事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the selection instead of cancelling, so this key never gives the caller
        // RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /****************************************************other  方法**************************************************/

    private void notifyDataSetChanged() {
        // An empty list shows sv_empty and hides both the list and the swipe layout, so
        // pull-to-refresh is not available until data appears.
        if (mDataList.size() == 0) {
            mrlEmptyLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mrlEmptyLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.VISIBLE);
            // Only the non-empty branch refreshes the adapter.
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
