/*
 * Captures the book view's layered drawing into video frames for a RecordModule and relays
 * recording events to a RecordNotify listener. startRecord checks permissions, renders a first
 * frame and starts a polling thread. While the module reports recording, that thread submits
 * render tasks to a single-thread executor. Each task paints the background, the content layers
 * and a watermark onto an offscreen bitmap and copies its pixels into an int buffer. The module
 * pulls frames through getRecordByteBuffer, and a flag shared with the renderer makes each
 * rendered frame be handed over once before the next is drawn; module callbacks for time, encoder
 * state and warnings become RecordState notifications.
 */
package com.ralsato.record;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.record.config.RecordState;
import com.ralsato.record.config.WaterPrintEntity;
import com.ralsato.record.core.ImageRecordInterface;
import com.ralsato.record.core.RecordModule;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbooklib.R;

import java.io.File;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RecordViewHelper implements ImageRecordInterface {

    /**
     * Cast from the View given to the constructor; its size sets the video size and its child
     * views are painted into each frame.
     */
    public BookView mRecordView;
    public final static String TAG = "Record-Helper";
    private boolean mShowLog = false;
    /**
     * A single Date reused for every time callback; its millis are overwritten on each tick
     * instead of creating a new object.
     */
    protected Date mTimeShowDate;
    protected boolean mIsDrawAreaComplete = false;

    //录屏使用变量
    private float mScale;
    /**
     * True from the moment a frame is rendered until getRecordByteBuffer hands it out; while true,
     * rendering is skipped so an unread frame is not overwritten.
     */
    private boolean isRecordBufferUpdated;
    /**
     * ARGB pixels of the offscreen bitmap in row-major order, videoWidth × videoHeight entries.
     */
    private int[] mRecordBuffer;
    private Bitmap mRecordBitmap;
    private Canvas mRecordCanvas;
    private Paint mRecordPaint;
    public final static int REQUEST_PERMISSION_RECORD = 32;
    private Context mContext;
    /**
     * Set by cancelRecord so that the end-of-encoding callback deletes the output file instead of
     * reporting it; cleared by endRecord, by a successful startRecord and by that callback.
     */
    private boolean isCancelRecord = false;
    private RecordModule mRecordModule;
    private boolean isShowConfirmExtBut;
    private boolean isShowRecordDialog = true;
    /**
     * Zero means the background_black resource colour is used when painting the frame background.
     */
    private int mBoardBgColor = 0;
    private static long mPreTime;
    private RecordNotify mRecordNotify;
    private ImageView.ScaleType mBoardScaleType;
    private WaterPrintEntity mWaterPrintEntity;
    private ThreadPoolExecutor mBuildViewCacheThread;

    /**
     * The view must be a BookView or the cast throws; initRecord runs at once, so the view's
     * current width and height decide the video size.
     */
    public RecordViewHelper(Context context, View view) {
        this.mContext = context;
        this.mRecordView = (BookView) view;
        initRecord();
    }

    public void setShowLog(boolean showLog) {
        mShowLog = showLog;
        if (null != mRecordModule) {
            mRecordModule.setShowLog(showLog);
        }
    }

    public void setRecordNotify(RecordNotify notify) {
        mRecordNotify = notify;
    }

    /**
     * Order matters: the module is created and sized first, because the bitmap, the pixel buffer
     * and the scale all derive from its video width and height.
     */
    public void initRecord() {
        mRecordCanvas = new Canvas();
        mTimeShowDate = new Date();
        mRecordModule = new RecordModule(this);
        mRecordModule.setRecordLevel(getRecordLevel());
        mRecordModule.setShowLog(mShowLog);
        mRecordModule.initVideoSize(mRecordView.getWidth(), mRecordView.getHeight());
        mRecordBitmap = Bitmap.createBitmap(mRecordModule.getVideoWidth(), mRecordModule.getVideoHeight(), Bitmap.Config.ARGB_8888);
        mRecordCanvas.setBitmap(mRecordBitmap);
        mRecordCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        mRecordBuffer = new int[mRecordModule.getVideoWidth() * mRecordModule.getVideoHeight()];
        // One worker, a queue of one, and DiscardPolicy: at most one render runs and one waits,
        // and any further submission is dropped silently, so slow renders never pile up.
        mBuildViewCacheThread = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(1), new ThreadPoolExecutor.DiscardPolicy());
        // Ratio of video width to view width, read after setBitmap so the canvas width is the
        // bitmap's; e.g. a 1920-wide view recorded at 1280 gives about 0.667, and every layer
        // draws with it.
        mScale = (float) (mRecordCanvas.getWidth()) / mRecordView.getWidth();
        mRecordPaint = new Paint();
        mRecordPaint.setAntiAlias(true);
    }

    public int getRecordLevel() {
        return 23;
    }

    /**
     * Returns ERROR without a module, RESISTANCE when permissions are missing, and otherwise ERROR
     * or START from the module; the listener receives the same state.
     */
    public RecordState startRecord() {
        if (null == mRecordModule) {
            if (mRecordNotify != null) {
                mRecordNotify.onRecordState(RecordState.ERROR, mContext.getResources().getString(R.string.record_not_init));
            }
            return RecordState.ERROR;
        }
        // Both storage and audio permissions are requested together if either is missing, and
        // recording is not started on this call; the context must be an Activity here or the casts
        // throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                boolean test1 = ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean test2 = ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.RECORD_AUDIO);
                if (test1 || test2) {
                    Toast.makeText(mContext, R.string.pen_permission_request, Toast.LENGTH_SHORT).show();
                }
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_RECORD);
                if (null != mRecordNotify) {
                    mRecordNotify.onRecordState(RecordState.RESISTANCE, null);
                }
                return RecordState.RESISTANCE;
            }
        }
        // A fresh buffer and a cleared flag make the synchronous render below draw a first frame
        // before the module starts pulling frames.
        mRecordBuffer = new int[mRecordModule.getVideoWidth() * mRecordModule.getVideoHeight()];
        isRecordBufferUpdated = false;
        updateViewBitmapCache();
        String info = null;
        RecordState state;
        int startState = mRecordModule.startRecord();
        // 1 表示录屏已成功启动
        if (startState != 1) {
            state = RecordState.ERROR;
            info = mContext.getString(R.string.renrador_record_start_error);
        } else {
            state = RecordState.START;
            isCancelRecord = false;
        }

        if (mRecordNotify != null) {
            mRecordNotify.onRecordState(state, info);
        }
        // The polling thread is started in both outcomes; it ends on its own once the module
        // reports it is not recording.
        recordThreadStart();
        return state;
    }

    /**
     * Clears the cancel flag, so a cancel followed by endRecord before encoding completes keeps
     * the file rather than deleting it.
     */
    public boolean endRecord() {
        isCancelRecord = false;
        if (null == mRecordModule) {
            return false;
        }
        mRecordModule.endRecord();
        if (mRecordNotify != null) {
            mRecordNotify.onRecordState(RecordState.END, null);
        }
        return true;
    }

    /**
     * The flag is set before the module is ended so that, when the encoder later reports a state
     * above 100, onVideoCodeState deletes the file.
     */
    public boolean cancelRecord() {
        if (mRecordModule == null) {
            return false;
        }
        isCancelRecord = true;
        mRecordModule.setIsCanceled(true);
        mRecordModule.endRecord();
        if (mRecordNotify != null) {
            mRecordNotify.onRecordState(RecordState.CANCEL, null);
        }
        return true;
    }

    public boolean getIsRecording() {
        return mRecordModule != null ? mRecordModule.getIsRecording() : false;
    }

    public boolean getIsStopped() {
        return mRecordModule != null ? mRecordModule.getIsStopped() : false;
    }

    public boolean getIsPaused() {
        return mRecordModule != null ? mRecordModule.getIsPause() : false;
    }

    /**
     * Nulling the module makes the state getters return false and makes the polling thread return
     * on its next pass; shutdown still lets an already queued render finish.
     */
    public void dispose() {
        if (mRecordModule != null) {
            mRecordModule.release();
            mRecordModule = null;
        }
        if (mBuildViewCacheThread != null) {
            mBuildViewCacheThread.shutdown();
        }
    }

    public void reportViewDrawChanged() {

    }

    @Override
    public int[] getRecordByteBuffer() {
        if (!isRecordBufferUpdated) {
            return null;
        }
        isRecordBufferUpdated = false;
        return mRecordBuffer;
    }

    @Override
    public void onRecordTimeChange(int seconds) {
        if (mTimeShowDate != null) {
            mTimeShowDate.setTime(seconds * 1000);
            if (mShowLog) {
                Log.d("mRecordTimerTask", "handleMessage run seconds=" + seconds + "  timestamp:" + System.currentTimeMillis() / 1000);
            }
        }
        if (mRecordNotify != null) {
            mRecordNotify.onRecordTimeChange(mTimeShowDate);
        }
    }

    @Override
    public void onVideoCodeState(int state) {
        if (state > 100) {
            if (mRecordModule == null) {
                return;
            }
            mRecordModule.getVideoName();
            // A canceled recording's file is removed and no finished callback is sent.
            if (isCancelRecord) {
                isCancelRecord = false;
                File vidoeFile = new File(getVideoFileName());
                if (vidoeFile.exists()) {
                    vidoeFile.delete();
                }
            } else {
                if (mRecordNotify != null) {
                    mRecordNotify.onRecordFinished(getVideoFileName());
                }
            }
        } else if (state <= 0) {
            // The error path ends the recording first, so the listener sees END before the error
            // code.
            endRecord();
            if (mRecordNotify != null) {
                mRecordNotify.onRecordError(state);
            }
        } else {
            if (getIsRecording()) {
                return;
            }
            RecordState recordState;
            String info;
            if (state == 100) {
                recordState = isCancelRecord ? RecordState.CANCEL : RecordState.SAVING;
                info = isCancelRecord ? mContext.getString(R.string.renrador_cancelling)
                        : mContext.getString(R.string.renrador_record_saving);
            } else {
                recordState = RecordState.CODING;
                // The raw state number is formatted into the coding message, e.g. 40 is passed as
                // the format argument of renrador_record_coding.
                info = mContext.getString(R.string.renrador_record_coding, state);
            }

            if (mRecordNotify != null) {
                mRecordNotify.onRecordState(recordState, info);
            }
        }
    }

    /**
     * Forwards pause or resume to the module and reports PAUSE or CONTINUE with the given text;
     * returns false only when there is no module.
     */
    public boolean setIsPause(boolean value, String describe) {
        if (mShowLog) {
            Log.d(TAG, "setIsPause :" + value + "  " + describe);
        }
        if (mRecordModule == null) {
            return false;
        }
        mRecordModule.setIsPause(value);
        if (mRecordNotify != null) {
            mRecordNotify.onRecordState(value ? RecordState.PAUSE : RecordState.CONTINUE, describe);
        }
        return true;
    }

    @Override
    public void onRecordWarning(RecordState recordState) {
        if (recordState == RecordState.RESISTANCE) {
            String info = mContext.getString(R.string.renrador_record_resistance);
            setIsPause(true, info);
        }
    }

    /**
     * 录屏水印
     *
     * @param canvas
     */
    public void onRecordWaterPrint(Canvas canvas, float scale) {
        // Draws only when an entity with a live bitmap is set; the whole bitmap is scaled into a
        // size × size square inset by margin from a corner of the scaled note area.
        if (mWaterPrintEntity != null && mWaterPrintEntity.getWaterPrintBitmap() != null && mWaterPrintEntity.getWaterPrintBitmap().isRecycled() == false) {
            Rect sourceRect = new Rect(0, 0, mWaterPrintEntity.getWaterPrintBitmap().getWidth(), mWaterPrintEntity.getWaterPrintBitmap().getHeight());
            if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.d(TAG, "canvas width:" + canvas.getWidth());
                Log.d(TAG, "canvas height:" + canvas.getHeight());
                // Note view size scaled into canvas pixels; the inner cast truncates the product.
                int newWidth = (int) ((int) (mRecordView.getNoteDrawView().getWidth() * scale) + 0.5);
                int newHeight = (int) ((int) (mRecordView.getNoteDrawView().getHeight() * scale) + 0.5);
                Log.d(TAG, "canvas view newWidth:" + newWidth);
                Log.d(TAG, "canvas view newHeight:" + newHeight);
                int canvasWidth = canvas.getWidth();
                int canvasHeight = canvas.getHeight();

                // Landscape: the note area is treated as centred horizontally, so its right edge
                // is (canvasWidth + newWidth) / 2; e.g. canvas 1280, newWidth 960, margin 10, size
                // 50 gives right 1110 and left 1060, with the square a margin above the canvas
                // bottom.
                int left = (canvasWidth + newWidth) / 2 - mWaterPrintEntity.getMargin() - mWaterPrintEntity.getSize();
                int top = canvasHeight - mWaterPrintEntity.getMargin() - mWaterPrintEntity.getSize();
                int right = (canvasWidth + newWidth) / 2 - mWaterPrintEntity.getMargin();
                int bottom = canvasHeight - mWaterPrintEntity.getMargin();
                Rect bitmapRect = new Rect(left, top, right, bottom);
                Log.d(TAG, "canvas rect :" + bitmapRect.toString());
                canvas.drawBitmap(mWaterPrintEntity.getWaterPrintBitmap(), sourceRect, bitmapRect, mRecordPaint);
            } else {
                Log.d(TAG, "canvas width:" + canvas.getWidth());
                Log.d(TAG, "canvas height:" + canvas.getHeight());
                int newWidth = (int) ((int) (mRecordView.getNoteDrawView().getWidth() * scale) + 0.5);
                int newHeight = (int) ((int) (mRecordView.getNoteDrawView().getHeight() * scale) + 0.5);
                Log.d(TAG, "canvas view newWidth:" + newWidth);
                Log.d(TAG, "canvas view newHeight:" + newHeight);
                int canvasWidth = canvas.getWidth();
                int canvasHeight = canvas.getHeight();

                // Portrait: the square sits a margin inside the canvas right edge and the bottom
                // of the vertically centred note area; e.g. canvasHeight 720, newHeight 600,
                // margin 10, size 50 gives bottom 60 + 600 - 10 = 650 and top 600.
                int left = canvasWidth - mWaterPrintEntity.getMargin() - mWaterPrintEntity.getSize();
                int top = (canvasHeight - newHeight) / 2 + newHeight - mWaterPrintEntity.getMargin() - mWaterPrintEntity.getSize();
                int right = canvasWidth - mWaterPrintEntity.getMargin();
                int bottom = (canvasHeight - newHeight) / 2 + newHeight - mWaterPrintEntity.getMargin();
                Rect bitmapRect = new Rect(left, top, right, bottom);
                Log.d(TAG, "canvas rect :" + bitmapRect.toString());
                canvas.drawBitmap(mWaterPrintEntity.getWaterPrintBitmap(), sourceRect, bitmapRect, mRecordPaint);
            }
        }
    }

    //------------------------------------------

    /**
     * 将所有显示的内容画在Bitmap中,作为录屏
     */
    private void updateViewBitmapCache() {

        if (isRecordBufferUpdated) {
            return; //如果已经更新且没取走则不重新更新了
        }

        if (mBoardBgColor == 0) {
            mRecordCanvas.drawColor(ContextCompat.getColor(mContext, R.color.background_black));  //背景
        } else {
            mRecordCanvas.drawColor(mBoardBgColor);  //背景
        }
        // Layers are painted back to front (root image, courseware, pictures, ink, pen ink,
        // camera, then watermark), so later layers cover earlier ones; courseware and camera are
        // skipped when absent.
        mRecordView.ImageViewRecordDraw(mRecordCanvas, mScale, mRecordView.getRootImageView());
        if (mRecordView.getCourseWareView() != null)
            mRecordView.getCourseWareView().onRecordDraw(mRecordCanvas, mScale);  //课件
        mRecordView.getPictureDrawView().onRecordDraw(mRecordCanvas, mScale, mRecordView.getWidth(), mRecordView.getHeight()); //图片
        mRecordView.getNoteDrawView().onRecordDraw(mRecordCanvas, mScale);  //笔迹
        mRecordView.getNotePenView().onRecordDraw(mRecordCanvas, mScale, mRecordView.getWidth(), mRecordView.getHeight(), mRecordView.getNoteDrawView().getWidth(), mRecordView.getNoteDrawView().getHeight());  //蓝牙笔迹
        if (mRecordView.getCameraView() != null)
            mRecordView.getCameraView().onRecordDraw(mRecordCanvas, mScale); //摄像头
        onRecordWaterPrint(mRecordCanvas, mScale);  //水印
        // Copies the whole bitmap into the buffer with a stride equal to the bitmap width, then
        // publishes it through the flag.
        mRecordBitmap.getPixels(mRecordBuffer, 0, mRecordBitmap.getWidth(), 0, 0, mRecordBitmap.getWidth(), mRecordBitmap.getHeight());
        isRecordBufferUpdated = true;
    }

    /**
     * Directory and name are joined with no separator added; this needs a live module.
     */
    public String getVideoFileName() {
        return mRecordModule.getSaveVideoDir() + mRecordModule.getVideoName();
    }

    /**
     * Pauses before cancelling, so the listener receives PAUSE with the temp-file message and then
     * CANCEL.
     */
    public void stopAndDelete() {
        setIsPause(true, mContext.getResources().getString(R.string.record_del_temp_file));
        cancelRecord();
    }

    public void setWaterPrintEntity(WaterPrintEntity waterPrintEntity) {
        mWaterPrintEntity = waterPrintEntity;
    }

    private void refreshViewBitmapCache() {
        if (mRecordModule.getIsRecording() && mRecordModule.isRefreshImage()) {
            mBuildViewCacheThread.execute(new BuildViewCacheRunnable());   //用另外的线程处理
        }
    }

    private void refreshViewBitmapCacheAnother() {
        // The field is read once into a local so that a concurrent dispose nulling it cannot cause
        // a null dereference between the checks and the submit.
        RecordModule module = mRecordModule;
        if (module != null && module.getIsRecording() && module.isRefreshImage()) {
            mBuildViewCacheThread.execute(new BuildViewCacheRunnable());   //用另外的线程处理
        }
    }


    /**
     * 在线程池中更新录屏缓存
     */
    public class BuildViewCacheRunnable implements Runnable {
        BuildViewCacheRunnable() {
        }

        @Override
        public void run() {
            long curTime = System.currentTimeMillis();
            updateViewBitmapCache();
            long gap = System.currentTimeMillis() - curTime;
            Log.d(TAG, "BuildViewCacheRunnable gap:" + gap + "   isRecordBufferUpdated = " + isRecordBufferUpdated);
            // When a render takes more than 10 ms the task sleeps as long again, keeping the
            // single worker busy; e.g. a 25 ms render holds it about 50 ms, during which extra
            // submissions queue or are dropped.
            if (gap > 10) {
                try {
                    Thread.sleep(gap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Background loop that submits a render task on each pass while the module is recording; it
     * returns silently if the module is disposed and breaks with a log line when recording stops.
     */
    public void recordThreadStart() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    long l = System.currentTimeMillis();
                    // Snapshot of the field for the same reason as in
                    // refreshViewBitmapCacheAnother, since dispose may null it from another
                    // thread.
                    RecordModule module = mRecordModule;
                    if (module == null) {
                        return;
                    }
                    if (!module.getIsRecording()) {
                        break;
                    }
                    refreshViewBitmapCacheAnother();
                    l = l - System.currentTimeMillis();
                    Log.d(TAG, "interval time is :" + l);
                    if (l > 10) {
                        try {
                            Thread.sleep(l);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Log.d(TAG, "recordThreadStart finished");
            }
        }).start();
    }
}
