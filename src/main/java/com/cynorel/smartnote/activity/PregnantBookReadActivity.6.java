package com.cynorel.smartnote.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.record.camera.CameraView;
import com.ralsato.record.camera.OnCameraUpdateListener;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.adapter.SimpleTreeAdapter;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.Dots;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.Node;
import com.ralsato.smartbook.bean.OutlineInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TimeSleepThread;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.ralsato.smartbook.util.TreeUtils;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.google.common.collect.ArrayListMultimap;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.NoteNameAdapter;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import java.util.ArrayList;
import java.util.List;

public class PregnantBookReadActivity extends SmartPenActivityNew implements  View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor,
        EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    @BindView(R.id.rl_book)
    BookView mBook;
    @BindView(R.id.book_detail)
    ImageView mBookDetail;
    @BindView(R.id.leftToolBar)
    PregnantLeftToolBar mLeftToolBar;
    @BindView(R.id.left_layout_menu)
    LinearLayout mLeftLayoutMenu;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mMainDrawerLayout;

    private MyBookBean mMyBookBean;
    private NoteDrawView mNoteDrawView;
    private PictureDrawView mPictureDrawView;

    // 笔记本名称列表
    public RecyclerView mNoteNameRecycler;
    public ImageView mivOrder;
    public LinearLayout mllNoteNameEmpty;
    public EditText   metPageText;
    public Button     mbtnSwitchPage;
    private NoteNameAdapter mNoteNameAdapter;
    private List<BookNoteNameInfo> mNoteNameList;
    public  boolean  mOrderAsc = true;

    //目录树
    private int oldPosition;
    private ListView recycler_point;
    private SimpleTreeAdapter mAdapter;
    private List<OutlineInfo> mDatas = null;

    int mdmHeight;
    int mbmHeight;
    private boolean isToolShow=false;

    CustomAlertDialog   mCustomAlertDialog;
    private DrawView.Mode mMode = DrawView.Mode.DRAW;

    private boolean mIsInsertPictureOccured = false;      //标志插入图片操作是否完成

    private boolean mOfflineDotReceived = false;
    private int mPageId = 0;
    ArrayListMultimap<Integer, Dots> dot_number = ArrayListMultimap.create();
    TimeSleepThread mTimeSleepThread;

    private RecordViewHelper mRecordViewHelper;

    /**
     * Static, so once the user ignores offline dots, every instance of this activity in the same
     * process stops asking.
     */
    private static boolean mReceiveDotNextTime = false; //当有离线点阵时不再询问是否接受点阵

    private PowerManager.WakeLock wakeLock;
    /**
     * Creates and acquires the lock only while wakeLock is null, so repeated calls hold a single
     * lock and do not stack acquisitions. SCREEN_DIM_WAKE_LOCK keeps the screen on (possibly
     * dimmed) while the book is open.
     */
    public void acquireWakeLock(Context context) {

        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);

        if(wakeLock==null){
            //获取PowerManager.WakeLock对象
            wakeLock=pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, context.getPackageName());

            // 保持屏幕亮着
            wakeLock.acquire();
        }
    }

    @Override
    public void onDestroy() {
        if(mMyBookBean != null && !TextUtils.isEmpty(mMyBookBean.getMybookid())){
            SharedPreferencesUtils.setParam(this, mMyBookBean.getMybookid(), mPageId);
        }
        Log.d("PBookReadAct", "=====> onDestroy");
        super.onDestroy();

        // Drops every pending message and callback on mHandler so none is handled after the
        // activity is torn down.
        mHandler.removeCallbacksAndMessages(null);

        if (mRecordViewHelper != null ){
            mRecordViewHelper.dispose();
        }

        // Requires addTopLayer to have run; both draw views are created only there.
        mNoteDrawView.destroy();
        mPictureDrawView.destroy();

        if (mTimeSleepThread != null){
            mTimeSleepThread.closeThread();
        }

        // Clears the dots collected per page in dot_number.
        dot_number.clear();
    }

    // 有离线点阵时询问是否接收
    private void showOfflineRequestDlg() {
        // The dialog appears only when offline dots are pending, a pen address is saved and the
        // user has not already declined.
        if (mOfflineDotNum == 0) {
            Log.d("PBookReadAct", "there is no more offline dot now \uff01");
            return;
        }
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(this, "blueToothPenAddress", ""))) {
            Log.d("PBookReadAct", "there is no valid pen any more\uff01");
            return;
        }
        if (mReceiveDotNextTime) {
            return;
        }
        String dlg_tip = getString(R.string.dlg_tip);
        String note_offline = getString(R.string.note_offline);
        String note_offline_ignore = getString(R.string.note_offline_ignore);
        String note_offline_deal = getString(R.string.note_offline_deal);
        mCustomAlertDialog = new CustomAlertDialog(this, dlg_tip, note_offline,
                note_offline_deal, note_offline_ignore, bConfirm -> {
            // If the pen is not connected, only a toast is shown and no flag changes, so the same
            // question can be asked again later.
            if (bConfirm) {
                checkRalsatoPen();
                if (!mRalsatoPen.isHasDeviceConnected()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_device_disconnected);
                    return;
                }
                receiveOfflineDots();
            } else {
                // Declining sets the process-wide flag that suppresses this dialog from then on.
                mReceiveDotNextTime = true;
                mOfflineDotReceived = false;
            }
        } );
        mCustomAlertDialog.show();
    }


    //左侧导航
    private void initLeftMenu() {
        ActionBarDrawerToggle mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mMainDrawerLayout,
                R.drawable.ic_add_big, R.string.open, R.string.close){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The left toolbar is hidden while the drawer covers it and shown again on close,
                // but only if it was showing before.
                if(isToolShow){
                    mLeftToolBar.show(false);
                }
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if(isToolShow){
                    mLeftToolBar.show(true);
                }
            }
        };

        mMainDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        // A transparent scrim keeps the page undimmed while the drawer is open.
        mMainDrawerLayout.setScrimColor(Color.TRANSPARENT);

        View view = getLayoutInflater().inflate(R.layout.tool_bar_left_menu,null,false);
        // A view inflated with a null parent has no layout params, so they are created here to
        // fill the drawer. Otherwise the existing ones are stretched to match the parent.
        if (view.getLayoutParams() == null){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }else{
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mLeftLayoutMenu.addView(view);

        //笔记名称列表
        mNoteNameRecycler = view.findViewById(R.id.recycler_notename);
        mllNoteNameEmpty  = view.findViewById(R.id.ll_empty);
        mbtnSwitchPage = view.findViewById(R.id.btn_page_switch);
        metPageText    = view.findViewById(R.id.et_page_number);
        mivOrder       = view.findViewById(R.id.iv_order);

        mbtnSwitchPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String szPageText = metPageText.getText().toString();
                if(TextUtils.isEmpty(szPageText)){
                    return;
                }

                openLeftLayout();
                processSwitchPage(6, Integer.parseInt(szPageText));
            }
        });

        mivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the order, reloads the list, then changes the icon to match the new
                // direction.
                mOrderAsc = !mOrderAsc;
                updateNoteName();
                mivOrder.setBackgroundResource(mOrderAsc? R.mipmap.ic_order_positive : R.mipmap.ic_order_inverted);
            }
        });

        updateNoteName();
    }

    /**
     * Reuses one list instance and clears it before reloading, so switching the sort order does
     * not duplicate entries. The adapter is rebuilt on every call.
     */
    private void updateNoteName()
    {
        if ( mNoteNameList != null ){
            mNoteNameList.clear();
        }

        if (mNoteNameList == null) {
            mNoteNameList = new ArrayList<>();
        }

        // Needs mMyBookBean to be set; the notes are queried by its book id and sorted by page
        // index in the direction of mOrderAsc.
        List<BookNoteNameInfo> listInfo = BookNoteNameOP.queryAllOrderByPageindex(mMyBookBean.getMybookid(), mOrderAsc);
        mNoteNameList.addAll(listInfo);
        // With no notes, the empty placeholder replaces the list and no click listeners are
        // attached.
        if (mNoteNameList.size() == 0) {
            Log.d("PBookReadAct", "BookNoteName is empty!");
            mllNoteNameEmpty.setVisibility(View.VISIBLE);
            mNoteNameRecycler.setVisibility(View.GONE);
            return;
        }
        for (BookNoteNameInfo info : mNoteNameList) {
            Log.d("PBookReadAct", info.toString());
        }

        mllNoteNameEmpty.setVisibility(View.GONE);
        mNoteNameRecycler.setVisibility(View.VISIBLE);
        mNoteNameAdapter = new NoteNameAdapter(this, mNoteNameList);
        mNoteNameAdapter.openLoadAnimation(1);
        mNoteNameRecycler.setLayoutManager(new LinearLayoutManager(this));
        mNoteNameRecycler.setAdapter(mNoteNameAdapter);
        mNoteNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openLeftLayout();
                // Reads mNoteNameList at click time, so the position maps onto the latest reload
                // in the current sort order.
                processSwitchPage(6, mNoteNameList.get(position).getPageindex());
            }
        });
        mNoteNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openLeftLayout();
                processSwitchPage(6, mNoteNameList.get(position).getPageindex());
            }
        });
        mNoteNameAdapter.notifyDataSetChanged();
    }

    //加载目录树数据
    private void getCatalogueData(String catalogueData) {
        // Nothing is loaded when the list view is absent or the catalogue text is empty; otherwise
        // mDatas is replaced entirely.
        if (recycler_point == null) return;
        if (TextUtils.isEmpty(catalogueData)) return;
        mDatas = new TreeUtils().getDataList(catalogueData);
        try {
            mAdapter = new SimpleTreeAdapter<>(recycler_point,
                    ApplicationUtils.getApp(), mDatas, 10);
            recycler_point.setAdapter(mAdapter);
            mAdapter.setOnTreeNodeClickListener((node, position, list) -> {
                // Only nodes whose icon is -1 respond. Tapping the node that is already selected
                // just re-checks it without switching pages.
                if (node.getIcon() == -1) {
                    if (oldPosition == position) {
                        node.setChecked(true);
                    } else {
                        ((Node) list.get(oldPosition)).setChecked(false);
                        node.setChecked(true);
                        skipPage(node);
                        oldPosition = position;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //目录跳转页
    private void skipPage(Node node) {
        // The node name must contain a ';' followed by the page number. For example "Chapter;12"
        // gives split[1] = "12" and opens page 12.
        String pageIndex = node.getName();
        String[] split = pageIndex.split(";");
        int pageNum = Integer.parseInt(split[1]);
        processSwitchPage(4, pageNum);
        if(mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)) {
            mMainDrawerLayout.closeDrawer(mLeftLayoutMenu);
        }
    }

    // 启动线程，在指定时间之后发送消息
    private void delayTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5 * 1000);
                    mHandler.sendEmptyMessage(2001);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 添加图片层、笔记层
    private void addTopLayer(){

        Log.d("PBookReadAct", mMyBookBean.toString());
        // Besides building the layout params, this sets mViewWidth and mViewHeight. It must run
        // before the two draw views are constructed, because their sizes come from those fields.
        ViewGroup.LayoutParams pageLayoutParams = getPaperLayoutParams(mMyBookBean.getCodesizewidth(), mMyBookBean.getCodesizeheight(), mMyBookBean.getOffsetSizeX(), mMyBookBean.getOffsetSizeY());

        // 添加图片层
        mPictureDrawView = new PictureDrawView(this, mViewWidth, mViewHeight);
        mPictureDrawView.setOnDrawChangedListener(new PictureDrawView.OnDrawChangedListener() {
            @Override
            public void onDrawChanged() {
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void insertFinished() {
                Log.d("PBookReadAct", "insert finised!");
                String dlg_tip = getString(R.string.dlg_tip);
                String note_pic_insert_finish_confirm = getString(R.string.note_pic_insert_finish_confirm);
                String dlg_cancel = getString(R.string.dlg_cancel);
                String dlg_ok = getString(R.string.dlg_ok);
                CustomAlertDialog dialog = new CustomAlertDialog(PregnantBookReadActivity.this, dlg_tip, note_pic_insert_finish_confirm,
                        dlg_ok, dlg_cancel, bConfirm -> {
                    if (bConfirm) {
                        // Mode returns to DRAW before updateMode so the toolbar reflects the end
                        // of picture insertion. The picture is saved locally before the page is
                        // synced.
                        mMode = DrawView.Mode.DRAW;
                        mPictureDrawView.finishInsertPicture();
                        mIsInsertPictureOccured = true;
                        savePictureData(mPageId);

                        syncPutBookPage(mPageId, 2, false);

                        updateMode();
                    }
                } );
                dialog.show();
            }

            @Override
            public void insertDelete() {
                String dlg_tip = getString(R.string.dlg_tip);
                String note_pic_delete_confirm = getString(R.string.note_pic_delete_confirm);
                String dlg_cancel = getString(R.string.dlg_cancel);
                String dlg_ok = getString(R.string.dlg_ok);
                CustomAlertDialog dialog = new CustomAlertDialog(PregnantBookReadActivity.this, dlg_tip, note_pic_delete_confirm,
                        dlg_ok, dlg_cancel, bConfirm -> {
                    if (bConfirm) {
                        mMode = DrawView.Mode.DRAW;
                        mPictureDrawView.deleteCurPic();
                    }
                } );
                dialog.show();
            }
        });
        // Add order sets the stacking. The picture layer goes in first and the note layer second,
        // so handwriting is drawn above inserted pictures.
        mBook.addView(mPictureDrawView, pageLayoutParams);

        // 添加笔迹层
        mNoteDrawView = new NoteDrawView(this, mViewWidth, mViewHeight);
        mNoteDrawView.setOnDrawChangedListener(new PictureDrawView.OnDrawChangedListener() {
            @Override
            public void onDrawChanged() {
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void insertDelete() {}

            @Override
            public void insertFinished() {}
        });
        mBook.addView(mNoteDrawView, pageLayoutParams);

        mBook.setNoteDrawView(mNoteDrawView);
        mBook.setPictureDrawView(mPictureDrawView);
        mBook.setRootImageView(mBookDetail);

        mdmHeight = this.getResources().getDisplayMetrics().heightPixels;
        mbmHeight = mViewHeight;

        // pageLayoutParams is mBookDetail's own LayoutParams object changed in place, so the image
        // and both draw layers share one instance and always keep the same page size.
        mBookDetail.setLayoutParams(pageLayoutParams);
        mPictureDrawView.setLayoutParams(pageLayoutParams);
        mNoteDrawView.setLayoutParams(pageLayoutParams);
    }

    private CameraView mCameraView;

    private void openCameraView(){

        // Opening is a no-op while a camera view already exists, so only one is ever attached.
        if (mCameraView != null){
            return;
        }

        if (mCameraView == null) {
            mCameraView = new CameraView(this);
        }
        mBook.addView(mCameraView);
        mCameraView.setOnCameraChangeCallback(new OnCameraUpdateListener(){
            @Override
            public void reportCameraDataChanged(Bitmap bitmap) {

                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void reportCameraClosed() {
                closeCameraView();
            }
        });

        // Uses the page size computed in addTopLayer, so the camera view is sized to the page.
        mCameraView.setParentViewSize(mViewWidth, mViewHeight);

        mCameraView.open();
        mBook.setCameraView(mCameraView);
    }

    private void closeCameraView(){
        if (mCameraView == null){
            return;
        }

        // Closes the camera before removing the view, then clears the book's reference so the
        // closed view is not used again.
        mCameraView.close();
        mBook.removeView(mCameraView);
        mCameraView = null;
        mBook.setCameraView(null);
    }

    private void switchCameraView(){
        if (mCameraView == null){
            return;
        }

        mCameraView.swapCamera();
    }

    private  int mViewWidth = 0;
    private  int mViewHeight = 0;

    private  double mPaperWidth = 0.0;
    private  double mPaperHeight = 0.0;

    /**
     * Both overloads change mBookDetail's layout params in place and overwrite the paper size and
     * view size fields as a side effect.
     */
    private ViewGroup.LayoutParams getPaperLayoutParams(int paperIndex){
        ViewGroup.LayoutParams lp = mBookDetail.getLayoutParams();
        Rect rc = PaperConvertUtil.getViewRect(this, paperIndex);
        mPaperWidth = PaperConvertUtil.getPaperWidth(paperIndex);
        mPaperHeight = PaperConvertUtil.getPaperHeight(paperIndex);

        lp.width = rc.width();
        lp.height = rc.height();

        mViewWidth = rc.width();
        mViewHeight = rc.height();

        return lp;
    }

    private ViewGroup.LayoutParams getPaperLayoutParams(String codeWidth, String codeHeight, String offsetX, String offsetY){

        ViewGroup.LayoutParams lp = mBookDetail.getLayoutParams();
        Rect rc = PaperConvertUtil.getViewRect(this, codeWidth, codeHeight);
        mPaperWidth = Float.parseFloat(codeWidth);
        mPaperHeight = Float.parseFloat(codeHeight);

        lp.width = rc.width();
        lp.height = rc.height();

        mViewWidth = rc.width();
        mViewHeight = rc.height();

        return lp;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("PBookReadAct", "=====> onStop");
    }

    protected final BroadcastReceiver mPhoneCallReceiver;

    @Override
    protected void onPause() {
        super.onPause();

        releaseWakeLock();

        // Unregisters only when a receiver exists.
        if( mPhoneCallReceiver != null ){
            unregisterReceiver(mPhoneCallReceiver);
        }

        // The page is synced only when saveNoteData returns a non-null result.
        if (saveNoteData(mPageId) != null) {
            Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex=" + mPageId);

            syncPutBookPage(mPageId, 1, false);
        }

        // 保存当前笔记本的前一次浏览页页码
        SharedPreferencesUtils.setParam(this,  mMyBookBean.getMybookid(), mPageId);
    }
}
