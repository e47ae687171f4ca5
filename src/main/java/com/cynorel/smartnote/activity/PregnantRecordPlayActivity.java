/*
 * Replays a recorded pen session over a page image while its audio recording plays. initData reads
 * the dot list from a file and sizes two overlay views to the paper. It then starts the audio,
 * which reports length and position to mHandler, and starts a background thread. That thread
 * sleeps each dot's recorded gap, shortened, and posts the dot to mHandler, which changes the page
 * background when the page id changes and draws the dot. The play/pause button and the seek bar
 * act on the audio only; the dot thread runs on its own until onDestroy sets mQuitThread.
 */
package com.cynorel.smartnote.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bluetooth_pen.DrawTools;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.util.AudioRecoderUtils;
import com.ralsato.smartbook.util.FileHelper;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PregnantRecordPlayActivity extends UmengFBaseActivity {

    private static final String TAG = "RecordPlayActivity";

    @BindView(R.id.iv_book_page)
    ImageView          mivBookPage;
    @BindView(R.id.fl_book_page)
    FrameLayout        mllBookPage;
    @BindView(R.id.iv_play_pause)
    ImageView          mivPlayPause;
    @BindView(R.id.ll_play_pause)
    LinearLayout       mllPlayPause;
    @BindView(R.id.tv_audio_position)
    TextView           mtvAudioPosition;
    @BindView(R.id.tv_audio_total)
    TextView           mtvAudioTotal;
    @BindView(R.id.sk_progress_audio)
    SeekBar            mSeekBarProgress;
    String             mMyBookId;
    /**
     * Delay in ms before the current dot is posted, recomputed per dot in ReplayCurrentPage.
     */
    private long gSpeed = 0;
    private NoteDrawView mNoteDrawView;
    public int   count  = 0;
    public float gScale = 1.0f;

    /**
     * Page whose background is shown; -1 means no dot has been loaded, and RunReplay does nothing
     * while it is negative.
     */
    private int gCurPageID = -1;
    /**
     * Position of the dot within the current stroke: 0 at pen down, +1 per move, -1 once the pen
     * lifts.
     */
    private int gPIndex    = -1;

    private double mPaperWidth  = 0.00;
    private double mPaperHeight = 0.00;

    private float pointX;
    private float pointY;
    private float mov_x;
    private float mov_y;

    private int     mViewWidth        = 0;
    private int     mViewHeight       = 0;
    /**
     * Set in onDestroy; the replay thread reads it only before each dot's sleep.
     */
    private boolean mQuitThread       = false;
    private AudioRecoderUtils mAudioRecoderUtils   = null;
    private PictureDrawView   mPictureDrawView;
    String mRecordPath;
    String mPenDotPath;
    ArrayList<PenDotBean> mList;
    int mBookId;
    int mBookSize;
    DrawTools mDrawTools = new DrawTools();
    /**
     * Total audio length from MSG_AUDIO_LENGTH; it stays 0 until that message arrives.
     */
    private int               mDuration        = 0;

    /**
     * Built while the activity is constructed, so it handles messages on the main thread's looper;
     * both the audio callbacks and the replay thread report through it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_AUDIO_POISTION_CHANGED://更新滑动条进度
                    if (mSeekBarProgress == null) {
                        return;
                    }
                    // Progress is a percent of mDuration, so it relies on MSG_AUDIO_LENGTH arriving
                    // first. For example, 30000 ms of 120000 ms gives 25.
                    mSeekBarProgress.setProgress((int) ((int) msg.obj * 100.0 / mDuration));
                    mtvAudioPosition.setText(formatTime((int) msg.obj));
                    break;
                case HandlerConfig.MSG_AUDIO_LENGTH: //获取总时长，并标记显示
                    mDuration = (int) msg.obj;
                    mtvAudioTotal.setText(formatTime(mDuration));
                    break;
                // Code 100 carries one PenDotBean posted by ReplayCurrentPage.
                case 100:
                    final PenDotBean penDotBean = (PenDotBean) msg.obj;
                    // Swapping the background before drawing keeps the dot on the page it belongs
                    // to.
                    if (gCurPageID != penDotBean.getPageId()) {
                        SetBackgroundImage(mBookId, penDotBean.getPageId());
                        gCurPageID = penDotBean.getPageId();
                    }
                    mNoteDrawView.setPenSize(penDotBean.getPenWidth());
                    mNoteDrawView.setPenColor(penDotBean.getColor());

                    // Any exception from drawing one dot is logged here, so the messages for later
                    // dots are still drawn.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ProcessEachDot(penDotBean);
                            } catch (Exception e) {
                                Log.e("OidActivity", e.toString());
                            }
                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);

        mTitleBar = (TitleBar) findViewById(R.id.tb_main_title_bar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // The launching intent supplies the audio file, the stored dot file, the book id and paper
        // size, and MY_BOOK_ID, which SetBackgroundImage parses as a long for books without a base
        // layer.
        Bundle bundle = getIntent().getExtras();
        mRecordPath = bundle.getString("recordPath");
        mPenDotPath = bundle.getString("penDotPath");
        mBookId = bundle.getInt("bookId");
        mBookSize = bundle.getInt("book_size");
        mMyBookId = bundle.getString("MY_BOOK_ID");
        // The bar is read as a percent of mDuration, so 25 of 120000 ms seeks to 30000 ms.
        // Checking fromUser stops the setProgress calls from MSG_AUDIO_POISTION_CHANGED from seeking
        // the audio again.
        mSeekBarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mAudioRecoderUtils != null) {
                    int dest = (int) (progress * mDuration / 100.0);
                    mAudioRecoderUtils.seekTo(dest);//跳转到某个位置继续播放
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no dots the method returns early, so neither the draw views, the audio nor the
        // replay thread are created.
        mList = FileHelper.getObjFromFile(mPenDotPath);
        if (mList == null || mList.size() == 0) {
            return;
        }
        Logger.d("the dot number is:" + mList.size());

        PenDotBean penDotBean = mList.get(0);
        // The first dot's page becomes the initial page; drawInit needs it to load the background.
        gCurPageID = penDotBean.getPageId();

        // drawInit must run before RunReplay and before dots arrive, because both use
        // mNoteDrawView.
        drawInit(penDotBean);
        mAudioRecoderUtils = new AudioRecoderUtils();
        mAudioRecoderUtils.playSound(mRecordPath, mHandler);
        RunReplay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued dots and audio updates so none reach views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mQuitThread = true;
        if (mAudioRecoderUtils != null) {
            mAudioRecoderUtils.release();
        }
    }

    //--------------------------------------- Replay 回放相关 -------------------------------------
    // For replay
    public void RunReplay() {

        if (this.gCurPageID < 0) {
            return;
        }

        this.mNoteDrawView.clear();

        Thread tThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ReplayCurrentPage();
            }
        });

        tThread.start();
    }

    // Replay current page
    public void ReplayCurrentPage() {
        // Walks the whole list in order, across pages; page switches are handled when each dot
        // reaches the handler.
        for (PenDotBean dot : mList) {
            if (mQuitThread)
                break;

            // The recorded gap is used as a sleep in ms, shortened by tier: 50 gives 35, 500 gives
            // 450, and gaps under 20 or of 1000 and more are kept as they are.
            final long timeLong = dot.getTimeLong();

            if (20 <= timeLong && timeLong < 30) {
                gSpeed = (long) (timeLong * 0.65);
            } else if (30 <= timeLong && timeLong < 60) {
                gSpeed = (long) (timeLong * 0.7);
            } else if (60 <= timeLong && timeLong < 100) {
                gSpeed = (long) (timeLong * 0.8);
            } else if (100 <= timeLong && timeLong < 300) {
                gSpeed = (long) (timeLong * 0.85);
            } else if (300 <= timeLong && timeLong < 1000) {
                gSpeed = (long) (timeLong * 0.9);
            } else {
                gSpeed = timeLong;
            }

            SystemClock.sleep(gSpeed);
            // Sends the dot to the main thread as code 100 instead of drawing here, because views
            // may only be touched on the main thread.
            MessageUtil.SendMSG(mHandler, 100, dot);
        }
    }

    /**
     * Besides returning mivBookPage's own layout params resized to the paper's view rect, it
     * stores the paper size and the view size that drawInit uses to build the draw views.
     */
    private ViewGroup.LayoutParams getPaperLayoutParams(int bookSize) {
        ViewGroup.LayoutParams layoutParams = mivBookPage.getLayoutParams();
        Rect rect = PaperConvertUtil.getViewRect(PregnantRecordPlayActivity.this, bookSize);
        mPaperWidth = PaperConvertUtil.getPaperWidth(bookSize);
        mPaperHeight = PaperConvertUtil.getPaperHeight(bookSize);

        layoutParams.width = rect.width();
        layoutParams.height = rect.height();
        mViewWidth = rect.width();
        mViewHeight = rect.height();
        return layoutParams;
    }

    /**
     * Each call adds a new picture layer and note layer on top of the frame, so the two fields
     * always point at the newest pair; SetBackgroundImage then clears them and loads the page.
     */
    private void drawInit(PenDotBean penDotBean) {
        ViewGroup.LayoutParams layoutParams = getPaperLayoutParams(mBookSize);
        mPictureDrawView = new PictureDrawView(this, mViewWidth, mViewHeight);
        mNoteDrawView = new NoteDrawView(this, mViewWidth, mViewHeight);
        mNoteDrawView.setIsRunPlay(true);
        mNoteDrawView.setPenSize(penDotBean.getPenWidth());
        mNoteDrawView.setPenColor(penDotBean.getColor());
        mllBookPage.addView(mPictureDrawView, layoutParams);
        mllBookPage.addView(mNoteDrawView, layoutParams);
        mivBookPage.setLayoutParams(layoutParams);
        SetBackgroundImage(mBookId, gCurPageID);
        count = 0;
    }

    private void ProcessEachDot(PenDotBean dot) {

        Log.d(TAG,
                "drawSubFountainPen param :gPindex=" + gPIndex + "  PenColor=" + dot.getColor() + "  x=" + dot.getPointX() +
                        "  y=" + dot.getPointY() + "  ntype=" + dot.nType + "   force=" + dot.getForce());

        // A pen-down dot starts a new stroke, and a page change during replay rebuilds the layers
        // before it is drawn.
        if (dot.nType == 0)  // pen down
        {
            gPIndex = 0;

            if (dot.getPageId() != this.gCurPageID) {
                drawInit(dot);

                this.gCurPageID = dot.getPageId();
                SetBackgroundImage(this.mBookId, dot.getPageId());
            }
            mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, 0.0f, 0.0f, dot.getPenWidth(), dot.getPointX(),
                    dot.getPointY(), dot.getForce(), dot.getnType(), dot.getColor(),  dot.getPenWidth());

            mov_x = pointX;
            mov_y = pointY;
        } else if (dot.nType == 1)  // pen move
        {
            ++gPIndex;
            mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, 0.0f, 0.0f, dot.getPenWidth(), dot.getPointX(),
                    dot.getPointY(), dot.getForce(), dot.getnType(), dot.getColor(), dot.getPenWidth());
            // Repaints only a box around the previous and current points, widened by 100 on the
            // top-left and 30 on the bottom-right; previous (50,80) and current (120,60) give
            // (-50,-40,150,110).
            mNoteDrawView.invalidate((int) Math.min(mov_x, pointX) - 100, (int) Math.min(mov_y, pointY) - 100,
                    (int) Math.max(mov_x, pointX) + 30, (int) Math.max(mov_y, pointY) + 30);
            mov_x = pointX;
            mov_y = pointY;
        } else if (dot.nType == 2) // pen up
        {
            // A pen-up dot with a zero coordinate falls back to the last move position.
            if (dot.getPointX() == 0.0f || dot.getPointY() == 0.0f) {
                pointX = this.mov_x;
                pointY = this.mov_y;
            }
            mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, 0.0f, 0.0f, dot.getPenWidth(), dot.getPointX(),
                    dot.getPointY(), dot.getForce(), dot.getnType(), dot.getColor(), dot.getPenWidth());
            mNoteDrawView.invalidate();
            // Resetting here leaves no stroke open, so the next dot must be a pen down to start a
            // new one.
            pointX = 0.0f;
            pointY = 0.0f;
            gPIndex = -1;
        }
    }

    /**
     * Clears both overlays, then loads the page image into mivBookPage and the picture layer for
     * that page if one exists.
     */
    protected void SetBackgroundImage(int bookId, int pageId) {
        Log.d(TAG, "DrawView SetBackgroundImage bookId:" + bookId + "  pageId: " + pageId);

        mNoteDrawView.clear();
        mPictureDrawView.clear();

        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        if (BookSpecials.isNoBaseLayer(bookId)) {
            // Books flagged as having no base layer use a drawable template; -1 from the lookup
            // falls back to bg_note.
            int bookPageGroupSize = TemplateUtils.getTemplateResId(this, userInfo.getId(), bookId, Long.parseLong(mMyBookId), pageId);
            if (bookPageGroupSize == -1) {
                bookPageGroupSize = R.drawable.bg_note;
            }

            Glide.with(this).load(bookPageGroupSize).into(mivBookPage);

        } else {
            String pngFileName = PathCofig.getDownloadImageFileName(this, bookId, pageId);
            // A missing downloaded image returns early, which also skips loading the picture
            // layer.
            if (TextUtils.isEmpty(pngFileName)) {
                Log.e(TAG, "the background imagefile is empty!");
                return;
            }
            File bgPngFile = new File(pngFileName);
            if (!bgPngFile.exists()) {
                Log.e(TAG, "the background imagefile must not be empty!");
                return;
            }

            Glide.with(this).load(pngFileName).into(mivBookPage);
        }

        String pictureFileName = PathCofig.getPictureFileName(this, bookId, pageId);
        if (TextUtils.isEmpty(pictureFileName)) {
            return;
        }
        File pictureFile = new File(pictureFileName);
        if (pictureFile.exists()) {
            mPictureDrawView.setPicture(pictureFileName);
            mPictureDrawView.invalidate();
        }


    }

    /**
     * Treats ms as an offset from the epoch formatted in GMT, so 75000 gives 00:01:15; HH wraps
     * back to 00 at 24 hours.
     */
    public String formatTime(int ms) {
        Date date = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));//时区标准时间，确保时间不偏移

        return format.format(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_record_play;
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * Only ll_play_pause is bound here; clicks before initData has started the audio are ignored.
     */
    @OnClick(R.id.ll_play_pause)
    public void onClickView(View view) {
        if (mAudioRecoderUtils == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_play_pause:
            case R.id.ll_play_pause:
                if (mAudioRecoderUtils.isPlaying()) {
                    mAudioRecoderUtils.pauseSound();
                    // The icon shows what the next tap will do, so pausing shows the play icon.
                    mivPlayPause.setBackground(getResources().getDrawable(R.mipmap.ic_audio_play));
                } else {
                    mAudioRecoderUtils.resumeSound();
                    mivPlayPause.setBackground(getResources().getDrawable(R.mipmap.ic_audio_pause));
                }
                break;
        }
    }

}
