/*
 * Searches the signed-in user's notes by keyword and shows one of three views: a tag cloud of past
 * keywords, a paged result list, or an empty view. A search can start from the title bar, a
 * history tag or a pull-to-refresh, and goes through refresh or loadMore into startSearch.
 * startSearch saves the keyword in local search history, then sends a network request with this
 * activity as the listener. The reply comes back in onClassSucess or onError, which update
 * mDataList, the adapter's load-more state and the swipe spinner before choosing a view.
 * mPageIndex and mIsLoaddingMore are shared between the request side and the reply side, so each
 * reply is handled in whatever mode was set when the request went out.
 */
package com.cynorel.smartnote.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.TagView.TagContainerLayout;
import com.ralsato.commonlibrary.UI.TagView.TagView;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.smartbook.DB.SearchHistoryOP;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.SearchHistoryInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespNoteInfoList;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.util.HtmlProcessUtil;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.SearchNoteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 搜索
 */
public class SearchNoteActivity extends UmengFBaseActivity implements IHttpListen {

    public static final String TAG = "SearchActivity";
    @BindView(R.id.common_title_bar)
    CommonTitleBar mCommonTitleBar;

    @BindView(R.id.rv_search_result)
    RecyclerView mRecycleView;
    private SearchNoteAdapter mAdapter;
    /**
     * Reply handlers clear this list or add to it in place, then call notifyDataSetChanged.
     * openNote reads it at index mCurPos, so it must still hold the tapped row when a row is
     * opened.
     */
    private List<NoteInfo> mDataList = new ArrayList<NoteInfo>();
    /**
     * Request codes this screen has sent, each stored once, so onDestroy cancels each code a
     * single time.
     */
    private List<Integer> mNetCodeList = new ArrayList<Integer>();
    /**
     * Rows asked for per page. It is sent as pageSize, and MoreDataUtil.isHaveMore also uses it
     * with the reply's total to decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 25;
    /**
     * Set from the launching intent in initView and sent as noteType with every search request.
     */
    private int noteType;

    @BindView(R.id.ll_empty)
    LinearLayout mllEmptyLayout;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.iv_history_del)
    ImageView mivClearHistory;

    @BindView(R.id.tg_view)
    TagContainerLayout mTagGroup;
    @BindView(R.id.ll_tagview)
    LinearLayout mllTagView;
    @BindView(R.id.ll_history)
    LinearLayout mllHistory;
    @BindView(R.id.btn_add_tag)
    Button mBtnAdd;
    @BindView(R.id.btn_del)
    Button mBtnClean;
    @BindView(R.id.text_tag)
    EditText metTag;
    /**
     * History rows from the last loadTagData, in the same order as the tags it builds, so a tag
     * position is also an index into this list in deleteByPosition.
     */
    private List<SearchHistoryInfo> mHistoryDataList = null;

    /**
     * Keywords shown as tags. This stays null until a history query returns at least one row, and
     * the add button does nothing while it is null.
     */
    private String[] mTagWords = null;

    /**
     * Page number of the latest request, starting at 1. loadMore adds one, and a failed later page
     * subtracts it again so the next load-more asks for the same page.
     */
    private int mPageIndex = 1;
    /**
     * True while the pending request is for a later page. Replies then add rows instead of
     * replacing them, and failures step mPageIndex back.
     */
    private boolean mIsLoaddingMore = false;
    /**
     * Adapter position of the last tapped row, set just before openNote reads it.
     */
    private int mCurPos = -1;

    /**
     * Every UI action below is routed through this handler, so it runs on the main thread.
     * onDestroy clears all pending messages. MSG_SEARCH shows the spinner and reruns the search,
     * MSG_SHOW_KEYBOARD focuses the search field and MSG_HIDE_KEYBOARD hides the keyboard.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_LOADING_STOP:
                    dismissProgressDialog();
                    break;

                case 201001:
                    openNote();
                    break;

                // 搜索刷新
                case MsgConstant.MSG_SEARCH:
                    // The spinner is started here because refresh does not start it. A pull
                    // gesture already shows the spinner, so onRefresh calls refresh directly.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh();
                    break;

                // 显示输入法
                case MsgConstant.MSG_SHOW_KEYBOARD:
                    Log.d(TAG, "showSoftInputKeyboard true");
                    mCommonTitleBar.getCenterSearchEditText().setSelected(true);
                    mCommonTitleBar.getCenterSearchEditText().requestFocus();
                    break;
                // 隐藏输入法
                case MsgConstant.MSG_HIDE_KEYBOARD:
                    Log.d(TAG, "showSoftInputKeyboard false");
                    hideInput(SearchNoteActivity.this);
                    break;
            }
            // Returning true marks every message as handled, including codes that no case matches.
            return true;
        }
    });

    /**
     * 打开笔记
     */
    private void openNote() {
        // Passes the tapped NoteInfo under the key noteInfo to NoteDetailActivity.
        Map<String, Object> data = new HashMap<>();
        data.put("noteInfo", mDataList.get(mCurPos));
        IntentUtils.switchActivity(this, NoteDetailActivity.class, data);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mCommonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                Logger.d("mCommonTitleBar action=" + action);
                // Actions 1 and 2 close the screen, 3, 4 and 6 post MSG_SEARCH, and 7 and 8 switch
                // back to the history view. Searches are posted to the handler instead of being
                // run inside this callback.
                switch (action) {
                    case 1:
                    case 2:
                        Log.d(TAG, "mCommonTitleBar left is click");
                        finish();
                        break;
                    case 6:
                        mSafeHandler.sendEmptyMessage(MsgConstant.MSG_SEARCH);
                        Log.d(TAG, "mCommonTitleBar ACTION_SEARCH_SUBMIT is send");
                        break;
                    case 7:
                    case 8:
                        Log.d(TAG, "mCommonTitleBar delete is click");
                        showSearchHistoryView();
                        break;
                    case 3:
                    case 4:
                        Log.d(TAG, "mCommonTitleBar search is click");
                        mSafeHandler.sendEmptyMessage(MsgConstant.MSG_SEARCH);
                        break;
                    default:
                        Log.d(TAG, "mCommonTitleBar other is received");
                        break;
                }
            }
        });
        mCommonTitleBar.setSearchClickListener(new CommonTitleBar.OnSearchClickListener() {
            @Override
            public void onSearchClick() {

            }
        });
        mCommonTitleBar.getCenterSearchEditText().setHint(R.string.search_hit);
        mCommonTitleBar.getCenterSearchEditText().setCursorVisible(true);
        // If the intent has no noteType extra, noteType is 1.
        noteType = getIntent().getIntExtra("noteType", 1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is created first because refresh, startSearch and the reply handlers all use
        // mAdapter.
        initAdapter();
        initRefreshLayout();
        showTagView();
        showSearchHistoryView();
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    private void initAdapter() {
        mAdapter = new SearchNoteAdapter(this, mDataList);
        mAdapter.openLoadAnimation(3);
        mAdapter.setPreLoadNumber(1);
        // The adapter calls this when the user scrolls near the end while load-more is enabled.
        // Each call asks for the page after mPageIndex.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored first because openNote takes no argument and reads
                // mCurPos.
                mCurPos = position;
                openNote();
            }
        });
        mRecycleView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Switches to replace mode for page 1. Load-more is turned off so the footer cannot ask
        // for page 2 while page 1 is still loading. The reply turns it back on when more pages
        // exist.
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);
        startSearch(mCommonTitleBar.getSearchKey(), mPageIndex, PAGE_SIZE, null);
    }

    private void loadMore() {
        // The page number goes up before the request is sent. For example, after page 1 this sends
        // pageNo 2 with pageSize 25. If that page fails, it drops back to 1.
        mIsLoaddingMore = true;
        mPageIndex++;
        mAdapter.setEnableLoadMore(true);
        startSearch(mCommonTitleBar.getSearchKey(), mPageIndex, PAGE_SIZE, null);
    }

    @OnClick(R.id.iv_history_del)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_history_del:
                // A confirmation dialog comes before deleteAll, because that call removes every
                // stored keyword for this user and search type.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.search_del_tip)
                        .setMessage(R.string.search_del_all_confirm)
                        .setPositiveButton(R.string.search_del_ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        deleteAll();
                                    }
                                }
                        )
                        .setNegativeButton(R.string.search_del_cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .create()
                        .show();
                break;
        }
    }

    /**
     * 开始搜索
     *
     * @param keyWords  关键字
     * @param offset    页码
     * @param limit     每次的请求记录
     * @param labelName 标签
     */
    public void startSearch(String keyWords, int offset, int limit, String labelName) {
        // An empty keyword writes no history and sends no request. The spinner is stopped,
        // load-more is re-enabled and a toast is shown.
        if (TextUtils.isEmpty(keyWords)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            ToastUtils.showToast(this, R.string.search_empty_tip);
            return;
        }

        // The user's id is used for the history row and the request, and the token is used only in
        // the request.
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        // Looks for a stored row with this user, search type 1 and keyword. Searching the same
        // keyword again updates that row's time instead of adding a second row.
        SearchHistoryInfo item = SearchHistoryOP.queryWithKeyword(userInfo.getId(), 1, keyWords);
        if (item != null) {
            item.setUpdateTime(System.currentTimeMillis());
        } else {
            item = new SearchHistoryInfo();
            item.setKeyWord(keyWords);
            item.setUserId(userInfo.getId());
            item.setCreateTime(System.currentTimeMillis());
            item.setUpdateTime(System.currentTimeMillis());
            item.setSearchType(1);
        }
        // History is saved before the request is sent, so the keyword is kept even if the search
        // fails or finds nothing.
        SearchHistoryOP.addOrUpdate(item);

        Map<String, Object> querys = new HashMap<String, Object>();
        querys.put("uid", userInfo.getId());
        querys.put("token", userInfo.getToken());
        // offset is a page number, not a row offset. It goes out as pageNo, and limit goes out as
        // pageSize.
        querys.put("pageSize", limit);
        querys.put("pageNo", offset);
        querys.put("keywords", keyWords);
        querys.put("noteid", "");
        querys.put("noteType", noteType);
        try {
            // MSG_NET_NOTE_SEARCH is the request code that onClassSucess and onError switch on.
            NetWorkData.NoteManager(ApplicationUtils.getApp(), NetWorkMsg.MSG_NET_NOTE_SEARCH, querys, null, null, RespNoteInfoList.class, this);
            // The request code is recorded only once, however many searches are sent, because
            // onDestroy cancels by code.
            if (!mNetCodeList.contains(NetWorkMsg.MSG_NET_NOTE_SEARCH)) {
                mNetCodeList.add(NetWorkMsg.MSG_NET_NOTE_SEARCH);
            }
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the three show methods sets the visibility of all four containers, so nothing shown
     * in an earlier state stays visible by mistake.
     */
    private void showSearchResultView() {
        mllTagView.setVisibility(View.GONE);
        mllHistory.setVisibility(View.GONE);
        mllEmptyLayout.setVisibility(View.GONE);

        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void showSearchHistoryView() {
        // Tags are reloaded from storage each time, so keywords searched or deleted since the last
        // load show up when this view returns.
        loadTagData();
        mllTagView.setVisibility(View.VISIBLE);
        mllHistory.setVisibility(View.VISIBLE);

        mSwipeRefreshLayout.setVisibility(View.GONE);
        mllEmptyLayout.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        mllTagView.setVisibility(View.GONE);
        mllHistory.setVisibility(View.GONE);

        mSwipeRefreshLayout.setVisibility(View.GONE);
        mllEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by each request code recorded in startSearch, so pending searches from this
        // screen are dropped when the activity goes away.
        for (Integer i : mNetCodeList) {
            HttpUtils.cancleRequest(this, i);
        }

        mSafeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public String getPageName() {
        return null;
    }

    private void notifyDataSetChanged() {
        // An empty list after any reply shows the empty view. This happens for a no-result status
        // and for a first page that came back with no rows. Otherwise the result list is shown and
        // redrawn.
        if (mDataList.size() == 0) {
            showEmptyView();
        } else {
            showSearchResultView();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume occured");
        // Posted 100 ms after every resume, including the first one, so the search field gets
        // focus each time the screen comes back.
        mSafeHandler.sendEmptyMessageDelayed(MsgConstant.MSG_SHOW_KEYBOARD, 100);
    }

    private void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClassSucess(int requestCode, Object responseBeanClass) {
        // Only search replies are handled. The status string selects one of three outcomes: no
        // result, success, or anything else.
        switch (requestCode) {
            case NetWorkMsg.MSG_NET_NOTE_SEARCH: {
                RespNoteInfoList respNoteInfoList = (RespNoteInfoList) responseBeanClass;
                // 无搜索结果
                if (respNoteInfoList.getStatus().equals("10000003")) {
                    // On page 1, a no-result reply empties the list so the empty view appears. On
                    // a later page, the rows already shown are kept and paging simply ends.
                    if (!mIsLoaddingMore) {
                        mDataList.clear();
                    }

                    mAdapter.setEnableLoadMore(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Ends paging so the footer asks for no more pages until the next refresh.
                    mAdapter.loadMoreEnd(true);
                    notifyDataSetChanged();
                } else if (respNoteInfoList.getStatus().equals("200")
                        || respNoteInfoList.getStatus().equals("00000000")) {
                    if (mIsLoaddingMore) {
                        // Rows go through HtmlProcessUtil.processHtml before they are added, on
                        // both the append path and the replace path.
                        HtmlProcessUtil.processHtml(respNoteInfoList.getData().getList());
                        mDataList.addAll(respNoteInfoList.getData().getList());
                        mSwipeRefreshLayout.setRefreshing(false);

                        // isHaveMore gets the reply's total, PAGE_SIZE and the current page. If it
                        // reports more pages, the footer is armed for the next page. Otherwise
                        // paging ends.
                        if (MoreDataUtil.isHaveMore(respNoteInfoList.getData().getTotal(), PAGE_SIZE, mPageIndex)) {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd(true);
                        }
                        notifyDataSetChanged();
                    } else {
                        // Clearing before adding means a new keyword's first page replaces the
                        // earlier results instead of being added after them.
                        mDataList.clear();
                        HtmlProcessUtil.processHtml(respNoteInfoList.getData().getList());
                        mDataList.addAll(respNoteInfoList.getData().getList());

                        // Load-more is turned on here, then the isHaveMore check below may turn it
                        // off again when page 1 already holds everything.
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);

                        if (MoreDataUtil.isHaveMore(respNoteInfoList.getData().getTotal(), PAGE_SIZE, mPageIndex)) {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd(true);
                        }
                        notifyDataSetChanged();
                    }
                } else {
                    // Any other status shows a toast and leaves the list as it was. The spinner or
                    // the load-more footer is stopped the same way as in onError.
                    ToastUtils.showToast(getApplicationContext(), "搜索失败，请重试!");
                    if (mIsLoaddingMore) {
                        mPageIndex--;
                        mAdapter.loadMoreFail();
                    } else {
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onSucess(int requestCode, String responseString) {

    }

    @Override
    public void onError(int requestCode, String error) {
        switch (requestCode) {
            case NetWorkMsg.MSG_NET_NOTE_SEARCH: {
                if (mIsLoaddingMore) {
                    // Stepping mPageIndex back makes it match the last page that actually arrived.
                    // The footer's retry then asks for the failed page again instead of skipping
                    // it.
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                } else {
                    // A failed page 1 turns load-more back on and stops the spinner, and the list
                    // keeps whatever it showed before.
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            break;
            default:
                // Any other request code only closes the progress dialog.
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onPrcess(int requestCode, int process) {

    }

    @Override
    public void onProcessStart(int requestCode) {

    }

    @Override
    public void onFinished(int requestCode) {

    }

    private void showTagView() {
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            // One Random is created per listener and reused for every click.
            Random random = new Random();

            @Override
            public void onClick(View v) {
                if (mTagWords == null) {
                    return;
                }
                // Adds a random keyword from the loaded history as a new tag. Only the tag group
                // changes, not the stored history or mHistoryDataList.
                mTagGroup.addTag(mTagWords[random.nextInt(mTagWords.length)]);
            }
        });
        mBtnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the tags from the screen only. Stored history stays, and loadTagData
                // shows it again next time.
                mTagGroup.removeAllTags();
            }
        });

        mTagGroup.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tag text goes into the search field first, because MSG_SEARCH reads the
                // keyword from that field through getSearchKey.
                mCommonTitleBar.getCenterSearchEditText().setText(text);
                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_SEARCH);
            }

            @Override
            public void onTagLongClick(final int position, String text) {
                new AlertDialog.Builder(SearchNoteActivity.this)
                        .setTitle(R.string.search_del_tip)
                        .setMessage(R.string.search_del_confirm)
                        .setPositiveButton(R.string.search_del_ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        deleteByPosition(position);
                                    }
                                }
                        )
                        .setNegativeButton(R.string.search_del_cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }
                        )
                        .create()
                        .show();
            }

            @Override
            public void onTagCrossClick(int position) {
                // The cross icon deletes straight away, while a long press asks for confirmation
                // first.
                deleteByPosition(position);
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        mTagGroup.setTheme(-1);
        mTagGroup.setBackgroundColor(Color.rgb(0xFF, 0xFF, 0xFF));
        mTagGroup.setTagBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
    }

    // 最多展示20个
    private int MAX_TAG_COUNT = 20;

    private void loadTagData() {
        // Fetches at most MAX_TAG_COUNT history rows of search type 1 for the current user. The
        // keywords become the tags in the same order.
        mHistoryDataList = SearchHistoryOP.queryAllWithTimestamp(UserInfoUtil.getUserInfo(this).getId(),
                1, MAX_TAG_COUNT);
        int len = mHistoryDataList.size();
        if (len == 0) {
            return;
        }

        mTagWords = new String[len];
        for (int i = 0; i < len; i++) {
            mTagWords[i] = mHistoryDataList.get(i).getKeyWord();
        }
        mTagGroup.setTags(mTagWords);
    }

    private void deleteByPosition(int position) {
        // The tag removal and the history deletion are bounds-checked separately. The add and
        // clear buttons change the tag group without changing mHistoryDataList, so the two can
        // differ in length.
        if (position < mTagGroup.getChildCount()) {
            mTagGroup.removeTag(position);
        }
        if (position < mHistoryDataList.size()) {
            // Deletes the stored row by its history id, then removes it from the list. Later rows
            // then move down by one, just as the tags after the removed one do.
            SearchHistoryOP.deleteById(mHistoryDataList.get(position).getHistoryId());
            mHistoryDataList.remove(position);
        }
    }

    private void deleteAll() {
        // Clears the tags on screen, the stored history for this user and search type 1, and the
        // list in memory, so all three are empty together.
        mTagGroup.removeAllTags();
        SearchHistoryOP.deleteAllByUserId(UserInfoUtil.getUserInfo(this).getId(), 1);
        mHistoryDataList.clear();
    }
}
