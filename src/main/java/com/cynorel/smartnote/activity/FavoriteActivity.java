/*
 * Shows the user's saved web links in a paged list with pull-to-refresh and scroll-to-load, an
 * edit mode for multi-select delete, and a clipboard check that offers to save a copied link.
 * Every list change goes through a network request whose answer comes back through the IHttpListen
 * callbacks, which pick the branch by request code and then either replace or append rows
 * depending on mIsLoaddingMore. On resume, queryClipBoard splits the clipboard text into an
 * optional title and a link. A confirmed link is fetched and parsed with Jsoup on a worker thread,
 * which posts the finished bean to mSafeHandler so the upload starts on the main thread. Deletion
 * removes the checked beans from mDataList at once and then sends their platform ids to the
 * server.
 */
package com.cynorel.smartnote.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.MoreDataUtil;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqFavouriteDelete;
import com.ralsato.smartbook.bean.net.ReqFavouriteQuery;
import com.ralsato.smartbook.bean.net.ReqFavouriteUpload;
import com.ralsato.smartbook.bean.net.RespFavouriteQuery;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.PullToRefreshAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the click listener for the edit bar's select label, checkbox and delete button, and
 * passes itself as the listener of every favourite request.
 */
public class FavoriteActivity extends UmengFBaseActivity implements View.OnClickListener,IHttpListen {
    public static final String TAG = "FavoriteActivity";
    /**
     * Used both as the requested page size and as the yardstick for whether another page may
     * exist: a refresh returning fewer rows than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    @BindView(R.id.rv_favourite)
    RecyclerView mRecycleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_delete)
    LinearLayout mllDelete;
    @BindView(R.id.sv_empty)
    ScrollView mrlEmptyLayout;
    private PullToRefreshAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initAdapter, and each change to it here
     * is followed by a notify call so the rows match.
     */
    private List<FavouriteInfoBean> mDataList = new ArrayList<>();
    /**
     * Beans checked in edit mode, always taken from mDataList; it is emptied when edit mode
     * starts, on deselect-all, and in deleteFavourite once the ids have been read.
     */
    private List<FavouriteInfoBean> mSelectedDataList = new ArrayList<>();
    /**
     * Flipped by the title bar's right button and by the back key; item clicks select rows while
     * it is true and open the page while it is false.
     */
    private boolean mIsEditMode = false;
    /**
     * These three edit bar views stay null until showEditView first looks them up, so code that
     * touches them runs only in edit mode.
     */
    private TextView mRecordDelete;
    private TextView mRecordSelect;
    private CheckBox mRecordCheck;
    /**
     * Page number of the latest query, starting at 1; loadMore raises it before the request, and a
     * failed load-more lowers it again so a retry asks for the same page.
     */
    private int mPageIndex = 1;
    /**
     * Tells the query callbacks whether the answer should be appended (load-more) or should
     * replace the list (refresh).
     */
    private boolean mIsLoaddingMore = false;
    /**
     * Holds the clipboard text from the first http or https link onward; it is set on the main
     * thread and read by processHtml on the worker thread.
     */
    private String mClipBoardURL;
    /**
     * Text found before the link in the clipboard, or empty when the link comes first; when set,
     * it becomes the bean's name in place of the page title.
     */
    private String mRawTitle;

    /**
     * Runs on the main thread. MSG_CLOSE_PROCESSDLG closes the progress dialog, MSG_FAVOURITE_UPLOAD
     * uploads msg.obj as a FavouriteInfoBean, MSG_FAVOURITE_REFRESH shows the spinner and reloads page 1.
     */
    private WeakHandler mSafeHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MsgConstant.MSG_CLOSE_PROCESSDLG:
                    dismissProgressDialog();
                    break;
                case MsgConstant.MSG_FAVOURITE:
                    showFavouriteDlg();
                    break;
                case MsgConstant.MSG_FAVOURITE_UPDATE:
                    notifyDataSetChanged();
                    break;
                case MsgConstant.MSG_FAVOURITE_UPLOAD:
                    uploadFavourite((FavouriteInfoBean) msg.obj);
                    break;
                case MsgConstant.MSG_FAVOURITE_REFRESH:
                    // refresh() does not show the spinner itself, so it is switched on here for
                    // refreshes triggered by a message.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh();
                    break;
            }
            return true;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_favourite;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                FavoriteActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // Edit mode cannot be entered on an empty list; the user gets a toast instead.
                if (mDataList.size() == 0) {
                    ToastUtils.showToast(getApplicationContext(), "没有数据，赶紧找些有意义的网址来收藏吧！");
                    return;
                }

                // The flag is flipped first, and startEdit then builds or tears down the edit UI
                // to match it.
                mIsEditMode = !mIsEditMode;
                startEdit();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter has to exist before refresh() runs, because refresh() calls
        // mAdapter.setEnableLoadMore.
        initAdapter();
        initRefreshLayout();
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(); //自动刷新
    }

    private void initAdapter() {
        mAdapter = new PullToRefreshAdapter(this, mDataList);
        mAdapter.openLoadAnimation(5);
        mAdapter.setPreLoadNumber(1);
        // Scrolling to the end calls loadMore, which requests the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                FavoriteActivity.this.loadMore();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a tap toggles that row's selection instead of opening it.
                if (mIsEditMode) {
                    recycleViewClick(position);
                } else {
                    //如果不是编辑模式 则跳转到浏览的视图
                    HashMap params = new HashMap<>();
                    params.put("url", mDataList.get(position).getFavouriteURL());
                    params.put("title", mDataList.get(position).getFavouriteName());
                    IntentUtils.switchActivity(FavoriteActivity.this, WebviewActivity.class, params);
                }
            }
        });
        mRecycleView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull shows the spinner through SwipeRefreshLayout itself, so only the
                // reload is needed here.
                refresh();
            }
        });
    }

    /**
     * 自动刷新
     */
    private void refresh() {
        // Resets to page 1 and clears the load-more flag so the query callback replaces the list
        // rather than appending to it.
        mIsLoaddingMore = false;
        mPageIndex = 1;
        // Load-more stays off until the query callback turns it back on.
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        queryFavourite(mPageIndex, PAGE_SIZE);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Raises the page before the request; after the first page has loaded, this asks for page
        // 2.
        mIsLoaddingMore = true;
        mPageIndex++;
        mAdapter.setEnableLoadMore(true);
        queryFavourite(mPageIndex, PAGE_SIZE);
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    /**
     * Entering edit mode unchecks every bean and empties the selection, so each edit session
     * starts with nothing selected.
     */
    private void startEdit() {
        if (mIsEditMode) {
            mAdapter.setIsEditMode(true);
            mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_editing));
            for (FavouriteInfoBean bean : mDataList) {
                bean.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            showEditView();
        } else {
            closeEditView();
        }
    }

    private void showEditView() {
        mllDelete.setVisibility(View.VISIBLE);
        // The views are looked up and wired again on each entry. The label is reset to 全选 because
        // realizeSelectedAll decides what to do from the label text.
        mRecordDelete = (TextView) findViewById(R.id.record_delete);
        mRecordSelect = (TextView) findViewById(R.id.record_selected);
        mRecordCheck = (CheckBox) findViewById(R.id.record_checked);
        mRecordSelect.setOnClickListener(this);
        mRecordDelete.setOnClickListener(this);
        mRecordCheck.setOnClickListener(this);
        mRecordSelect.setText("全选");
        mRecordCheck.setChecked(false);
    }

    private void closeEditView() {
        // Also clears mIsEditMode, so deletedRecord can leave edit mode by calling this directly
        // without going through the flag toggle.
        mIsEditMode = false;
        mllDelete.setVisibility(View.GONE);
        mAdapter.setIsEditMode(false);
        mTitleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_edit));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The label and the checkbox both run the same select-all toggle.
            case R.id.record_selected:
                realizeSelectedAll();
                break;
            case R.id.record_checked:
                realizeSelectedAll();
                break;
            case R.id.record_delete:
                // With nothing checked, a toast is shown and the confirmation dialog is not
                // opened.
                if (mSelectedDataList.size() == 0) {
                    ToastUtils.showToast(getApplicationContext(), getString(R.string.edit_delete_record));
                    return;
                }
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 点击条目
     */
    private void recycleViewClick(int position) {
        // Toggles one row and keeps the label in step. With 3 rows, checking the third makes the
        // selection size 3, which equals the list size, so the label becomes 取消全选. The label goes
        // back to 全选 only once the selection is empty again.
        FavouriteInfoBean recordEntity = mDataList.get(position);
        if (recordEntity.isChecked()) {
            recordEntity.setChecked(false);
            mSelectedDataList.remove(recordEntity);
            if (mSelectedDataList.size() == 0) {
                mRecordSelect.setText("全选");
                mRecordCheck.setChecked(false);
            }
        } else {
            recordEntity.setChecked(true);
            mSelectedDataList.add(recordEntity);
            if (mSelectedDataList.size() == mDataList.size()) {
                mRecordSelect.setText("取消全选");
                mRecordCheck.setChecked(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 全选
     */
    private void realizeSelectedAll() {
        // The current label text, not the checkbox state, picks the branch: 全选 checks everything
        // and 取消全选 clears everything.
        if ("全选".equals(mRecordSelect.getText().toString())) {
            for (FavouriteInfoBean bean : mDataList) {
                if (!bean.isChecked()) { //如果之前不是被选取的，则加入到选择列表中
                    bean.setChecked(true);
                    // The contains check keeps a bean from being added twice when it was already
                    // in the selection.
                    if (!mSelectedDataList.contains(bean)) {
                        mSelectedDataList.add(bean);
                    }
                }
            }
            mRecordCheck.setChecked(true);
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("取消全选");
        } else if ("取消全选".equals(mRecordSelect.getText().toString())) {
            for (FavouriteInfoBean bean : mDataList) {
                bean.setChecked(false);
            }
            mSelectedDataList.clear();
            mAdapter.notifyDataSetChanged();
            mRecordSelect.setText("全选");
            mRecordCheck.setChecked(false);
        }
    }

    private void showDeleteDialog() {
        // Only the positive button deletes; the negative one just closes the dialog.
        new AlertDialog.Builder(this).
                setTitle("提示信息").setMessage("确定要删除选择的收藏信息？").
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletedRecord();
                        dialog.dismiss();
                    }
                }).show();
    }

    private void deletedRecord() {
        // Beans are removed from the local list before any server reply, using the beans' own
        // equality for contains and remove.
        for (FavouriteInfoBean bean : mSelectedDataList) {
            if (mDataList.contains(bean)) {
                mDataList.remove(bean);
            }
        }
        // closeEditView does not touch mSelectedDataList, so the selection is still whole when it
        // is passed to deleteFavourite below.
        closeEditView();
        // Calls the screen's own notifyDataSetChanged, which switches to the empty layout when the
        // last rows were deleted.
        notifyDataSetChanged();
        //将删除的记录上传到云端
        deleteFavourite(mSelectedDataList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches between the empty layout and the list. The adapter is notified only when there are
     * rows, and the delete bar is hidden along with the list.
     */
    private void notifyDataSetChanged() {
        if (mDataList.size() == 0) {
            mrlEmptyLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mllDelete.setVisibility(View.GONE);
        } else {
            mrlEmptyLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在适当的地方，发送消息检查粘贴板是否有重要的信息
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (queryClipBoard()) {
                    showFavouriteDlg();
                }
            }
        });
    }

    /**
     * Ignoring the offer leaves the clipboard as it was, so the same offer comes back on the next
     * resume. The clipboard is cleared only after a successful upload.
     */
    private void showFavouriteDlg() {
        new AlertDialog.Builder(this).setTitle("是否要收藏该信息").setMessage(mClipBoardURL)
                .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog is closed later by the MSG_CLOSE_PROCESSDLG that processHtml
                // sends on both success and failure.
                setProgressNumber("正在收藏网页");
                // Jsoup's connect().get() does blocking network I/O, which Android does not allow
                // on the main thread, so the fetch runs on a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        processHtml(mClipBoardURL);
                    }
                }).start();
            }
        }).show();
    }

    /**
     * 查询粘贴板的信息
     */
    private boolean queryClipBoard() {
        // A null clipboard means there is nothing to offer, and no toast is shown.
        CharSequence rawString = ClipboardUtils.getText(this);

        if (rawString == null) {
            return false;
        }

        // Only a plain java.lang.String passes this check. Any other CharSequence, such as styled
        // text, is rejected with a toast even if it holds a link.
        if (!rawString.getClass().equals(String.class)) {
            Log.e(TAG, "not the string object");
            ToastUtils.showToast(getApplicationContext(), "您粘贴的不是网页地址，无法收藏");
            return false;
        }

        mClipBoardURL = (String) rawString;
        // The title is reset on every call so a title from an earlier clipboard is not reused.
        mRawTitle = "";
        if (TextUtils.isEmpty(mClipBoardURL)) {
            return false;
        }

        //如果不含http网址的话
        if (!mClipBoardURL.toLowerCase().matches("(?s).*https?://.*")) {
            return false;
        }

        // Takes the earlier of the two schemes. If https appears at index 5 and http at index 30,
        // posFirstHttps is less than posFirstHttp, so index 5 is used.
        int posFirstHttp = mClipBoardURL.indexOf("http://");
        int posFirstHttps = mClipBoardURL.indexOf("https://");
        if (posFirstHttp == -1 || (posFirstHttps != -1 && posFirstHttps < posFirstHttp)) {
            posFirstHttp = posFirstHttps;
        }

        if (posFirstHttp != -1) {
            int endPos;
            if (posFirstHttp == 0) { //如果是以http开头的话，无需标题，全部字符都是网址描述
                endPos = posFirstHttp;
                mClipBoardURL = mClipBoardURL.substring(endPos);
            } else {
                mRawTitle = mClipBoardURL.substring(0, posFirstHttp); //获取标题
                endPos = posFirstHttp;
                mClipBoardURL = mClipBoardURL.substring(endPos);//获取网址描述
            }
            //判断是否是合格的网址链接
            if (mClipBoardURL.length() < 15) {
                ToastUtils.showToast(getApplicationContext(), "非法地址，无法进行收藏");
                return false;
            }
            return true;
        } else {
            ToastUtils.showToast(getApplicationContext(), "非法地址，无法进行收藏");
            return false;
        }
    }

    /**
     * Runs on the worker thread. It touches no views and reports back only through messages to
     * mSafeHandler.
     */
    private void processHtml(String url) {
        FavouriteInfoBean newFavourite = new FavouriteInfoBean();

        Document doc;
        try {
            // A connection or HTTP failure throws IOException; the catch below only closes the
            // progress dialog, with no toast.
            doc = Jsoup.connect(url).get();
            String currentTitle;
            //填写基本信息
            newFavourite.setFavouriteURL(url);
            if (!TextUtils.isEmpty(mRawTitle)) {
                currentTitle = mRawTitle;
                newFavourite.setFavouriteName(currentTitle);
            } else {
                // Without a clipboard prefix, the page's own title element names the favourite.
                newFavourite.setFavouriteName(doc.title());
            }
            // The time is stored as epoch milliseconds in string form.
            newFavourite.setFavouriteTime(String.valueOf(System.currentTimeMillis()));
            newFavourite.setFavouriteDesc(doc.body().text());

            // At most the first three qualifying images are kept: 5 images fill all three slots,
            // and 1 image fills only the first.
            List<String> imgList = getImgs(doc);
            if (imgList != null) {
                int imgCount = imgList.size();
                if (imgCount > 2) {
                    newFavourite.setImageFirstURL(imgList.get(0));
                    newFavourite.setImageSecondURL(imgList.get(1));
                    newFavourite.setImageThirdURL(imgList.get(2));
                } else if (imgCount > 1) {
                    newFavourite.setImageFirstURL(imgList.get(0));
                    newFavourite.setImageSecondURL(imgList.get(1));
                } else if (imgCount > 0) {
                    newFavourite.setImageFirstURL(imgList.get(0));
                }
            }

            // Order matters: the progress dialog is dismissed first, then MSG_FAVOURITE_UPLOAD makes
            // the main thread upload the new bean.
            MessageUtil.SendMSG(mSafeHandler.getHandler(), MsgConstant.MSG_CLOSE_PROCESSDLG, null);
            MessageUtil.SendMSG(mSafeHandler.getHandler(), MsgConstant.MSG_FAVOURITE_UPLOAD, newFavourite);
        } catch (IOException e) {
            e.printStackTrace();
            MessageUtil.SendMSG(mSafeHandler.getHandler(), MsgConstant.MSG_CLOSE_PROCESSDLG, null);
        }
    }

    /**
     * Sends one bean per request. Request code MSG_NET_FAVOURITE_UPLOAD routes the answer to the
     * upload branch of onClassSucess and onError.
     */
    public void uploadFavourite( FavouriteInfoBean favourite){
        // The user id and token from the saved user info go with the request.
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqFavouriteUpload upload = new ReqFavouriteUpload();
        upload.setUid(userInfo.getId());
        upload.setToken(userInfo.getToken());

        // The upload request carries a list, wrapped here around the single bean.
        List<FavouriteInfoBean> infoBeans= new ArrayList<>();
        infoBeans.add(favourite);
        ReqFavouriteUpload.FavouriteInfoBeans favouriteInfoBeans = new ReqFavouriteUpload.FavouriteInfoBeans();
        favouriteInfoBeans.setFavouriteInfoBeans(infoBeans);
        upload.setData(favouriteInfoBeans);
        // These exceptions are only printed, and no callback follows for this request.
        try {
            NetWorkData.favouriteUpload(getApplicationContext(), upload, NetWorkMsg.MSG_NET_FAVOURITE_UPLOAD, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * pageNO starts at 1. Request code MSG_NET_FAVOURITE_QUERY routes the answer to the
     * query branch of the callbacks.
     */
    public void queryFavourite(int pageNO, int pageSize){
        // The page number and size go out as strings.
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqFavouriteQuery query = new ReqFavouriteQuery();
        query.setUid(userInfo.getId());
        query.setToken(userInfo.getToken());
        query.setPageNO(String.valueOf(pageNO));
        query.setPageSize(String.valueOf(pageSize));

        try {
            NetWorkData.favouriteQuery(getApplicationContext(), query, NetWorkMsg.MSG_NET_FAVOURITE_QUERY, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code MSG_NET_FAVOURITE_DELETE routes the answer to the delete branch of the callbacks.
     */
    public void deleteFavourite(List<FavouriteInfoBean> favourites){
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqFavouriteDelete delete = new ReqFavouriteDelete();
        delete.setUid(userInfo.getId());
        delete.setToken(userInfo.getToken());

        List<ReqFavouriteDelete.PlatformId>  ids = new ArrayList<>();
        // Only each bean's platform id is sent to the server.
        for(FavouriteInfoBean bean:favourites){
            ReqFavouriteDelete.PlatformId id = new ReqFavouriteDelete.PlatformId(bean.getId_platfrom());
            ids.add(id);
        }

        // Cleared only after the ids are built: deletedRecord passes mSelectedDataList itself as
        // favourites, so clearing it first would send an empty id list.
        mSelectedDataList.clear(); //清空

        ReqFavouriteDelete.FavouriteInfoBeans data = new ReqFavouriteDelete.FavouriteInfoBeans();
        data.setFavouriteIds(ids);
        delete.setData(data);


        try {
            NetWorkData.favouriteDelete(getApplicationContext(), delete, NetWorkMsg.MSG_NET_FAVOURITE_DELETE, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从网页中获取图片
     */
    public static List<String> getImgs(Document doc) {
        // Collects the src values of all images first, then the data-src values, keeping only
        // those that start with "http", so relative paths are skipped. An image carrying both
        // attributes appears twice, since duplicates are not removed.
        List<String> imgList = new ArrayList<>();
        String imgItem;

        Elements images = doc.select("img[src]");
        for (Element item :images) {
            imgItem = item.attr("src");
            if ( !TextUtils.isEmpty(imgItem) && imgItem.startsWith("http")) {
                imgList.add(imgItem);
            }
        }

        images = doc.select("img[data-src]");
        for (Element item :images) {
            imgItem = item.attr("data-src");
            if ( !TextUtils.isEmpty(imgItem) && imgItem.startsWith("http")) {
                imgList.add(imgItem);
            }
        }
        return imgList;
    }

    public static String getTitleText(Document doc) {
        // Returns the joined text of the elements with class "title" inside body. The loop keeps
        // the value from the last body matched, and the result is null only when no body is found.
        Elements personal = doc.select("body");
        String title = null;
        for (Element item : personal) {
            title = item.getElementsByClass("title").text();
        }
        return title;
    }

    public static String getTime(Document doc) {
        // Same pattern as getTitleText, using the class "time".
        Elements personal = doc.select("body");
        String time = null;
        for (Element item : personal) {
            time = item.getElementsByClass("time").text();
        }
        return time;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode, back leaves edit mode and consumes the key. Otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsEditMode) {
                mIsEditMode = !mIsEditMode;
                startEdit();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClassSucess(int i, Object calssName) {
        // The request code picks the branch, and the response object is cast to the type that
        // request returns.
        switch (i){
            case NetWorkMsg.MSG_NET_FAVOURITE_UPLOAD:
                RespBase upload = (RespBase) calssName;
                // This status is logged as the item already being saved; the user is told so and
                // nothing else changes.
                if (upload.getStatus().equals("90000001")){
                    Log.d(TAG, "favourite the item is exist");
                    ToastUtils.showToast(getApplicationContext(),"该地址已经被收藏过了");
                }else if (upload.getStatus().equals("200") || upload.getStatus().equals("000000")) {
                    Log.d(TAG, "upload favourite sucess!");
                    MessageUtil.SendDelayedMSG(mSafeHandler.getHandler(), MsgConstant.MSG_FAVOURITE_REFRESH, 100);
                    getWindow().getDecorView().post(new Runnable() {
                        @Override
                        public void run() {
                            ClipboardUtils.clear(ApplicationUtils.getApp());
                        }
                    });
                } else {
                    Log.e(TAG, "upload favourite failed!");
                }
                break;
            case NetWorkMsg.MSG_NET_FAVOURITE_DELETE:
                RespBase delete = (RespBase) calssName;
                // Only "200" counts as success here. The row is already gone locally, so this
                // branch only reports the outcome.
                if (delete.getStatus().equals("200")) {
                    Log.d(TAG, "delete favourite sucess!");
                    ToastUtils.showToast(getApplicationContext(),"删除成功！");
                } else {
                    Log.e(TAG, "delete favourite failed!");
                }
                break;

            case NetWorkMsg.MSG_NET_FAVOURITE_QUERY:
                Log.d(TAG, "favourite query ok!");
                RespFavouriteQuery query = (RespFavouriteQuery) calssName;

                // The comment marks this status as meaning no favourites: the list is emptied,
                // load-more is ended and the empty layout is shown.
                if (query.getStatus().equals("10000003")){ //没用收藏数据
                    mDataList.clear();
                    mAdapter.setEnableLoadMore(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mAdapter.loadMoreEnd(true);
                    notifyDataSetChanged();
                }else if (query.getStatus().equals("200") || query.getStatus().equals("000000")) {
                    //判断是下拉刷新还是上拉加载更多
                    if (mIsLoaddingMore) {
                        // Appends the page. MoreDataUtil.isHaveMore, given the total, the page
                        // size and the current page, decides whether load-more stays enabled.
                        mDataList.addAll(query.getData().getFavouriteInfoBeans());
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (MoreDataUtil.isHaveMore(query.getData().getTotal(), PAGE_SIZE, mPageIndex)) {
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd(true);
                        }
                        notifyDataSetChanged();
                    } else {
                        // Replaces the list. A first page shorter than PAGE_SIZE ends load-more: 7
                        // rows calls loadMoreEnd, while 10 rows calls loadMoreComplete so
                        // scrolling can ask for page 2.
                        mDataList.clear();
                        mDataList.addAll(query.getData().getFavouriteInfoBeans());
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (mDataList.size() < PAGE_SIZE) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(),"获取收藏数据失败!");
                    // A failed load-more lowers the page again: page 3 failing sets it back to 2,
                    // so the next loadMore asks for page 3 again.
                    if (mIsLoaddingMore) {
                        mPageIndex--;
                        mAdapter.loadMoreFail();
                    } else {
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
                break;
        }

    }

    @Override
    public void onError(int i, String s) {
        switch (i){
            case NetWorkMsg.MSG_NET_FAVOURITE_UPLOAD:
                // The progress dialog was already closed before the upload started, so a toast is
                // the only sign of the failure.
                Log.d(TAG, "upload favourite failed:"+s);
                ToastUtils.showToast(getApplicationContext(),"增加收藏失败："+s);
                break;
            case NetWorkMsg.MSG_NET_FAVOURITE_DELETE:
                Log.d(TAG, "delete favourite failed:"+s);
                ToastUtils.showToast(getApplicationContext(),"删除失败："+s);
                break;
            case NetWorkMsg.MSG_NET_FAVOURITE_QUERY:
                // Same recovery as a failed query status: a load-more rolls the page back, and a
                // refresh stops the spinner and turns load-more back on.
                if (mIsLoaddingMore) {
                    mPageIndex--;
                    mAdapter.loadMoreFail();
                } else {
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    /**
     * This and the three callbacks below are empty. The screen reacts only to onClassSucess and
     * onError.
     */
    @Override
    public void onPrcess(int i, int i1) {

    }

    @Override
    public void onFinished(int i) {

    }

    @Override
    public void onProcessStart(int i) {

    }

    @Override
    public void onSucess(int i, String s) {

    }
}
