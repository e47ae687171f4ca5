package com.cynorel.smartnote.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookStatusOP;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqSyncPutBookPage;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import java.io.File;
import java.util.ArrayList;

/**
 * Reading screen for one book. Each page keeps a note (stroke) layer and a picture layer as files
 * keyed by user, my-book id, book id and page index. This class also receives the pen, eraser,
 * network and recording callbacks.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener,IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack,RecordNotify, ExportPdfDlg.IExportPage {

    private BookNoteNameInfo mCurBookNoteNameInfo;
    private MyBookBean mMyBookBean;
    private NoteDrawView mNoteDrawView;
    private PictureDrawView mPictureDrawView;

    @BindView(R.id.rl_book)
    BookView mBook;

    //顶部工具栏
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;

    //底部工具栏
    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;

    /**
     * Shared by the pen and eraser callbacks. Choosing a pen always sets this back to DRAW.
     */
    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private boolean mIsEraseOccured = false;
    private boolean mSaveNoteAndQuit = false;
    /**
     * setPageData resets this to false, so setAllBackgroundImage posts the offline-dot message for
     * the new page.
     */
    private boolean mOfflineDotProcessed = false;
    /**
     * Page index used by the clear-all dialog and for the combined and share image file names.
     */
    private int mPageId = 0;
    /**
     * Dots buffered for the page. saveNoteData empties this after the note file is written.
     */
    ArrayList<RalsatoDot> mTempDotsList = new ArrayList<>();

    //手写板宽高
    private int mViewWidth = 0;
    /**
     * Drawing surface size, copied into the decode options below.
     */
    private int mViewHeight = 0;

    /**
     * Rebuilds both layers for a page: clears the views, then loads each stored file only if it
     * exists. A page with no saved files stays blank on top of its root image.
     */
    protected void setAllBackgroundImage(int bookId, int pageId) {
        Log.d("PBookReadAct", "DrawView SetBackgroundImage bookId:" + bookId + "  pageId: " + pageId);
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        mNoteDrawView.clear();
        mPictureDrawView.clear();
        // The pad index and note-name lookup are 1-based, while file paths use pageId as is. For
        // example, page 0 shows pad "1" and reads note-name row 1.
        mNoteDrawView.setPadIndex(String.valueOf(pageId + 1), mMyBookBean.getPageFormat(),mMyBookBean.getPageFormatLocation(),1.0f);

        // Null when the page was never named; the toolbar then falls back to its default name.
        mCurBookNoteNameInfo = BookNoteNameOP.queryBookNoteName(mMyBookBean.getMybookid(), pageId + 1);
        if (mCurBookNoteNameInfo != null ){
            Log.d("PBookReadAct", "setAllBackgroundImage  " + mCurBookNoteNameInfo.toString());
        }else {
            Log.d("PBookReadAct", "setAllBackgroundImage  "  + "mCurBookNoteNameInfo == null");
        }
        if (mCurBookNoteNameInfo != null && !TextUtils.isEmpty(mCurBookNoteNameInfo.getNotename())) {
            mTopToolBar.setNoteName(mCurBookNoteNameInfo.getNotename());
        }else {
            mTopToolBar.setNoteName();
        }
        //判断是否嵌入了模版，如果则获取对应的模版资源ID
        setRootImage(pageId);

        /*准备根图层*/
        //设置备注图层
        String noteDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        if (!TextUtils.isEmpty(noteDrawName)) {
            File pictureFile = new File(noteDrawName);
            if (pictureFile.exists()) {
                mPictureDrawView.setPicture(noteDrawName);
            }
        }

        //设置笔迹图层
        noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        if (!TextUtils.isEmpty(noteDrawName)) {
            File noteFile = new File(noteDrawName);
            if (noteFile.exists()) {
                mNoteDrawView.updateNoteFileName(noteDrawName);
            }
        }

        //处理离线笔记
        if (!mOfflineDotProcessed) {
            Log.d("PBookReadAct", "offlinedot to draw offline dots =========>" + mOfflineDotProcessed);
            // Offline dots are handled through the handler with message code 301013, and the page
            // index is boxed as Integer.
            mHandler.sendMessage(301013, Integer.valueOf(pageId));
        }
    }

    /**
     * Local reset only. It clears the views and deletes both stored layer files but still sets the
     * root image, so the template or downloaded page stays. Server removal is done separately by
     * syncDeleteBookPage.
     */
    protected void setClearBackgroundImage(int bookId, int pageId) {
        Log.d("PBookReadAct", "DrawView SetBackgroundImage bookId:" + bookId + "  pageId: " + pageId);
        mNoteDrawView.clear();
        mPictureDrawView.clear();
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        /*准备根图层*/
        //设置本地保存的根图片，判断是否配有模版
        setRootImage(pageId);

        //清除存在本地的备注图层
        String noteDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        if (!TextUtils.isEmpty(noteDrawName)) {
            File pictureFile = new File(noteDrawName);
            if (pictureFile.exists()) {
                pictureFile.delete();
            }
        }

        //清除存在本地的笔迹图层
        noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        if (!TextUtils.isEmpty(noteDrawName)) {
            File noteFile = new File(noteDrawName);
            if (noteFile.exists()) {
                noteFile.delete();
            }
        }
    }

    /**
     * Returns the note bitmap, or null when nothing changed or the view gives none. In both null
     * cases no file is written and no status record is touched.
     */
    private Bitmap saveNoteData(int currentIndex) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        if (!dotNeedUpdate()) {
            return null;
        }

        Bitmap noteBitemap = mNoteDrawView.getNoteBitmap();
        if (noteBitemap == null) {
            Log.e("PBookReadAct", "get noteBitmap from view failed");
            return null;
        }

        String noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(),mMyBookBean.getBookId(), currentIndex);
        File file = new File(noteDrawName);
        // The old file is deleted first so the save below writes a fresh file instead of appending
        // to a stale one.
        if (file.exists()) {
            file.delete();
        }

        Bitmap saveNoteBitmap = mNoteDrawView.getNoteBitmap();
        if (saveNoteBitmap != null) {
            ImageUtil.saveBitmap(saveNoteBitmap, noteDrawName, 100);
            saveNoteBitmap.recycle();
        }
        mTempDotsList.clear();

        //数据库记录保存
        BookStatus bookStatus = BookStatusOP.queryByMyBookId(userInfo.getId(), mMyBookBean.getBookid(), mMyBookBean.getMybookid());
        // An existing record is reused, so fields not set below keep their stored values.
        // Otherwise a new record is filled.
        if (null == bookStatus) {
            bookStatus = new BookStatus();
        }
        bookStatus.setBookId((long) mMyBookBean.getBookId());
        bookStatus.setUid(userInfo.getId());
        bookStatus.setMyBookId(mMyBookBean.getMybookid());
        // Zero-padded to four digits: 7 becomes "0007". Wider ids are not cut: 12345 stays
        // "12345".
        bookStatus.setBookRawId(String.format("%04d", mMyBookBean.getRawbookId()));
        bookStatus.setBookName(mMyBookBean.getName());
        bookStatus.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        bookStatus.setCodesizewidth(mMyBookBean.getCodesizewidth());
        bookStatus.setCodesizeheight(mMyBookBean.getCodesizeheight());
        bookStatus.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        bookStatus.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        bookStatus.setBookSize(mMyBookBean.getSize());
        bookStatus.setIsOrdered(true);
        // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        bookStatus.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
        long result = BookStatusOP.update(bookStatus);
        // Any result other than 1 is only logged. The bitmap is still returned.
        if (result != 1) {
            Log.e("PBookReadAct", "insert bookstatus failed!");
        }
        return noteBitemap;
    }

    /**
     * Overwrites the page's picture layer file. Nothing is written if the view has no bitmap.
     */
    private void savePictureData(int currentIndex) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        Bitmap saveNoteBitmap = mPictureDrawView.getPictureBitmap();
        if (saveNoteBitmap == null) {
            Log.e("PBookReadAct", "get noteBitmap from view failed");
            return;
        }

        String pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), currentIndex);
        File file = new File(pictureDrawName);
        if (file.exists()) {
            file.delete();
        }

        ImageUtil.saveBitmap(saveNoteBitmap, pictureDrawName, 100);
    }

    /**
     * 删除服务器指定页面信息
     * @param bookId    书本id
     * @param pageId    页面id
     */
    private void syncDeleteBookPage(int bookId, int pageId) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqSyncPutBookPage req = new ReqSyncPutBookPage();
        req.setBookid(String.valueOf(bookId));
        req.setPageindex(String.valueOf(pageId));
        req.setUid(userInfo.getId());
        req.setToken(userInfo.getToken());
        req.setMybookid(mMyBookBean.getMybookid());
        req.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));

        try {
            // Request code 5016 identifies this reply in the IHttpListen callbacks. Exceptions are
            // only printed and there is no retry; the local files are already gone by then.
            NetWorkData.syncDeleteBookPage(this, req, 5016, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新至服务器
     * @param pageId            页面id
     * @param fileType          文件类型，1为笔迹，2为图片
     * @param quitAfterSave     是否保存完成后关闭当前页面
     */
    private void syncPutBookPage(int pageId, int fileType, boolean quitAfterSave) {
        // The note name is stored in the database before the upload is prepared. It therefore
        // stays saved even when the method returns early below. fileType 1 sends the note file and
        // 2 sends the picture file.
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        /*
         * 更新数据库笔记名称
         */
        String newNoteName = mTopToolBar.getNoteName();
        if (!TextUtils.isEmpty(newNoteName)) {
            if (mCurBookNoteNameInfo == null) {
                mCurBookNoteNameInfo = new BookNoteNameInfo();
                mCurBookNoteNameInfo.setMybookid(mMyBookBean.getMybookid());
                mCurBookNoteNameInfo.setNotename(newNoteName);
                mCurBookNoteNameInfo.setBookid(mMyBookBean.getBookId() + "");
                mCurBookNoteNameInfo.setName(mMyBookBean.getName());
                // Stored 1-based to match the lookup in setAllBackgroundImage.
                mCurBookNoteNameInfo.setPageindex(pageId + 1);
                mCurBookNoteNameInfo.setUserId(userInfo.getId());
            } else {
                mCurBookNoteNameInfo.setNotename(newNoteName);
            }
            Logger.d("mCurBookNoteNameInfo====   " + mCurBookNoteNameInfo.toString());
            BookNoteNameOP.addOrUpdate(mCurBookNoteNameInfo);
        }

        String pictureDrawName = null;
        String noteDrawName = null;
        switch (fileType) {
            case 1:
                noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
                break;
            case 2:
                pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
                break;
            default:
                // Both names stay null here, so the request goes out with no file attached.
                Log.e("PBookReadAct", "the error file type!");
                break;
        }

        ReqSyncPutBookPage reqSyncPutBookPage = new ReqSyncPutBookPage();
        reqSyncPutBookPage.setBookid(mMyBookBean.getBookid());
        reqSyncPutBookPage.setPageindex(String.valueOf(pageId));
        reqSyncPutBookPage.setUid(userInfo.getId());
        reqSyncPutBookPage.setToken(userInfo.getToken());
        reqSyncPutBookPage.setNotename(mTopToolBar.getNoteName());
        reqSyncPutBookPage.setMybookid(mMyBookBean.getMybookid());
        if (!TextUtils.isEmpty(pictureDrawName)) {
            // A missing file stops the whole upload. The note name saved above is kept.
            if (!FileUtils.isFileExists(pictureDrawName)) {
                Log.e("PBookReadAct", "the pic file must be exist!");
                return;
            }
            reqSyncPutBookPage.setPicture_pic(new File(pictureDrawName));
        }
        if (!TextUtils.isEmpty(noteDrawName)) {
            if (!FileUtils.isFileExists(noteDrawName)) {
                Log.e("PBookReadAct", "the pic file must be exist!");
                return;
            }
            reqSyncPutBookPage.setNote_pic(new File(noteDrawName));
        }
        reqSyncPutBookPage.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        try {
            // Request code 5015 identifies this reply. The quit flag and progress text are set
            // only when the call returns without an exception; otherwise the flag keeps its
            // previous value.
            NetWorkData.syncPutBookPage(this, reqSyncPutBookPage, 5015, this);
            if (quitAfterSave) {
                mSaveNoteAndQuit = true;
                setProgressNumber("保存笔记中...");
            } else {
                mSaveNoteAndQuit = false;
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
     * 保存图片到本地
     * @param pageId  页面id
     */
    private void screenData(int pageId) {
        // Skipped entirely when no dot changed. Otherwise it writes the note file and the combined
        // page image, then updates the status record.
        if (!dotNeedUpdate()) {
            Log.d("PBookReadAct", "no more dot need to save and update to platfrom");
            return;
        }
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        long beforeTime = System.currentTimeMillis();
        /*保存备注数据*/
        String noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        Bitmap saveNoteBitmap = mNoteDrawView.getNoteBitmap();
        if (saveNoteBitmap != null) {
            ImageUtil.saveBitmap(saveNoteBitmap, noteDrawName, 100);
            saveNoteBitmap.recycle();
        }

        Log.d("PBookReadAct", "the save noteDraw time elasped file len:" + new File(noteDrawName).length());
        Log.d("PBookReadAct", "the save noteDraw time elasped is:" + (System.currentTimeMillis() - beforeTime));
        /*保存图片数据*/
        String pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        Bitmap sourceNoteBitmap = null;
        File file = new File(pictureDrawName);
        if (file.exists()) {
            // Decoded without the options below. When the picture file is absent, null goes into
            // the combine step.
            sourceNoteBitmap = BitmapFactory.decodeFile(pictureDrawName);
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        // A sample size of 1 means no downscaling. ARGB_8888 uses 4 bytes per pixel, so a
        // 1000x1400 root image takes about 5.6 MB.
        int sampleSize = 1;
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        /*合并置底图片和备注信息图片*/
        Bitmap sourceRootBitmap;
        // Books with a base layer use a bundled template resource. The rest use the page image
        // downloaded for this book.
        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
            int rid = TemplateUtils.getTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), mPageId);
            sourceRootBitmap = BitmapFactory.decodeResource(this.getResources(), rid, opts);
        } else {
            String originImagePath = PathCofig.getDownloadImageFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
            sourceRootBitmap = BitmapFactory.decodeFile(originImagePath, opts);
        }

        Bitmap combineBitmap = mNoteDrawView.getCombineBitmap(sourceNoteBitmap, sourceRootBitmap);
        if (combineBitmap != null) {
            String componentName = PathCofig.getComponentFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
            ImageUtil.saveBitmap(combineBitmap, componentName, 100);
            File file2 = new File(componentName);
            if (file2.exists()) {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap sucess!");
            } else {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap failed!");
            }
        } else {
            Log.e("PBookReadAct", "getCombineBitmap failed!");
        }

        // All three bitmaps are recycled only after the combined image has been saved; recycling
        // earlier would break the combine and save steps.
        if (sourceRootBitmap != null && !sourceRootBitmap.isRecycled()) {
            sourceRootBitmap.recycle();
        }
        if (combineBitmap != null && !combineBitmap.isRecycled()) {
            combineBitmap.recycle();
        }
        if (sourceNoteBitmap != null && !sourceNoteBitmap.isRecycled()) {
            sourceNoteBitmap.recycle();
        }

        // Buffered dots are dropped only after the files are written.
        dotClear();

        /*数据库记录保存*/
        BookStatus bookStatus = new BookStatus();
        // A fresh record is built here rather than queried first, so only the fields set below are
        // passed to update.
        bookStatus.setBookId((long) mMyBookBean.getBookId());
        bookStatus.setMyBookId(mMyBookBean.getMybookid());
        bookStatus.setBookRawId(String.format("%04d", mMyBookBean.getRawbookId()));
        bookStatus.setBookName(mMyBookBean.getName());
        bookStatus.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        bookStatus.setCodesizewidth(mMyBookBean.getCodesizewidth());
        bookStatus.setCodesizeheight(mMyBookBean.getCodesizeheight());
        bookStatus.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        bookStatus.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        bookStatus.setBookSize(mMyBookBean.getSize());
        bookStatus.setIsOrdered(true);
        bookStatus.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
        long result = BookStatusOP.update(bookStatus);
        if (result != 1) {
            Log.e("PBookReadAct", "insert bookstatus failed!");
        }

        Log.d("PBookReadAct", "the all save time elasped is:" + (System.currentTimeMillis() - beforeTime));
    }

    /**
     * 获取分享的合并图片
     * @param pageId 当前页面id
     * @return 合并后的保存路径
     */
    private String getShareImage(int pageId) {
        // Garbage collection is requested before decoding several full-size bitmaps. Returns an
        // empty string when combining fails, so callers must check the result before using it as a
        // path.
        System.gc();
        //1.获取笔迹
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        int sampleSize = 1;
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        String pictureFileName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        Bitmap sourcePicBitmap = null;
        File file = new File(pictureFileName);
        if (file.exists()) {
            // Unlike screenData, the picture layer is decoded with the options above.
            sourcePicBitmap = BitmapFactory.decodeFile(pictureFileName, opts);
        }

        //2.获取基底
        Bitmap sourceRootBitmap = getRootImage(pageId);

        //3.获取合成图片
        Bitmap combineBitmap = mNoteDrawView.getShareBitmap(sourcePicBitmap, sourceRootBitmap, null);
        String shareImagePath = "";
        if (combineBitmap != null) {
            shareImagePath = PathCofig.getShareFileName(this, mMyBookBean.getBookId(), mPageId);
            ImageUtil.saveBitmap(combineBitmap, shareImagePath, 100);
            File file2 = new File(shareImagePath);
            if (file2.exists()) {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap sucess!");
            } else {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap failed!");
            }
        } else {
            Log.e("PBookReadAct", "getCombineBitmap failed!");
        }

        if (sourceRootBitmap != null && !sourceRootBitmap.isRecycled()) {
            sourceRootBitmap.recycle();
        }
        if (combineBitmap != null && !combineBitmap.isRecycled()) {
            combineBitmap.recycle();
        }
        if (sourcePicBitmap != null && !sourcePicBitmap.isRecycled()) {
            sourcePicBitmap.recycle();
        }

        return shareImagePath;
    }

    //设置画笔回调
    @Override
    public void onSetPenColorCallback(ToolBean toolBean) {
        // Picking a pen always leaves eraser mode and resets the erase flag.
        mMode = DrawView.Mode.DRAW;
        updateMode();
        mIsEraseOccured = false;
        mNoteDrawView.updatePen(toolBean);
        Log.d("PBookReadAct", "ToolBean is " + toolBean.toString());
        ToolBean.updateToolBeanSetting(this, toolBean);
        mBottomToolBar.updatePenColorOrEraser(mMode);
    }

    @Override
    public void onSetEraserSizeCallback(ToolBean toolBean) {
        // Runs on the UI thread because it shows a dialog and changes views.
        runOnUiThread(() -> {
            if (toolBean.isClear()) {
                //清空笔迹
                String title = getString(R.string.dlg_tip);
                String message = getString(R.string.note_eraser_clear_all_confirm);
                String cancelBtnName = getString(R.string.dlg_cancel);
                String confirmBtnName = getString(R.string.dlg_ok);
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(PregnantBookReadActivity.this, title, message, confirmBtnName, cancelBtnName, (confirm) -> {
                    // Order matters: the views are cleared, then local files are deleted, and only
                    // then is server deletion requested.
                    if (confirm) {
                        mNoteDrawView.clear();
                        mPictureDrawView.clear();
                        resetBookView();
                        setClearBackgroundImage(mMyBookBean.getBookId(), mPageId);
                        syncDeleteBookPage(mMyBookBean.getBookId(), mPageId);
                    } else {
                        // Cancelling clear-all returns to draw mode, not to the eraser.
                        mMode = DrawView.Mode.DRAW;
                        updateMode();
                    }
                });
                customAlertDialog.show();
            } else {
                //橡皮擦擦笔迹
                mMode = DrawView.Mode.ERASER;
                updateMode();
                resetBookView();
                mNoteDrawView.setEraserPenSize(toolBean.getEraserWidth());
            }
        });
    }

    public void resetBookView() {
        // mBook is injected by view binding, so this check covers calls made while it is not
        // bound.
        if (mBook != null) {
            mBook.resetView();
        }
    }

    private void setPageData(int pageId) {
        Logger.e("DrawView SetBackgroundImage setPageData.....");
        // Reset before loading so the new page gets its offline dots posted once.
        mOfflineDotProcessed = false;
        setAllBackgroundImage(mMyBookBean.getBookId(), pageId);
    }
}
