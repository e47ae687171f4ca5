/*
 * Renders a fixed-size drawing surface that stacks a background (a template resource and/or a base
 * picture file, each stretched to the view size) under inserted photos, and lets the user select,
 * drag, pinch-scale, rotate-scale and delete the topmost photo. Each photo is a PhotoRecord with
 * its own bitmap and Matrix, and the list order in curSketchData is paint order. Touches enter
 * through onFakeTouchEvent, which divides coordinates by drawDensity and hands them to
 * touch_down/touch_move/touch_up. Those methods set actionMode and post translate, scale or rotate
 * operations onto the selected record's matrix, then invalidate. onDraw and the export methods
 * repaint the same state into other canvases. The static SCALE_MAX is shared by all instances and
 * is overwritten from the selected record while drawing.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralsato.commonlibrary.UI.statusBar.NotchPhoneUtils;
import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.util.UriUtils;
import com.ralsato.smartbooklib.R;

import java.io.File;

public class PictureDrawView extends View {
    private static final String TAG = "PictureDrawView";
    /**
     * Values for actionMode. ACTION_NONE means no photo is being manipulated; selectPhoto,
     * isInMarkRect and onFakeTouchEvent switch between them.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_DRAG = 1;
    public static final int ACTION_SCALE = 2;
    public static final int ACTION_ROTATE = 3;
    /**
     * Minimum movement in pixels along either axis before touch_move(float, float) stores a new
     * point and redraws.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Fraction of a photo's original diagonal below which shrinking stops. It is static, so the
     * value is shared by every instance.
     */
    public static float SCALE_MIN = 0.2f;
    /**
     * Growth limit as a multiple of the original diagonal; the board-drawing methods replace it
     * with the selected record's scaleMax.
     */
    public static float SCALE_MAX = 4f;
    /**
     * Set in initPaint to 20dp converted to pixels.
     */
    public static float SCALE_MIN_LEN;// 缩放最小边长,小于此边长不能再缩小
    /**
     * Its photoRecordList is painted front to back in list order, so the last entry is on top and
     * is hit first by selectPhoto.
     */
    public SketchData curSketchData;
    /**
     * Base picture scaled to exactly mViewWidth x mViewHeight in setPicture; recycled and nulled
     * by clear.
     */
    private Bitmap mBaseBitmap;
    private Bitmap mTemplateBitmap;
    private String mBasePicture;
    // 当前要操作的图片所在的类
    public PhotoRecord curPhotoRecord;
    private float mX, mY;// 保存上一次移动的位置
    public Canvas mCanvas; // 画布
    /**
     * Offscreen target of mCanvas, sized in initPaint; drawRecord paints every record into it as
     * well, and getPictureBitmap refuses to export once it is null.
     */
    public Bitmap mBitmap; // 保存画笔轨迹的图片
    public Paint mPaint;  // 画笔
    public Paint mBoardPaint;
    private Bitmap mNewBitmap;
    /**
     * Marker bitmaps are decoded while fields initialize, which happens before the constructor
     * body runs.
     */
    public Bitmap mirrorMarkBM = BitmapFactory.decodeResource(getResources(), R.drawable.mark_copy);
    public Bitmap deleteMarkBM = BitmapFactory.decodeResource(getResources(), R.drawable.mark_delete);
    public Bitmap rotateMarkBM = BitmapFactory.decodeResource(getResources(), R.drawable.mark_rotate);//缩放(旋转)
    public Bitmap resetMarkBM = BitmapFactory.decodeResource(getResources(), R.drawable.mark_reset);//旋转(缩放)
    /**
     * Each marker rect starts at the origin with its bitmap's size. drawMarks moves the delete and
     * rotate rects onto the photo corners on every draw, so isInMarkRect hit-tests against the
     * most recently drawn positions.
     */
    public RectF markerCopyRect = new RectF(0f, 0f, mirrorMarkBM.getWidth(), mirrorMarkBM.getHeight());
    public RectF markerDeleteRect = new RectF(0f, 0f, deleteMarkBM.getWidth(), deleteMarkBM.getHeight()); // 删除图标区域
    public RectF markerRotateRect = new RectF(0f, 0f, resetMarkBM.getWidth(), resetMarkBM.getHeight());//缩放(旋转)
    public RectF markerResetRect = new RectF(0f, 0f, rotateMarkBM.getWidth(), rotateMarkBM.getHeight());//旋转(缩放)
    public float preX, curX;
    public float preY, curY;
    public float downX, downY;
    /**
     * Set when a photo is inserted and cleared by deleteCurPic; getPictureBitmap exports only when
     * this is set or a base picture exists.
     */
    public boolean mNeedSavePic = false;
    private int mViewWidth, mViewHeight;
    public int actionMode = ACTION_DRAG;
    /**
     * onFakeTouchEvent divides touch coordinates by this, and the manipulation code multiplies
     * them back; the default of 1 makes both steps no-ops.
     */
    public int drawDensity = 1;
    public ScaleGestureDetector mScaleGestureDetector = null;
    private DrawView.Mode mMode = DrawView.Mode.PICTURE;
    private Context mContext;
    private Path mPath; // 路径
    int[] location = new int[2];

    public void setMode(DrawView.Mode mode) {
        mMode = mode;
    }

    public OnDrawChangedListener onDrawChangedListener;

    /**
     * width and height fix the size of every offscreen bitmap and background rect. They are
     * separate from getWidth/getHeight, which initPhotoRecord and getMaxScale use.
     */
    public PictureDrawView(Context context, int width, int height) {
        super(context);
        this.mContext = context;
        this.mViewWidth = width;
        this.mViewHeight = height;
        initPaint();
    }

    /**
     * Clearing the selection keeps drawRecord from outlining a record that belonged to the
     * previous data.
     */
    public void setSketchData(SketchData data) {
        curSketchData = data;
        curPhotoRecord = null;
    }


    /**
     * Saves a thumbnail of the current picture onto the outgoing data before switching to the new
     * one.
     */
    public void updateSketchData(SketchData data) {
        if (curSketchData != null) {
            curSketchData.thumbnailBM = getThumbnailResultBitmap();
        }
        setSketchData(data);
    }

    /**
     * The result is shrunk twice. Example with a 1080x1920 view and density 3: getResultBitmap
     * fits it into 720x1280, giving 720x1280. That is then fitted into a 600x600 square at ratio
     * min(600/720, 600/1280)=0.46875, giving 337x600. The intermediate bitmap is recycled.
     */
    public Bitmap getThumbnailResultBitmap() {
        Bitmap resultBM = getResultBitmap();
        Bitmap thumbnailBM = createBitmapThumbnail(resultBM, true, ScreenUtils.dip2px(mContext, 200),
                ScreenUtils.dip2px(mContext, 200));
        return thumbnailBM;
    }

    public Bitmap getResultBitmap() {
        return getResultBitmap(null);
    }

    /**
     * Paints the background and all records without outline or markers, overlays otherBM at the
     * origin, then fits the result into two thirds of the view size; the full-size bitmap is
     * recycled.
     */
    public Bitmap getResultBitmap(Bitmap otherBM) {
        Bitmap newBM = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBM);
        drawBackground(newCanvas);
        drawRecord(newCanvas, false);
        if (otherBM != null) {
            newCanvas.drawBitmap(otherBM, 0, 0, null);
        }
        // A save immediately followed by restore leaves the canvas state unchanged.
        newCanvas.save();
        newCanvas.restore();
        Bitmap resultBM = createBitmapThumbnail(newBM, true, mViewHeight * 2 / 3,
                mViewWidth * 2 / 3);
        return resultBM;
    }

    public static Bitmap createBitmapThumbnail(Bitmap bitmap, boolean recycle, final int height,
                                               final int width) {
        // Scales uniformly by the smaller ratio so the result fits inside width x height with its
        // aspect kept. Example: 1000x500 into 300x300 gives ratios 0.3 and 0.6, so the output is
        // 300x150. Note that height is passed before width, and with recycle true the input must
        // not be used afterwards.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        //计算缩放比例
        float wRatio = width / (float) w;
        float hRatio = height / (float) h;
        float ratio = Math.min(wRatio, hRatio);
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        //释放原Bitmap画图
        if (recycle) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    public void setPicture(String basePicture) {
        // The path is stored even when loading fails, and the previous mBaseBitmap stays in place
        // unless a new bitmap decodes. Nothing is invalidated here.
        mBasePicture = basePicture;
        if (TextUtils.isEmpty(basePicture)) {
            Log.e(TAG, "the basePicture must not be null");
        } else {
            File mFile = new File(basePicture);
            if (mFile.exists() && mFile.isFile()) {
                Log.d(TAG, "basePicture :" + basePicture);
                Bitmap loadedBitmap = ImageUtil.getBitmap(basePicture);
                if (loadedBitmap != null) {
                    mBaseBitmap = Bitmap.createScaledBitmap(loadedBitmap, mViewWidth, mViewHeight, true);
                }
            } else {
                Log.e(TAG, "the basePicture must be file or must be exist");
            }
        }
    }


    public void setTemplatePicture(int resourceId) {
        // -1 is treated as "no template". Otherwise the resource is decoded sampled to about the
        // view size and stretched when drawn.
        if (resourceId == -1) {
            Log.e(TAG, "the basePicture must not be null");
        } else {
            mTemplateBitmap = ImageUtil.decodeSampledBitmapFromResource(mContext.getResources(),
                    resourceId, mViewWidth, mViewHeight);
            invalidate();
        }
    }

    public void insertBitmap(String basePicture) {
        // The decoded bitmap becomes a new selected top record; addPhotoByBitmap shows a toast
        // when decoding yields null.
        mNewBitmap = ImageUtil.getBitmap(basePicture);
        Log.d(TAG, "insertBitmap from  String" + basePicture);
        addPhotoByBitmap(mNewBitmap);
    }

    public void insertBitmap(Uri basePictureUri) {
        // A null decode only logs here, with no toast; any exception is printed and swallowed.
        try {
            mNewBitmap = UriUtils.getBitmapFormUri(mContext, basePictureUri);
            if (mNewBitmap == null) {
                Log.d(TAG, "insertBitmap from Uri failed and Uri " + basePictureUri.getPath());
            } else {
                addPhotoByBitmap(mNewBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Called once from the constructor. It starts fresh SketchData, allocates the offscreen
     * bitmap, sets up a gray 0.8dp outline paint and creates the pinch detector. The detector only
     * receives events while touch_move sees ACTION_SCALE.
     */
    private void initPaint() {
        setSketchData(new SketchData());
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  // 设置抗锯齿
        mPaint.setDither(true);     // 防抖动
        mPath = new Path();
        mBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas();
        mCanvas.setBitmap(mBitmap);
        mBoardPaint = new Paint();
        mBoardPaint.setColor(Color.GRAY);
        mBoardPaint.setStrokeWidth(ScreenUtils.dip2px(mContext, 0.8f));
        mBoardPaint.setStyle(Paint.Style.STROKE);
        SCALE_MIN_LEN = ScreenUtils.dip2px(mContext, 20f);
        // Setup a scale listener to manipulate the zoom with 2 fingers.
        mScaleGestureDetector = new ScaleGestureDetector(mContext,
                new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        onScaleAction(detector);
                        return true;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                    }

                });
        invalidate();
    }

    /**
     * The listener's onDrawChanged fires after every frame, that is, after each invalidate.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawRecord(canvas);
        if (onDrawChangedListener != null) {
            onDrawChangedListener.onDrawChanged();
        }
    }

    /**
     * The template is painted first and the base picture over it, both stretched to the view rect.
     * Drawing transparent uses the default SRC_OVER mode, so it leaves the canvas unchanged.
     */
    public void drawBackground(Canvas canvas) {
        if (mTemplateBitmap == null && mBaseBitmap == null) {
            canvas.drawColor(Color.TRANSPARENT);
        } else {
            if (mTemplateBitmap != null) {
                Rect srcRect = new Rect(0, 0, mViewWidth, mViewHeight);
                canvas.drawBitmap(mTemplateBitmap, null, srcRect, null);
            }
            if (mBaseBitmap != null) {
                Rect srcRect = new Rect(0, 0, mViewWidth, mViewHeight);
                canvas.drawBitmap(mBaseBitmap, null, srcRect, null);
            }
        }

    }

    public void drawRecord(Canvas canvas) {
        drawRecord(canvas, true);
    }

    /**
     * Later records cover earlier ones. Each is also painted into mCanvas, so mBitmap accumulates
     * every frame without being cleared. The outline and markers are drawn only when needBoard is
     * set and a photo is selected.
     */
    public void drawRecord(Canvas canvas, boolean needBoard) {
        if (curSketchData == null)
            return;
        for (PhotoRecord record : curSketchData.photoRecordList) {
            if (record != null) {
                Log.d(this.getClass().getSimpleName(), "drawRecord" + record.bitmap.toString());
                canvas.drawBitmap(record.bitmap, record.matrix, null);
                mCanvas.drawBitmap(record.bitmap, record.matrix, null);
            }
        }
        if (needBoard && curPhotoRecord != null) {
            // SCALE_MAX is static and is overwritten on every board draw with the selected record's
            // limit, so the scale and rotate checks always use the photo currently selected.
            SCALE_MAX = curPhotoRecord.scaleMax;
            float[] dst = calculateCorners(curPhotoRecord);
            drawBoard(canvas, dst);
            drawMarks(canvas, dst);
        }
    }

    /**
     * With mCanvas null afterwards, clear and getPictureBitmap return early.
     */
    public void destroy() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mPaint = null;
        mCanvas = null;

    }

    /**
     * Wipes the offscreen bitmap, discards all records and the selection, and recycles both
     * background bitmaps before redrawing.
     */
    public void clear() {
        if (mCanvas == null) {
            return;
        }
        Log.e(TAG, "DrawView clear.....");
        mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        curSketchData = new SketchData();
        curPhotoRecord = null;

        if (mBaseBitmap != null) {
            mBaseBitmap.recycle();
            mBaseBitmap = null;
        }

        if (mTemplateBitmap != null) {
            mTemplateBitmap.recycle();
            mTemplateBitmap = null;
        }
        invalidate();
    }

    public void update() {
        invalidate();
    }


    /**
     * Forces a layout at the fixed size and draws the whole view, outline and markers included,
     * into a new bitmap.
     */
    private Bitmap loadBitmapFromView() {
        int w = this.mViewWidth;
        int h = this.mViewHeight;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        layout(0, 0, w, h);
        draw(c);

        return bmp;
    }

    /**
     * 获取view的图片
     */
    public static Bitmap getViewBp(View v) {
        // Remeasures v at its current size and copies the region out of its drawing cache, so the
        // returned bitmap outlives destroyDrawingCache.
        if (null == v) {
            return null;
        }

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(), (int) v.getY() + v.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
// 释放资源
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Same content as getResultBitmap(null) but at full size with no shrinking. The draw filter
     * clears no flags and sets anti-alias and bitmap filtering on every draw.
     */
    public Bitmap getResultBitmapFromCanvas() {
        Bitmap newBM = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBM);
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
        newCanvas.setDrawFilter(pfd);
        drawBackground(newCanvas);
        drawRecord(newCanvas, false);
        newCanvas.save();
        newCanvas.restore();
        return newBM;
    }

    /**
     * Unlike drawBackground, this omits the template and paints only the base picture.
     */
    private void drawBackgroundForSnap(Canvas canvas) {

        if (mBaseBitmap != null) {
            Rect srcRect = new Rect(0, 0, mViewWidth, mViewHeight);
            canvas.drawBitmap(mBaseBitmap, null, srcRect, null);
        }


    }

    /**
     * Unlike drawRecord(canvas, false), this includes the selection outline and markers, and it
     * does not paint into mCanvas.
     */
    private void drawRecordForSnap(Canvas canvas) {
        if (curSketchData == null)
            return;
        for (PhotoRecord record : curSketchData.photoRecordList) {
            if (record != null) {
                Log.d(this.getClass().getSimpleName(), "drawRecord" + record.bitmap.toString());
                canvas.drawBitmap(record.bitmap, record.matrix, null);
            }
        }
        if (curPhotoRecord != null) {
            SCALE_MAX = curPhotoRecord.scaleMax;
            float[] dst = calculateCorners(curPhotoRecord);
            drawBoard(canvas, dst);
            drawMarks(canvas, dst);

        }
    }

    private Bitmap onViewSnap() {
        Bitmap newBM = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBM);
        drawBackgroundForSnap(newCanvas);
        drawRecordForSnap(newCanvas);
        return newBM;
    }

    /**
     * Returns null after destroy, or when there is no pending inserted photo and no base picture.
     */
    public Bitmap getPictureBitmap() {
        if (mCanvas == null) {
            return null;
        }

        if (mBitmap == null) {
            return null;
        }
        if (!(mNeedSavePic || (mBaseBitmap != null))) {
            return null;
        }

        return onViewSnap();
    }


    /**
     * Stores the point as both current and previous, so the first drag move produces a zero delta.
     */
    public void touch_start(float x, float y) {
        Log.d(TAG, "touch_start x=" + x + "  y=" + y);
        getLocationInWindow(location);

        curX = x;
        curY = y;
        touch_down();
        invalidate();
        preX = curX;
        preY = curY;

    }

    /**
     * Only updates mX/mY once the movement exceeds the tolerance; photo manipulation does not read
     * these fields.
     */
    public void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mX = x;
            mY = y;
            invalidate();
        }

        Log.d(TAG, "touch_move x=" + mX + "  y=" + mY);
    }

    /**
     * Zeroes the tracked points but leaves actionMode alone; the next touch_down decides the mode
     * again.
     */
    public void touch_up() {
        Log.d(TAG, "touch_up x=" + mX + "  y=" + mY);
        getLocationInWindow(location);

        preX = 0;
        preY = 0;
        curX = 0;
        curY = 0;
        downX = 0;
        downY = 0;
    }

    /**
     * Maps the touch into view coordinates by subtracting the margin centering the view along the
     * long axis (minus the notch), then multiplying by drawDensity. Example in portrait:
     * heightPixels 2340, view height 2000 and notch 80 give marginV=(2340-2000-80)/2=130, so y=500
     * becomes 370. The priority is marker, then the selected photo, then reselection. mContext
     * must be an Activity for the cast.
     */
    public void touch_down() {
        Log.d(TAG, "touch_down===>");
        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int notchHeight = NotchPhoneUtils.getNotchHeight((Activity) mContext);
        downX = curX;
        downY = curY;
        float[] screenPoint;
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int marginH = (mDisplayMetrics.widthPixels - mViewWidth - notchHeight) / 2;
            screenPoint = new float[]{(downX - marginH) * drawDensity, downY * drawDensity};
        } else {
            int marginV = (mDisplayMetrics.heightPixels - mViewHeight - notchHeight) / 2;
            screenPoint = new float[]{downX * drawDensity, (downY - marginV) * drawDensity};
        }

        if (isInMarkRect(screenPoint)) {
            return;
        } else if (isInPhotoRect(curPhotoRecord, screenPoint)) {//判断是否点在旋转的图片区域内，如果是则将模式调至拖动模式
            actionMode = ACTION_DRAG;
        } else {//判断是否有选中图片
            // Touching outside the selected photo reports insertFinished before another photo, or
            // none, is selected.
            if (onDrawChangedListener != null && curPhotoRecord != null) {
                onDrawChangedListener.insertFinished();
            }
            selectPhoto(screenPoint);
        }
    }

    /**
     * The drag delta is the current point minus the previous one, scaled by drawDensity. preX/preY
     * advance afterwards, so deltas are per event rather than since the down event.
     */
    public void touch_move(MotionEvent event) {
        Log.d(TAG, "touch_move===>");
        if (curPhotoRecord != null) {
            switch (actionMode) {
                case ACTION_SCALE:
                    mScaleGestureDetector.onTouchEvent(event);
                    break;
                case ACTION_DRAG:
                    float dx = curX - preX;
                    float dy = curY - preY;
                    onDragAction(dx * drawDensity, dy * drawDensity);
                    break;
                case ACTION_ROTATE:
                    onRotateAction(curPhotoRecord);
                    break;
            }
        }
        preX = curX;
        preY = curY;
    }


    /**
     * Handles touches only in PICTURE mode and always consumes them there. A second finger landing
     * more than 10px from the first turns a drag into a pinch scale, which lasts until the next
     * ACTION_DOWN.
     */
    public boolean onFakeTouchEvent(MotionEvent event) {
        Log.d(TAG, "on onTouchEvent=====>");
        if (mMode != DrawView.Mode.PICTURE) {
            Log.d(TAG, "no this mode, onTouchEvent=====>");
            return false;
        }
        getLocationInWindow(location);
        Log.d(TAG, "location: x=" + location[0] + "  y=" + location[1]);
        Log.d(TAG, "event : getRawX=" + event.getRawX() + "  getRawY=" + event.getRawY());
        Log.d(TAG, "event : getX=" + event.getX() + "  getY=" + event.getY());
        curX = event.getX() / drawDensity;
        curY = event.getY() / drawDensity;
        int toolType = event.getToolType(0);//获取当前笔类型

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touch_down();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                float newDis = spacing(event);
                if (actionMode == ACTION_DRAG && newDis > 10f) {
                    actionMode = ACTION_SCALE;
                }
                break;
        }
        // Updated after dispatch, so touch_move compared against the position from the previous
        // event.
        preX = curX;
        preY = curY;
        return true;
    }

    /**
     * Scans from the end so the topmost photo under the point wins; setCurPhotoRecord then moves
     * it to the end, bringing it to the front.
     */
    public void selectPhoto(float[] mapPoint) {
        PhotoRecord selectedRecord = null;
        for (int i = curSketchData.photoRecordList.size() - 1; i >= 0; i--) {
            PhotoRecord record = curSketchData.photoRecordList.get(i);
            //isPhotoRect中已将屏幕上的点转换为该record中对应于photoRectSrc区域的映射点
            if (isInPhotoRect(record, mapPoint)) {
                selectedRecord = record;//选中上次最后插入的图片
                break;
            }
        }
        if (selectedRecord != null) {
            setCurPhotoRecord(selectedRecord);
            actionMode = ACTION_DRAG;
        } else {
            actionMode = ACTION_NONE;
        }
    }

    /**
     * Hit areas are the marker rects grown by half their width on each side; a 40x40 marker
     * becomes an 80x80 target around the same center. Rotate is tested before delete. A delete hit
     * only resets the mode and notifies insertDelete; no record is removed here.
     */
    public boolean isInMarkRect(float[] mapPoint) {
        if (curPhotoRecord == null) {
            return false;
        }
        RectF scaleRotateTargetRect = new RectF(markerRotateRect);
        float scaleRotateMarkWidth = (scaleRotateTargetRect.right - scaleRotateTargetRect.left) / 2;
        scaleRotateTargetRect.left -= scaleRotateMarkWidth;
        scaleRotateTargetRect.right += scaleRotateMarkWidth;
        scaleRotateTargetRect.top -= scaleRotateMarkWidth;
        scaleRotateTargetRect.bottom += scaleRotateMarkWidth;
        if (scaleRotateTargetRect.contains(mapPoint[0], (int) mapPoint[1])) {//旋转的图片区域
            actionMode = ACTION_ROTATE;
            return true;
        }
        RectF deleteTargetRect = new RectF(markerDeleteRect);
        float deleteMarkWidth = (deleteTargetRect.right - deleteTargetRect.left) / 2;
        deleteTargetRect.left -= deleteMarkWidth;
        deleteTargetRect.right += deleteMarkWidth;
        deleteTargetRect.top -= deleteMarkWidth;
        deleteTargetRect.bottom += deleteMarkWidth;
        if (deleteTargetRect.contains(mapPoint[0], (int) mapPoint[1])) {//删除的图片区域
            actionMode = ACTION_NONE;
            if (onDrawChangedListener != null)
                onDrawChangedListener.insertDelete();
            return true;
        }

        return false;
    }

    /**
     * Also clears mNeedSavePic, so getPictureBitmap then depends on a base picture alone.
     */
    public void deleteCurPic() {
        if (curPhotoRecord != null) {
            curSketchData.photoRecordList.remove(curPhotoRecord);
        }
        setCurPhotoRecord(null);
        mNeedSavePic = false;
    }

    public boolean isDeletedCurPic() {
        return curPhotoRecord == null ? true : false;
    }

    /**
     * Drops the selection but keeps the record, so the photo stays on screen without outline or
     * markers.
     */
    public void finishInsertPicture() {
        curPhotoRecord = null;
        invalidate();
    }

    /**
     * Maps the point through the inverted record matrix back into the bitmap's own coordinates, so
     * rotated and scaled photos are hit-tested against their true outline.
     */
    public boolean isInPhotoRect(PhotoRecord record, float[] mapPoint) {//判断是否点在图片区域内
        if (record != null) {
            float[] dstTemp = new float[2];
            Matrix invertMatrix = new Matrix();
            record.matrix.invert(invertMatrix);
            invertMatrix.mapPoints(dstTemp, mapPoint);//使用invertMatrix对mapPoint各点进行映射得到dstTemp各点，dstTemp各点为屏幕上的点到图片区域上的映射
			return record.photoRectSrc.contains(dstTemp[0], dstTemp[1]);//映射得到的点是否在图片区域内
        }
        return false;
    }

    /**
     * 计算两点间距
     */
    public float spacing(MotionEvent event) {
        // Reads pointers 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * The new record becomes the selected topmost photo.
     */
    public void addPhotoByBitmap(Bitmap bitmap) {

        if (bitmap != null) {
            setCurPhotoRecord(initPhotoRecord(bitmap));
            mNeedSavePic = true;
        } else {
            ToastUtils.showToast(mContext, "图片文件路径有误！");
        }
    }

    /**
     * Centers the photo using the laid-out getWidth/getHeight with integer division. Example: a
     * 1080x1920 view and a 400x300 bitmap give a translation of (340, 810).
     */
    public PhotoRecord initPhotoRecord(Bitmap bitmap) {
        // 获取图片本身的长宽左上角顶点坐标值
        PhotoRecord record = new PhotoRecord();
        record.bitmap = bitmap;
        record.photoRectSrc = new RectF(0f, 0f, record.bitmap.getWidth(),
                record.bitmap.getHeight());
        record.scaleMax = getMaxScale(record.photoRectSrc);
        record.matrix = new Matrix();
        record.matrix.postTranslate(getWidth() / 2 - bitmap.getWidth() / 2,
                getHeight() / 2 - bitmap.getHeight() / 2);
        return record;
    }

    /**
     * Ratio of the view's longer side to the photo's longer side. Example: 1920 / 400 = 4.8 for a
     * 1080x1920 view and a 400x300 photo.
     */
    public float getMaxScale(RectF realRect) {//获取插入图片的最大放大系数
        float a = Math.max(getWidth(), getHeight());
        float b = Math.max(realRect.width(), realRect.height());
        float scaleMax = a / b;
        return scaleMax;
    }

    public void setCurPhotoRecord(PhotoRecord record) {
        // Removing and re-adding moves the record to the end of the list (the top). A null
        // argument leaves a single null entry there, which drawRecord and isInPhotoRect skip.
        curSketchData.photoRecordList.remove(record);
        curSketchData.photoRecordList.add(record);
        curPhotoRecord = record;
        invalidate();
    }

    /**
     * Drawing with CLEAR mode sets every pixel of the canvas to transparent.
     */
    public void clearCanvas(Canvas canvas) {
        Paint Pcircle = new Paint();
        PorterDuffXfermode pdMode1 = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        Pcircle.setXfermode(pdMode1);
        canvas.drawPaint(Pcircle);
        PorterDuffXfermode pdMode2 = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        Pcircle.setXfermode(pdMode2);
    }

    /**
     * dst holds the mapped corners in the order top-left, top-right, bottom-right, bottom-left, so
     * the outline follows any rotation.
     */
    public void drawBoard(Canvas canvas, float[] dst) {
        Path boardPath = new Path();
        boardPath.moveTo(dst[0], dst[1]);
        boardPath.lineTo(dst[2], dst[3]);
        boardPath.lineTo(dst[4], dst[5]);
        boardPath.lineTo(dst[6], dst[7]);
        boardPath.lineTo(dst[0], dst[1]);
        canvas.drawPath(boardPath, mBoardPaint);
    }

    /**
     * The delete marker is centered on the mapped top-right corner and the rotate marker on the
     * bottom-left; their rects are moved to the same spots for hit testing.
     */
    public void drawMarks(Canvas canvas, float[] dst) {

        float rightWidth = markerDeleteRect.width() / 2;
        float rightHeight = markerDeleteRect.height() / 2;
        markerDeleteRect.offsetTo(dst[2] - rightWidth, dst[3] - rightHeight);
        canvas.drawBitmap(deleteMarkBM, dst[2] - rightWidth, dst[3] - rightHeight, null);

        float mRotateWidth = markerRotateRect.width() / 2;
        float mRotateHeight = markerRotateRect.height() / 2;
        markerRotateRect.offsetTo(dst[6] - mRotateWidth, dst[7] - mRotateHeight);
        canvas.drawBitmap(rotateMarkBM, dst[6] - mRotateWidth, dst[7] - mRotateHeight, null);
    }

    /**
     * Returns ten floats: the four corners clockwise from top-left, then the center, all in view
     * coordinates.
     */
    public float[] calculateCorners(PhotoRecord photoRecord) {
        float[] src = new float[10];
        float[] dst = new float[10];
        src[0] = photoRecord.photoRectSrc.left;
        src[1] = photoRecord.photoRectSrc.top;
        src[2] = photoRecord.photoRectSrc.right;
        src[3] = photoRecord.photoRectSrc.top;
        src[4] = photoRecord.photoRectSrc.right;
        src[5] = photoRecord.photoRectSrc.bottom;
        src[6] = photoRecord.photoRectSrc.left;
        src[7] = photoRecord.photoRectSrc.bottom;
        src[8] = photoRecord.photoRectSrc.centerX();
        src[9] = photoRecord.photoRectSrc.centerY();

        curPhotoRecord.matrix.mapPoints(dst, src);
        return dst;
    }

    /**
     * Compares the current diagonal against the original one. Shrinking continues while the
     * diagonal is at least SCALE_MIN times the original and at least SCALE_MIN_LEN; growing
     * continues while it is at most SCALE_MAX times the original. Example: a 400x300 photo has
     * diagonal 500, so with SCALE_MIN 0.2 shrinking stops once it falls below 100. The check runs
     * before the factor is applied, so one step can pass a limit. Scaling is about the photo
     * center.
     */
    public void onScaleAction(ScaleGestureDetector detector) {
        Log.d(TAG, "onScaleAction enter....");
        float[] dst = calculateCorners(curPhotoRecord);
        float dis = (float) Math.sqrt(Math.pow(dst[0] - dst[4], 2)
                + Math.pow(dst[1] - dst[5], 2));
        double basicDis = Math.sqrt(Math.pow(curPhotoRecord.photoRectSrc.width(), 2)
                + Math.pow(curPhotoRecord.photoRectSrc.height(), 2));

        float factor = detector.getScaleFactor();
        if (//只限制缩小不能小于basicDis*SCALE_MIN
                ((factor < 1.0f) && (dis >= basicDis * SCALE_MIN)
                        && (dis >= SCALE_MIN_LEN))
                        //放大只能放大到原始图片大小max倍
                        || ((factor > 1.0) && (dis <= basicDis
                        * SCALE_MAX))) {
            Log.e(factor+"", factor+"");
            curPhotoRecord.matrix.postScale(factor, factor, dst[8], dst[9]);
        }
    }

    /**
     * Handles dragging the rotate marker. It resizes the photo so half its diagonal equals the
     * finger's distance from the center, then rotates it by the angle between the previous and
     * current finger vectors about the center. Margins are computed as in touch_down.
     */
    public void onRotateAction(PhotoRecord photoRecord) {
        PhotoRecord currentPhotoRecord = photoRecord;
        float[] dst = calculateCorners(currentPhotoRecord);

        DisplayMetrics mDisplayMetrics = getResources().getDisplayMetrics();
        int notchHeight = NotchPhoneUtils.getNotchHeight((Activity) mContext);
        int marginH = 0;
        int marginV = 0;
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            marginH = (mDisplayMetrics.widthPixels - mViewWidth - notchHeight) / 2;
        } else {
            marginV = (mDisplayMetrics.heightPixels - mViewHeight - notchHeight) / 2;
        }


        // Example: a half-diagonal of 250 with the finger 300 from the center gives a scale of
        // 1.2, applied only while 300 stays within the SCALE_MIN, SCALE_MIN_LEN and SCALE_MAX
        // bounds.
        float scaleDis = (float) Math
                .sqrt(Math.pow(((curX - marginH) * drawDensity - dst[8]), 2) + Math.pow((curY - marginV) * drawDensity - dst[9], 2));//当前点到该图片中心的距离
        float standardDis = (float) Math.sqrt(Math.pow(dst[4]
                - dst[0], 2) + Math.pow(dst[5] - dst[1], 2)) / 2;//当前该图片对角线长的一半
        double basicDis = Math.sqrt(Math.pow(
                currentPhotoRecord.photoRectSrc.width(), 2)
                + Math.pow(currentPhotoRecord.photoRectSrc.height(), 2)) / 2.0;//该图片初始长宽对角线长的一半
        if ((scaleDis >= basicDis * SCALE_MIN) && (scaleDis >= SCALE_MIN_LEN)
                //只能放大到原始图片大小的max倍
                && (scaleDis <= basicDis
                * SCALE_MAX)) {
            currentPhotoRecord.matrix.postScale(scaleDis / standardDis,
                    scaleDis / standardDis, dst[8], dst[9]);
        }

        PointF pPointF = new PointF();//点到该图片中心的向量
        PointF cPointF = new PointF();

        pPointF
                .set((preX - marginH) * drawDensity - dst[8], (preY - marginV) * drawDensity - dst[9]);
        cPointF.set((curX - marginH) * drawDensity - dst[8], (curY - marginV) * drawDensity - dst[9]);
        double cosValue;

        double lenP = getVectorLength(pPointF);//向量长度
        double lenC = getVectorLength(cPointF);

        cosValue = (pPointF.x * cPointF.x + pPointF.y * cPointF.y)
                / (lenP * lenC);
        // Rounding can push the cosine slightly above 1, where acos would return NaN.
        if (cosValue > 1)
            cosValue = 1.0;
        double angleHude = Math.acos(cosValue);

        double angleAbs = 180 * angleHude / Math.PI;

        pPointF.x /= lenP;//单位向量
        pPointF.y /= lenP;

        cPointF.x /= lenC;
        cPointF.y /= lenC;

        // tPointF is perpendicular to the current vector. A positive dot product with the previous
        // vector means the finger moved clockwise on screen (y points down), and a positive
        // postRotate turns the photo the same way.
        PointF tPointF = new PointF(cPointF.y, -cPointF.x);//cPointF逆时针旋转90度得到tPointF

        double dirValue = pPointF.x * tPointF.x + pPointF.y * tPointF.y;//pPointF与tPointF的点积，

        if (dirValue > 0) {//pPointF与tPointF夹角是否小于90度
            currentPhotoRecord.matrix.postRotate((float) angleAbs,
                    dst[8], dst[9]);
        } else {
            currentPhotoRecord.matrix.postRotate((float) -angleAbs,
                    dst[8], dst[9]);
        }
    }

    public double getVectorLength(PointF vector) {
        return Math.sqrt(vector.x * vector.x + vector.y * vector.y);
    }

    /**
     * Deltas are cast to int, so fractions are truncated toward zero; a 2.7px move shifts the
     * photo 2px.
     */
    public void onDragAction(float dX, float dY) {

        curPhotoRecord.matrix.postTranslate((int) dX, (int) dY);
    }

    /**
     * onDrawChanged fires after each onDraw, insertFinished when a touch leaves the selected
     * photo, and insertDelete when the delete marker is hit.
     */
    public interface OnDrawChangedListener {
        public void onDrawChanged();

        public void insertFinished();

        public void insertDelete();
    }

    public void setOnDrawChangedListener(OnDrawChangedListener onDrawChangedListener) {
        this.onDrawChangedListener = onDrawChangedListener;
    }

    /**
     * Same painting as drawBackground, minus the transparent branch.
     */
    private void drawBackgroundForRecord(Canvas canvas, float scaleRate) {
        Rect srcRect = new Rect(0, 0, mViewWidth, mViewHeight);
        if (mTemplateBitmap != null) {
            canvas.drawBitmap(mTemplateBitmap, null, srcRect, null);
        }
        if (mBaseBitmap != null) {
            canvas.drawBitmap(mBaseBitmap, null, srcRect, null);
        }

    }

    /**
     * Same as drawRecordForSnap: includes the outline and markers and does not paint into mCanvas.
     */
    private void drawRecordForRecord(Canvas canvas) {
        if (curSketchData == null)
            return;
        for (PhotoRecord record : curSketchData.photoRecordList) {
            if (record != null) {
                Log.d(this.getClass().getSimpleName(), "drawRecord" + record.bitmap.toString());
                canvas.drawBitmap(record.bitmap, record.matrix, null);
            }
        }
        if (curPhotoRecord != null) {
            SCALE_MAX = curPhotoRecord.scaleMax;
            float[] dst = calculateCorners(curPhotoRecord);
            drawBoard(canvas, dst);
            drawMarks(canvas, dst);

        }
    }


    /**
     * Paints the picture into an external canvas scaled by scaleRate. In landscape it is centered
     * horizontally; for example, screenWidth 2000, view width 1000 and scale 1.5 give newWidth
     * 1500 and left 250. In portrait it is offset down by half of (canvasHeight - mViewHeight)
     * times scaleRate. The rect is only logged.
     */
    public void onRecordDraw(Canvas mCanvas, float scaleRate, int canvasWidth, int canvasHeight) {
        if (mBitmap != null) {
            Log.d(TAG, "canvas width:" + mCanvas.getWidth());
            Log.d(TAG, "canvas height:" + mCanvas.getHeight());
            int newWidth = (int) (mViewWidth * scaleRate + 0.5);
            int newHeight = (int) (mViewHeight * scaleRate + 0.5);
            Log.d(TAG, "canvas view newWidth:" + newWidth);
            Log.d(TAG, "canvas view newHeight:" + newHeight);
            int screenWidth = mCanvas.getWidth();
            int screenHeight = mCanvas.getHeight();
            int left;
            int top;
            if (ApplicationUtils.getApp().getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                left = (int) ((screenWidth - newWidth) / 2 + 0.5);
                top = 0;
                Rect rect = new Rect(left, top, left + newWidth, top + newHeight);
                Log.d(TAG, "canvas dest rect:" + rect.toString());
                mCanvas.save();
                mCanvas.translate(left, top);
                mCanvas.scale(scaleRate, scaleRate);
                drawBackgroundForRecord(mCanvas, scaleRate);
                drawRecordForRecord(mCanvas);
                mCanvas.translate(-left, -top);
                mCanvas.restore();
            } else {
                top = (int) (((canvasHeight - mViewHeight) / 2) * scaleRate + 0.5);
                left = 0;
                Rect rect = new Rect(left, top, left + newWidth, top + newHeight);
                Log.d(TAG, "canvas rect :" + rect.toString());
                mCanvas.save();
                mCanvas.translate(left, top);
                mCanvas.scale(scaleRate, scaleRate);
                drawBackgroundForRecord(mCanvas, scaleRate);
                drawRecordForRecord(mCanvas);
                mCanvas.translate(left, -top);
                mCanvas.restore();
            }
        }
    }


}
