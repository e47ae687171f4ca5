/*
 * Searches the user's note names by keyword, keeps a per-user search history shown as tags, and
 * opens a chosen result in the reader at its page. A search starts from the title bar, a tag or a
 * pull, and ends in startSearch, which records the keyword in history and sends a paged request.
 * onClassSucess then fills or extends mDataList and sets the load-more state. Clicking a result
 * stores mCurPos and requests book details. The reply sets mCurBookInfo, and handler messages then
 * step through status check, download or page sync, and finally openBook. Every step after the
 * click reads mCurPos and mCurBookInfo, so both must be set before those messages run.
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
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.smartbook.DB.BookDao;
import com.ralsato.smartbook.DB.BookSearchHistoryOP;
import com.ralsato.smartbook.DB.BookStatusOP;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookSearchHistoryInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqBookDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqSearchBookNote;
import com.ralsato.smartbook.bean.net.ReqSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.RespBookInfo;
import com.ralsato.smartbook.bean.net.RespSearchBookNote;
import com.ralsato.smartbook.bean.net.RespSyncDownloadBookPage;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.util.DownloadBook;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 搜索的界面 Search activity
 */
public class SearchActivity extends UmengFBaseActivity implements IHttpListen {
    public static final String TAG = "SearchActivity";
    /**
     * Page size sent with every search request. It is also the threshold that decides whether a
     * first page can be followed by more.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.btn_add_tag)
    Button mBtnAdd;
    @BindView(R.id.btn_del)
    Button mBtnClean;
    /**
     * Shows the history keywords as tags. Tag positions match the indexes of mHistoryDataList,
     * which deleteByPosition relies on.
     */
    @BindView(R.id.tg_view)
    TagContainerLayout mTagGroup;
    @BindView(R.id.ll_tagview)
    LinearLayout mllTagView;
    @BindView(R.id.rv_search_result)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.common_title_bar)
    CommonTitleBar mCommonTitleBar;
    /**
     * Shown alone by showEmptyView when a search reply leaves mDataList empty.
     */
    @BindView(R.id.ll_empty)
    LinearLayout mllEmptyLayout;
    @BindView(R.id.ll_history)
    LinearLayout mllHistory;
    @BindView(R.id.iv_history_del)
    ImageView mivClearHistory;
    @BindView(R.id.text_tag)
    EditText metTag;

    /**
     * Built over mDataList in initAdapter. The list is changed in place, and the adapter is
     * notified afterwards through notifyDataSetChanged below.
     */
    private SearchAdapter mAdapter;
    /**
     * Current search results. A refresh replaces them and a load-more appends to them, and mCurPos
     * indexes into them after an item click.
     */
    private List<BookNoteNameInfo> mDataList = new ArrayList<>();
    /**
     * Details of the last clicked book, set only by a successful MSG_NET_QUERY_BOOK_DETAIL reply.
     * checkBookStatus, MSG_DOWNLOAD_BOOK and openBook all read it.
     */
    private BookInfo mCurBookInfo;
    /**
     * Each request code is appended after its request is sent, so repeated searches add repeated
     * entries. onDestroy cancels every code in the list.
     */
    private List<Integer> mNetCodeList = new ArrayList<>();
    /**
     * Replaced with a new instance for each package download or page update. It is given
     * mSafeHandler, so its results come back as handler messages.
     */
    private DownloadBook mDownLoadBook;
    /**
     * Null until loadTagData runs, then holds at most MAX_TAG_COUNT history rows for the current
     * user.
     */
    private List<BookSearchHistoryInfo> mHistoryDataList = null;

    /**
     * Stays null until history has at least one entry, and the add-tag button does nothing while
     * it is null.
     */
    private String[] mTagWords = null;
    /**
     * One-based page number. refresh resets it to 1, loadMore increments it before sending, and a
     * failed page decrements it again.
     */
    private int mPageIndex = 1;
    /**
     * Tells the reply handlers whether a result should be appended (true) or should replace the
     * list (false).
     */
    private boolean mIsLoaddingMore = false;
    /**
     * Starts at -1. The handler cases index mDataList with it, so they must only run after an item
     * click.
     */
    private int mCurPos = -1; //点击第几项item position in list
    /**
     * Runs the UI steps of search and book opening by message code, and returns true for every
     * code.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by openBook and by a failed detail reply.
                case HandlerConfig.MSG_LOADING_STOP:
                    dismissProgressDialog();
                    break;

                // Message MSG_SEARCH shows the spinner before refresh, so searches from the title
                // bar or a tag look the same as a pull-to-refresh.
                case MsgConstant.MSG_SEARCH:  //开始执行搜索功能
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh();
                    break;

                // Posted 100 ms after book details arrive, using the position stored by the item
                // click.
                case MsgConstant.MSG_SYNC_BOOK_CHECK:
                    checkBookStatus(mDataList.get(mCurPos).getBookid(), mDataList.get(mCurPos).getMybookid());
                    break;
                // Records a local status row for the clicked book, marked ordered, before checking
                // for page updates. The last edit time is in seconds, so 5432 ms is stored as "5".
                case MsgConstant.MSG_DOWNLOAD_BOOK:
                    BookStatus bookstatus = new BookStatus();
                    // The string id is parsed as int and then widened to long. A non-numeric id
                    // throws NumberFormatException here.
                    bookstatus.setBookId((long) Integer.parseInt(mDataList.get(mCurPos).getBookid()));
                    bookstatus.setBookRawId(mCurBookInfo.getRawbookid());
                    bookstatus.setBookName(mCurBookInfo.getName());
                    bookstatus.setBookSize(mCurBookInfo.getRawbooksize());
                    bookstatus.setIsOrdered(true);
                    bookstatus.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
                    bookstatus.setMyBookId(mDataList.get(mCurPos).getMybookid());
                    // A failed insert is only logged, and the sync check still runs.
                    if (BookStatusOP.insert(bookstatus) != 1) {
                        Log.e(TAG, "insert bookstatus failed!");
                    }
                    checkBookSync(mDataList.get(mCurPos).getBookid(), mDataList.get(mCurPos).getMybookid());
                    break;
                case MsgConstant.MSG_OPEN_BOOK:
                    openBook();
                    break;

                case MsgConstant.MSG_SYNC_BOOK:
                    // This routes to the same openBook step as MSG_OPEN_BOOK instead of opening
                    // directly from this message.
                    mSafeHandler.sendMessage(MsgConstant.MSG_OPEN_BOOK, 100);
                    break;

                // Both failure messages carry their toast text in msg.obj as a String.
                case MsgConstant.MSG_DOWNLOAD_BOOK_FAILED:
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), (String) msg.obj);
                    break;

                case MsgConstant.MSG_SYNC_BOOK_FAILED:
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), (String) msg.obj);
                    break;
                case MsgConstant.MSG_HIDE_KEYBOARD:
                    Log.d(TAG, "showSoftInputKeyboard false");
                    hideInput(SearchActivity.this);
                    break;
                // Only selects and focuses the search field. No InputMethodManager call is made in
                // this case.
                case MsgConstant.MSG_SHOW_KEYBOARD:
                    Log.d(TAG, "showSoftInputKeyboard true");
                    mCommonTitleBar.getCenterSearchEditText().setSelected(true);
                    mCommonTitleBar.getCenterSearchEditText().requestFocus();
                    break;
            }
            return true;
        }
    });


    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mCommonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                Logger.d("mCommonTitleBar action=" + action);
                // Actions 1 and 2 close the screen, 7 and 8 return to the history view, and 3, 4
                // and 6 post MSG_SEARCH. Any other action is only logged.
                switch (action) {
                    case 1:
                    case 2:
                        Log.d(TAG, "mCommonTitleBar left is click");
                        finish();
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
                    case 6:
                        mSafeHandler.sendEmptyMessage(MsgConstant.MSG_SEARCH);
                        Log.d(TAG, "mCommonTitleBar ACTION_SEARCH_SUBMIT is send");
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
        // showSearchHistoryView also reads the history from the database through loadTagData.
        showSearchHistoryView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initAdapter();
        initRefreshLayout();
        showTagView();
        loadTagData();
    }

    private void initAdapter() {
        mAdapter = new SearchAdapter(this, mDataList);
        mAdapter.openLoadAnimation(SearchAdapter.SLIDEIN_RIGHT);
        // With a preload number of 1, load-more is requested one item before the end of the list.
        mAdapter.setPreLoadNumber(1);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The click stores the position first, because every later step of the open flow reads
        // mCurPos rather than taking the position as an argument.
        mRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurPos = position;
                getBookDetail(mDataList.get(position).getBookid());
            }
        });
        mRecycleView.setAdapter(mAdapter);
    }


    /**
     * open the book read the exact page
     */
    private void openBook() {
        // Copies the position once, so all extras below come from the same result entry.
        int currentPos = mCurPos;
        // Hide the keyboard at 50 ms and close the progress dialog through MSG_LOADING_STOP. Both
        // happen while the reader activity is being started.
        mSafeHandler.sendEmptyMessageDelayed(MsgConstant.MSG_HIDE_KEYBOARD, 50);
        mSafeHandler.sendMessage(HandlerConfig.MSG_LOADING_STOP, 100);

        // The reader receives the result's page index, a marker that the launch came from search,
        // and a MyBookBean built from mCurBookInfo with this result's mybookid.
        Map<String, Object> maplist = new HashMap<>();
        maplist.put("pageId", mDataList.get(currentPos).getPageindex());
        maplist.put("intent_from_search", "intent_from_search");
        MyBookBean book = mCurBookInfo.toMyBookBean();
        book.setMybookid(mDataList.get(currentPos).getMybookid());
        maplist.put("bookInfo", book);
        IntentUtils.switchActivity(this, PregnantBookReadActivity.class, maplist);

    }

    /**
     * check the book status,if local is available,check the sync info
     */
    private void checkBookStatus(String bookId, String mybookid) {
        setProgressNumber("检测笔记本状态...");
        //if do not need persistent store
        if (BookSpecials.isNoBaseLayer(Integer.parseInt(bookId))) {
            checkBookSync(bookId, mybookid);
            return;
        }
        UserInfo user = UserInfoUtil.getUserInfo(this);
        //query bookstatus
        BookStatus bookStatus = BookStatusOP.queryByMyBookId(user.getId(), bookId, mybookid);
        // A missing row or one not marked ordered triggers a package download from mCurBookInfo's
        // package file name. Its outcome comes back through mSafeHandler.
        if (bookStatus == null || !bookStatus.getIsOrdered()) {
            mDownLoadBook = null;
            mDownLoadBook = new DownloadBook(this, mSafeHandler, user.getId(), String.valueOf(bookId), mybookid, mCurBookInfo.getBookpackagefilename());
            mDownLoadBook.downloadBookPackage();

        } else if (bookStatus != null) {
            // A row missing its raw id or size ends the flow here with only a log entry.
            if (TextUtils.isEmpty(bookStatus.getBookRawId()) || TextUtils.isEmpty(bookStatus.getBookSize())) {
                Logger.e("SearchActivitythe book status is not correct");
                return;
            }
            checkBookSync(bookId, mybookid);
        }
    }

    /**
     * check the book page update status,init the bookinfo object
     */
    private void checkBookSync(String bookId, String mybookid) {
        setProgressNumber("同步笔记本中...");
        UserInfo user = UserInfoUtil.getUserInfo(this);
        // This is the stored sync time for this bookid and mybookid pair. The server compares it
        // with its pages, and the MSG_NET_SYNC_CHECK reply handles the outcome.
        String timestamp = PregnantApplication.getBookSynTime(bookId, mybookid);
        ReqSyncDownloadBookPage sync = new ReqSyncDownloadBookPage();
        sync.setUid(user.getId());
        sync.setToken(user.getToken());
        sync.setBookid(bookId);
        sync.setTimestamp(timestamp);
        sync.setMybookid(mybookid);
        // The request code is recorded only when sending succeeds. Any of the three exceptions
        // closes the progress dialog.
        try {
            NetWorkData.syncCheckBookPage(this, sync, NetWorkMsg.MSG_NET_SYNC_CHECK, this);
            mNetCodeList.add(NetWorkMsg.MSG_NET_SYNC_CHECK);
        } catch (CommonException e) {
            e.printStackTrace();
            dismissProgressDialog();
        } catch (NetException e) {
            e.printStackTrace();
            dismissProgressDialog();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    private void initRefreshLayout() {
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeColors(
                Color.rgb(47, 223, 189));
        // A pull calls refresh directly, because the layout already shows its own spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

        });
    }

    /**
     * Starts a fresh search at page 1. Load-more is disabled while the first page is pending, so a
     * scroll cannot request page 2 at the same time.
     */
    private void refresh() {
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);
        //请求数据

        startSearch(mCommonTitleBar.getSearchKey(), mPageIndex, PAGE_SIZE, null);
    }


    /**
     * Requests the next page, for example page 3 after page 2. If it fails, the failure paths step
     * mPageIndex back to 2, so the next attempt asks for page 3 again.
     */
    private void loadMore() {
        mIsLoaddingMore = true;
        mPageIndex += 1;
        mAdapter.setEnableLoadMore(true);

        //请求数据
        startSearch(mCommonTitleBar.getSearchKey(), mPageIndex, PAGE_SIZE, null);
    }

    @Override
    protected void preSetContentView() {
        // 设置标题栏样式
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    /**
     * Clearing all history first asks for confirmation, and only the positive button deletes.
     */
    @OnClick(R.id.iv_history_del)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_history_del:
                new AlertDialog.Builder(this).setTitle(R.string.search_del_tip).setMessage(R.string.search_del_all_confirm).setPositiveButton(R.string.search_del_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAll();
                    }
                }).setNegativeButton(R.string.search_del_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
        }
    }

    /**
     * Records the keyword in the user's history before sending the request, so the history is
     * written even if the request later fails.
     */
    public void startSearch(String keyword, int pageIndex, int pageSize, String mybookid) {
        // An empty keyword shows a toast and stops the spinner. No history row is written and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast(this, R.string.search_empty_tip);
            mSwipeRefreshLayout.setRefreshing(false);
            if (!mIsLoaddingMore) {
                mAdapter.setEnableLoadMore(true);
            }
            return;
        }
        UserInfo user = UserInfoUtil.getUserInfo(this);
        BookSearchHistoryInfo history = BookSearchHistoryOP.queryWithKeyword(user.getId(), keyword);
        // A keyword that is already stored only gets a new update time. A new keyword gets a row
        // with equal create and update times.
        if (history != null) {
            history.setUpdateTime(System.currentTimeMillis());
        } else {
            history = new BookSearchHistoryInfo();
            history.setKeyWord(keyword);
            history.setUserId(user.getId());
            history.setCreateTime(System.currentTimeMillis());
            history.setUpdateTime(System.currentTimeMillis());
        }
        BookSearchHistoryOP.addOrUpdate(history);
        Log.d(TAG, "BookSearchHistoryOP count = " + BookSearchHistoryOP.queryCount());
        ReqSearchBookNote searchNote = new ReqSearchBookNote();
        searchNote.setUid(user.getId());
        searchNote.setToken(user.getToken());
        searchNote.setPageNO(String.valueOf(pageIndex));
        searchNote.setPageSize(String.valueOf(pageSize));
        searchNote.setSearchinfo(keyword);
        // The request is narrowed to one book only when a non-empty mybookid is given.
        if (!TextUtils.isEmpty(mybookid)) {
            searchNote.setMybookid(mybookid);
        }
        // Send failures are only printed here.
        try {
            NetWorkData.searchBookNoteName(getApplicationContext(), NetWorkMsg.MSG_NET_SEARCH_NOTE, searchNote, this);
            this.mNetCodeList.add(NetWorkMsg.MSG_NET_SEARCH_NOTE);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the three show methods makes exactly one of results, history or empty layout
     * visible.
     */
    private void showSearchResultView() {
        mllTagView.setVisibility(View.GONE);
        mllHistory.setVisibility(View.GONE);
        mllEmptyLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the tags from the database each time, so searches made since the last display
     * appear.
     */
    private void showSearchHistoryView() {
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
        for (Integer netCode : mNetCodeList) {
            HttpUtils.cancleRequest(this, netCode);
        }
        // Pending delayed messages, such as the 100 ms focus request or the MSG_SYNC_BOOK_CHECK
        // step, must not run after the activity is gone.
        mSafeHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The adapter is notified only when there are results, because the empty view hides the list.
     */
    private void notifyDataSetChanged() {
        if (mDataList.size() == 0)
            showEmptyView();
        else {
            showSearchResultView();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Parsed replies are handled in onClassSucess and failures in onError.
     */
    @Override
    public void onProcessStart(int sid) {

    }

    @Override
    public void onFinished(int sid) {

    }

    @Override
    public void onSucess(int sid, String sresultString) {

    }

    @Override
    public void onClassSucess(int sid, Object model) {
        // Dispatches on the request code recorded when each request was sent.
        switch (sid) {
            case NetWorkMsg.MSG_NET_SEARCH_NOTE:
                RespSearchBookNote searchNoteRes = (RespSearchBookNote) model;
                // Status 10000003 means nothing matched. The list is cleared on a refresh and paging is closed.
                if (searchNoteRes.getStatus().equals("10000003")) { //没有搜索到数据
                    if (!mIsLoaddingMore) {
                        mDataList.clear();
                    }
                    mAdapter.setEnableLoadMore(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.loadMoreEnd(true);
                    notifyDataSetChanged();
                } else if (searchNoteRes.getStatus().equals("200") || searchNoteRes.getStatus().equals("00000000")) {
                    if (mIsLoaddingMore) {
                        mDataList.addAll(searchNoteRes.getData().getSearchInfos());
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Whether another page follows is decided from the server total.
                        if (MoreDataUtil.isHaveMore(searchNoteRes.getData().getTotal(), PAGE_SIZE, mPageIndex)) {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        } else {

                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd(true);
                        }
                        notifyDataSetChanged();
                    } else {
                        mDataList.clear();
                        mDataList.addAll(searchNoteRes.getData().getSearchInfos());
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // A first page that holds fewer than PAGE_SIZE items ends paging. For
                        // example, 7 results end it, while exactly 10 leave it open. Scrolling
                        // then requests page 2, and a 10000003 reply closes paging.
                        if (mDataList.size() < PAGE_SIZE) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        notifyDataSetChanged();
                    }

                } else {
                    // Any other status keeps the current list. The spinner or the load-more footer
                    // is stopped the same way as in onError.
                    ToastUtils.showToast(getApplicationContext(), "搜索失败，请重试!");
                    if (mIsLoaddingMore) {
                        // The failed page number is taken back, so a retry requests the same page.
                        mPageIndex -= 1;
                        mAdapter.loadMoreFail();
                    } else {
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                break;
            case NetWorkMsg.MSG_NET_QUERY_BOOK_DETAIL: //获取书的具体信息
                RespBookInfo bookdetailResp = (RespBookInfo) model;
                // On success the details are saved to the local book table. The sync check is
                // scheduled 100 ms later through the handler.
                if (bookdetailResp.getStatus().equals("200")) {
                    mCurBookInfo = bookdetailResp.getData();
                    // save book info to book info database
                    BookDao.insertBookInfo(mCurBookInfo);
                    mSafeHandler.sendEmptyMessageDelayed(MsgConstant.MSG_SYNC_BOOK_CHECK, 100);
                } else {
                    ToastUtils.showToast(getApplicationContext(), bookdetailResp.getMsg());
                    // Message MSG_LOADING_STOP closes the progress dialog that getBookDetail opened.
                    mSafeHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                }
                break;

            case NetWorkMsg.MSG_NET_SYNC_CHECK: //同步数据

                RespSyncDownloadBookPage syncDownloadRes = (RespSyncDownloadBookPage) model;
                // A null reply is logged and dropped, and the progress dialog is not closed here.
                if (syncDownloadRes == null) {
                    Log.e(TAG, "the platform data is err");
                    return;
                }
                // Status 10000003 means no newer pages, so the book opens after 100 ms.
                if (syncDownloadRes.getStatus().equals("10000003")) {

                    Log.d(TAG, "local book is last version");
                    mSafeHandler.sendMessage(MsgConstant.MSG_OPEN_BOOK, 100);
                } else if (!syncDownloadRes.getStatus().equals("200") && !syncDownloadRes.getStatus().equals("000000")) {
                    ToastUtils.showToast(this, "平台数据返回错误");
                } else {
                    // Otherwise the changed pages are fetched from the returned zip URL, together
                    // with the returned note name list, for the clicked result.
                    mDownLoadBook = null;
                    UserInfo userinfo = UserInfoUtil.getUserInfo(this);
                    mDownLoadBook = new DownloadBook(this, mSafeHandler, userinfo.getId(), mDataList.get(mCurPos).getBookid(), mDataList.get(mCurPos).getMybookid(), syncDownloadRes.getData().getZipurl());
                    mDownLoadBook.updateBookPage(syncDownloadRes.getData().getNotenameInfos());
                }

                break;

        }
    }

    @Override
    public void onError(int sid, String serror) {
        switch (sid) {
            case NetWorkMsg.MSG_NET_SEARCH_NOTE:
                // Mirrors the failure branch of the search reply: a failed page is taken back, and
                // a failed refresh stops the spinner.
                if (mIsLoaddingMore) {
                    mPageIndex -= 1;
                    mAdapter.loadMoreFail();
                } else {
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                break;
            default:
                // Failures of the book detail and sync requests (MSG_NET_QUERY_BOOK_DETAIL,
                // MSG_NET_SYNC_CHECK) close the progress dialog.
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onPrcess(int sid, int progress) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * 显示TagView show tag view
     */
    private void showTagView() {
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            // One Random instance is kept per listener and picks a uniformly random keyword from
            // mTagWords.
            Random random = new Random();

            @Override
            public void onClick(View v) {
                if (mTagWords == null) return;
                mTagGroup.addTag(mTagWords[random.nextInt(mTagWords.length)]);

            }
        });


        mBtnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTagGroup.removeAllTags();

            }
        });

        mTagGroup.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tag text goes into the search field before MSG_SEARCH is posted, because
                // refresh reads the keyword from the title bar.
                mCommonTitleBar.getCenterSearchEditText().setText(text);
                mSafeHandler.sendEmptyMessage(MsgConstant.MSG_SEARCH);
            }

            @Override
            public void onTagLongClick(final int position, String text) {
                // A long press asks for confirmation before deleting, while the cross on a tag
                // deletes immediately.
                new AlertDialog.Builder(SearchActivity.this).setTitle(R.string.search_del_tip).setMessage(R.string.search_del_confirm).setPositiveButton(R.string.search_del_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteByPosition(position);
                    }
                }).setNegativeButton(R.string.search_del_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(final int position) {
                deleteByPosition(position);
            }
        });
        mTagGroup.setTheme(-1);
        mTagGroup.setBackgroundColor(Color.rgb(255, 255, 255));
        mTagGroup.setTagBackgroundColor(Color.rgb(242, 242, 242));

    }

    /**
     * Upper bound on the number of history rows loaded as tags.
     */
    private int MAX_TAG_COUNT = 20;

    /**
     * Rebuilds the tag words in the order the history query returns them. An empty result returns
     * early and leaves the current tags and mTagWords as they were.
     */
    private void loadTagData() {
        mHistoryDataList = BookSearchHistoryOP.queryAllWithTimestamp(UserInfoUtil.getUserInfo(this).getId(), MAX_TAG_COUNT);
        if (mHistoryDataList.size() == 0) return;
        mTagWords = new String[mHistoryDataList.size()];
        for (int loop = 0; loop < mHistoryDataList.size(); loop++) {
            mTagWords[loop] = mHistoryDataList.get(loop).getKeyWord();
        }
        mTagGroup.setTags(mTagWords);

    }

    /**
     * The tags and mHistoryDataList shift together on removal. Deleting position 2 of 5 makes the
     * former position 3 become 2 in both, which keeps later deletions aligned.
     */
    private void deleteByPosition(final int position) {
        int childCount = mTagGroup.getChildCount();
        // The view removal is guarded by the child count, the database delete and list removal
        // by the size of mHistoryDataList.
        if (position < childCount) {
            mTagGroup.removeTag(position);
        }
        //删除
        if (position < mHistoryDataList.size()) {
            BookSearchHistoryOP.deleteById(mHistoryDataList.get(position).getHistoryId());
            mHistoryDataList.remove(position);
        }
    }

    /**
     * Removes all tags from the view, deletes every history row of the current user, and empties
     * the in-memory list.
     */
    private void deleteAll() {
        mTagGroup.removeAllTags();
        //删除
        BookSearchHistoryOP.deleteAllByUserId(UserInfoUtil.getUserInfo(this).getId());
        mHistoryDataList.clear();
    }

    /**
     * Shows progress and requests details for the clicked book. The reply continues the open flow
     * in onClassSucess.
     */
    private void getBookDetail(String bookId) {
        setProgressNumber("获取书籍信息...");
        UserInfo user = UserInfoUtil.getUserInfo(this);
        ReqBookDetailSupplement supplement = new ReqBookDetailSupplement();
        supplement.setBookid(bookId);
        supplement.setToken(user.getToken());
        supplement.setUid(user.getId());
        try {
            NetWorkData.queryBookDetail(this, NetWorkMsg.MSG_NET_QUERY_BOOK_DETAIL, supplement, this);
            // Request code MSG_NET_QUERY_BOOK_DETAIL is matched by onClassSucess and onError.
            mNetCodeList.add(NetWorkMsg.MSG_NET_QUERY_BOOK_DETAIL);
        } catch (CommonException e) {
            e.printStackTrace();
            // A send failure closes the progress dialog that this method opened.
            dismissProgressDialog();
        } catch (NetException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Hides the keyboard using the window token of the view that currently has focus in the
     * activity.
     */
    private void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume occured");
        mSafeHandler.sendEmptyMessageDelayed(MsgConstant.MSG_SHOW_KEYBOARD, 100);

    }

}
