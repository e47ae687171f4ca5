package com.cynorel.smartnote.activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.sharesdk.line.Line;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarNightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.crop_image.Uri2ImageFile;
import com.ralsato.record.RecordNotify;
import com.ralsato.sharesdk.entity.ShareResult;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.activity.SpecialAreaAction;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TimeSleepThread;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.dialog.SaveRecordDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.entity.DotCopyright;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.pop.ToolCompilePop;
import com.ralsato.smartbook.util.ProductConsumerModel;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.UriUtils;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.BookReadGuideDialog;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Reading screen for a pen-written book. Pen, offline-dot, share, recording and page events arrive
 * as messages on mHandler and are handled in initData.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener,
    IWhiteBoardAction,
    PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen,BookView.TouchEventCallBack,RecordNotify, ExportPdfDlg.IExportPage {
    @BindView(R.id.leftToolBar)
    PregnantLeftToolBar mLeftToolBar;
    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;
    @BindView(R.id.rl_top_bar)
    LinearLayout mTopBar;
    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private PictureDrawView mPictureDrawView;
    private ToolCompilePop mToolCompilePop;
    private boolean mIsEraseOccured = false;
    private boolean isToolShow = false;
    private RecordMp3Util mRecordMp3Util;
    private boolean mOfflineDotReceived = false;
    private int mPageId = 0;
    private MyBookBean mMyBookBean;
    private List<DotCopyright> mBookOwerIds;
    private int mBookOwerIdsPosition;
    private ProductConsumerModel mProductConsumerModel;
    CustomAlertDialog mCustomAlertDialog;
    private boolean showReceivingDlg;
    private long receivedDotCount;
    TimeSleepThread mTimeSleepThread;
    private String mOutlineJson;
    List<BookPageInfo> mBookPageInfoList;

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarNightStyle());
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        initBookOwerIds();
        // Every case breaks out to return false. Only a repeated auto-connect request returns true
        // early.
        mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {


                switch (msg.what) {
                    case 700:// 蓝牙自动连接
                        // The check and the set of mIsSendConnectCmd happen under the activity
                        // lock, so only the first auto-connect message calls autoConnectPen. Later
                        // ones are dropped while the flag stays true.
                        synchronized (PregnantBookReadActivity.this) {
                            if (mIsSendConnectCmd) {
                                Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY have received!");
                                return true;
                            } else {
                                mIsSendConnectCmd = true;
                            }
                        }
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY");
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        autoConnectPen(mBlueToothBean, false);
                        break;

                    case 701://手动连接
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY");
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        connectWithNewMacManually(mBlueToothBean);
                        break;

                    case 702://重新连接
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_RESET");
                        RalsatoBluetoothDevice btDev = (RalsatoBluetoothDevice) msg.obj;
                        // A reconnect with a null device or an empty address is ignored, and the
                        // current mBlueToothBean is kept.
                        if (btDev != null && !TextUtils.isEmpty(btDev.getAddress())) {
                            mBlueToothBean = btDev;
                            Log.d("PBookReadAct", "call connectPenWithMac:" + btDev.getAddress());
                            autoConnectPen(mBlueToothBean, true);

                        }
                        break;

                    case 500:
                        // msg.obj must be an Integer. Unboxing a null here throws.
                        int percent = (Integer) msg.obj;
                        setProgressNumber(String.format(getString(R.string.download_offline_dot), percent));

                        break;
                    case 501:
                        if (mRalsatoPen != null) {
                            mRalsatoPen.clearMemoryCache();
                            // The owner and section come from the entry chosen by
                            // processOfflineFiles. This is index 0 unless a match moved it.
                            String[] noteids = new String[]{mMyBookBean.getRawbookid()};
                            mRalsatoPen.clearMemoryCache();
                            mRalsatoPen.clearMemoryCache(mBookOwerIds.get(mBookOwerIdsPosition).getOwerId(), mBookOwerIds.get(mBookOwerIdsPosition).getSectionId(), noteids);
                            dismissProgressDialog();}
                        break;
                    case 502:
                        receiveOfflineDots();
                        break;
                    case 600:
                        Log.e("PBookReadAct", "offlinedot processOfflineDot save to db finished");
                        showReceivingDlg = false;

                        Log.d("PBookReadAct", "offlinedot the pen offlinedot received finished in and received count is 接收点数量：" + receivedDotCount);

                        // The count is reset before saving, so the next offline transfer starts
                        // counting from zero.
                        receivedDotCount = 0;
                        if (mProductConsumerModel != null) {
                            mProductConsumerModel.setQuit(true);
                        }
                        saveNoteData(mPageId);
                        break;

                    case 3001:
                        int offlineDotNum = (Integer) msg.obj;
                        processOfflineNum(offlineDotNum);
                        break;
                    case 3002:
                        List<HashMap<String, String>> offlineFileList = (List<HashMap<String, String>>) msg.obj;
                        processOfflineFiles(offlineFileList);
                        break;

                    case 12006:
                        // The toast and disconnect happen only while the screen is in the
                        // foreground. In the background this message does nothing.
                        if (mIsForeground) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_invalid_device);
                            checkRalsatoPen();
                            mRalsatoPen.disconnectAll();
                        }
                        break;
                    case 12007:
                        // checkRalsatoPen runs first because mRalsatoPen is dereferenced right
                        // after.
                        checkRalsatoPen();
                        if (mRalsatoPen.isHasDeviceConnected()) {
                            mRalsatoPen.queryOfflineDot();
                        }
                        break;
                    case 4001:
                        SpecialAreaAction.processWatchVideo(PregnantBookReadActivity.this, msg.obj);
                        switchBookPageImage(msg.obj);
                        break;
                    case 4002:
                        // getPages() must hold a plain integer, or parseInt throws
                        // NumberFormatException.
                        SpecialAreaAction.processQAParse(PregnantBookReadActivity.this, msg.obj, Integer.parseInt(mMyBookBean.getPages()));
                        break;
                    case 12005:
                        SaveRecordDialog recordDialog = new SaveRecordDialog(PregnantBookReadActivity.this, R.style.TransparentDialogStyle);
                        recordDialog.setWhiteBoardAction(PregnantBookReadActivity.this);
                        recordDialog.mSaveRecordName.setText(mRecordMp3Util.getMp3FileName());
                        recordDialog.show();
                        recordDialog.setCanceledOnTouchOutside(false);
                        break;
                    case 12004:
                        mIsEraseOccured = true;
                        saveNoteData(mPageId);
                        // The current page is stored under the book id key before finishing, after
                        // the note is saved.
                        SharedPreferencesUtils.setParam(PregnantBookReadActivity.this, mMyBookBean.getMybookid(), mPageId);
                        finish();
                        break;
                    case 12021:
                        File fileName = (File) msg.obj;
                        Log.d("PBookReadAct", "fileName is " + fileName.getAbsolutePath());
                        setCropImageToView(fileName.getAbsolutePath());
                        break;
                    case 12022:
                        Uri uriFileName = (Uri) msg.obj;
                        setCropImageToView(uriFileName);
                        break;
                    case 301013:
                        // The cast unboxes an Integer, so msg.obj must be a non-null Integer.
                        int currentPageID = (int) msg.obj;
                        queryDotList(currentPageID);
                        break;
                    case 301014:
                        drawHomeDotList();
                        break;

                    case 12015:
                        // msg.obj must be a Long for this unboxing cast.
                        long OIDCode = (long) msg.obj;
                        processOIDFormat(OIDCode);
                        break;

                    case 3:
                        mMode = DrawView.Mode.PICTURE;
                        updateMode();
                        Log.d("PBookReadAct", "realFileName is " + UriUtils.getRealPathFromURI(PregnantBookReadActivity.this, (Uri) msg.obj));
                        // The bitmap is inserted before the file and its media entry are deleted.
                        // Reversing the order would delete the source first.
                        mPictureDrawView.insertBitmap((Uri) msg.obj);
                        Uri2ImageFile.deleteFileAndMedia(PregnantBookReadActivity.this,(Uri) msg.obj);
                        break;
                    case 4:
                        mMode = DrawView.Mode.PICTURE;
                        updateMode();
                        mPictureDrawView.insertBitmap(( String)msg.obj);
                        Uri2ImageFile.deleteFileAndMedia(PregnantBookReadActivity.this, ( String)msg.obj);
                        break;

                    case 1001:
                        dismissProgressDialog();
                        if (msg.obj != null) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), (String) msg.obj);
                        }
                        break;

                    case 1002:
                        // Each message starts a new TimeSleepThread and replaces the reference to
                        // any earlier one.
                        mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
                        mTimeSleepThread.start();
                        break;
                    case 1003:
                        onActionEvent(170011, null);
                        break;
                    case 1004:
                        onActionEvent(170016, null);
                        break;
                    case 200:
                        uploadNote();
                        break;
                    case 400:
                        saveNoteData(mPageId);
                        break;
                    case 12009:
                        if (mCustomAlertDialog != null) {
                            mCustomAlertDialog.dismiss();
                        }
                        break;
                    case 12010://分享成功:
                        ShareResult mResult = (ShareResult) msg.obj;
                        // The share file is kept only when the platform is Line. It is deleted
                        // after any other successful share, and always on failure or cancel.
                        if (!mResult.getPlatfromName().equals(Line.NAME)) {
                            deleteShareFile();
                        }
                        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_sucess);
                        break;
                    case 12011://分享失败:
                        deleteShareFile();
                        ShareResult mFialedResult = (ShareResult) msg.obj;
                        ToastUtils.showToast(ApplicationUtils.getApp(), String.format(getString(R.string.share_failed), mFialedResult.getDesc()));
                        break;
                    case 12012://分享取消
                        deleteShareFile();
                        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_cancel);
                        break;
                    case 12013://播放视频
                        SpecialAreaAction.playVideo(PregnantBookReadActivity.this, mBookPageInfoList, (Long) msg.obj, mMyBookBean.getBookId(), mPageId);
                        break;
                    case 12014://播放网页
                        SpecialAreaAction.playWeb(PregnantBookReadActivity.this, mBookPageInfoList, (Long) msg.obj, mMyBookBean.getBookId(), mPageId);
                        break;

                    case 2001:
                        mTopBar.setVisibility(View.GONE);
                        mBottomToolBar.setVisibility(View.GONE);
                        mLeftToolBar.setVisibility(View.GONE);
                        // The flag is cleared so it matches the toolbars just hidden.
                        if (isToolShow) {
                            isToolShow = false;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // The pen object is checked before the initial view state is read from it.
        checkRalsatoPen();
        updateView(mRalsatoPen.isHasDeviceConnected());
        LayoutListener();
        // The guide shows only while "firstClick" is missing or empty. Storing "1" means it shows
        // once per install.
        String guideFlag= (String) SharedPreferencesUtils.getParam(this,"firstClick","");
        if(TextUtils.isEmpty(guideFlag)){
            new BookReadGuideDialog(this,R.style.TransparentDialogStyle).show();
            SharedPreferencesUtils.setParam(this,"firstClick","1");
        }
        // The recorder is created after mHandler because it posts to that handler's Handler.
        mRecordMp3Util = new RecordMp3Util(this, mHandler.getHandler());

        // The page is set up before the catalogue is loaded from mOutlineJson.
        setPageData(mPageId);

        getCatalogueData(mOutlineJson);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }






    /**
     * Only the first offline report per activity is acted on. mOfflineDotReceived is shared with
     * processOfflineFiles, so whichever arrives first wins. A count of zero still sets the flag
     * and blocks later reports.
     */
    private void processOfflineNum(int offlineDotNum) {
        Log.d("PBookReadAct", "offline dot num:" + offlineDotNum);

        if (mOfflineDotReceived) {
            Log.d("PBookReadAct", "offline dot is processed....");
            return;
        } else {
            mOfflineDotReceived = true;
        }

        if (offlineDotNum == 0) {
            return;
        }

        if (isFinishing()) {
            Log.d("PBookReadAct", "offline activity is finishing....");
            return;
        }

        // The dialog reads the count from mOfflineDotNum, so it is stored before the dialog is
        // shown.
        mOfflineDotNum = offlineDotNum;
        showOfflineRequestDlg();
    }

    /**
     * Resets the candidate owner/section pairs and selects index 0. processOfflineFiles matches
     * pen files against these entries and records the chosen index.
     */
    private void initBookOwerIds() {
        mBookOwerIds.clear();
        mBookOwerIdsPosition = 0;
        DotCopyright bookIdsBen = new DotCopyright();
        bookIdsBen.setOwerId("27");
        bookIdsBen.setSectionId("3");
        mBookOwerIds.add(bookIdsBen);
        DotCopyright bookIdsBen1 = new DotCopyright();
        bookIdsBen1.setOwerId("221");
        bookIdsBen1.setSectionId("3");
        mBookOwerIds.add(bookIdsBen1);
        DotCopyright bookIdsBen2 = new DotCopyright();
        bookIdsBen2.setOwerId("212");
        bookIdsBen2.setSectionId("3");
        mBookOwerIds.add(bookIdsBen2);
    }


    /**
     * 根据离线文件列表判断笔中是否有本书的离线数据
     */
    private void processOfflineFiles(List<HashMap<String, String>> offlineFileList) {
        if (mOfflineDotReceived) {
            Log.d("PBookReadAct", "offline dot is processed....");
            return;
        } else {
            mOfflineDotReceived = true;
        }

        //筛选存在的字段，决定是否提示传送点
        if (offlineFileList == null || offlineFileList.size() == 0) {
            return;
        }
        boolean isHasBooks = false;

        // The break leaves only the inner loop. A later matching file can overwrite
        // mBookOwerIdsPosition, so the last match wins.
        for (HashMap<String, String> m : offlineFileList) {
            for (int i = 0; i < mBookOwerIds.size(); i++) {
                // Each entry must contain "section_id", "owner_id" and "note_id". A missing key
                // returns null and the call throws. Values are compared ignoring case.
                if (m.get("section_id").equalsIgnoreCase(mBookOwerIds.get(i).getSectionId()) &&
                        m.get("owner_id").equalsIgnoreCase(mBookOwerIds.get(i).getOwerId()) &&
                        m.get("note_id").equalsIgnoreCase(String.valueOf(mMyBookBean.getRawbookId()))
                ) {

                    isHasBooks = true;
                    mBookOwerIdsPosition = i;
                    break;
                }
            }
        }


        // The finishing check comes after the scan, so the flag and position are already updated
        // even when nothing is shown.
        if (isFinishing()) {
            Log.d("PBookReadAct", "activity is finishing....");
            return;
        }

        if (!isHasBooks) {
            Log.d("PBookReadAct", "There is no this book's offlinedata !");
            return;
        }


        // The file list carries no dot count, so a fixed 100 goes to the request dialog.
        mOfflineDotNum = 100;
        showOfflineRequestDlg();

    }


    private void receiveOfflineDots() {

        // The progress text is set before the transfer is requested, so it is visible when
        // progress messages arrive.
        setProgressNumber(getString(R.string.dlg_offline_dot_processing));
        mRalsatoPen.reqTransformOfflineDot();
        // This request uses the owner and section chosen in processOfflineFiles and the book's raw
        // id as a string. The same entry is used when clearing the cache afterwards.
        mRalsatoPen.reqTransformOfflineDot(mBookOwerIds.get(mBookOwerIdsPosition).getOwerId(), mBookOwerIds.get(mBookOwerIdsPosition).getSectionId(), String.valueOf(mMyBookBean.getRawbookId()));

    }


    private void initDialog() {
        mToolCompilePop = new ToolCompilePop(this);
    }

    private void showPenSettingDlg() {
        PenSettingDialog dlg = new PenSettingDialog(this, R.style.TransparentDialogStyle);
        dlg.setOnSetPenColor(this);
        dlg.show();
        // Called after show(). Taps outside the dialog do not dismiss it, so it closes only
        // through its own controls.
        dlg.setCanceledOnTouchOutside(false);
    }

    private void showEarserDlg() {
        EraserDialog dlg = new EraserDialog(this, R.style.TransparentDialogStyle);
        dlg.setSetEraserSize(this);
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
    }

}
