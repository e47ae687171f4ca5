package com.cynorel.smartnote.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.popmenu.DropPopMenu;
import com.ralsato.commonlibrary.UI.popmenu.MenuItem;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.record.config.RecordConfigure;
import com.ralsato.record.config.RecordState;
import com.ralsato.record.tools.MediaDecoder;
import com.ralsato.smartbook.DB.MicroClassDao;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.dialog.RecordVideoDialog;
import com.ralsato.smartbook.dialog.RecordVideoSaveDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.PermissionSetting;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * Reading screen for a book written with the smart pen. It drives video and audio recording, the
 * drop-down menu, export and note recognition, and passes toolbar actions on through
 * IWhiteBoardAction.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize,
        IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    //=======toolbar begin============//
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;

    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;

    @BindView(R.id.rl_book)
    BookView mBook;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mMainDrawerLayout;

    @BindView(R.id.left_layout_menu)
    LinearLayout mLeftLayoutMenu;
    //=======toolbar end============
    private AnimationDrawable mVideoRecordAnim; // anim for video icon

    private long pauseTime;

    private DropPopMenu mDropPopMenu;

    private long mPrevOIDCodeIndex;
    private MyBookBean mMyBookBean;
    private NoteDrawView mNoteDrawView;
    private RecordMp3Util mRecordMp3Util;
    private RecordViewHelper mRecordViewHelper;

    private String mRecordVideoFileName;

    public void showInitPop() {
        initPop();
    }

    public void showInitPopDenied() {
        ToastUtils.showToast(PregnantBookReadActivity.this.getApplicationContext(),"你拒绝示例应用使用“拍照或选择相片”，无法使用插入图片功能");
    }

    public void showInitPopNeverAsk() {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage("是否允许示例应用使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_ok,
                        (di, i) ->
                                ToastUtils.showToast(ApplicationUtils.getApp(),
                                        "你拒绝了示例应用使用“相机、存储”进行拍照，如需使用请到应用管理中权限管理中手动开通"))
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {})
                .show();
    }

    /**
     * Shown before the system prompt. The user's choice either proceeds with or cancels the
     * pending permission request.
     */
    void showInitPopRationale(final PermissionRequest request) {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage("是否允许示例应用使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_next, (di, i) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (di, i) -> request.cancel())
                .show();
    }

    /**
     * Runs the metadata work on a new thread so decoding the video and writing the cover image
     * stay off the UI thread. It reads mRecordVideoFileName, which onRecordFinished sets before
     * the save dialog is shown.
     */
    private void processSaveVideo(final String chName){
        closeCameraView();

        new Thread(){
            @Override
            public void run() {
                MicroClassInfo bookRealInfo = new MicroClassInfo();

                bookRealInfo.setTitle(chName);
                bookRealInfo.setVideoFileName(mRecordVideoFileName);
                bookRealInfo.setBookId(mMyBookBean.getBookid());
                bookRealInfo.setMyBookId(mMyBookBean.getMybookid());
                // The issue time is stored in whole seconds, not milliseconds: 1700000000123 ms
                // becomes 1700000000.
                bookRealInfo.setIssueTime(System.currentTimeMillis() / 1000);
                bookRealInfo.setRemark(getString(R.string.note_video_no_desc));
                bookRealInfo.setUid(UserInfoUtil.getUserInfo(PregnantBookReadActivity.this).getId());
                //get duration & preview img
                long duration = MediaDecoder.getInstance().decodeDuration(mRecordVideoFileName);
                bookRealInfo.setDuration(duration);

                // The cover comes from the first of these three frames that decodes to a non-null
                // bitmap. If every frame is null, no image is written, but the .png name is still
                // stored below.
                Bitmap[] bitmaps = MediaDecoder.getInstance().decodeFrame(mRecordVideoFileName,new long[]{1, 2, 3});
                // The cover sits next to the video and shares its name, with only the extension
                // swapped.
                String previewFileName = mRecordVideoFileName.replace(".mp4", ".png");
                for(Bitmap btp : bitmaps){
                    if(btp != null){
                        saveBitmap(btp, previewFileName);
                        break;
                    }
                }
                bookRealInfo.setLocalCoverFileName(previewFileName);
                MicroClassDao.insertMicroClass(bookRealInfo);

            }
        }.start();

    }

    private void showVideoList(){
        // Opening the video list is refused while a picture insert is unfinished or a video or
        // audio recording is running.
        if(!isFinishedInsertPicture())return;

        if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
            return;
        }
        if(mRecordMp3Util!=null && mRecordMp3Util.isRecording()){
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("bookId",mMyBookBean.getBookid());

        data.put("MY_BOOK_ID",mMyBookBean.getMybookid());
        IntentUtils.switchActivity(PregnantBookReadActivity.this, RecordVideoListActivity.class, data);
    }

    /**
     * Creates the helper lazily and only once. Every record entry point except processRecordDelete
     * calls this first, so later calls can use the field without a null check.
     */
    private void initRecordViewHelper(){
        if(mRecordViewHelper == null){
            mRecordViewHelper = new RecordViewHelper(this, mBook);
            mRecordViewHelper.setRecordNotify(this);
        }
    }
    public void processRecordStart(){
        Log.d("PBookReadAct","processRecordStart");
        initRecordViewHelper();
        // The record button toggles: while recording, it pauses and asks via RecordVideoDialog
        // what to do next. Otherwise it starts or continues a recording.
        if (mRecordViewHelper.getIsRecording()) {
            processRecordPause();

            if (null != mVideoRecordAnim) {
                mVideoRecordAnim.stop();
            }

            RecordVideoDialog dialog = new RecordVideoDialog(this, R.style.confirmDialog);
            dialog.setWhiteBoardAction(this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        } else {
            mRecordViewHelper.startRecord();

            // pauseTime holds the elapsed milliseconds already shown, so the timer continues
            // instead of restarting. With pauseTime = 65000 the base is set 65 s back and the
            // timer shows 01:05. It is 0 after a stop or delete.
            mBottomToolBar.mVideoRecordTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
            mBottomToolBar.mVideoRecordTime.setVisibility(View.VISIBLE);
            mBottomToolBar.mVideoRecordTime.setFormat("%s");
            mBottomToolBar.mVideoRecordTime.start();
            ImageView mVideoRecordView = mBottomToolBar.mVideoRecordView;
            mVideoRecordView.setImageResource(R.drawable.anim_video_record);
            mVideoRecordAnim = (AnimationDrawable) mVideoRecordView.getDrawable();
            mVideoRecordAnim.start();

            // The camera view is opened only when RecordConfigure says this context needs it. It
            // opens after the recorder has started.
            if(RecordConfigure.needOpenCamera(this)){
                openCameraView();
            }
        }

    }

    void showVideoSingleRationale(final PermissionRequest request) {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage(R.string.permission_video_confirm)
                .setPositiveButton(R.string.permission_next, (di, i) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (di, i) -> request.cancel())
                .show();
    }

    public void multiVideoDenied() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_video_denied);
    }

    /**
     * For a permanently denied permission, the positive button opens the app's permission
     * settings, since the system prompt will not appear again.
     */
    public void multiVideoNeverAsk() {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage(R.string.permission_video_confirm)
                .setPositiveButton(R.string.permission_ok,
                        (di, i) ->
                                new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp()))
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {})
                .show();
    }

    private void recordVideoPauseOrResume(){
        initRecordViewHelper();
        if (mRecordViewHelper.getIsPaused()) {
            processRecordResume();
            ToastUtils.showToast(ApplicationUtils.getApp(),R.string.record_resume_tip);
        } else {
            processRecordPause();
            ToastUtils.showToast(ApplicationUtils.getApp(),R.string.record_pause_tip);
        }
        mPrevOIDCodeIndex = -1;

    }

    private void processRecordPause() {

        Log.d("PBookReadAct", "processRecordPause");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsRecording()){
            mRecordViewHelper.setIsPause(true, "pause the record");
        }

        mBottomToolBar.mVideoRecordTime.stop();
        // The timer is stopped before its base is read, so the saved value equals the time on
        // display. This runs even when the helper was not recording.
        pauseTime = SystemClock.elapsedRealtime() - mBottomToolBar.mVideoRecordTime.getBase();
    }

    private void processRecordResume() {
        Log.d("PBookReadAct", "processRecordResume");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsPaused()){
            mRecordViewHelper.setIsPause(false, "continue the record");
        }
        // Uses the same base arithmetic as processRecordStart, so the timer resumes from the value
        // saved in processRecordPause.
        mBottomToolBar.mVideoRecordTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
        mBottomToolBar.mVideoRecordTime.start();
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.start();
        }
    }

    // 停止之前，先暂停
    private void processRecordStop(){
        Log.d("PBookReadAct", "processRecordStop");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsRecording()){
            mRecordViewHelper.setIsPause(true, getString(R.string.note_video_for_pause));
        }

        mBottomToolBar.mVideoRecordTime.stop();
        mBottomToolBar.mVideoRecordTime.setVisibility(View.GONE);
        // Resetting to 0 makes the next recording's timer start at 00:00. The camera view stays
        // open here; processSaveVideo closes it.
        pauseTime = 0;
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.stop();
        }
        mBottomToolBar.mVideoRecordView.setImageResource(R.mipmap.ic_record_n);

        mRecordViewHelper.endRecord();
    }

    private void processRecordDelete(){
        mBottomToolBar.mVideoRecordTime.setVisibility(View.GONE);
        mBottomToolBar.mVideoRecordTime.stop();
        pauseTime = 0;
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.stop();
        }
        mBottomToolBar.mVideoRecordView.setImageResource(R.mipmap.ic_record_n);

        closeCameraView();

        // Unlike the other record methods, this does not call initRecordViewHelper, so
        // mRecordViewHelper must already exist.
        mRecordViewHelper.stopAndDelete();
    }


    @Override
    public void onRecordError(int errorCode) {
        Log.e("PBookReadAct","onRecordError :" + errorCode);
    }

    @Override
    public boolean onRecordState(RecordState state, String msg) {
        Log.e("PBookReadAct","onRecordState :" + msg);
        // Only the SAVING state is handled. The progress text set here stays until
        // onRecordFinished dismisses the dialog.
        if (RecordState.SAVING == state){
            // 录制完成，正在保存
            setProgressNumber(getString(R.string.note_video_meraging));
        }
        return false;
    }

    @Override
    public boolean onRecordTimeChange(Date recordDate) {
        String str = TimeUtils.DateToString(recordDate);
        Log.e("PBookReadAct","onRecordTimeChange :" + str);
        return false;
    }

    @Override
    public void onRecordFinished(String strVideoName) {
        Log.e("PBookReadAct","onRecordFinished strVideoName:" + strVideoName);
        // Kept for processSaveVideo, which runs after the user names the video in the dialog
        // below.
        mRecordVideoFileName = strVideoName;
        dismissProgressDialog();

        RecordVideoSaveDialog dialog = new RecordVideoSaveDialog(this, R.style.TransparentDialogStyle);
        dialog.setWhiteBoardAction(this);
        dialog.mSaveRecordName.setHint(R.string.note_input_video_name);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    private void showDropMenu(){
        // The menu is built only on the first call. Its items therefore reflect the book's layers
        // as they were then, and later calls just show it again.
        if (mDropPopMenu == null) {
            mDropPopMenu = new DropPopMenu(this);
            mDropPopMenu.setOnItemClickListener(new DropPopMenu.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem menuItem) {
                    int action  = menuItem.getItemId();
                    // These ids must match those given in getIconMenuList. Ids 1 and 2 go through
                    // mHandler, and the rest through onActionEvent.
                    if(action == 1){
                        mHandler.sendEmptyMessage(1003);
                    }else if(action == 2) {
                        mHandler.sendEmptyMessage(1004);
                    }else if(action == 3) {
                        onActionEvent(170010, null);
                    }else if(action == 4) {
                        onActionEvent(170012, null);
                    }
                    else if(action == 5) {
                        onActionEvent(170014, null);
                    }
                    else if(action == 6) {
                        onActionEvent(170017, null);
                    }
                    else if(action == 7) {
                        onActionEvent(170019, null);
                    }
                }
            });
            mDropPopMenu.setTriangleIndicatorViewColor(Color.WHITE);
            mDropPopMenu.setBackgroundResource(R.drawable.bg_pop_menu);
            mDropPopMenu.setItemTextColor(Color.BLACK);
            mDropPopMenu.setIsShowIcon(true);
            mDropPopMenu.setMenuList(getIconMenuList());
        }
        mDropPopMenu.show(mTopToolBar.getMoreLayout());
    }


    private List<MenuItem> getIconMenuList() {
        List<MenuItem> list = new ArrayList<MenuItem>();
        list.add(new MenuItem(R.mipmap.ic_pregnant_photo,1, getResources().getString(R.string.menu_insert_picture)));
        // The template item (id 2) is listed only when the book has neither a base layer nor a
        // temporary base layer. The ids of the items after it do not change.
        if (!BookSpecials.hasBaseLayer(mMyBookBean) && !BookSpecials.haseTempBaseLayer(mMyBookBean)) {
            list.add(new MenuItem(R.mipmap.ic_template,2, getResources().getString(R.string.menu_template)));
        }
        list.add(new MenuItem(R.mipmap.ic_share,3, getResources().getString(R.string.menu_share)));
        list.add(new MenuItem(R.mipmap.ic_recognition,4, getResources().getString(R.string.menu_ocr_handwritting)));
        list.add(new MenuItem(R.mipmap.icon_video_list,5, getResources().getString(R.string.menu_video_list)));
        list.add(new MenuItem(R.mipmap.ic_pdf_export,6, getResources().getString(R.string.menu_export_pdf)));
        list.add(new MenuItem(R.mipmap.ic_photo_export,7, getResources().getString(R.string.menu_save_photo)));
        return list;
    }

    // save the note image and open the recognition page
    private void switchRegnationAct(){
        // The note is flattened onto a white background and saved as JPEG. The recognition page
        // receives only the file path, under "OCR_PATH_KEY".
        String noteFIleName = PathCofig.getRecognitionFileName(this, Bitmap.CompressFormat.JPEG);
        Bitmap bitmap = mNoteDrawView.getNoteBitmapWithWhiteBG();

        saveBitmap(bitmap, noteFIleName);

        File file = new File(noteFIleName);
        if(file.exists()){
            long fileSize = file.length();
            Log.d("PBookReadAct", "pic length is:" + fileSize);
            Log.d("PBookReadAct","pic file lastmodified time:" + file.lastModified());
        }

        Map<String, String> data = new HashMap<>();
        data.put("OCR_PATH_KEY", noteFIleName);

        IntentUtils.switchActivity(PregnantBookReadActivity.this, ParseNoteActivity.class, data);
    }

    // swith the state after the page number change
    private void setPageNumberBackground(int pageNumber){
        setPageData(pageNumber);
    }
    public void openLeftLayout() {
        if(mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)){
            mMainDrawerLayout.closeDrawer(mLeftLayoutMenu);
        }else {
            // The note name is refreshed only when the drawer is opening, not when it is closing.
            updateNoteName();
            mMainDrawerLayout.openDrawer(mLeftLayoutMenu);
        }


    }
}
