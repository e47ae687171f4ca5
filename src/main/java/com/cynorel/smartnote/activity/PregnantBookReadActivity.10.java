package com.cynorel.smartnote.activity;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.record.RecordNotify;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookOutlineDao;
import com.ralsato.smartbook.DB.BookPageDao;
import com.ralsato.smartbook.DB.RecordDao;
import com.ralsato.smartbook.DB.SpecialAreaIDao;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookOutlineInfo;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.BookPageInfoJson;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqBookDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookOutlineSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageRemarkSupplement;
import com.ralsato.smartbook.bean.net.RespBookPageInfo;
import com.ralsato.smartbook.bean.net.RespBookTemplates;
import com.ralsato.smartbook.bean.net.RespMicroClassDetail;
import com.ralsato.smartbook.bean.net.RespMicroClassList;
import com.ralsato.smartbook.bean.net.RespOutlineInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.dialog.RecordDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.util.FileHelper;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.PermissionSetting;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * 书本内容
 */
public class PregnantBookReadActivity extends SmartPenActivityNew
        implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize,
        IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;

    // 保存笔记退出
    private boolean mSaveNoteAndQuit = false;
    /**
     * Page whose note file uploadNote sends.
     */
    private int mUploadPagedId;

    // 录音开始记录页面
    private int mRecordStartPage = -1;
    private long mPrevRecordTime;
    private AnimationDrawable mAudioRecordAnim;
    private RecordMp3Util mRecordMp3Util;
    /**
     * Pen dots kept for the current recording. They are written to the track file and cleared in
     * onRecordSave.
     */
    private ArrayList<PenDotBean> mList = new ArrayList<>();
    private List<SpecialAreaInfo> mSpecialList;
    List<BookPageInfo> mBookPageInfoList;
    private int mPageId = 0;
    /**
     * First page of the next page-detail batch. Pages are counted from 1.
     */
    private int mStartPage = 1;
    // 每页数据量
    private int PAGE_OFFENT = 50;
    private MyBookBean mMyBookBean;
    private BookPageInfo mBookPageInfo;
    private String mOutlineJson;
    /**
     * The progress dialog is shown only after the request is queued. If queuing throws, the
     * exception is printed and no dialog appears.
     */
    private void getBookPageDetail(int startPage, int endPage) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookPageDetailSupplement supplement = new ReqBookPageDetailSupplement();
        supplement.setBookid(mMyBookBean.getBookid());
        supplement.setPagestart(String.valueOf(startPage));
        supplement.setPageend(String.valueOf(endPage));
        supplement.setUid(userInfo.getId());
        supplement.setToken(userInfo.getToken());
        try {
            // The result arrives in onClassSucess under code 5014.
            NetWorkData.queryBookPageDetail(this, 5014, supplement, this);
            setProgressNumber(getString(R.string.dlg_wait_processing));
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClassSucess(int reqCode, Object resultObj) {
        // Request codes match the calls shown: 5010 outline, 5011 page remark upload, 5014 page
        // detail, 5012 book detail.
        switch (reqCode) {
            case 5010:
                RespOutlineInfo respOutlineInfo = (RespOutlineInfo) resultObj;
                // Only the status string "200" counts as success. Any other value shows the server
                // message and stops.
                if (!respOutlineInfo.getStatus().equals("200")) {

                    // 代表失败
                    ToastUtils.showToast(ApplicationUtils.getApp(), respOutlineInfo.getMsg());
                    break;
                }
                if (respOutlineInfo.getData() == null || respOutlineInfo.getData().getOutlineinfo() == null) {

                    // 代表失败
                    ToastUtils.showToast(ApplicationUtils.getApp(), respOutlineInfo.getMsg());
                    break;
                }
                Gson outlineGson = new Gson();
                String outlineListStr = outlineGson.toJson(respOutlineInfo.getData().getOutlineinfo().getOutlineInfolist());
                if (TextUtils.isEmpty(outlineListStr)) {
                    break;
                }
                BookOutlineInfo bookOutlineInfo = new BookOutlineInfo();
                // The outline is cached under getBookId before the catalogue is built from the
                // same JSON string.
                bookOutlineInfo.setBookid(mMyBookBean.getBookId());
                bookOutlineInfo.setOutlineJson(outlineListStr);
                BookOutlineDao.insertBookOutline(bookOutlineInfo);
                getCatalogueData(outlineListStr);
                break;
            case 5011:
                RespBase respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), respBase.getMsg());
                    break;
                }
                break;
            case 5015:
                dismissProgressDialog();
                respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    Log.e("PBookReadAct", "upload the pic is failed");
                    break;
                }
                Log.d("PBookReadAct", "upload the pic is sucess!");
                // 设置同步时间 -- 是同步出去的时间
                PregnantApplication.updateBookSynTime(mMyBookBean.getBookid(), mMyBookBean.getMybookid());
                // The activity closes only after a successful upload when save-and-quit was
                // requested. On failure it stays open.
                if (mSaveNoteAndQuit == true) {
                    // 保存退出
                    finish();
                }
                break;
            case 5016:
                respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    Log.e("PBookReadAct", "upload delete the pic is failed");
                    break;
                }
                Log.d("PBookReadAct", "upload delete the pic is sucess!");
                // After the server confirms the delete, the local note name for the current page
                // of this user's book is removed.
                BookNoteNameInfo bookNoteNameInfo = new BookNoteNameInfo();
                bookNoteNameInfo.setMybookid(mMyBookBean.getMybookid());
                bookNoteNameInfo.setUserId(UserInfoUtil.getUserInfo(this).getId());
                bookNoteNameInfo.setPageindex(mPageId);
                BookNoteNameOP.deleteWithObj(bookNoteNameInfo);
                // The toolbar is updated through runOnUiThread so it is touched from the UI thread
                // whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTopToolBar.setNoteName();
                    }
                });
                // 设置同步时间
                PregnantApplication.updateBookSynTime(mMyBookBean.getBookid(), mMyBookBean.getMybookid());
                break;
            case 5014:
                RespBookPageInfo respBookPageInfo = (RespBookPageInfo) resultObj;
                if (!respBookPageInfo.getStatus().equals("200")) {
                    // Message 1001 is sent on every path that ends the page download: a failed
                    // status, an empty reply, or a last short batch. It is the single completion
                    // signal.
                    mHandler.sendEmptyMessage(1001);
                    break;
                }
                if (respBookPageInfo.getData() != null && respBookPageInfo.getData().getPageinfos() != null &&
                        respBookPageInfo.getData().getPageinfos().size() != 0) {
                    List<SpecialAreaInfo> specialAreaInfoList = new ArrayList<>();
                    List<BookPageInfoJson> bookPageInfoJsonList = respBookPageInfo.getData().getPageinfos();
                    for (BookPageInfoJson bookPageInfoJson : bookPageInfoJsonList) {
                        BookPageInfo bookPageInfo = bookPageInfoJson.getBookPageInfo();
                        mBookPageInfoList.add(bookPageInfo);
                        if (bookPageInfo.getSpecialAreaInfos() != null && bookPageInfo.getSpecialAreaInfos().size() > 0) {
                            specialAreaInfoList.addAll(bookPageInfo.getSpecialAreaInfos());
                        }
                    }
                    // This loop covers every page gathered so far, not only the batch just
                    // received, so pages from earlier batches are stamped with this book's id and
                    // inserted again on each later batch.
                    for (BookPageInfo bookPageInfo : mBookPageInfoList) {
                        bookPageInfo.setBookId(mMyBookBean.getBookid());
                        BookPageDao.insertBookPageInfo(bookPageInfo);
                    }
                    for (SpecialAreaInfo specialAreaInfo : specialAreaInfoList) {
                        SpecialAreaIDao.insertSpecialAreaInfo(specialAreaInfo);
                    }
                    // A full batch of exactly PAGE_OFFENT pages is taken to mean more may follow,
                    // so the next range is requested. With PAGE_OFFENT 50 the first call asks for
                    // 1 to 50, then mStartPage becomes 51 and the next call asks for 51 to 101.
                    // Any shorter batch ends the chain.
                    if (respBookPageInfo.getData().getPageinfos().size() == PAGE_OFFENT) {
                        mStartPage += PAGE_OFFENT;
                        getBookPageDetail(mStartPage, mStartPage + PAGE_OFFENT);
                    } else {
                        mHandler.sendEmptyMessage(1001);
                    }
                } else {
                    Logger.e("no data return");
                    mHandler.sendEmptyMessage(1001);
                }
                break;
            // Codes 10026 to 10029 are only logged and change no state.
            case 10026:
                RespBookTemplates bookTemplates = (RespBookTemplates) resultObj;
                Gson gson = JsonUtil.getGson();
                Logger.json(gson.toJson(bookTemplates));
                break;
            case 10028:
                RespMicroClassList microClassList = (RespMicroClassList) resultObj;
                Gson microClassListGson = JsonUtil.getGson();
                Logger.json( microClassListGson.toJson(microClassList));
                break;
            case 10027:
                RespMicroClassDetail microClassDetail = (RespMicroClassDetail) resultObj;
                Gson microClassDetailGson = JsonUtil.getGson();
                Logger.json( microClassDetailGson.toJson(microClassDetail));
                break;
            case 10029:
                RespBase respClassIntro = (RespBase) resultObj;
                Gson gsonClassIntro = JsonUtil.getGson();
                Logger.json(gsonClassIntro.toJson(respClassIntro));
                break;
            default:
                break;
        }
    }

    /**
     * 处理开启录音的路由逻辑
     */
    public void processRecordAudio() {
        // While a recording is running it is paused first, then the record dialog opens with this
        // activity as its action target.
        if (mRecordMp3Util == null || mRecordMp3Util.isRecording()) {
            onRecordPause();
            RecordDialog recordDialog = new RecordDialog(this, R.style.confirmDialog);
            recordDialog.setWhiteBoardAction(this);
            recordDialog.show();
            recordDialog.setCanceledOnTouchOutside(false);
        } else {
            // The start page is kept apart from mPageId so the saved record belongs to the page
            // where recording began, even if the reader turns pages meanwhile.
            mRecordStartPage = mPageId;
            UserInfo userInfo = UserInfoUtil.getUserInfo(this);
            mRecordMp3Util.startRecording(userInfo.getId(), mMyBookBean.getBookid(), String.valueOf(mPageId));
            // The base is moved back by pauseTime so the chronometer continues from the paused
            // value. For example, 12000 ms shows 00:12. After a stop or delete pauseTime is 0, so
            // it starts at 00:00.
            mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
            mBottomToolBar.mChronometerTime.setVisibility(View.VISIBLE);
            mBottomToolBar.mChronometerTime.setFormat("%s");
            mBottomToolBar.mChronometerTime.start();
            ImageView recordView = mBottomToolBar.mAudioRecordView;
            recordView.setImageResource(R.drawable.anim_audio_record);
            mAudioRecordAnim = (AnimationDrawable) recordView.getDrawable();
            if (mAudioRecordAnim != null) {
                mAudioRecordAnim.start();
            }
            // Wall-clock time at the start of recording, separate from the elapsed-realtime base
            // used by the chronometer.
            mPrevRecordTime = System.currentTimeMillis();
        }
    }

    // 录音提示的框框
    void showRecordSingleRationale(final PermissionRequest request) {
        AlertDialog.newBuilder(this).setMessage(R.string.permission_micphone_confirm)
                .setPositiveButton(R.string.permission_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 继续申请
                        request.proceed();
                    }
                }).setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消
                request.cancel();
            }
        }).show();
    }

    // 录音提示被拒绝
    public void multiRecordDenied() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_micphone_denied);
    }

    // 录音提示不再提醒的弹框
    public void multiRecordNeverAsk() {
        AlertDialog.newBuilder(this).setMessage(R.string.permission_micphone)
                .setPositiveButton(R.string.permission_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统设置权限页面
                        new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消授权
                    }
                })
                .show();
    }

    // 恢复录音状态
    public void onRecordResume() {
        // Assumes a recorder exists. Resume follows a pause, and pauseTime still holds the paused
        // duration.
        mRecordMp3Util.continueRecording();
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
        mBottomToolBar.mChronometerTime.start();
        if (mAudioRecordAnim != null) {
            // 恢复录音动画
            mAudioRecordAnim.start();
        }
    }

    private long pauseTime;

    // 暂停录音状态
    public void onRecordPause() {
        mRecordMp3Util.pauseRecording();
        mBottomToolBar.mChronometerTime.stop();
        //保留暂停时间
        pauseTime = SystemClock.elapsedRealtime() - mBottomToolBar.mChronometerTime.getBase();
        if(mAudioRecordAnim != null) {
            // 暂停录音动画
            mAudioRecordAnim.stop();
        }
    }

    // 删除录音状态
    public void onRecordDelete() {
        // Delete releases the recorder right away and posts nothing. Stop keeps it unreleased and
        // posts 12005. Both reset pauseTime so the next recording starts at zero.
        pauseTime = 0;
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime());
        if(mAudioRecordAnim != null)
            mAudioRecordAnim.stop();
        mBottomToolBar.mAudioRecordView.setImageResource(R.mipmap.ic_audio_record);
        mBottomToolBar.mChronometerTime.setVisibility(View.GONE);
        mRecordMp3Util.stopRecording();
        mRecordMp3Util.releaseRecording();
    }

    // 停止录音状态
    public void onRecordStop() {
        pauseTime = 0;
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime());
        if(mAudioRecordAnim != null)
            mAudioRecordAnim.stop();
        mBottomToolBar.mAudioRecordView.setImageResource(R.mipmap.ic_audio_record);
        mBottomToolBar.mChronometerTime.setVisibility(View.GONE);
        mRecordMp3Util.stopRecording();
        if (mHandler != null) {
            // The recorder is not released here. Releasing happens in onRecordSave after the
            // record row is written.
            mHandler.sendEmptyMessage(12005);
        }
    }

    // 保存录音状态
    private void onRecordSave(String audioFileName) {

        // 保存笔迹数据
        String pathData = mRecordMp3Util.getMp3FilePath() + "/" + audioFileName + ".txt";
        // Path is the mp3 directory plus "/" plus the audio name plus ".txt". Any old file with
        // that name is deleted first.
        FileUtils.createFileByDeleteOldFile(pathData);
        // With no pen dots, one empty dot carrying the current page is written, so the track file
        // always holds at least one entry with a page id.
        if (mList.size() == 0) {
            PenDotBean penDotBean = new PenDotBean();
            penDotBean.setPageId(mPageId);
            mList.add(penDotBean);
        }
        FileHelper.saveObjToFile(mList, pathData);

        // 保存当前信息
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        RecordBean recordBean = new RecordBean();
        recordBean.setBookId(mMyBookBean.getBookId());
        recordBean.setBookSize(String.valueOf(mMyBookBean.getSize()));
        recordBean.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        recordBean.setCodesizewidth(mMyBookBean.getCodesizewidth());
        recordBean.setCodesizeheight(mMyBookBean.getCodesizeheight());
        recordBean.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        recordBean.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        recordBean.setMyBookId(mMyBookBean.getMybookid());
        recordBean.setCreateTime(mRecordMp3Util.getMp3FileName());
        recordBean.setName(audioFileName);
        recordBean.setPenTrackName(pathData);
        recordBean.setPath(mRecordMp3Util.getMp3FullFileName());
        recordBean.setUserId(userInfo.getId());
        // mRecordStartPage, not mPageId, so the record points to the page where recording started.
        recordBean.setPageId(mRecordStartPage);
        RecordDao.insertRecord(recordBean);
        // The buffer is cleared only after the track file and record row are written, so the next
        // recording starts with no dots.
        mList.clear();
        mRecordMp3Util.releaseRecording();
    }

    /**
     * Lists are reset first. Without extras or a "bookInfo" entry the activity finishes and
     * returns false.
     */
    private boolean queryAllInfo() {
        mSpecialList = new ArrayList<>();
        // 初始化
        mBookPageInfo = new BookPageInfo();
        mBookPageInfoList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return false;
        }
        mMyBookBean = (MyBookBean) bundle.getSerializable("bookInfo");
        Logger.json(JsonUtil.getGson().toJson(mMyBookBean));
        if (mMyBookBean == null) {
            finish();
            return false;
        }
        // 打开上次离开的页(默认 0 -- 封皮)
        mPageId = bundle.getInt("pageId");

        Log.d("PBookReadAct", "enter page id = " + mPageId);

        mOfflineDotNum = bundle.getInt("offline_dot_num");

        // mOutlineJson is set only for a non-empty outline and otherwise stays null.
        if (mMyBookBean.getOutlineinfo() != null && mMyBookBean.getOutlineinfo().size() > 0) {
            Gson gson = new Gson();
            mOutlineJson = gson.toJson(mMyBookBean.getOutlineinfo());
        }
        // The first batch always begins at mStartPage with the end fixed at PAGE_OFFENT, which is
        // 1 to 50 on entry.
        getBookPageDetail(mStartPage, PAGE_OFFENT);
        return true;
    }

    /**
     * Returns true when a network fetch was started and false when the cache already holds at
     * least as many pages as the book reports.
     */
    private boolean queryPageInfo() {
        mBookPageInfoList = BookPageDao.queryAllByBookId(mMyBookBean.getBookId());
        if (mBookPageInfoList == null || mBookPageInfoList.size() == 0) {
            getBookPageDetail(mStartPage, PAGE_OFFENT);
            return true;
        } else {
            // getPages must hold a decimal number, or parseInt throws. For example, 120 pages with
            // 100 cached resumes at page 101 and asks for 101 to 151.
            if (Integer.parseInt(mMyBookBean.getPages()) > mBookPageInfoList.size()) {
                mStartPage = mBookPageInfoList.size() + 1;
                getBookPageDetail(mStartPage, mStartPage + PAGE_OFFENT);
                return true;
            } else {
                return false;
            }
        }
    }

    private void getBookDetail() {
        // 去获取封皮详情
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookDetailSupplement reqBookDetailSupplement = new ReqBookDetailSupplement();
        reqBookDetailSupplement.setBookid(mMyBookBean.getBookid());
        reqBookDetailSupplement.setToken(userInfo.getToken());
        reqBookDetailSupplement.setUid(userInfo.getId());
        try {
            NetWorkData.queryBookDetail(this, 5012, reqBookDetailSupplement, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    private void getBookOutLine() {
        // 去获取封皮对应的大纲
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookOutlineSupplement reqBookOutlineSupplement = new ReqBookOutlineSupplement();
        reqBookOutlineSupplement.setBookid(mMyBookBean.getBookid());
        reqBookOutlineSupplement.setToken(userInfo.getToken());
        reqBookOutlineSupplement.setUid(userInfo.getId());
        try {
            NetWorkData.queryBookOutLine(this, 5010, reqBookOutlineSupplement, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the note of mUploadPagedId, not of the page currently shown. The reply comes back as
     * code 5011.
     */
    private void uploadNote() {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookPageRemarkSupplement reqBookPageRemarkSupplement = new ReqBookPageRemarkSupplement();
        reqBookPageRemarkSupplement.setBookid(mMyBookBean.getBookid());
        reqBookPageRemarkSupplement.setToken(userInfo.getToken());
        reqBookPageRemarkSupplement.setUid(userInfo.getId());

        // 获取笔记名
        String noteName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(),
                mMyBookBean.getBookId(), mUploadPagedId);

        // With no note file for mUploadPagedId, nothing is sent and no callback follows.
        if (!FileUtils.isFileExists(noteName)) {
            Log.d("PBookReadAct", "the note file is not exist!");
            return;
        }
        Map<String, File> fileMap = new HashMap<>();
        File file = new File(noteName);
        // The form field name carries the page id. For example, page 7 gives "page_remark_7".
        fileMap.put("page_remark_" + mUploadPagedId, file);
        try {
            NetWorkData.userUpLoadBookPageRemark(this, 5011, reqBookPageRemarkSupplement, fileMap, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }


}
