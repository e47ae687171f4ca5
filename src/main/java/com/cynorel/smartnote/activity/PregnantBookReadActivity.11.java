package com.cynorel.smartnote.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.CollectionUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.smartbook.DB.OffLineDotDao;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.tqltech.tqlpencomm.Dot;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reading screen for a book page. It replays offline and home pen dots onto the page, scales pen
 * coordinates to the view, and maps gestures to erasing, picture editing, toolbar toggling and
 * page flips.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack , RecordNotify, ExportPdfDlg.IExportPage {
    @BindView(R.id.rl_book_parent)
    RelativeLayout mrlBookParent;
    @BindView(R.id.rl_book)
    BookView mBook;
    @BindView(R.id.rl_top_bar)
    LinearLayout mTopBar;                   //顶部View

    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;   //底部View

    @BindView(R.id.leftToolBar)
    PregnantLeftToolBar mLeftToolBar;       //左边View

    @BindView(R.id.main_drawer_layout)
    DrawerLayout mMainDrawerLayout;
    @BindView(R.id.left_layout_menu)
    LinearLayout mLeftLayoutMenu;

    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private NoteDrawView mNoteDrawView;
    private PictureDrawView mPictureDrawView;

    private MyBookBean mMyBookBean;         //当前打开的书籍信息
    GestureDetector mGestureDetector;       //手势检测

    int mbmHeight;
    int mdmHeight;

    private boolean mIsEraseOccured = false;
    private boolean isToolShow = false;
    private RecordViewHelper mRecordViewHelper;
    private RecordMp3Util mRecordMp3Util;

    /**
     * These flags track whether offline dots were replayed for the current page and whether
     * offline or home dot replay is running.
     */
    private boolean mOfflineDotProcessed = false;
    private boolean mOfflineDotProcessing = false;
    private boolean mHomeDotProcessing = false;

    //当前的页码索引
    private int mPageId = 0;

    //纸张原始的宽和高
    private double mPaperWidth  = 0;
    private double mPaperHeight = 0;

    //View中显示的宽和高
    private int mViewWidth  = 0;
    private int mViewHeight = 0;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed. It is blocked with a toast while video or audio is recording,
        // calls openLeftLayout while the drawer is open, and otherwise sends message 12004.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing);
                return true;
            } else if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing);
                return true;
            } else if (mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)) {
                openLeftLayout();
                return true;
            } else {
                MessageUtil.SendMSG(mHandler.getHandler(), 12004, null);
                return true;
            }
        } else if (KeyEvent.KEYCODE_HOME == keyCode) { // 屏蔽HOME键
            Toast.makeText(ApplicationUtils.getApp(), "HOME 键已被禁用...", Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载书内页面
     *
     * @param obj  区域信息对象
     */
    private void switchBookPageImage(Object obj) {

        SpecialAreaInfo info = (SpecialAreaInfo) obj;
        int newPageIndex = Integer.parseInt(info.getPageindex());
        // Re-selecting the current page does nothing. A new page clears mOfflineDotProcessed so
        // its offline dots are replayed, then raises event 180003.
        if (mPageId != newPageIndex) {
            Logger.e("DrawView SetBackgroundImage processWatchVideo.....");
            mOfflineDotProcessed = false;
            // The background is set using mPageId before it is updated to the new index.
            setAllBackgroundImage(Integer.parseInt(info.getBookid()), mPageId);
            mPageId = newPageIndex;
            onActionEvent(180003, null);
        }
    }

    /**
     * synchronized holds the lock only while the thread is started, not while the dots are read
     * and drawn.
     */
    private synchronized void queryDotList(final int pageID) {

        Log.d("PBookReadAct", "offlinedot process offline dot queryDotList =====> pageID=" + pageID);
        Log.d("PBookReadAct", "offlinedot process offline dot queryDotList =====> getRawbookId=" + mMyBookBean.getRawbookId());
        new Thread(new Runnable() {
            @Override
            public void run() {

                int page = 0;
                int startIndex = 0;
                int pageSize = 501;
                long dotSize = 0L;

             //首先分块读点库的点数据
                while (true) {

                    // 查询离线点表中的点数据，处理如果存储点的页码信息和书籍存储时的切割图片的页码差一个偏移量的处理
                    int mDBStoreDotPageID = pageID + mMyBookBean.getPageOffset();
                    Log.e("PBookReadAct", "点数据：查询页索引 " + mDBStoreDotPageID);
                    final List<OffLineDotInfo> listDotInfos = OffLineDotDao.queryCynorelOffLineDotInfoByIdPageSize(mMyBookBean.getRawbookId(), mDBStoreDotPageID, startIndex, pageSize);
                    if (CollectionUtils.isEmpty(listDotInfos)) {

                        MessageUtil.SendMSG(mHandler.getHandler(), 1001, null);

                        Log.d("PBookReadAct", "==============================> dotCount点数据读出总数据: " + dotSize);

                        //点库读完，则开始删除点库中的数据
                        OffLineDotDao.deleteDotByPageAndBookId(mMyBookBean.getRawbookId(), pageID + mMyBookBean.getPageOffset());

                        mOfflineDotProcessing = false;
                        mHandler.sendMessage(301014, null);
                        return;
                    }

                    dotSize += listDotInfos.size();
                    Log.d("PBookReadAct", "==============================> dotCount点数据读出块: " + listDotInfos.size());
                    //把读出来的块中的数据显示到图像中去
                    if (page == 0) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProgressNumber(getString(R.string.note_draw_offline_dot));
                            }
                        });
                        page = 1;
                    }

                    // Set to the chunk size here and decremented on the UI thread as each posted
                    // dot is drawn. It can still be above zero when the next chunk starts.
                    mDotIndex = listDotInfos.size();

                    //显示每个点的处理
                    for (final OffLineDotInfo offLineDotInfo : listDotInfos) {
                        // The 1 ms pause per dot spaces out the posts so the UI thread draws the
                        // dots in order without being flooded.
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Dot dot = null;
                        // Type "1" is pen down, "2" is pen move and "3" is pen up. Any other type
                        // leaves dot null before it is converted.
                        if (offLineDotInfo.getType().equals("1")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_DOWN);

                        } else if (offLineDotInfo.getType().equals("2")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_MOVE);

                        } else if (offLineDotInfo.getType().equals("3")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_UP);
                        }

                        final RalsatoDot finalDot = RalsatoDot.convertDot(dot, offLineDotInfo.getLineWidth());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.d("PBookReadAct", "offlinedot the pen offlinedot indraw " + finalDot.toString());
                                    ProcessEachDot(finalDot, null);

                                } catch (Exception e) {
                                    Log.e("OidActivity", e.toString());
                                }
                                --mDotIndex;
                            }
                        });
                    }
                    // The start index advances by one per chunk, not by the chunk size of 501.
                    startIndex++;
                }
            }
        }).start();
    }

    /**
     * 处理主页批注的数据信息
     */
    private synchronized void drawHomeDotList() {

        Log.d("PBookReadAct", "process Home dot drawHomeDotList =====> mMyBookBean.getBookId()=" + mMyBookBean.getBookId() + "  mPageId" + mPageId);

        // This loop only logs the keys of every stored home dot.
        Iterator iter = PregnantApplication.getAllHomeDots().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Log.d("PBookReadAct", "process Home dot key=" + (String) entry.getKey());
        }

        final List<RalsatoDot> homeDotList = PregnantApplication.getHomeDots(mMyBookBean.getBookId(), mPageId);
        // A null or empty list starts no thread and leaves mHomeDotProcessing unchanged.
        if (homeDotList != null && homeDotList.size() > 0) {
            mHomeDotProcessing = true;
            // mHomeDotCount is set on the worker thread and counted down on the UI thread. When it
            // reaches 0, the page's home dot list is fetched again and cleared, and the processing
            // flag is reset.
            Thread drawThread = new Thread(() -> {

                mHomeDotCount = homeDotList.size();
                Log.d("PBookReadAct", "process Home dot mHomeDotCount=" + mHomeDotCount);

                for (final RalsatoDot dot : homeDotList) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(() -> {
                        try {
                            Log.d("PBookReadAct", "process Home dot " + mHomeDotCount);
                            ProcessEachDot(dot, null);

                        } catch (Exception e) {
                            Log.e("OidActivity", e.toString());
                        }
                        --mHomeDotCount;
                        if (mHomeDotCount == 0) {
                            mHomeDotProcessing = false;
                            PregnantApplication.getHomeDots(mMyBookBean.getBookId(), mPageId).clear();
                            Log.d("PBookReadAct", "process Home dot finished");
                        }
                    });
                }
            });
            drawThread.start();
        } else {
            Log.d("PBookReadAct", "process Home dot query by rawbookid and pageid is empty!");
        }
    }

    /**
     * 隐藏虚拟软件盘
     */
    private void hintKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // The keyboard is hidden only when a focused view with a window token exists.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Counters of dots posted but not yet drawn on the UI thread.
     */
    int mDotIndex;
    int mHomeDotCount;

    private float getPointX(int x, int fx) {
        // The fractional part fx is in hundredths, and the int cast drops it. For example, x=500
        // and fx=75 give 500 + (int)0.75 = 500.
        int pointx = (int) (fx / 100.0) + x;
        Log.d("OidActivity", "Raw point :::::::::::::" + pointx);
        if (pointx > 1100) {
            // 考虑到丢点，或触摸白板外的位置，丢弃
            return 0;
        } else {

            // 根据实际原始的宽度与View显示的宽度，进行坐标换算
            //原始的寬-->View的寬
            return ((int) (pointx * mViewWidth / ((float) mPaperWidth / 1.524f)));
        }
    }

    private float getPointY(int y, int fy) {
        // Unlike the X value, the Y value keeps the hundredths, so y=800 and fy=50 give 800.5.
        // Anything above 1540 maps to 0.
        float pointy = (float) ((float) fy / 100.0) + y;
        if (pointy > 1540.0f) {
            return 0;
        } else {
            //原始的高-->View的高
            return (pointy * mViewHeight / ((float) mPaperHeight / 1.524f));
        }
    }

    private int imageBottom;
    private int heightBad;

    private void touchDown(MotionEvent event) {

        Log.d("PBookReadAct", "touchDown: moviex" + event.getX() + "  moveY:" + event.getY());

        switch (mMode) {
            case DRAW:
                break;

            case PICTURE:
                mPictureDrawView.onFakeTouchEvent(event);
                break;

            case ERASER:

                // Tall screens subtract an extra 80 px before centring. For example, 2200 and 1800
                // give (2200-1800-80)/2 = 160, while 1920 and 1600 give (1920-1600)/2 = 160.
                if (mdmHeight > 2030) {
                    heightBad = (mdmHeight - mbmHeight - 80) / 2;
                } else {
                    heightBad = (mdmHeight - mbmHeight) / 2;
                }
                imageBottom = mNoteDrawView.getBottom();
                // Touches at or below the bottom of the note view are ignored. Y is shifted up by
                // heightBad into the image's own coordinates.
                if (event.getY() < imageBottom) {
                    mNoteDrawView.touch_start(event.getX(), event.getY() - heightBad);
                    // 报告视图变化
                    if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                        mRecordViewHelper.reportViewDrawChanged();
                    }
                }
                break;

            default:
                break;
        }

    }

    private void touchMove(MotionEvent event) {
        Log.d("PBookReadAct", "touchMove: moviex" + event.getX() + "  moveY:" + event.getY());
        switch (mMode) {
            case DRAW:
                Log.d("PBookReadAct", "the more two finger is touched!");
                break;

            case PICTURE:
                mPictureDrawView.onFakeTouchEvent(event);
                break;

            case ERASER:
                mIsEraseOccured = true;

                // This must stay identical to the offset in touchDown, or the erase stroke would
                // jump between its start and its moves.
                if (mdmHeight > 2030) {
                    heightBad = (mdmHeight - mbmHeight - 80) / 2;
                } else {
                    heightBad = (mdmHeight - mbmHeight) / 2;
                }
                imageBottom = mNoteDrawView.getBottom();
                if (event.getY() < imageBottom) {
                    mNoteDrawView.touch_move(event.getX(), event.getY() - heightBad);
                    // 报告视图变化
                    if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                        mRecordViewHelper.reportViewDrawChanged();
                    }
                }
                break;

            default:
                break;
        }

    }

    private void touchUp(MotionEvent event) {

        // Other modes pass the lift to their own view and never toggle the toolbars.
        if(mMode != DrawView.Mode.DRAW){

            switch (mMode) {

                case PICTURE:
                    mPictureDrawView.onFakeTouchEvent(event);
                    break;

                case ERASER:
                    mNoteDrawView.touch_up();
                    break;

                default:
                    break;
            }
            return ;
        }

        // In DRAW mode a single tap toggles the three toolbars with a 500 ms fade. isToolShow
        // flips at once, so a tap during a fade reverses it.
        if (!isToolShow) {

            mTopBar.setAlpha(0f);
            mTopBar.setVisibility(View.VISIBLE);
            mTopBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);
            mBottomToolBar.setAlpha(0f);
            mBottomToolBar.setVisibility(View.VISIBLE);
            mBottomToolBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);

            mLeftToolBar.setAlpha(0f);
            mLeftToolBar.setVisibility(View.VISIBLE);
            mLeftToolBar.show(true);
            mLeftToolBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);
            isToolShow = true;

        } else {

            // Hiding sets the bars to GONE only when the fade ends. The null checks cover the
            // activity being torn down before then.
            mTopBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mTopBar != null) {
                                mTopBar.setVisibility(View.GONE);
                            }
                        }
                    });

            mBottomToolBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mBottomToolBar != null) {
                                mBottomToolBar.setVisibility(View.GONE);
                            }
                        }
                    });
            mLeftToolBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mLeftToolBar != null) {
                                mLeftToolBar.setVisibility(View.GONE);
                                mLeftToolBar.show(false);
                            }
                        }
                    });
            isToolShow = false;
        }
    }

    /**
     * 获取2点间的距离
     */
    public float spacing(MotionEvent event) {
        // This needs at least two pointers in the event.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void onTouchEventCallback(MotionEvent event) {

        // PICTURE mode skips the gesture detector so the picture view gets every raw event.
        if (mMode == DrawView.Mode.PICTURE) {
            mPictureDrawView.onFakeTouchEvent(event);
        } else {
            mGestureDetector.onTouchEvent(event);
        }
    }

    private void gesture() {
        mBook.setParent(mrlBookParent);
        mBook.setTouchEventCallBack(this);
        mGestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                Log.d("PBookReadAct", "onDown: moviex" + event.getX() + "  moveY:" + event.getY());
                touchDown(event);
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {
                Log.i("GestureTrace", "======>onShowPress");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                Log.i("GestureTrace", "======>onSingleTapUp");

                touchUp(event);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d("PBookReadAct", "onScroll: moviex" + e1.getX() + "  moveY:" + e1.getY());
                Log.d("PBookReadAct", "onScroll: moviex" + e2.getX() + "  moveY:" + e2.getY());
                Log.i("GestureTrace", "======>onScroll" + distanceX + "   " + distanceY);
                touchMove(e2);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                Log.i("GestureTrace", "======>onLongPress");
            }

            @Override
            public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
                if (mMode == DrawView.Mode.DRAW) {
                    float effectFX = endEvent.getX() - startEvent.getX();
                    // Horizontal swipes under 100 px are swallowed. A rightward swipe (positive
                    // distance) calls processSwitchPage(1, -1).
                    if (Math.abs(effectFX) < 100) {
                        return true;
                    }
                    flingPage(effectFX > 0);
                }
                return true;
            }
        });
    }

    private void flingPage(boolean nextPage) {

        long currentTime = System.currentTimeMillis();
        boolean canSwitch = false;

        // At most one page switch is allowed per 600 ms. firstTime starts at 0, so the first fling
        // always passes.
        if ((currentTime - firstTime) > 600) {
            firstTime = currentTime;
            canSwitch = true;
        }
        // This logs after firstTime is updated, so it prints 0 whenever a switch happens.
        Log.d("PBookReadAct", "Interval time is :" + (currentTime - firstTime));
        if (!canSwitch) {
            return;
        }

        if (nextPage) {
            processSwitchPage(1, -1);
        } else {
            processSwitchPage(2, -1);
        }
    }

    private long firstTime;

    @Override
    public Handler getHandler() {
        return mHandler.getHandler();
    }

    @Override
    public void onError(int requestCode, String error) {

        // Every failure first sends 1001, the same message sent when the offline dot replay ends.
        // Codes 5010 to 5014 show the error, and the others are only logged.
        mHandler.sendEmptyMessage(1001);

        switch (requestCode) {

            case 5010:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case 5011:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case 5012:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case 5014:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case 5015:
                Log.e("PBookReadAct", "upload failed:" + error);
                break;

            case 5016:
                Log.e("PBookReadAct", "upload delete failed:" + error);
                break;

            case 10027:
                Log.e("PBookReadAct", "query microClass detail failed:" + error);
                break;

            case 10028:
                Log.e("PBookReadAct", "query microClass list failed:" + error);
                break;

            case 10029:
                Log.e("PBookReadAct", "upload microClass failed:" + error);
                break;

            default:
                break;
        }
    }
}
