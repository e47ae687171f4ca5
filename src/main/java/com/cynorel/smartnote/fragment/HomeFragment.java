/*
 * Shows the signed-in user's notebooks in a three-column grid on the home tab and routes taps on
 * them to opening, downloading, syncing, editing or deleting. A refresh asks the server for the
 * book list. onClassSucess then appends an add tile, a delete tile and placeholder entries so the
 * flat list length is a multiple of three, and convert2GroupData splits it into rows for the
 * adapter. Tapping a book checks its local status and then either downloads it or asks the server
 * for page updates; the WeakHandler opens the reading screen once that work reports back. Edit
 * mode shares mSelectedDataList and mPadCount with the select-all and delete flow, which removes
 * books on the server first and deletes local data only after a success status. The title bar also
 * starts pen connection through a callback supplied by the host.
 */
package com.cynorel.smartnote.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookStatusOP;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqBookListSupplement;
import com.ralsato.smartbook.bean.net.ReqDeleteMyBook;
import com.ralsato.smartbook.bean.net.ReqSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.bean.net.RespSyncDownloadBookPage;
import com.ralsato.smartbook.config.BooKCategory;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.config.SetColorConfig;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.util.DownloadBook;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.UpgradeBook;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.activity.BookDetailNoOutlineActivity;
import com.cynorel.smartnote.activity.BookShopActivity;
import com.cynorel.smartnote.activity.PenConnPrepareActivity;
import com.cynorel.smartnote.activity.PregnantBluetoothLESelectedActivity;
import com.cynorel.smartnote.activity.PregnantBookReadActivity;
import com.cynorel.smartnote.activity.SearchActivity;
import com.cynorel.smartnote.activity.StartActivity;
import com.cynorel.smartnote.adapter.HomeRecycleViewGroupAdapter;
import com.cynorel.smartnote.bean.MyBookGroupBean;
import com.cynorel.smartnote.dialog.SelectPenTypeDlg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页模块
 */

public class HomeFragment extends BaseFragment implements IHttpListen, View.OnClickListener {

    /**
     * Page size sent with every list query. refresh compares the first page's size against it to
     * decide whether more pages may exist.
     */
    private static final int PAGE_SIZE = 99;

    private static final String TAG = "HomeFragment";

    private String mTitle;
    private Context mContext;
    @BindView(R.id.common_title_bar)
    CommonTitleBar mCommonTitleBar;

    @BindView(R.id.rv_home_book)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_delete)
    LinearLayout mllDelete;
    @BindView(R.id.cb_checked)
    CheckBox mbtnCheck;

    @BindView(R.id.tv_selected)
    TextView mtvSelect;

    @BindView(R.id.tv_delete)
    TextView mtvDelete;

    private HomeRecycleViewGroupAdapter mHomeRecycleViewAdapter;
    private GridLayoutManager mLayoutManager;

    private List<MyBookGroupBean> mMyBookGroupBeanList = new ArrayList<>();

    private List<MyBookBean> mMyBookList = new ArrayList<>();

    private List<MyBookBean> mSelectedDataList = new ArrayList<>();

    /**
     * Filled in openBook from shared preferences, keyed by the book's mybookid, with 0 as the
     * default, and passed to the reading screen under "pageId".
     */
    private int mPageId = 0;                                        //the page id that is start reading

    /**
     * Number of entries in mMyBookList that are not real books: always the add and delete tiles
     * (2) plus any placeholders. Select-all logic compares the selection size with
     * mMyBookList.size() minus this value.
     */
    private int mPadCount = 0;

    /**
     * Set by a tap or a long press. Read by openBook, by the sync-check response that builds a
     * DownloadBook, and by the 9002 rename result, so it must be set before any of those run.
     */
    private MyBookBean mCurMyBookBean = null;                                    //current click book info

    /**
     * True while the delete bar is shown. In that mode a tap on a cover toggles its checked state
     * instead of opening the book.
     */
    private boolean mIsEditMode = false;

    /**
     * Tells onClassSucess whether to append the received page (true) or replace the list (false).
     * refresh clears it and loadMore sets it.
     */
    private boolean mIsLoaddingMore = false;
    private int mPageIndex = -1;

    private boolean mIsReadyOpenBook = false;

    /**
     * Offline dot count pushed in through receivedOfflineDotNum. It is handed to the reading
     * screen once and then reset to 0 in openBook.
     */
    private int mOfflineDotNum;

    /**
     * Book status rows loaded once from the database in initData. Used as a cache by the int
     * overload of getBookStatus and passed to DownloadBook.updateBookStatus after a download.
     */
    private List<BookStatus> mBookStatusList;

    /**
     * Holds the current download or page-update job. A new instance replaces it for each tap or
     * sync response, and the handler is passed in so the job can post results back.
     */
    DownloadBook mDownLoadBook;
    private IConnectPen mConnectPen;

    /**
     * Every network and download callback that must touch the UI is funnelled through this
     * handler. The download and sync messages both end by sending MSG_OPEN_BOOK, which calls
     * openBook, so a book is opened from one place only. Message 12003 is sent after a book is
     * added and triggers refresh. Failure messages carry their text in msg.obj and show it as a
     * toast.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_LOADING_STOP:
                    dismissProgressDialog();
                    break;
                case MsgConstant.MSG_DOWNLOAD_BOOK_FAILED:
                    ToastUtils.showToast(ApplicationUtils.getApp(), (String) msg.obj);
                    break;

                case MsgConstant.MSG_DOWNLOAD_BOOK:
                    // Updates the status in the cached list for the book just downloaded before
                    // opening it, so the next tap on the same book finds it ordered and goes to
                    // the sync check instead of downloading again.
                    DownloadBook.updateBookStatus(mBookStatusList, mCurMyBookBean);
                    mHandler.sendMessage(MsgConstant.MSG_OPEN_BOOK, 100);
                    break;
                case MsgConstant.MSG_SYNC_BOOK:
                    mHandler.sendMessage(MsgConstant.MSG_OPEN_BOOK, 100);
                    break;
                case 12003:
                    refresh();
                    break;
                case MsgConstant.MSG_OPEN_BOOK:
                    openBook();
                    break;
                case MsgConstant.MSG_DELETE_MYBOOK:
                    deleteRemoteBook();
                    break;
                case MsgConstant.MSG_SYNC_BOOK_FAILED:
                    ToastUtils.showToast(ApplicationUtils.getApp(), (String) msg.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * Factory used by the host. The activity passed here becomes mContext until initUI replaces it
     * with getActivity().
     */
    public static HomeFragment getInstance(String title, Activity context) {
        HomeFragment homeFragment = new HomeFragment(title, context);
        return homeFragment;
    }

    /**
     * Used when the system recreates the fragment. mContext falls back to the application object
     * until initUI assigns the activity; the casts to Activity elsewhere rely on that assignment.
     */
    public HomeFragment() {
        mTitle = "";
        mContext = ApplicationUtils.getApp();
    }

    public HomeFragment(String title, Activity context) {
        mTitle = title;
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    /**
     * The host must call this for pen connection to start. With no callback set, the title-bar pen
     * action stops after the checks and, on first connect, after the driver reload.
     */
    public void setConnectPen(IConnectPen connectPen) {
        mConnectPen = connectPen;
    }

    @Override
    public void initUI(View savedInstanceState, Bundle state) {
        // Replaces whatever context the constructor stored with the hosting activity. The BLE
        // check, the dialogs and switchActivityForResult all cast mContext to Activity.
        mContext = getActivity();
        mCommonTitleBar.setSearchClickListener(new CommonTitleBar.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                IntentUtils.switchActivity(mContext, SearchActivity.class, null);
            }
        });

        mCommonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Actions 3 and 4 both start pen connection; other title-bar actions are ignored
                // here.
                switch (action) {
                    case 3:
                    case 4:
                        //connected pen event
                        if (!BLETools.isSupportBLE(mContext)) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), "您的设备不支持蓝牙");
                            return;
                        }

                        if (!BLETools.isBleOpened((Activity) mContext)) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), "请打开蓝牙后进行智能笔的连接");
                            return;
                        }

                        // Reads the first-connect flag, which defaults to true when never stored.
                        // Only the true case shows the pen-type picker.
                        boolean isFirstConnect = (Boolean) SharedPreferencesUtils.getParam(mContext, "FIRST_CONNECT_PEN", true);

                        if (isFirstConnect) {
                            SelectPenTypeDlg penTypeDlg = new SelectPenTypeDlg(mContext, R.style.TransparentDialogStyle);
                            penTypeDlg.setDlgCallback(new SelectPenTypeDlg.IDlgCallback() {
                                @Override
                                public void onSelectedType(String brand) {
                                    // An empty brand closes the picker without changing anything.
                                    // A brand other than G, D or B keeps the previous pen type but
                                    // still clears the saved addresses and reloads the driver
                                    // below.
                                    if (StringUtils.isEmpty(brand))
                                        return;

                                    if (brand.compareToIgnoreCase("G") == 0) {
                                        PenConfigure.setUserPenType(ApplicationUtils.getApp(), RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
                                    } else if (brand.compareToIgnoreCase("D") == 0) {
                                        PenConfigure.setUserPenType(ApplicationUtils.getApp(), RalsatoPenType.PEN_TYPE_EWRITE_4.getPenType());
                                    } else if (brand.compareToIgnoreCase("B") == 0) {
                                        PenConfigure.setUserPenType(ApplicationUtils.getApp(), RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
                                    }

                                    // Removes both saved pen addresses, broadcasts the switch,
                                    // then unloads and reloads the driver. This way the newly
                                    // chosen pen type is picked up before connecting.
                                    SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "blueToothPenAddress");
                                    SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "SPP_MAC");
                                    RalsatoPenBroadcast.broadcastUpdate(getActivity(),
                                            "ACTION_SWITCH_PEN",
                                            null);

                                    PregnantApplication.mCommonApplication.unLoadPenDriver();
                                    PregnantApplication.mCommonApplication.loadPenDriver();

                                    if (mConnectPen == null)
                                        return;

                                    mConnectPen.connectPen(PenConnPrepareActivity.class,
                                            PregnantBluetoothLESelectedActivity.class,
                                            MainHomeActivity.class);
                                }

                                @Override
                                public void onCloseDlg() {

                                }
                            });
                            penTypeDlg.show();
                        } else {
                            // On later connects the picker is skipped and the stored pen type is
                            // used directly.
                            if (mConnectPen != null) {
                                mConnectPen.connectPen(PenConnPrepareActivity.class,
                                        PregnantBluetoothLESelectedActivity.class,
                                        MainHomeActivity.class);
                            }

                        }

                        break;
                }
            }
        });


        mCommonTitleBar.getCenterSearchEditText().setHint(R.string.search_hit);
    }

    @Override
    public void initData() {
        // Loads the saved pen tool setting. The else branch writes the first colour of the
        // configured list, line width 5 and eraser width 20 back through updateToolBeanSetting.
        ToolBean bean = ToolBean.getToolBeanSetting(mContext);

        if (bean != null && (bean.getColorNum() > 1001 || bean.getColorNum() < 1012)) {

        } else {
            //initial pen tool setting
            bean.setColorNum(SetColorConfig.CYNOREL_COLOR_LIST[0]);
            bean.setLineWidth(5.0f);
            bean.setEraserWidth(20.0f);
            ToolBean.updateToolBeanSetting(mContext, bean);
        }

        //init bookstatus list
        mBookStatusList = BookStatusOP.queryAll();

        // The adapter must exist before refresh runs, because refresh calls setEnableLoadMore on
        // it and the list response writes into the list it was built with.
        initAdapter();
        initRefreshLayout();
        refresh();
    }

    /**
     * Stores a count pushed in from outside. openBook hands it to the reading screen on the next
     * open and then clears it.
     */
    public void receivedOfflineDotNum(int num) {
        mOfflineDotNum = num;
    }

    /**
     * Builds the arguments for the reading screen: the pending offline dot count, the current book
     * and the last page read. The dot count is zeroed after it is added, so each count is
     * delivered once. The pen's data listener is cleared before the switch, and the application is
     * flagged as having an open book. mCurMyBookBean must be non-null here, because its mybookid
     * is the preference key.
     */
    private void openBook() {

        Map<String, Object> map = new HashMap<>();
        map.put("offline_dot_num", mOfflineDotNum);
        map.put("bookInfo", mCurMyBookBean);

        mPageId = (Integer) SharedPreferencesUtils.getParam(ApplicationUtils.getApp(), mCurMyBookBean.getMybookid(), 0);
        map.put("pageId", mPageId);

        mOfflineDotNum = 0;

        RalsatoPen ralsatoPen = PregnantApplication.mCommonApplication.getRalsatoPen();

        if (ralsatoPen != null)
            ralsatoPen.setPenDataLisenter(null, null);

        CynoRelApplication.setHaveOpenBook();

        IntentUtils.switchActivity(mContext, PregnantBookReadActivity.class, map);
    }

    /**
     * Sends the stored sync time for this book to the server. The reply arrives in onClassSucess
     * under MSG_NET_SYNC_CHECK, or in onError, which opens the book anyway. Any exception thrown
     * while building the request only shows a toast, so nothing is opened in that case.
     */
    private void checkBookSync(String bookId, String myBookId) {
        // 得到用户信息
        UserInfo userinfo = UserInfoUtil.getUserInfo(mContext);

        //获取指定本子的同步时间
        String syncTime = PregnantApplication.getBookSynTime(bookId, myBookId);

        //封装请求参数
        ReqSyncDownloadBookPage requestModel = new ReqSyncDownloadBookPage();
        requestModel.setUid(userinfo.getId());
        requestModel.setToken(userinfo.getToken());
        requestModel.setBookid(bookId);
        requestModel.setTimestamp(syncTime);
        requestModel.setMybookid(myBookId);

        try {
            NetWorkData.syncCheckBookPage(mContext, requestModel, NetWorkMsg.MSG_NET_SYNC_CHECK, this);
        } catch (CommonException e) {
            e.printStackTrace();
            ToastUtils.showToast(mContext, "平台数据返回错误");
        } catch (NetException e) {
            e.printStackTrace();
            ToastUtils.showToast(mContext, "平台数据返回错误");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            ToastUtils.showToast(mContext, "平台数据返回错误");
        }
    }

    /**
     * 初始化 Adapter
     */
    private void initAdapter() {
        // The adapter shares mMyBookGroupBeanList. convert2GroupData refills that list in place
        // and never replaces it, so the adapter keeps seeing the current rows. A one-column
        // GridLayoutManager is used because each adapter item is already a row of three books.
        mHomeRecycleViewAdapter = new HomeRecycleViewGroupAdapter(mContext, mMyBookGroupBeanList);
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mHomeRecycleViewAdapter);

        mHomeRecycleViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cover taps carry their MyBookBean as the view tag. Ids "-1" and "-2" mark the
                // add and delete tiles, and any other id is a real book whose id is numeric.
                if (view instanceof ImageView) {
                    MyBookBean myBookBean = (MyBookBean) ((ImageView) view).getTag();

                    if (myBookBean != null) {

                        String bookid = myBookBean.getId();
                        if (bookid.equals("-1")) { //添加本子

                            // In edit mode the add tile does nothing. Otherwise it opens the book
                            // shop with request code 9001, whose result is handled in
                            // onActivityResult.
                            if (mIsEditMode) return;
                            IntentUtils.switchActivityForResult((Activity) mContext,
                                    BookShopActivity.class, 9001, null);

                        } else if (bookid.equals("-2")) { //删除本子

                            Logger.d("HomeFragmentonItem click edit");

                            // Entering edit mode is refused when the list holds only tile and
                            // placeholder entries. For example, with no books the list is the 2
                            // tiles plus 1 placeholder, size 3, and mPadCount is 3.
                            if (!mIsEditMode && mMyBookList.size() == mPadCount) {
                                ToastUtils.showToast(ApplicationUtils.getApp(), "您还没有笔记本，试着先添加自己的笔记本吧！");
                                return;
                            }
                            // The delete tile toggles edit mode, so a second tap leaves it.
                            // startEdit then resets or hides the selection UI.
                            mIsEditMode = !mIsEditMode;
                            startEdit();
                        } else {
                            // In edit mode a cover tap toggles selection. The select-all label
                            // flips to the cancel wording once every real book is selected, and
                            // flips back when the selection becomes empty.
                            if (mIsEditMode) {
                                if (myBookBean.isChecked()) {
                                    myBookBean.setChecked(false);
                                    mSelectedDataList.remove(myBookBean);

                                    if (mSelectedDataList.size() == 0) {
                                        mtvSelect.setText("全选");
                                        mbtnCheck.setChecked(false);
                                    }
                                } else {
                                    myBookBean.setChecked(true);
                                    mSelectedDataList.add(myBookBean);

                                    // All books are selected when the selection equals the list
                                    // size minus tiles and placeholders. For example, 5 books give
                                    // 5 + 2 = 7 entries, padded by 2 to 9, so mPadCount is 4 and 9
                                    // - 4 = 5.
                                    if (mSelectedDataList.size() == mMyBookList.size() - mPadCount) {
                                        mtvSelect.setText("取消全选");
                                        mbtnCheck.setChecked(true);
                                    }
                                }
                                mHomeRecycleViewAdapter.notifyDataSetChanged();
                                return;
                            }

                            // Remembered here because the download, sync and open steps all finish
                            // asynchronously and read the book from this field.
                            mCurMyBookBean = myBookBean;
                            int id = Integer.parseInt(myBookBean.getId());
                            boolean hasBaseLocal = myBookBean.isHasBaseLayer();

                            // Without a local base layer the book goes straight to the sync check.
                            // Its outcome decides whether pages are fetched or the book opens.
                            if (!hasBaseLocal) {
                                checkBookSync(myBookBean.getId(), myBookBean.getMybookid());
                                return;
                            }

                            UserInfo info = UserInfoUtil.getUserInfo(mContext);

                            BookStatus bookStatus = getBookStatus(info.getId(),
                                    myBookBean.getId(),
                                    myBookBean.getMybookid());

                            // A missing status row, or one not marked ordered, means the package
                            // must be downloaded first. DownloadBook reports back through
                            // mHandler, which then updates the status and opens the book.
                            if (bookStatus == null || !bookStatus.getIsOrdered()) { //没有下载
                                mDownLoadBook = null;
                                mDownLoadBook = new DownloadBook(mContext,
                                        mHandler, info.getId(),
                                        String.valueOf(id),
                                        myBookBean.getMybookid(),
                                        myBookBean.getFiles());
                                mDownLoadBook.downloadBookPackage();
                            } else {
                                // A downloaded book needs both its raw id and its size recorded;
                                // without them the tap is dropped with an error log.
                                if (bookStatus == null || TextUtils.isEmpty(bookStatus.getBookRawId()) || TextUtils.isEmpty(bookStatus.getBookSize())) {
                                    Logger.e("HomeFragmentthe book status is not correct");
                                    return;
                                }

                                //检查更新
                                checkBookSync(myBookBean.getId(), myBookBean.getMybookid());
                            }

                        }
                    }
                }

                // The per-item checkbox uses the same toggle rules as a cover tap in edit mode. It
                // is not gated on edit mode here.
                if (view instanceof CheckBox) {
                    MyBookBean myBookBean = (MyBookBean) ((CheckBox) view).getTag();

                    if (myBookBean != null) {
                        if (myBookBean.isChecked()) {
                            myBookBean.setChecked(false);
                            mSelectedDataList.remove(myBookBean);

                            if (mSelectedDataList.size() == 0) {
                                mtvSelect.setText("全选");
                                mbtnCheck.setChecked(false);
                            }
                        } else {
                            myBookBean.setChecked(true);
                            mSelectedDataList.add(myBookBean);

                            if (mSelectedDataList.size() == mMyBookList.size() - mPadCount) {
                                mtvSelect.setText("取消全选");
                                mbtnCheck.setChecked(true);
                            }
                        }
                        mHomeRecycleViewAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


        mHomeRecycleViewAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // In edit mode a long press toggles selection through recycleViewClick instead of
                // opening details.
                if (mIsEditMode) {
                    recycleViewClick(position);
                    return true;
                }

                // Long presses on the add, delete and placeholder entries only log. A long press
                // on a real book opens the detail screen with request code 9002, whose rename
                // result is applied to mCurMyBookBean.
                if (mMyBookList.get(position).getId().equals("-1")) {
                    Logger.d("HomeFragmentonItem long click add book");
                } else if (mMyBookList.get(position).getId().equals("-2")) {
                    Logger.d("HomeFragmentonItem long click edit");
                } else if (mMyBookList.get(position).getId().equals("-3")) {
                    Logger.d("HomeFragmentonItem long click empty book");
                } else {
                    mCurMyBookBean = mMyBookList.get(position);
                    Map<String, Object> map = new HashMap<>();
                    map.put("bookInfo", mMyBookList.get(position));
                    IntentUtils.switchActivityForResult((Activity) mContext,
                            BookDetailNoOutlineActivity.class,
                            9002,
                            map);
                }
                return true;
            }
        });

        mHomeRecycleViewAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Long presses on a cover are ignored in edit mode; otherwise they open the detail
                // screen like the item long press, with the tagged book as current.
                if (mIsEditMode) {
                    return true;
                }

                if (view instanceof ImageView) {
                    MyBookBean myBookBean = (MyBookBean) ((ImageView) view).getTag();
                    mCurMyBookBean = myBookBean;
                    Map<String, Object> map = new HashMap<>();
                    map.put("bookInfo", myBookBean);
                    IntentUtils.switchActivityForResult((Activity) mContext,
                            BookDetailNoOutlineActivity.class,
                            9002,
                            map);
                }
                return true;
            }
        });
    }

    /**
     * 显示删除
     */
    private void showEditView() {
        // Routes the checkbox, the select label and the delete label to onClick, and resets the
        // label and checkbox to the unselected state.
        mllDelete.setVisibility(View.VISIBLE);
        mbtnCheck.setOnClickListener(this);
        mtvSelect.setOnClickListener(this);
        mtvDelete.setOnClickListener(this);

        mtvSelect.setText("全选");
        mbtnCheck.setChecked(false);
    }

    /**
     * 启动编辑
     */
    private void startEdit() {
        // Entering edit mode clears every checked flag and the selection list, so a stale
        // selection from a previous session cannot be deleted. Leaving only hides the bar; the
        // flags are cleared the next time edit mode is entered.
        if (mIsEditMode) {
            mHomeRecycleViewAdapter.setIsEditMode(true);

            for (MyBookBean b : mMyBookList)
                b.setChecked(false);
            mSelectedDataList.clear();
            showEditView();
            mHomeRecycleViewAdapter.notifyDataSetChanged();
        } else {
            mHomeRecycleViewAdapter.setIsEditMode(false);
            closeEditView();
            mHomeRecycleViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭编辑对话框
     */
    private void closeEditView() {
        mllDelete.setVisibility(View.GONE);
    }

    /**
     * 实现全选
     */
    private void realizeSelectedAll() {
        // The current label text is the select-all state. The select text selects every real book,
        // skipping the three sentinel ids, and the cancel text clears them all. Both branches then
        // swap the label and the checkbox.
        if ("全选".equals(mtvSelect.getText().toString())) {

            for (MyBookBean item : mMyBookList) {

                if (item.isChecked())
                    continue;

                if (!item.getId().equals("-3") &&
                        !item.getId().equals("-2") &&
                        !item.getId().equals("-1")) {
                    item.setChecked(true);
                    // The contains check prevents duplicates when some books were already selected
                    // one by one before select-all.
                    if (!mSelectedDataList.contains(item))
                        mSelectedDataList.add(item);
                }
            }

            mbtnCheck.setChecked(true);
            mHomeRecycleViewAdapter.notifyDataSetChanged();
            mtvSelect.setText("取消全选");
        } else if ("取消全选".equals(mtvSelect.getText().toString())) {
            for (MyBookBean b : mMyBookList)
                b.setChecked(false);

            mSelectedDataList.clear();

            mHomeRecycleViewAdapter.notifyDataSetChanged();
            mtvSelect.setText("全选");
            mbtnCheck.setChecked(false);
        }
    }

    /**
     * 显示删除对话框
     */
    private void showDeleteDialog() {
        // The confirm button goes through the handler with MSG_DELETE_MYBOOK, so the remote delete
        // runs from the handler callback rather than inside the dialog listener.
        new AlertDialog.Builder(mContext).setTitle("提示信息")
                .setMessage("确定要删除选择的笔记本？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mHandler.sendEmptyMessage(MsgConstant.MSG_DELETE_MYBOOK);
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    /**
     * Sends every selected mybookid in one request as a comma-separated list. The response is
     * handled in onClassSucess under MSG_DEL_MYBOOK, which removes local data only on success. The
     * selection must be non-empty, which onClick checks before showing the dialog.
     */
    private void deleteRemoteBook() {
        setProgressNumber(getResources().getString(R.string.process_delete_book));

        UserInfo userInfo = UserInfoUtil.getUserInfo(mContext);

        ReqDeleteMyBook req = new ReqDeleteMyBook();
        req.setToken(userInfo.getToken());
        req.setUid(userInfo.getId());

        String mybookids = "";
        //循环拼接字符串
        for (MyBookBean myBookBean : mSelectedDataList) {
            // For example, ids 7 and 9 build "7,9,", and the trailing comma is cut below to give
            // "7,9".
            mybookids = mybookids + myBookBean.getMybookid();
            mybookids = mybookids + ",";
        }

        //截取最后一个","
        mybookids = mybookids.substring(0, mybookids.length() - 1);

        req.setMybookid(mybookids);

        try {
            // Any exception while sending closes the progress dialog, since no callback will
            // arrive to close it.
            NetWorkData.deleteMyBook(mContext, NetWorkMsg.MSG_DEL_MYBOOK, req, this);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Runs only after the server has confirmed deletion. For each selected book it removes the
     * database note names and the note and picture folders, then rebuilds the grid without the
     * deleted books. Folder paths use the numeric book id, so only real books can appear in the
     * selection.
     */
    private void deletedLocalBook() {
        //删除本地图片及数据库
        UserInfo userInfo = UserInfoUtil.getUserInfo(mContext);
        for (MyBookBean myBookBean : mSelectedDataList) {
            BookNoteNameOP.deleteAllByUserIdAndMyBookId(userInfo.getId(), myBookBean.getMybookid());

            //删除同步文件夹
            String syncPath = PathCofig.getNotePath(mContext,
                    userInfo.getId(),
                    myBookBean.getMybookid(),
                    Integer.parseInt(myBookBean.getId()));

            //删除同步
            if (FileUtils.deleteDir(syncPath))
                Log.d(TAG, "delete note path dir sucess");
            else
                Log.d(TAG, "delete note path dir failed");

            //删除截图文件
            syncPath = PathCofig.getPicturePath(mContext,
                    userInfo.getId(),
                    myBookBean.getMybookid(),
                    Integer.parseInt(myBookBean.getId()));

            if (FileUtils.deleteDir(syncPath))
                Log.d(TAG, "delete note path dir sucess");
            else
                Log.d(TAG, "delete note path dir failed");


        }

        // Leaves edit mode directly instead of through startEdit, and relies on the rebuilt list
        // below for the redraw.
        closeEditView();
        mIsEditMode = false;
        mHomeRecycleViewAdapter.setIsEditMode(false);

        for (MyBookBean myBookBean : mSelectedDataList) {
            mMyBookList.remove(myBookBean);
        }


        // Placeholders are stripped from the end backwards so each removal leaves the indices
        // still to be visited unchanged. The grid is then padded again for the new count.
        for (int i = mMyBookList.size() - 1; i >= 0; i--) {
            if (mMyBookList.get(i).getId().equals("-3"))
                mMyBookList.remove(i);
        }

        // The add and delete tiles stay in the list, so they count toward the padding. For
        // example, 7 books plus 2 tiles make 9 entries; deleting 2 books leaves 7, 7 % 3 = 1, so 2
        // placeholders are added, giving 9 entries and mPadCount 4.
        int itemCount = mMyBookList.size();
        int padCount = itemCount % 3;
        if (padCount > 0) {

            for (int i = 0; i < 3 - padCount; i++) {
                MyBookBean padItemBook = new MyBookBean();
                padItemBook.setName("占位书籍");
                padItemBook.setId("-3");
                mMyBookList.add(padItemBook);
            }
        }

        // add/delete entries plus the placeholders
        mPadCount = (padCount > 0 ? 3 - padCount : 0) + 2;

        convert2GroupData(mMyBookList, mMyBookGroupBeanList);

        notifyDataSetChanged();

        ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), R.string.delete_book_sucess);
    }

    /**
     * Toggles the entry at this position in the flat list, using the same select-all label rules
     * as a cover tap.
     */
    private void recycleViewClick(int position) {
        MyBookBean item = mMyBookList.get(position);

        if (item.isChecked()) {
            item.setChecked(false);
            mSelectedDataList.remove(item);
            if (mSelectedDataList.size() == 0) {
                mtvSelect.setText("全选");
                mbtnCheck.setChecked(false);
            }
        } else {
            item.setChecked(true);
            mSelectedDataList.add(item);

            if (mSelectedDataList.size() == mMyBookList.size() - mPadCount) {
                mtvSelect.setText("取消全选");
                mbtnCheck.setChecked(true);
            }
        }
        mHomeRecycleViewAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        // Pull-to-refresh always reloads from page 1.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Resets paging to page 1 and disables load-more while the request is in flight. The response
     * replaces the list because mIsLoaddingMore is false.
     */
    private void refresh() {
        mIsLoaddingMore = false;
        mPageIndex = 1;
        mHomeRecycleViewAdapter.setEnableLoadMore(false);
        queryMyBooks(mPageIndex, PAGE_SIZE);
    }

    /**
     * Advances the page and sets mIsLoaddingMore so the response is appended instead of replacing
     * the list.
     */
    private void loadMore() {
        mIsLoaddingMore = true;
        mPageIndex++;
        mHomeRecycleViewAdapter.setEnableLoadMore(true);
        queryMyBooks(mPageIndex, PAGE_SIZE);
    }

    /**
     * An empty list hides both the refresh layout and the grid. This happens only for the
     * empty-result status, because every other path adds the two tiles.
     */
    private void notifyDataSetChanged() {
        if (mMyBookList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            return;
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mHomeRecycleViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询我的笔记书籍
     */
    private void queryMyBooks(int pageNo, int pageSize) {
        // 用户信息
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        // Paging values and credentials are sent as strings. The book type and channel are fixed,
        // so only that category is listed.
        ReqBookListSupplement supplement = new ReqBookListSupplement();
        supplement.setPageNO(String.valueOf(pageNo));

        supplement.setPageSize(String.valueOf(pageSize));
        supplement.setToken(userInfo.getToken());
        supplement.setUid(userInfo.getId());

        supplement.setBooktype(BooKCategory.BOOK_CYNOREL_13.getCategory());
        supplement.setChannelId(ChannelConfig.CHANNEL_CYNOREL.getChannel());

        try {
            // When sending fails the refresh spinner is stopped here, since no response will
            // arrive to stop it.
            NetWorkData.getMyBookList(mContext, NetWorkMsg.MSG_NET_GET_MY_BOOKS, supplement, this);
        } catch (CommonException e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
        } catch (NetException e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onProcessStart(int what) {

    }

    @Override
    public void onPrcess(int what, int progress) {

    }

    @Override
    public void onSucess(int what, String reponse) {
        switch (what) {
            // Message 10003 carries JSON whose access_token is stored in preferences under
            // "handwriting_token". A parse failure leaves the stored value unchanged.
            case 10003:
                try {
                    JSONObject js = new JSONObject(reponse);
                    String token = js.getString("access_token");
                    Log.d(TAG, "token received");
                    SharedPreferencesUtils.setParam(mContext, "handwriting_token", token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5008:
                Log.i(TAG, reponse);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClassSucess(int what, Object respModel) {
        switch (what) {
            // Only status "200" and "10000003" are handled; any other status shows the server
            // message and leaves the list unchanged. The response is also dropped when the host
            // activity is finishing or destroyed.
            case NetWorkMsg.MSG_NET_GET_MY_BOOKS:
                RespMyBookList resp3 = (RespMyBookList) respModel;

                if (!resp3.getStatus().equals("200") && !resp3.getStatus().equals("10000003")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), resp3.getMsg());
                    return;
                }

                if (getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed())) {
                    return;
                }

                // This status empties the list, stops paging and hides the grid. No tiles are
                // added, so the add tile is not shown in this case.
                if (resp3.getStatus().equals("10000003")) {
                    mMyBookList.clear();
                    mHomeRecycleViewAdapter.setEnableLoadMore(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mHomeRecycleViewAdapter.loadMoreEnd(true);
                    notifyDataSetChanged();
                    return;
                }

                if (this.mIsLoaddingMore) {
                    mMyBookList.addAll(resp3.getData().getBookInfos());
                    mSwipeRefreshLayout.setRefreshing(false);

                    // Whether another page exists is worked out from the total reported by the
                    // server, the page size and the current page index.
                    if (MoreDataUtil.isHaveMore(Integer.parseInt(resp3.getData().getTotal()), PAGE_SIZE, this.mPageIndex)) {
                        mHomeRecycleViewAdapter.setEnableLoadMore(true);
                        mHomeRecycleViewAdapter.loadMoreComplete();
                    } else {
                        mHomeRecycleViewAdapter.setEnableLoadMore(false);
                        mHomeRecycleViewAdapter.loadMoreEnd(true);
                    }
                } else {
                    mMyBookList.clear();
                    mMyBookList.addAll(resp3.getData().getBookInfos());
                    mHomeRecycleViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);

                    // On a first page, fewer than PAGE_SIZE books means everything has been
                    // received, so load-more is closed.
                    if (mMyBookList.size() < PAGE_SIZE)
                        mHomeRecycleViewAdapter.loadMoreEnd(true);
                    else
                        mHomeRecycleViewAdapter.loadMoreComplete();
                }

                // The add and delete tiles are always appended after the books, with ids "-1" and
                // "-2", which the click handlers use to recognise them.
                MyBookBean item1 = new MyBookBean();
                item1.setName("增加书籍");
                item1.setId("-1");
                mMyBookList.add(item1);

                MyBookBean item2 = new MyBookBean();
                item2.setName("删除书籍");
                item2.setId("-2");
                mMyBookList.add(item2);

                // Pads to a multiple of three with "-3" placeholders. For example, 4 books + 2
                // tiles = 6 entries, 6 % 3 = 0, so none are added and mPadCount is 2; 5 books give
                // 7, 7 % 3 = 1, so 2 are added.
                int itemCount = mMyBookList.size();
                int padCount = itemCount % 3;
                if (padCount > 0) {

                    for (int i = 0; i < 3 - padCount; i++) {
                        MyBookBean padItemBook = new MyBookBean();
                        padItemBook.setName("占位书籍");
                        padItemBook.setId("-3");
                        mMyBookList.add(padItemBook);
                    }
                }


                // add/delete entries plus the placeholders
                mPadCount = (padCount > 0 ? 3 - padCount : 0) + 2;

                convert2GroupData(mMyBookList, mMyBookGroupBeanList);

                notifyDataSetChanged();

                // Book data is upgraded only after the grid is rebuilt, and only when UpgradeBook
                // reports it is needed. updateBook returns early when there are no real books.
                if (UpgradeBook.isNeedUpgradeBook(mContext)) {
                    updateBook(mMyBookList);
                }
                break;
            case NetWorkMsg.MSG_DEL_MYBOOK:
                dismissProgressDialog();
                RespBase resp4 = (RespBase) respModel;

                // Local files and records are removed only on one of these two success codes; any
                // other code leaves everything and shows a failure toast.
                if (resp4.getStatus().equals("200") || resp4.getStatus().equals("00000000")) {
                    deletedLocalBook();
                }else {
                    ToastUtils.showToast(mContext, R.string.delete_mybook_failed);
                }
                break;
            // On message 5006 the stored user info and "firstClick" flag are removed only for
            // status 200, but the start screen is opened whatever the status.
            case 5006:
                RespBase resp5 = (RespBase) respModel;
                if (resp5.getStatus().equals("200")) {
                    SharedPreferencesUtils.removeString(mContext, "userInfo");
                    SharedPreferencesUtils.removeString(mContext, "firstClick");
                }
                //退出并切换到登录界面
                IntentUtils.switchActivity(mContext, StartActivity.class, null);
                break;
            case NetWorkMsg.MSG_NET_SYNC_CHECK:
                RespSyncDownloadBookPage resp = (RespSyncDownloadBookPage) respModel;

                if (resp == null) {
                    Log.e(TAG, "the platform data is err");
                    return;
                }

                // Per the log, this status means the local copy is current, so the book opens
                // directly without fetching pages.
                if (resp.getStatus().equals("10000003")) {
                    Log.d(TAG, "local book is last version");
                    mHandler.sendMessage(MsgConstant.MSG_OPEN_BOOK, 100);
                } else {
                    // On success a new DownloadBook is built for the current book with the
                    // server's zip URL, and only the listed note pages are updated. Any other
                    // status shows an error toast and does not open the book.
                    if (!resp.getStatus().equals("200") &&
                            !resp.getStatus().equals("000000")) {
                        ToastUtils.showToast(mContext, "平台数据返回错误");
                    } else {
                        //转换数据
                        mDownLoadBook = null;
                        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
                        mDownLoadBook = new DownloadBook(mContext,
                                mHandler, userInfo.getId(),
                                mCurMyBookBean.getId(),
                                mCurMyBookBean.getMybookid(),
                                resp.getData().getZipurl());

                        mDownLoadBook.updateBookPage(resp.getData().getNotenameInfos());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int what, String msg) {
        switch (what) {
            case 5008:
                dismissProgressDialog();
                break;
            case NetWorkMsg.MSG_NET_SYNC_CHECK:
                // A failed sync check still opens the book from whatever is stored locally.
                openBook();
                break;
            default:
                // For all other requests the error text is shown only when it is non-empty.
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.showToast(ApplicationUtils.getApp(), msg);
                break;
        }
    }

    @Override
    public void onFinished(int what) {

    }

    /**
     * 把与之相关的集合转换为分组集合显示
     *
     * @param srcList
     * @param desList
     */
    private void convert2GroupData(List<MyBookBean> srcList, List<MyBookGroupBean> desList) {

        // Splits the flat list into rows of three in order. Any leftover one or two entries form a
        // last short row. For example, 9 entries give rows 0-2, 3-5 and 6-8; 8 entries would give
        // two full rows and a row of 2. The destination is cleared and refilled in place so the
        // adapter's list reference stays valid.
        if (srcList == null) {
            return;
        }

        if (desList == null) {
            return;
        }

        desList.clear();

        int cntItem = srcList.size();
        int StopPos = cntItem / 3;

        for (int i = 0; i < StopPos; i++) {
            MyBookGroupBean bean = new MyBookGroupBean();
            bean.setMyBookBeanList(new ArrayList<>());
            bean.getMyBookBeanList().add(srcList.get(3 * i));
            bean.getMyBookBeanList().add(srcList.get(3 * i + 1));
            bean.getMyBookBeanList().add(srcList.get(3 * i + 2));
            desList.add(bean);
        }

        int remainder = cntItem % 3;

        if (remainder != 0) {
            MyBookGroupBean bean = new MyBookGroupBean();
            bean.setMyBookBeanList(new ArrayList<>());
            int start = cntItem - remainder;

            for (int i = 0; i < remainder; i++) {
                bean.getMyBookBeanList().add(srcList.get(i + start));
            }

            desList.add(bean);
        }
    }

    /**
     * get book status
     *
     * @param userId
     * @param bookRawId
     * @param myBookId
     * @return
     */
    private BookStatus getBookStatus(String userId, String bookRawId, String myBookId) {
        // Looks the status up in the database by user, book id and mybookid; null means no row
        // exists, which the tap handler treats as not downloaded.
        BookStatus bookStatus = getMyBookStatus(userId, bookRawId, myBookId);
        return bookStatus;
    }

    /**
     * Starts from the database row matched on raw id and book id. It then returns the first cached
     * status whose bookId equals id instead, if the cache has one.
     */
    private BookStatus getBookStatus(int id, int bookId) {
        String bookName = String.valueOf(bookId);
        String bookNum = String.valueOf(id);
        BookStatus bookStatus = BookStatusOP.queryByBookRawIdWithBookId(bookNum, bookName);

        for (BookStatus status : mBookStatusList) {
            if (status.getBookId() == Integer.parseInt(bookNum)) {
                bookStatus = status;
                break;
            }
        }

        return bookStatus;
    }

    private BookStatus getMyBookStatus(String userId, String bookId, String myBookId) {
        BookStatus bookStatus = BookStatusOP.queryByMyBookId(userId, bookId, myBookId);
        return bookStatus;
    }

    @Override
    public void onClick(View v) {
        // The checkbox and the select label both run select-all, so they always flip together.
        // Delete with an empty selection shows a toast instead of the confirmation dialog.
        switch (v.getId()) {
            case R.id.tv_selected:
                realizeSelectedAll();
                break;
            case R.id.tv_delete:
                if (mSelectedDataList.size() == 0) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.edit_delete_record));
                    return;
                }
                showDeleteDialog();
                break;
            case R.id.cb_checked:
                realizeSelectedAll();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops queued messages such as a pending open or refresh so they do not run against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void updateRightIcon(int icon) {
        mCommonTitleBar.setRightIcon(ContextCompat.getDrawable(mContext, icon));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After the Bluetooth enable request, the pen driver is loaded only when the result is
            // OK and Bluetooth is actually on. A refusal shows a toast.
            case 3003:          // 打开蓝牙权限
                if (resultCode == Activity.RESULT_OK) {
                    // 打开蓝牙
                    if (!BLETools.isBleOpened((Activity) mContext)) {
                        return;
                    }
                    PregnantApplication.mCommonApplication.loadPenDriver();

                } else {
                    ToastUtils.showToast(mContext, "请您允许蓝牙权限后进行使用");
                }
                break;
            case 9001:
                // A book added in the shop, reported as a non-empty bookName, schedules message
                // 12003, which reloads the list through refresh.
                if (resultCode == Activity.RESULT_OK) {
                    String bookName = data.getStringExtra("bookName");
                    String myBookId = data.getStringExtra("myBookId");

                    if (!TextUtils.isEmpty(bookName)) {
                        mHandler.sendEmptyMessage(12003);
                    }
                }
                break;
            case 9002:
                Log.d(TAG, "receivied modify book info");
                // A rename from the detail screen is applied to the book remembered on long press
                // and redrawn without a new server query.
                if (resultCode == Activity.RESULT_OK) {
                    String bookNewName = data.getStringExtra("bookNewName");
                    String bookNewCoverFileName = data.getStringExtra("bookNewCoverFileName");
                    if (!TextUtils.isEmpty(bookNewName)) {
                        mCurMyBookBean.setBooknameforuser(bookNewName);
                        notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 将按下按键传递过来，进行本子视图的隐藏与显示
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in edit mode leaves edit mode, clears the selection and returns true so the host
        // does not handle the key. In any other case it returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mIsEditMode) {
                    mIsEditMode = false;
                    closeEditView();
                    mHomeRecycleViewAdapter.setIsEditMode(false);
                    mSelectedDataList.clear();
                    notifyDataSetChanged();
                    return true;
                } else
                    return false;
        }
        return false;
    }

    /**
     * Only the list containing real books is upgraded. When the list size equals mPadCount it
     * holds only tiles and placeholders, so nothing is done. Otherwise a progress dialog is shown
     * and UpgradeBook reports through mHandler.
     */
    public void updateBook(List<MyBookBean> myBooks) {
        if (myBooks == null)
            return;

        // 是否需要升级书籍
        if (myBooks.size() == mPadCount) { // 直接返回吧
            return;
        }

        setProgressNumber("正在升级书籍数据，请稍等...");

        //升级书籍
        UpgradeBook.upgradeBook(mContext, myBooks, mHandler);
    }

    /**
     * Implemented by the host and called with the preparation screen, the BLE selection screen and
     * the screen to return to, in that order.
     */
    public interface IConnectPen {
        void connectPen(Class prepareActviity,
                        Class penselectedActivity,
                        Class previousActivity);
    }

}
