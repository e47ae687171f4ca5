package com.cynorel.smartnote.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import com.ralsato.commonlibrary.AppInfo.AppUtils;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.sharesdk.ShareInfo;
import com.ralsato.sharesdk.ShareSDKUtils;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.util.MediaStoreFileUtils;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.mob.OperationCallback;
import com.mob.tools.utils.DeviceHelper;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PregnantBookReadActivity extends SmartPenActivityNew
        implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;
    @BindView(R.id.rl_book)
    BookView mBook;

    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private boolean mIsEraseOccured = false;    // Has erasing occurred (when draw board exit)
    private boolean mIsSharedOccured = false;

    private int mPageId = 0;
    private int mViewWidth = 0;
    private int mViewHeight = 0;

    private NoteDrawView mNoteDrawView;
    private PictureDrawView mPictureDrawView;

    private MyBookBean mMyBookBean;

    private RecordMp3Util mRecordMp3Util;           // 使用新录音器RecordMp3Util
    private RecordViewHelper mRecordViewHelper; // 加入录像、播放回放处理

    private void processSwitchPage(int keyType, int accessoryCode) {
        int temp = mPageId;
        int pagesTotal;
        switch (keyType) {
            case 1: // previous page
                // Index 0 is the first page, so "previous" does nothing there.
                if (temp == 0) {
                    return;
                }
                mPageId = temp - 1;
                break;
            case 2: // next page
                pagesTotal = Integer.parseInt(mMyBookBean.getPages());
                // Indexes are 0-based, so the last page of a 10-page book is 9 and "next" stops
                // there.
                if (temp == pagesTotal - 1) {
                    return;
                }
                mPageId = temp + 1;
                break;
            case 4: // jump to page
                if (temp == (accessoryCode - 1)) {
                    return;
                }
                // accessoryCode is a 1-based page number, so code 5 selects index 4; nothing is
                // saved or redrawn when it is already the current page.
                mPageId = accessoryCode - 1;
                break;
            case 6: // jump to the entered page
                String inputText = String.valueOf(accessoryCode);
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_input_page);
                    return;
                }
                pagesTotal = Integer.parseInt(mMyBookBean.getPages());
                int inputValue = Integer.parseInt(inputText);
                // Input is 1-based and must lie in 1..pagesTotal; e.g. entering 3 in a 10-page
                // book sets mPageId to 2.
                if (inputValue <= 0 || inputValue > pagesTotal) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_input_page);
                    return;
                }
                temp = mPageId;
                mPageId = inputValue - 1;
                hintKeyboard();
                break;
            default:
                temp = 0;
                break;
        }
        // temp still holds the index of the page being left, so its notes are saved and synced
        // before the new page number is shown; for any other key type temp is 0.
        Bitmap bitmap = saveNoteData(temp);
        if (null != bitmap) {
            Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex="+temp);
            // Runs only when saveNoteData returned a bitmap; false is passed here, while quitting
            // passes true.
            syncPutBookPage(temp, 1, false);
        }

        setPageNumberBackground(mPageId);

        // The model of page turn should be the drawing model
        mMode = DrawView.Mode.DRAW;
        mIsEraseOccured = false;
        updateMode();
    }

    /**
     * Keeps the note view, picture view, book view and toolbar on the same mode; call it after
     * every change to mMode.
     */
    private void updateMode() {
        mNoteDrawView.setMode(mMode);
        mPictureDrawView.setMode(mMode);
        mBook.setMode(mMode);
        mBottomToolBar.updatePenColorOrEraser(mMode);
    }

    /**
     * Decodes at full size with 4 bytes per pixel (ARGB_8888), so a 1000x1000 image takes about 4
     * MB. BitmapFactory returns null when the file cannot be decoded.
     */
    public static Bitmap loadBitmap(String pictureFileName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(pictureFileName, opts);
    }

    /**
     * Falls back to the app's internal files directory, and uses the SD card path only when a card
     * is reported and its path is not null. Any Throwable from DeviceHelper keeps the internal
     * path. The result always ends with "/", e.g. resName "img" gives ".../cache/img/".
     */
    public static String getCachePath(Context context, String resName){
        String cachePath = context.getFilesDir().getAbsolutePath() + "/ralsato/cache/";
        DeviceHelper devHelper = DeviceHelper.getInstance(context);
        try {
            boolean hasSDCard = devHelper.getSdcardState();
            if (hasSDCard) {
                String path = devHelper.getSdcardPath();
                if (path == null) {
                    //do nothing
                } else {
                    cachePath = path + "/ralsato/" + devHelper.getPackageName() + "/cache/";
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(resName)) {
            cachePath += resName + "/";
        }
        File file = new File(cachePath);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return cachePath;
    }

    /**
     * delete share temp file
     */
    private void deleteShareFile() {
        // delete share image
        if (!TextUtils.isEmpty(mShareFileName)) {
            // A name is cleared only when its file was found, so a missing file leaves the field
            // set.
            if(FileUtils.isFileExists(mShareFileName)) {
                FileUtils.deleteFile(mShareFileName);
                mShareFileName = "";
            }
        }
        if (!TextUtils.isEmpty(mShareFileNameTemp)) {
            if(FileUtils.isFileExists(mShareFileNameTemp)) {
                FileUtils.deleteFile(mShareFileNameTemp);
                mShareFileNameTemp = "";
            }
        }
    }

    /**
     * Save note content captured(save note shot, background image and drawing note data).
     */
    private void saveNoteShotToAlbum() {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        String pictureName = PathCofig.getPictureFileName(this, UserInfoUtil.getUserInfo(this).getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
        File pictureFile = new File(pictureName);
        Bitmap pictureBitmap = null;
        // The drawn-picture layer is optional and stays null when no file exists for this page.
        if (pictureFile.exists()) {
            pictureBitmap = BitmapFactory.decodeFile(pictureName, opts);
        }
        Bitmap bgBitmap = getRootImage(mPageId);
        Bitmap shareBitmap = mNoteDrawView.getShareBitmap(pictureBitmap, bgBitmap, null);

        if (null != shareBitmap) {
            // To save picture to gallery(system album)
            String shareName = "cynorel_" + System.currentTimeMillis()/1000;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] byteArray = bos.toByteArray();
            if (null != MediaStoreFileUtils.save2Gallay(this, byteArray, shareName, Bitmap.CompressFormat.JPEG)) {
                Log.d("PBookReadAct", "MediaStoreFileUtils.save2Gallay save ok");
            }
            ToastUtils.showToast(ApplicationUtils.getApp(), "保存图片成功，请到相册查看，文件名为："+shareName);
        } else {
            ToastUtils.showToast(ApplicationUtils.getApp(), "保存图片失败，请重试!");
        }

        // All three bitmaps are recycled here and must not be used after this method.
        if (null != bgBitmap && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
        }

        if (null != shareBitmap && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }

        if (null != pictureBitmap && !pictureBitmap.isRecycled()) {
            pictureBitmap.recycle();
        }
    }

    private String	mShareFileName;		//分享的图片路径
    private String	mShareFileNameTemp;		//分享的图片临时路径
    private void shareBookPage() {
        // Set before the image is checked, so it is true even when there is nothing to share.
        mIsSharedOccured = true;
        // Share book page image after screen capture.
        mShareFileName = getShareImage(mPageId);

        File file = new File(mShareFileName);
        if (file.exists()) {
            mShareFileNameTemp = PathCofig.getPictureFileName(this, UserInfoUtil.getUserInfo(this).getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
            // 512000 bytes is 500 KiB. Larger images are recompressed into the temp path, and a
            // failed compression stops the share. Smaller ones are copied unchanged.
            if(file.length() > 512000){//500k
                Log.d("PBookReadAct","file compress parent :" + file.getParent());
                Log.d("PBookReadAct","file compress name :" + file.getName());
                saveBitmap(mShareFileName, mShareFileNameTemp);
                File tempFile = new File(mShareFileNameTemp);
                if(tempFile.exists()) {
                    Log.d("PBookReadAct","file compress length :" + tempFile.length());
                } else {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_zipfile_failed);
                    return;
                }
            } else {
                FileUtils.copyFile(mShareFileName, mShareFileNameTemp);
            }
            Log.d("PBookReadAct","log length :" + file.length());

            try {
                String appName = AppUtils.getAppName(this, this.getPackageName());//手机平台应用显示名称
                String appIcon = "http://share.example/uploads/view/img/app_logo.jpg";
                String infoURL = "http://share.example/uploads/view/download.html";
                String slogan = getResources().getString(R.string.slogan);
                String productDesc = getResources().getString(R.string.product_desc);
                final ShareInfo shareInfo = CynoRelApplication.getShareInfoEx(this, appName, appIcon, infoURL, slogan, productDesc, null);
                shareInfo.setFilePath(mShareFileNameTemp);

                // Grant user's consent to privacy policy
                ShareSDKUtils.submitPrivacyGrantResult(true, new OperationCallback<Void>() {
                    @Override
                    public void onComplete(Void result) {
                        Log.d("PBookReadAct", "隐私协议授权结果提交：成功");
                        ShareSDKUtils.shareImageEx(PregnantBookReadActivity.this, mHandler.getHandler(), shareInfo);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("PBookReadAct", "隐私协议授权结果提交：失败");
                    }
                });

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_empty);
        }
    }

    /**
     * Quit the book reading activity safely.
     */
    private void processQuitCheck() {
        // 如果处于录像或播放状态，给用户提示
        if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing);
            return;
        }

        // 如果处于录音状态，给用户提示；停止后可以退出
        if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing);
            return;
        }

        // Outside picture mode the current page index is stored under the my-book id, then the
        // page is saved. finish() is called here only when saveNoteData returned no bitmap.
        if (mMode != DrawView.Mode.PICTURE) {
            // 新增保存page index处理，read page的时候可以跳过连续已读的页面
            SharedPreferencesUtils.setParam(this, mMyBookBean.getMybookid(), mPageId);

            // 只要当前页面有任何操作（笔触、消除、插入图片），均实时同步到缓存books_page表
            Bitmap bitmap = saveNoteData(mPageId);
            if (null != bitmap) {
                Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex="+mPageId);
                syncPutBookPage(mPageId, 1, true);
            } else {
                finish();
            }
        } else {
            String title = getString(R.string.dlg_tip);
            String msg = getString(R.string.note_insert_pic_confirm);
            String positive = getString(R.string.dlg_cancel);
            String negative = getString(R.string.dlg_ok);
            // On confirm, the picture being inserted is dropped before the page is saved and the
            // activity closes; declining leaves the activity open.
            CustomAlertDialog dialogQuitCheck = new CustomAlertDialog(this, title, msg, negative, positive, confirmed -> {
                if (confirmed) {
                    mPictureDrawView.deleteCurPic();
                    screenData(mPageId);
                    finish();
                }
            });
            dialogQuitCheck.show();
        }
    }

    /**
     *
     * @return true - ok, false - 画板插图的时候新的命令（如笔或橡皮 - 执行无效)
     */
    private boolean isFinishedInsertPicture() {
        // Pen, eraser and other commands are rejected while a picture is still being inserted.
        if (mMode == DrawView.Mode.PICTURE) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_insert_pic_first);
            return false;
        }

        return true;
    }

}
