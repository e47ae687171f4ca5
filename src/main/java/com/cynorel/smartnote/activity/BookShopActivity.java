/*
 * Shows the server's book list for a fixed channel and category in a single-choice RecyclerView,
 * and adds the checked book to the user's books, returning its name and new id to the calling
 * activity. initData builds the adapter and starts a refresh. Both refresh and loadMore go through
 * queryBook, whose reply reaches onClassSucess, where mIsLoaddingMore decides whether the page
 * replaces or extends mBookList. Submitting either activates the checked book at once or first
 * asks for a name in NameDialog. The add-book reply ends the screen through setResult, while list
 * errors undo the page step of a failed load-more.
 */
package com.cynorel.smartnote.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.BookListBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqAddBook;
import com.ralsato.smartbook.bean.net.ReqBookListSupplement;
import com.ralsato.smartbook.bean.net.RespAddBook;
import com.ralsato.smartbook.bean.net.RespBookListInfo;
import com.ralsato.smartbook.config.BooKCategory;
import com.ralsato.smartbook.config.BookType;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.dialog.NameDialog;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.BookShopAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BookShopActivity extends UmengFBaseActivity implements IHttpListen {

    @BindView(R.id.rv_book)
    RecyclerView mBookRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.iv_empty)
    ImageView mivEmptyView;
    @BindView(R.id.tv_submit)
    TextView mSubmit;

    private BookShopAdapter mAdapter;
    /**
     * Handed to the adapter in initAdapter and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<BookListBean> mBookList = new ArrayList<>();
    /**
     * Total count reported by the latest list reply; loadMore sends nothing once the list already
     * holds this many books.
     */
    private int mTotal = 0;
    /**
     * With 99 books per page most lists arrive in one request; a first page shorter than this ends
     * paging at once in onClassSucess.
     */
    private static final int PAGE_SIZE = 99;
    /**
     * 1-based page number; raised before a load-more request and lowered again in onError if that
     * request fails, so a retry asks for the same page.
     */
    private int mPageIndex = 1;
    /**
     * True while the pending list request is a load-more, telling onClassSucess to append the page
     * instead of replacing the list.
     */
    private boolean mIsLoaddingMore = false;
    /**
     * Name sent with the add request and echoed in the result intent; it starts as the catalog
     * name and is replaced by the dialog's name when one is asked for.
     */
    private String mBookNameForUser;
    private String mBookId;


    @Override
    protected void initData(Bundle savedInstance) {
        // initAdapter must run before refresh, because refresh calls mAdapter.setEnableLoadMore;
        // setRefreshing(true) shows the spinner during the first load.
        initAdapter();
        initRefreshLayout();
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_shop;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstance) {
        StatusBarUtils.setStatusBarLightMode(this, true);
    }


    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitSelected();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initAdapter() {
        mAdapter = new BookShopAdapter(this, mBookList);

        //设置动画
        mAdapter.openLoadAnimation(3);
        // Makes the adapter request more data one item before the end of the list is reached.
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        mBookRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mBookRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setItemChecked(position);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks on other views in the row are ignored; only the check area and the
                // checkbox toggle the selection, the same as a tap on the row itself.
                if (view.getId() == R.id.ll_check || view.getId() == R.id.cb_select) {
                    setItemChecked(position);
                }
            }
        });
    }

    /**
     * Keeps at most one book checked. With rows A (checked) and B, tapping B clears every row and
     * checks B; tapping B again unchecks it and leaves none. A full notify is used because another
     * row may also have changed.
     */
    private void setItemChecked(int position) {
        BookListBean bookListBean = mBookList.get(position);
        if (bookListBean.isChecked()) {
            bookListBean.setChecked(false);
        } else {
            for (BookListBean entry : mBookList) {
                entry.setChecked(false);
            }
            bookListBean.setChecked(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    //初始化刷新布局
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    /**
     * Returns to page 1 and turns load-more off so a pull-up cannot start a second request during
     * the refresh; onClassSucess or onError turns it back on.
     */
    private void refresh() {
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载

        queryBook(mPageIndex, PAGE_SIZE);
    }

    private void loadMore() {
        // Nothing is left to fetch once the list holds the server total, for example a total of 40
        // after one page of 40.
        if (mTotal == mBookList.size()) {
            return;
        }
        mIsLoaddingMore = true;
        ++mPageIndex;
        mAdapter.setEnableLoadMore(true);

        queryBook(mPageIndex, PAGE_SIZE);
    }

    /**
     * Sends the paging values as strings, the stored user's token and id, and the fixed channel
     * and category. This activity is the listener, so the reply arrives in onClassSucess or
     * onError under MSG_NET_GET_BOOK_LIST.
     */
    public void queryBook(int pagenum, int pageSize) {
        showProgressDialog();

        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookListSupplement reqBookDetail = new ReqBookListSupplement();
        reqBookDetail.setPageNO(String.valueOf(pagenum));
        reqBookDetail.setPageSize(String.valueOf(pageSize));
        reqBookDetail.setToken(userInfo.getToken());
        reqBookDetail.setUid(userInfo.getId());
        reqBookDetail.setChannelId(ChannelConfig.CHANNEL_CYNOREL.getChannel());

        reqBookDetail.setBooktype(BooKCategory.BOOK_CYNOREL_13.getCategory());

        try {
            NetWorkData.getBookList(this, NetWorkMsg.MSG_NET_GET_BOOK_LIST, reqBookDetail, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }


    /**
     * 激活图书
     */
    public void activeBook(int bookId, String bookName) {
        // Adds bookId to the user's books under bookName; the reply arrives in onClassSucess under
        // MSG_ADD_BOOK.
        showProgressDialog();

        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqAddBook reqaddBook = new ReqAddBook();
        reqaddBook.setToken(userInfo.getToken());
        reqaddBook.setUid(userInfo.getId());
        reqaddBook.setBookId(String.valueOf(bookId));
        // The activation time is sent as whole seconds since the epoch; for example, 12,345 ms
        // becomes "12".
        reqaddBook.setActiveTime(String.valueOf(System.currentTimeMillis() / 1000));
        reqaddBook.setBooknameForUser(bookName);

        try {
            NetWorkData.addMyBook(this, NetWorkMsg.MSG_ADD_BOOK, reqaddBook, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * With zero books the empty image replaces both the list and the refresh layout, so
     * pull-to-refresh cannot be used in that state; otherwise the list is shown and the adapter is
     * notified.
     */
    private void notifyDataSetChanged() {
        if (mBookList.size() == 0) {
            mivEmptyView.setVisibility(View.VISIBLE);
            mBookRecycleView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mivEmptyView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mBookRecycleView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The start, progress, finish and string-success callbacks are empty; this screen reacts only
     * through onClassSucess and onError.
     */
    @Override
    public void onProcessStart(int requestCode) {

    }

    @Override
    public void onPrcess(int requestCode, int rate) {

    }

    @Override
    public void onFinished(int requestCode) {

    }

    @Override
    public void onSucess(int requestCode, String objStr) {

    }

    @Override
    public void onClassSucess(int requestCode, Object objValue) {
        switch (requestCode) {
            case NetWorkMsg.MSG_NET_GET_BOOK_LIST:
                dismissProgressDialog();
                RespBookListInfo bookListInfo = (RespBookListInfo) objValue;
                // A status other than "200" shows the server message, then goes through the same
                // rollback as a network failure via onError.
                if (!bookListInfo.getStatus().equals("200")) {
                    ToastUtils.showToast(this, bookListInfo.getMsg());
                    onError(requestCode, null);
                    return;
                }
                List<BookListBean> bookQuery = bookListInfo.getData().getBooklist();
                if (bookQuery == null) {
                    onError(requestCode, null);
                    return;
                }
                // The total arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is not numeric.
                mTotal = Integer.parseInt(bookListInfo.getData().getTotal());

                // An empty page stops load-more and the spinner, and loadMoreEnd(true) hides the
                // footer. On a load-more the books already loaded stay; after a refresh the list
                // was not cleared either.
                if (bookQuery == null || bookQuery.size() == 0) { //如果没有数据时
                    mAdapter.setEnableLoadMore(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.loadMoreEnd(true);
                    notifyDataSetChanged();
                    return;
                }

                if (mIsLoaddingMore) {  //加载更多
                    mBookList.addAll(bookQuery);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // MoreDataUtil decides from the total, PAGE_SIZE and the current mPageIndex
                    // whether another page exists, which either rearms the footer or ends paging.
                    boolean hasNext = MoreDataUtil.isHaveMore(Integer.parseInt(bookListInfo.getData().getTotal()), PAGE_SIZE, mPageIndex);
                    if (hasNext) {
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreComplete();//完成本次上拉加载
                    } else {
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.loadMoreEnd(true);
                    }
                    notifyDataSetChanged();
                } else {//刷新
                    // A refresh replaces the whole list, which also drops any checked book.
                    mBookList.clear();
                    mBookList.addAll(bookQuery);
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    //因为要上拉下拉共用一个接口，所以这里要判断是否要显示无数据的view
                    if (mBookList.size() < PAGE_SIZE) {
                        // 第一页如果不够一页就不显示没有更多数据布局
                        mAdapter.loadMoreEnd(true);
                    } else {
                        // A full first page of 99 leaves load-more armed, so the next scroll asks
                        // for page 2; a shorter first page has already ended paging above.
                        mAdapter.loadMoreComplete();//本次一页完毕
                    }
                    notifyDataSetChanged();
                }
                break;
            case NetWorkMsg.MSG_ADD_BOOK:
                dismissProgressDialog();
                // On success, the name and the server-assigned my-book id go back to the caller;
                // on a status other than "200" the screen stays open and shows the message.
                RespAddBook addBook = (RespAddBook) objValue;
                if (!addBook.getStatus().equals("200")) {
                    ToastUtils.showToast(this, addBook.getMsg());
                    return;
                }
                ToastUtils.showToast(this, "增加书籍成功");
                // mBookNameForUser holds the dialog's name if a dialog was shown, otherwise the
                // catalog name.
                returnWithName(mBookNameForUser,addBook.getData().getMybookid());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int requestCode, String message) {
        // A failed load-more steps the page back and marks the footer as failed so it can be
        // retried. A failed refresh stops the spinner and turns load-more back on. Other request
        // codes only dismiss the dialog and show a non-empty message; onClassSucess passes null,
        // so no extra message is shown then.
        switch (requestCode) {
            case NetWorkMsg.MSG_NET_GET_BOOK_LIST:
                dismissProgressDialog();
                if (mIsLoaddingMore) {
                    --mPageIndex;
                    mAdapter.loadMoreFail();
                } else {
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                break;
            default:
                dismissProgressDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showToast(getApplicationContext(), message);
                }
                break;
        }
    }

    private void submitSelected() {
        // Takes the first checked book; setItemChecked ensures there is at most one. With none
        // checked, a message is shown and no request is sent.
        BookListBean bookListBean = null;
        for (BookListBean item : mBookList) {
            if (item.isChecked()) {
                bookListBean = item;
                break;
            }
        }
        if(bookListBean == null){
            ToastUtils.showToast(getApplicationContext(), "您还没有选中需要加入的书籍");
            return;
        }

        mBookNameForUser = bookListBean.getName();
        mBookId = bookListBean.getId();
        // Books of type BOOK_TYPE_BOOK_2 keep their catalog name and are activated at once; every
        // other type goes through NameDialog, prefilled with the catalog name.
        if (bookListBean.getRawBookType() == BookType.BOOK_TYPE_BOOK_2.getBookType()) { //来不需要用户设置书名
            // The book id is parsed with Integer.parseInt, which throws on a non-numeric id.
            activeBook(Integer.parseInt(mBookId), mBookNameForUser);
        } else {
            NameDialog nameDialog = new NameDialog(this, R.style.TransparentDialogStyle);
            nameDialog.setDefaultName(mBookNameForUser);
            nameDialog.setINameCallBack(new NameDialog.INameCallBack() {
                @Override
                public void notifyName(String name) {
                    // The chosen name is stored before activation, so the result intent later
                    // carries it rather than the catalog name.
                    mBookNameForUser = name;
                    activeBook(Integer.parseInt(mBookId), mBookNameForUser);
                }
            });
            nameDialog.show();
            // Touching outside the dialog does not close it.
            nameDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Returns the extras "bookName" and "myBookId" with RESULT_OK, then closes the screen.
     */
    private void returnWithName(String bookName,String myBookId){
        Intent intent = new Intent();
        intent.putExtra("bookName",bookName);
        intent.putExtra("myBookId",myBookId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
