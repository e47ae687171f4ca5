package com.cynorel.smartnote.activity;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import com.ralsato.commonlibrary.AppInfo.AppUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.pdf.PdfCreate;
import com.ralsato.pdf.PdfElement;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.smartbook.DB.PdfFileDao;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.activity.SpecialAreaAction;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.itextpdf.text.DocumentException;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import permissions.dispatcher.PermissionUtils;

public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen,
        BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {


    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;
    private boolean mIsEraseOccured = false;
    private boolean mIsInsertPictureOccured = false;
    private boolean mIsSharedOccured = false;
    private boolean mIsNoteNameChanged = false;

    List<BookPageInfo> mBookPageInfoList;

    private int mPageId = 0;

    ArrayList<RalsatoDot> mTempDotsList = new ArrayList<>();


    private float pointX;

    private float pointY;
    private int pointZ = 0;
    private double mPaperWidth = 0.0;
    private double mPaperHeight = 0.0;
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private MyBookBean mMyBookBean;
    /**
     * The path overload checks that the file exists and posts message 4; the Uri overload checks
     * only for null and posts message 3.
     */
    private RecordViewHelper mRecordViewHelper;
    private boolean mIsProcessedElementCode = false;
    private long mPrevOIDCodeIndex;

    @Override
    protected void setCropImageToView(String path) {
        if (path == null) {
            Log.e(getPageName(), "uriFile is empty...");
            return;
        }
        if (!FileUtils.isFileExists(path)) {
            Log.e(getPageName(), "uriFile is not exist...");
            return;
        }
        Log.d(getPageName(), "path is ====== " + path);
        MessageUtil.SendMSG(mHandler.getHandler(), 4, path);
    }

    public void saveBitmap(String path, String savepath) {
        if (!FileUtils.isFileExists(path)) {
            Log.e(getPageName(), "the file is not exist!");
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_file_not_exist);
            return;
        }
        // The picture is decoded downsampled to about the view size before it is compressed.
        Bitmap bt = decodeSampledBitmapFromPath(path, mViewWidth, mViewHeight);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bt.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Quality falls by 10 from 100 until the JPEG is at most 400 KB. The last pass uses
        // quality 10 and stops there, so the file can still be larger than 400 KB.
        while (stream.toByteArray().length / 1024 > 400) {    //循环判断如果压缩后图片是否大于400kb,大于继续压缩
            stream.reset();//重置baos即清空baos
            quality -= 10;
            if (quality < 11) {
                bt.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                break;
            }
            bt.compress(Bitmap.CompressFormat.JPEG, quality, stream);//这里压缩quality%，把压缩后的数据存放到stream中
        }
        File fn = new File(savepath);
        try {
            FileOutputStream fos = new FileOutputStream(fn);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * This works like the path-based variant, but it takes a decoded bitmap and targets 200 KB.
     */
    public static void saveBitmap(Bitmap bitmap, String savepath) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        while (stream.toByteArray().length / 1024 > 200) {    //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            stream.reset();//重置baos即清空baos
            quality -= 10;
            if (quality < 11) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);//这里压缩quality%，把压缩后的数据存放到stream中
        }
        File fn = new File(savepath);
        try {
            FileOutputStream fos = new FileOutputStream(fn);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //获取图片宽和高等信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        //计算缩放的值
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        //获取bitmap
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }

    private int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        // Full size is kept only when both sides are already smaller than the target. Otherwise
        // the larger rounded ratio is used; 4000x3000 into 1000x800 gives round(4.0)=4 and
        // round(3.75)=4, so 4.
        if (width < reqWidth && height < reqHeight) {
            return sampleSize;
        }
        int minRatio = Math.round(width * 1.0f / reqWidth);
        int maxRatio = Math.round(height * 1.0f / reqHeight);
        sampleSize = Math.max(minRatio, maxRatio);
        return sampleSize;
    }

    protected void setCropImageToView(Uri path) {
        if (path == null) {
            Log.e(getPageName(), "uriFile is empty...");
            return;
        }
        Log.d(getPageName(), "path is ====== " + path.getPath());
        MessageUtil.SendMSG(mHandler.getHandler(), 3, path);
    }

    public void dotReceive(RalsatoDot dot) {
        Log.d(getPageName(), String.valueOf(dot));
        // Dots are buffered only while the list holds 10 or fewer, so it stops at 11, which is the
        // count dotNeedUpdate waits for.
        if (dot != null && mTempDotsList.size() <= 10) {
            mTempDotsList.add(dot);
        }
    }

    public void dotClear() {
        mTempDotsList.clear();
    }

    /**
     * Each flag is one-shot. It is cleared when it triggers, and only the first set flag is
     * consumed per call, so the others report on later calls.
     */
    public boolean dotNeedUpdate() {
        if (mIsEraseOccured) {
            mIsEraseOccured = false;
            return true;
        }
        if (mIsInsertPictureOccured) {
            mIsInsertPictureOccured = false;
            return true;
        }
        if (mIsSharedOccured) {
            mIsSharedOccured = false;
            return true;
        }
        // mIsNoteNameChanged is set here but not cleared.
        if (mTopToolBar.isNoteNameChanged()) {
            mIsNoteNameChanged = true;
            Log.d(getPageName(), "dotNeedUpdate is true");
            return true;
        }
        // Without other changes, an update is requested only once 11 dots are buffered.
        return mTempDotsList.size() > 10;//批量更新
    }


    protected static IntentFilter makePhoneCallIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        return intentFilter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwards the result to the dispatcher class that the permissions library generates
        // for this activity.
        PregnantBookReadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void showExportPdfDlg() {
        ExportPdfDlg exportPdfDlg = new ExportPdfDlg(this);
        // The book's page count is kept as a string and parsed here as the dialog's upper bound.
        exportPdfDlg.setMaxPage(Integer.parseInt(mMyBookBean.getPages()));
        exportPdfDlg.setExportPageCallBack(this);
        exportPdfDlg.show();
        exportPdfDlg.setCanceledOnTouchOutside(false);
    }

    private void processExportPdf(int type, String pages, String pdfName) {
        // Only export types 1 to 3 are accepted; anything else shows a toast and starts no thread.
        if (type < 1 || type > 3) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_export_pdf_type);
            return;
        }
        setProgressNumber(getString(R.string.note_export_pdf_processing));
        // The export runs off the UI thread, and success is reported back through handler message
        // 1001.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //获取当前笔记
                saveNoteData(mPageId);
                int size = Integer.parseInt(mMyBookBean.getPages());
                // A new Java byte array is already all zero; the loop only makes the unselected
                // state explicit.
                byte[] isSelectdBook = new byte[size];
                for (int i = 0; i < size; i++) {
                    isSelectdBook[i] = 0;
                }
                if (type == 1) {
                    // Type 1 exports only the current page, using mPageId as a 0-based index.
                    isSelectdBook[mPageId] = 1;
                } else if (type == 2) {
                    for (int i = 0; i < size; i++) {
                        isSelectdBook[i] = 1;
                    }
                } else if (type == 3) {
                    // Type 3 takes comma-separated entries, each either a single page or a range
                    // "a-b"; "1,3-5" selects indices 0, 2, 3 and 4.
                    String[] str1 = pages.split(",");
                    for (String s : str1) {
                        String[] str2 = s.split("-");
                        if (str2.length == 1) {
                            // Entries are 1-based page numbers, so they must lie in 1..size to
                            // index the array.
                            isSelectdBook[Integer.parseInt(s) - 1] = 1;
                        } else {
                            int start = Integer.parseInt(str2[0]);
                            int end = Integer.parseInt(str2[1]);
                            if (start > end) {
                                // This swaps start and end without a temporary, so a reversed
                                // range still counts upward; with start 9 and end 3, end becomes
                                // 12, start 3, then end 9.
                                end += start;
                                start = end - start;
                                end -= start;
                            }
                            for (int i = start; i <= end; i++) {
                                isSelectdBook[i - 1] = 1;
                            }
                        }
                    }
                }
                UserInfo userInfo = UserInfoUtil.getUserInfo(PregnantBookReadActivity.this);
                List<PdfElement> elementList = new ArrayList<PdfElement>();
                // Elements are added in page order, whatever order the entries were typed in.
                for (int i = 0; i < size; i++) {
                    if (isSelectdBook[i] == 1) {
                        PdfElement element = new PdfElement();
                        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
                            String baseLayerTemplate = PathCofig.getDownloadImageFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
                            element.setTemplateFileName(baseLayerTemplate);


                        } else {
                            String templateUrl = TemplateUtils.getTemplateURL(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), i);
                            // The template is chosen in this order: a per-book template URL, then
                            // the base-layer template, then the default resource for the book.
                            if (StringUtils.isEmpty(templateUrl)) {
                                String baseLayerTemplateUrl = getBaseLayerTemplate(i);
                                if (!StringUtils.isEmpty(baseLayerTemplateUrl)) {
                                    element.setTemplateURL(baseLayerTemplateUrl);
                                } else {
                                    int id = TemplateUtils.getDefaultTemplate(mMyBookBean.getBookId());
                                    element.setTemplateResId(id);
                                }
                            } else {
                                element.setTemplateURL(templateUrl);
                            }
                        }
                        String noteFileName = PathCofig.getNoteFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), i);
                        // Note and picture layers are attached only when their files exist, so a
                        // blank page exports with its template alone.
                        if (FileUtils.isFileExists(noteFileName)) {
                            element.setNoteFileName(noteFileName);
                        }
                        String picFileName = PathCofig.getPictureFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), i);
                        if (FileUtils.isFileExists(picFileName)) {
                            element.setPicFileName(picFileName);
                        }
                        elementList.add(element);
                    }
                }
                String pdfPathName = PathCofig.getPdfPath(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getBookId());
                String curDateTime = TimeUtils.getCurDateTime("yyyyMMddHHmmss");
                // The file name ends in a second-resolution timestamp, and any file already at
                // that path is deleted before writing.
                pdfPathName += curDateTime;
                pdfPathName += ".pdf";
                FileUtils.deleteFile(pdfPathName);
                PdfCreate create = new PdfCreate(PregnantBookReadActivity.this);
                try {
                    create.createPdf(pdfPathName, AppUtils.getAppName(PregnantBookReadActivity.this, getPackageName()), elementList, PaperConvertUtil.getSceneType(mMyBookBean.getSizeInt()));
                    Log.d(getPageName(), "the pdf is finished");
                    PdfFileInfo pdfFileInfo = new PdfFileInfo();
                    pdfFileInfo.setPdfFileName(pdfName);
                    pdfFileInfo.setFileFullPath(pdfPathName);
                    pdfFileInfo.setBookId(String.valueOf(mMyBookBean.getBookId()));
                    pdfFileInfo.setMyBookId(mMyBookBean.getMybookid());
                    pdfFileInfo.setUid(userInfo.getId());
                    // The creation time is stored in seconds.
                    pdfFileInfo.setCreateTime(System.currentTimeMillis() / 1000);
                    pdfFileInfo.setFileSize(FileUtils.getFileSize(pdfPathName));
                    // Pages keeps the raw selection string, while FilePages holds the number of
                    // pages actually written.
                    pdfFileInfo.setPages(pages);
                    pdfFileInfo.setFilePages(String.valueOf(elementList.size()));
                    PdfFileDao.insertData(pdfFileInfo);
                    MessageUtil.SendMSG(mHandler.getHandler(), 1001, getString(R.string.note_export_pdf_sucess));
                } catch (IOException | DocumentException | PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void processShowMyPdf() {
        HashMap<String, String> params = new HashMap<>();
        params.put("MY_BOOK_ID", mMyBookBean.getMybookid());
        IntentUtils.switchActivity(PregnantBookReadActivity.this, PdfFileListActivity.class, params);
    }


    @Override
    public void onExportPage(int type, String pages, String pdfName) {
        processExportPdf(type, pages, pdfName);
        // Export and cancel both reset the element-code state so the next code is processed again.
        mIsProcessedElementCode = false;
        mPrevOIDCodeIndex = -1;
    }

    @Override
    public void onExportPageCancel() {
        mIsProcessedElementCode = false;
        mPrevOIDCodeIndex = -1;
    }


    private boolean processRectDot(RalsatoDot mCurDot) {
        if (null == mCurDot) {
            return false;
        }
        return SpecialAreaAction.playRectDot(PregnantBookReadActivity.this, mBookPageInfoList, mCurDot, mMyBookBean.getBookId(), mPageId, new SpecialAreaAction.SpecialAreaActionCallBack() {
            @Override
            public void onSpecailAreaAction(SpecialAreaInfo action) {
                Logger.json(JsonUtil.getGson().toJson(action));
                // Repeated fast triggers are dropped, and only action type "8" is handled, its URL
                // being parsed as a long.
                if (isFastClick()) return;
                if (action.getActiontype().equals("8")) {
                    mHandler.sendMessage(12015, Long.parseLong(action.getUrl()));
                }
            }
        });
    }


    @Override
    public void processHoverDot(RalsatoDot hoverDot) {
        // Hover dots are drawn on the UI thread, and any exception, such as an unparsable offset,
        // is logged instead of thrown.
        PregnantBookReadActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {//处理悬停点显示
                    drawHoverDot(hoverDot);
                } catch (Exception e) {
                    Log.e(getPageName(), e.toString());
                }
            }
        });
    }

    private void drawHoverDot(RalsatoDot hoverDot) {
        int titleheight = (ScreenUtils.getScreenHeight(ApplicationUtils.getApp()) - mViewHeight) / 2;
        pointZ = hoverDot.force;
        // The book's offsets are subtracted and negative results clamped to 0, so the point cannot
        // leave the page's top-left edge.
        pointX = hoverDot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()) < 0 ? 0 : (hoverDot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()));
        pointY = (hoverDot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY()) < 0 ? 0 : (hoverDot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY())));
        Log.d(getPageName(), "Raw point :::::::::::::" + pointX + "--" + pointY);
        // This scales paper coordinates to view pixels. With mPaperWidth 1524 and mViewWidth 1000,
        // the divisor is 1000, so x maps 1:1.
        pointX = pointX * mViewWidth / ((float) mPaperWidth / 1.524f);
        pointY = pointY * mViewHeight / ((float) mPaperHeight / 1.524f);
        Log.d(getPageName(), "draqw point :::::::::::::" + pointX + "--" + pointY);
        // 3 is the hover dot type
        if (hoverDot.dotType != 3) {
            Log.e(getPageName(), "hoverDot is invalid");
            return;
        }
        Log.d("NotePenView", "drawHoverDot hoverMode is true");
        // The view-change notice is sent only while a recording is in progress.
        if (mRecordViewHelper != null) {
            if (mRecordViewHelper.getIsRecording()) {
                mRecordViewHelper.reportViewDrawChanged();
            }
        }
    }



    @Override
    public void onPrcess(int progress, int total) {
    }

    @Override
    public void onProcessStart(int total) {
    }

    @Override
    public void onFinished(int process) {
    }

    @Override
    public void onSucess(int process, String message) {
    }

    @Override
    public void autoConnectPen(RalsatoBluetoothDevice device, boolean isCheckBlue) {
        String[] needPermissionsSDK30 =
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
        String[] needPermissionsSDK31 =
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                };
        // If BLE is unsupported or Bluetooth is off, this only logs and does not connect.
        if (!BLETools.isSupportBLE(this)) {

            Log.e(this.getPageName(), "不支持蓝牙ble模式");

        } else {
            if (!BLETools.isBleOpened(this)) {
                Log.e(this.getPageName(), "请打开蓝牙后进行智能笔的连接");
            } else {
                // From API 31 the newer Bluetooth runtime permissions are checked instead of the
                // admin and storage set. If any is missing, it returns without prompting.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    if (!PermissionUtils.hasSelfPermissions(this, needPermissionsSDK31)) {
                        Log.d(this.getPageName(), "权限变化后导致权限不足，不能自动连接");
                        return;
                    }
                } else {
                    if (!PermissionUtils.hasSelfPermissions(this, needPermissionsSDK30)) {
                        Log.d(this.getPageName(), "权限变化后导致权限不足，不能自动连接");
                        return;
                    }
                }
                initSmartConnectPen(device, isCheckBlue);
            }
        }
    }

    @Override
    public int getType() {
        // This is a fixed type value reported to the base class.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_book_read;
    }

    @Override
    public String getPageName() {
        return "PBookReadAct";
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getScalViewWidth() {
        // Both scale-view sizes report 0.
        return 0;
    }

    @Override
    public int getScalViewHeight() {
        return 0;
    }

    private void LayoutListener() {

    }
}
