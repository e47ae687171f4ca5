package com.cynorel.smartnote.activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.Dots;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawTools;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.util.GlideBitmapFetcher;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.PermissionSetting;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.common.collect.ArrayListMultimap;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.PermissionRequest;

/**
 * Reading screen for a pen-written book: maps incoming pen dots onto the current page view,
 * switches pages when the pen lands on another page, and records dots while audio recording runs.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew
        implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor,EraserDialog.SetEraserSize,IHttpListen,
        BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {

    @BindView(R.id.rl_book)
    BookView mBook;
    @BindView(R.id.rl_book_parent)
    RelativeLayout   mrlBookParent;
    @BindView(R.id.book_detail)
    ImageView mBookDetail;

    private float mov_x;//声明起点坐标
    private float mov_y;
    private float pointX;
    private float pointY;
    private int pointZ = 0;
    private MyBookBean mMyBookBean;
    private NoteDrawView mNoteDrawView;

    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private boolean mIsEraseOccured = false;
    private ArrayList<PenDotBean> mList = new ArrayList<>();
    private int mPageId = 0;


    private boolean mConnectPenManual = false;


    public float gScale = 1.0f;
    /**
     * Stored dots keyed by page index; DrawExistingStroke redraws only the entries whose key
     * equals the page being opened.
     */
    ArrayListMultimap<Integer, Dots> dot_number = ArrayListMultimap.create();
    private double mPaperWidth = 0.0; // 书的宽度和高度
    private double mPaperHeight = 0.0;
    private int mViewWidth = 0; // 控件的宽度和高度
    private int mViewHeight = 0;
    /**
     * Position within the current stroke: 0 on a dotType 0 dot, incremented on each later dot, and
     * set to -1 after a stroke ends or a page is redrawn.
     */
    private int gPIndex; // 点列号
    private float gOffsetX;
    private float gOffsetY;
    DrawTools mDrawTools;


    private long mPrevRecordTime;
    private RecordMp3Util mRecordMp3Util;
    private RecordViewHelper mRecordViewHelper;


    /**
     * Rationale dialog: the positive button continues the permission request, the negative one
     * cancels it.
     */
    void showSingleRationalePen(PermissionRequest request) {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble_confirm)
                .setPositiveButton(R.string.permission_next, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                    request.cancel();
                })
                .show();
    }

    public void multiDeniedPen() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_ble_denied);
    }

    /**
     * Shown when the permission was denied with "never ask again", so only the system settings
     * screen can grant it now.
     */
    public void multiNeverAskPen() {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble)
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {
                    new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {

                })
                .show();
    }

    @Override
    public void penConnectClickOS12(Class cls, Class cls2, Class cls3) {
        processPenClick(cls, cls2, cls3);
    }

    void showSingleRationalePenOS12(PermissionRequest request) {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble_confirm)
                .setPositiveButton(R.string.permission_next, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                    request.cancel();
                })
                .show();
    }

    public void multiDeniedPenOS12() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_ble_denied);
    }

    public void multiNeverAskPenOS12() {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble)
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {
                    new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {

                })
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the RESULT_OK check because a refused request also needs a toast; -1 is
        // the value of RESULT_OK.
        if (requestCode == 3003) {
            if (resultCode == -1) {
                // If Bluetooth is still off after a positive result, the pen driver is not loaded
                // and nothing is shown.
                if (!BLETools.isBleOpened(this)) {
                    return;
                }
                PregnantApplication.mCommonApplication.loadPenDriver();

            } else {
                ToastUtils.showToast(this, R.string.note_ble_not_open);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004://模板
                    int templateId = data.getIntExtra("template_drawable_id", -1);
                    // -1 is the default when no template id came back, so the stored template
                    // stays unchanged.
                    if (templateId == -1) {
                        return;
                    }
                    UserInfo userInfo = UserInfoUtil.getUserInfo(this);
                    TemplateUtils.setBookPageTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(),
                            mMyBookBean.getMybookId(), mPageId, templateId);
                    // Books with a base layer show their downloaded page image, so a new template
                    // only replaces the shown image for books without one.
                    if (!BookSpecials.hasBaseLayer(mMyBookBean)) {
                        setBookDetailImage(TemplateUtils.getTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), mPageId));
                    }
                    break;
                case 1500: //手动点击连接笔
                    // Set before autoConnectPen so the connection is marked as user-started while
                    // it runs.
                    mConnectPenManual = true;
                    autoConnectPen((RalsatoBluetoothDevice) data.getSerializableExtra(BluetoothDevice.EXTRA_DEVICE), false);
                    break;
            }

        }
    }

    private void saveData(Integer pageId, float pointX, float pointY, int force, int ntype, long timelong) {
        // Dots are kept only while recording; otherwise nothing is stored.
        if (mRecordMp3Util == null || !mRecordMp3Util.isRecording()) {
            return;
        }
        long current = System.currentTimeMillis();
        // Gap since the previously stored dot, not the pen's own timestamp; mPrevRecordTime moves
        // forward with every stored dot.
        long timeElapse = current - mPrevRecordTime;
        mPrevRecordTime = current;
        Log.d("PBookReadAct", "time elapse:" + timeElapse);
        Log.d("PBookReadAct", "time mPrevRecordTime:" + mPrevRecordTime);
        PenDotBean db = new PenDotBean();
        db.setPageId(pageId);
        db.setPointX(pointX);
        db.setPointY(pointY);
        db.setForce(force);
        db.setnType(ntype);
        db.setPenWidth(mNoteDrawView.getPenSize());
        db.setColor(mNoteDrawView.getPenColor());
        db.setTimeLong(timeElapse);
        mList.add(db);
    }

    private void ProcessEachDot(RalsatoDot dot, RalsatoDot dot_rect) {
        // 调用从对象中画出点和线的相应函数

        pointZ = dot.force;

        // Page index is pageId minus the book's page offset and must lie in 0..pages inclusive;
        // Integer.parseInt throws if getPages() is not numeric.
        if (dot.pageId - mMyBookBean.getPageOffset() >= 0 && dot.pageId - mMyBookBean.getPageOffset() <= Integer.parseInt(mMyBookBean.getPages())) {

            // Vertical margin of the centered page view inside its parent, e.g. parent 1200 and
            // view 1000 give 100; it is added to y for the pen cursor only.
            int ph = (mrlBookParent.getHeight() - mViewHeight) / 2;//上边距
            // A dot from another printed book is dropped; isFastClick throttles the toast so a
            // stream of dots does not repeat it.
            if (mMyBookBean.getNeedCheckRawBoodId() == 1 && dot.noteId != mMyBookBean.getRawbookId()) {
                if (!isFastClick()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_book);
                }
                return;
            }
            // A true result means the dot was consumed as a rect action and is not drawn.
            if (processRectDot(dot_rect)) {
                return;
            }

            resetBookView();
            // Offsets are subtracted and clamped at 0, so dots left of or above the printed area
            // land on the edge.
            pointX = (dot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()) < 0 ? 0 : (dot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX())));
            pointY = (dot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY()) < 0 ? 0 : (dot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY())));
            // Paper coordinates to view pixels: with paper width 152.4, view width 1000 and x 50,
            // x becomes 50 * 1000 / (152.4 / 1.524) = 500.
            pointX = pointX * mViewWidth / ((float) mPaperWidth / 1.524f);
            pointY = pointY * mViewHeight / ((float) mPaperHeight / 1.524f);

            // Any pen dot forces draw mode, so pen input always leaves eraser mode.
            mMode = DrawView.Mode.DRAW;
            updateMode();
            mIsEraseOccured = false;

            dotReceive(dot);

            if (dot.dotType == 0) {
                // pen
                gPIndex = 0;
                Logger.e("DrawView SetBackgroundImage ProcessEachDot dot.PageID:" + dot.pageId + " mPageId  " + mPageId);
                // A page change is only checked on a stroke's first dot, so a stroke never spans
                // two pages.
                if (dot.pageId - mMyBookBean.getPageOffset() != mPageId) {
                    // Saves under the old mPageId, so it must run before mPageId is reassigned;
                    // the page is synced only when saving returned data.
                    if (saveNoteData(mPageId) != null) {
                        Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex=" + mPageId);

                        syncPutBookPage(mPageId, 1, false);
                    }
                    // Stored strokes are drawn with the new index before mPageId takes it.
                    DrawExistingStroke(dot.pageId - mMyBookBean.getPageOffset());
                    mPageId = dot.pageId - mMyBookBean.getPageOffset();
                    setPageNumberBackground(mPageId);
                }

                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 0, -1, dot.getLineWidth());

                Log.d("NotePenView", "drawHoverDot hoverMode is false");
                mBook.refreshNotePenView(pointX, pointY + ph, false);
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
                saveData(mPageId, pointX, pointY, pointZ, 0, dot.timelong);


                mov_x = pointX;
                mov_y = pointY;

            } else if (dot.dotType == 1) {
                gPIndex++;

                // mov_x/mov_y take the current point before penDraw, so the invalidated area is
                // the current point plus 100 px on each side.
                mov_x = pointX;//记录起点坐标
                mov_y = pointY;
                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 1, -1, dot.getLineWidth());
                mNoteDrawView.invalidate((int) Math.min(mov_x, pointX) - 100, (int) Math.min(mov_y, pointY) - 100, (int) Math.max(mov_x, pointX) + 100, (int) Math.max(mov_y, pointY) + 100);//刷新

                Log.d("NotePenView", "drawHoverDot hoverMode is false");
                mBook.refreshNotePenView(pointX, pointY + ph, false);
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }

                saveData(mPageId, pointX, pointY, pointZ, 1, dot.timelong);
            } else if (dot.dotType == 2) {
                gPIndex++;

                // An end dot with a zero coordinate reuses the last move point so the stroke does
                // not end at the origin.
                if (dot.fx == 0 || dot.fy == 0) {
                    pointX = mov_x;
                    pointY = mov_y;
                }
                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 2, -1, dot.getLineWidth());
                mNoteDrawView.invalidate();//刷新
                saveData(mPageId, pointX, pointY, pointZ, 2, dot.timelong);

                Log.d("NotePenView", "drawHoverDot hoverMode is true");
                mBook.refreshNotePenView(pointX, pointY + ph, true);

                // Cleared so the next stroke does not start from this stroke's last point.
                pointX = 0;//重置参数
                pointY = 0;
                gPIndex = -1;
            }

        } else {
            Log.e("OidActivity", "pageId==0  Cut!!!!!");
        }
    }


    // 画出离线的笔记
    private void DrawExistingStroke(int pageid) {
        Log.i("OidActivity", "======draw his==========");
        for (int ke : dot_number.keySet()) {
            Log.i("OidActivity", "=========pageID=======" + pageid + "=====Key=====" + ke);
            if (ke == pageid) {
                for (Dots d : dot_number.get(ke)) {
                    Log.i("OidActivity", "=========pageID=======" + d.pointX + "====" + d.pointY + "===" + d.ntype);
                    mDrawTools.drawOfflineDot(mNoteDrawView, gScale, gOffsetX, gOffsetY, d.pointX, d.pointY, d.force, d.ntype);
                }
            }
        }
        // The next live stroke starts fresh after the stored dots are drawn.
        gPIndex = -1;
    }

    private String getBaseLayerTemplate(int pageId) {
        // Pages alternate layers from a zero-based index: pageId 1 gets baseLayer2, pageId 2 gets
        // baseLayer1. With only baseLayer1 set it is used for all pages.
        pageId = pageId - 1;
        String baseLayer1 = mMyBookBean.getBookBaseLayer1();
        String baseLayer2 = mMyBookBean.getBookBaseLayer2();
        String fileName = "";
        if (!TextUtils.isEmpty(baseLayer1) || !TextUtils.isEmpty(baseLayer2)) {
            if (TextUtils.isEmpty(baseLayer2)) {
                fileName = baseLayer1;
                return fileName;
            }
            return pageId % 2 == 0 ? baseLayer2 : baseLayer1;
        }
        // Empty when neither layer is set; callers then fall back to a default template.
        return fileName;
    }

    private void setBookDetailImage(int templateid) {
        // -1 means no template was chosen, so the plain note background is used.
        if (templateid == -1) {
            templateid = R.drawable.bg_note;
        }

        Glide.with(ApplicationUtils.getApp())
                .load(templateid)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof BitmapDrawable) {
                            Log.d("PBookReadAct", "the bitmap is avaiable");
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            if (bitmap != null) {
                                Log.d("PBookReadAct", "the bitmap is avaiable and not null");
                                mBook.setRootBitmap(bitmap);
                            }
                        }
                        return false;
                    }
                })
                .into(mBookDetail);
    }

    private void setRootImage(int pageId) {
        Log.d("PBookReadAct", "============> enter setRootImage");
        String strFileName = "";
        int resId = -1;

        UserInfo userinfo = UserInfoUtil.getUserInfo(this);
        // Base-layer books need the downloaded page file; if the path is empty or the file is
        // missing, the current image is left unchanged.
        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            if (TextUtils.isEmpty(strFileName)) {
                Log.e("PBookReadAct", "the background imagefile is empty!");
                return;
            }

            File file = new File(strFileName);
            if (!file.exists()) {
                Log.e("PBookReadAct", "the background imagefile must not be empty!");
                return;
            }
        } else {
            // Fallback order: user template, then base layer by page parity, then the book's
            // default template resource.
            strFileName = TemplateUtils.getTemplateURL(this, userinfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), pageId);
            if (StringUtils.isEmpty(strFileName)) {
                strFileName = getBaseLayerTemplate(pageId);

                if (StringUtils.isEmpty(strFileName)) {
                    resId = TemplateUtils.getDefaultTemplate(Integer.parseInt(mMyBookBean.getBookid()));
                }
            }
        }

        RequestListener callBackListener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                Log.d("PBookReadAct", "setRootImage strFileName onLoadFailed" + e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    if (bitmap != null) {
                        Log.d("PBookReadAct", "the bitmap is avaiable ");
                        mBook.setRootBitmap(bitmap);
                    }
                }
                return false;
            }
        };

        if (!StringUtils.isEmpty(strFileName)) {
            Glide.with(ApplicationUtils.getApp())
                    .load(strFileName)
                    .listener(callBackListener)
                    .into(mBookDetail);
        } else {
            Glide.with(ApplicationUtils.getApp())
                    .load(resId)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            Log.d("PBookReadAct", "setRootImage resId onLoadFailed" + e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                if (bitmap != null) {
                                    Log.d("PBookReadAct", "the bitmap resId is avaiable");
                                    mBook.setRootBitmap(bitmap);
                                }
                            }
                            return false;
                        }
                    })
                    .into(mBookDetail);
        }
    }

    /**
     * Synchronous version of setRootImage; returns null when a base-layer page file is missing.
     */
    private Bitmap getRootImage(int pageId) {
        Log.d("PBookReadAct", "============> enter setRootImage");

        Bitmap bgBitmap = null;
        String strFileName = "";
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.outWidth = mViewWidth;
        opt.outHeight = mViewHeight;
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

        UserInfo userinfo = UserInfoUtil.getUserInfo(this);
        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            if (TextUtils.isEmpty(strFileName)) {
                Log.e("PBookReadAct", "the background imagefile is empty!");
                return bgBitmap;
            }
            File file = new File(strFileName);
            if (!file.exists()) {
                Log.e("PBookReadAct", "the background imagefile must not be empty!");
                return bgBitmap;
            }
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            bgBitmap = BitmapFactory.decodeFile(strFileName, opt);
        } else {
            strFileName = TemplateUtils.getTemplateURL(this, userinfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), pageId);
            if (StringUtils.isEmpty(strFileName)) { // 加载baselayer图片
                strFileName = getBaseLayerTemplate(pageId);
            }

            if (!StringUtils.isEmpty(strFileName)) {
                // Fetched by URL or path through GlideBitmapFetcher, for the same template and
                // base-layer names setRootImage loads into the view.
                bgBitmap = GlideBitmapFetcher.fetchBitmapByUrl(ApplicationUtils.getApp(), strFileName);
            } else {
                bgBitmap = BitmapFactory.decodeResource(getResources(), TemplateUtils.getDefaultTemplate(mMyBookBean.getBookId()));
            }
        }

        return bgBitmap;
    }

}
