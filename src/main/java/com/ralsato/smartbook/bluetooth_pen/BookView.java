/*
 * Hosts a book page and routes touch input by the current drawing mode. Picture mode goes to the
 * picture view, eraser and highlighter modes move indicator overlays, and the other modes handle
 * pinch zoom, panning while zoomed, or hand single-finger events to a callback. The pinch
 * listener, the zoom buttons and the ViewDragHelper callback share zoom state through scale and
 * preScale, and panning is captured only while preScale is above 1. It can also paint the root
 * bitmap, sized to an image view and a factor, onto a recording canvas.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.record.camera.CameraView;
import com.nineoldandroids.view.ViewHelper;

/**
 * @ClassName BookView
 * @Description 书本view
 */
public class BookView extends RelativeLayout {
    private static final String TAG = "BookView";
    private ImageView mRootImageView;
    private Bitmap mRootBitmap;
    private CourseWareView mCourseWareView;
    private CameraView mCameraView;
    private NoteDrawView mNoteDrawView; //笔记
    private PictureDrawView mPictureDrawView; //图片合成

    private RubberView mRubberView; //橡皮擦指示
    private NiteWriterPenView mNiteWriterPenView; //荧光笔指示
    private NotePenView mNotePenView; //笔指示
    /**
     * Chooses the branch onTouchEvent takes; starts in DRAW, so touches first go through the zoom
     * and pan logic.
     */
    private DrawView.Mode mMode=DrawView.Mode.DRAW; //原始模式为 画笔模式
    /**
     * Set in onSizeChanged and read by the drag clamps; while both are 0 the clamp range is 0 to
     * 0, so nothing can be panned.
     */
    private int screenWidth = 0; // 当前屏幕的宽度
    private int screenHeight = 0; // 当前屏幕的高度
    private ViewDragHelper mDragHelper;
    private int left, top, right, bottom; // 移动的四个方向
    private int newWidth; // 变化后的宽度
    private int newHeight; // 变化后的高度
    private int originalWidth;
    private int originalHeight;
    private Paint mPaint; //画笔
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * While false, single-pointer events are refused; it is set back to true when the pointer at
     * index 1 lifts.
     */
    private boolean needToHandle = true;
    /**
     * The scale committed at the end of the last pinch or button press; pinch steps start from it,
     * and drag capture and clamping read it.
     */
    private float preScale = 1.0f;// 上一保存的scale值
    /**
     * Diameter in pixels of the eraser indicator; the view gets half of it as radius and is offset
     * by half so it centres on the touch point.
     */
    float isRubber=80;
    private int downX, downY;
    private boolean isShowRubberPrompt = true; //是否显示橡皮擦指示
    private boolean isShowNiteWritePen = true; //是否显示荧光笔指示
    /**
     * The highlighter indicator's top-left is placed this many pixels left of and above the touch
     * point.
     */
    private int mLightPenOffent = 100; //荧光笔指示偏移量
    private boolean isShowNotePenView = true; //是否显示小笔
    private int mNotePenViewOffent = 0; //笔指示偏移量
    /**
     * The scale applied to the view; the buttons keep it between 1 and 2, and onScaleEnd brings
     * values below 1 back to 1.
     */
    private float scale = 1.0f;
    /**
     * Single-finger events arriving within 200 ms of this time are refused, so fingers lifting
     * after a pinch do not pan or draw.
     */
    private long lastMultiTouchTime;
    public TouchEventCallBack mTouchEventCallBack;
    public interface  TouchEventCallBack{
        void onTouchEventCallback(MotionEvent event );
    }
    /**
     * Every constructor runs init, so the drag helper, scale detector and indicator views exist
     * before any touch arrives.
     */
    public BookView(Context context) {
        super(context);
        init(context);
    }

    public BookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The indicator views are only created here; the refresh methods attach them on first use and
     * use the view tag to mark them as attached.
     */
    private void addRubberView() {
        mRubberView = new RubberView(getContext());
    }

    private void addNiteWriterPenView() {
        mNiteWriterPenView = new NiteWriterPenView(getContext());
    }

    public NotePenView getNotePenView() {
        return mNotePenView;
    }

    private void addNotePenView() {
        mNotePenView = new NotePenView(getContext());
    }

    /**
     * Replaces the helper made in init, so the helper now captures and moves children of the given
     * parent rather than children of this view.
     */
    public void setParent(ViewGroup parent) {
        mDragHelper = ViewDragHelper.create(parent, callback);
    }

    private void init(Context c) {
        mDragHelper = ViewDragHelper.create(this, callback);
        mScaleGestureDetector = new ScaleGestureDetector(c, new ScaleGestureListener());
        //初始化橡皮擦
        addRubberView();
        //初始化荧光笔
        addNiteWriterPenView();
        //初始化笔
        addNotePenView();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿和抗抖动
        mPaint.setDither(true);
    }

    /**
     * Stores the measured size that the drag clamps use as the page's unscaled extent.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.screenWidth = getMeasuredWidth();
        this.screenHeight = getMeasuredHeight();
    }

    /**
     * The result of super is discarded, and the drag helper alone decides interception, so a
     * started drag takes events away from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In picture mode every event goes to the picture view and is consumed here; no zoom or
        // pan is possible in this mode.
        if (mMode == DrawView.Mode.PICTURE) {
            mPictureDrawView.onFakeTouchEvent(event);
            return true;
        } else if (this.mMode == DrawView.Mode.ERASER || this.mMode == DrawView.Mode.LIGHT) {
            onDispatchTouchEvent(event);
            return true;
        } else {
            int pointerCount = event.getPointerCount();
            // With two or more pointers every event goes to the scale detector, and its result is
            // returned as this method's result.
            if (pointerCount > 1) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        needToHandle = false;
                        break;
                    // 第二个手指抬起
                    case MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT):
                        needToHandle = true;
                        break;
                }
                return mScaleGestureDetector.onTouchEvent(event);
            } else {
                //为了解决缩放过与单点触摸冲突
                if (System.currentTimeMillis() - lastMultiTouchTime > 200) {
                    if (needToHandle) {
                        // Above 1.0 a single finger pans the view through the drag helper, and any
                        // exception is printed and the event still counts as consumed; at 1.0 the
                        // event goes to the callback instead.
                        if (this.scale > 1.0f) {
                            try {
                                mDragHelper.processTouchEvent(event);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            if (mTouchEventCallBack != null){
                                mTouchEventCallBack.onTouchEventCallback(event);
                            }
                        }
                        return true;
                    } else
                        return false;
                }else
                    return false;
            }
        }
    }

    /**
     * Returns early when already at 1.0; otherwise both scale values are reset and the view is
     * laid out at the origin with its current size, removing any pan offset.
     */
    public void resetView() {
        if (this.scale == 1.0f) {
            return;
        }
        this.scale = 1.0f;
        preScale = 1.0f;
        ViewHelper.setScaleX(this, 1.0f);
        ViewHelper.setScaleY(this, scale);
        BookView.this.layout(
                0,
                0,
                BookView.this.getWidth(),
                BookView.this.getHeight()
        );
    }

    /**
     * Raises scale by 0.1 per call. Example: 1.95 becomes 2.05, is capped at 2 and the view is
     * laid out at the origin again, dropping the pan offset. Below the cap only the scale changes.
     */
    public void viewZoomOut() {
        this.scale = (float) (this.scale + 0.1);
        if (this.scale > 2f) {
            this.scale = 2f;
            ViewHelper.setScaleX(this, 2f);
            ViewHelper.setScaleY(this, scale);
            BookView.this.layout(
                    0,
                    0,
                    BookView.this.getWidth(),
                    BookView.this.getHeight()
            );
        } else {

            ViewHelper.setScaleX(this, scale);
            ViewHelper.setScaleY(this, scale);
        }
        preScale = scale;
    }

    /**
     * Lowers scale by 0.1 per call with a floor of 1.0; reaching the floor also lays the view out
     * at the origin, since no pan is allowed at scale 1.
     */
    public void viewZoomIn() {
        this.scale = (float) (this.scale - 0.1);
        if (this.scale < 1.0f) {
            this.scale = 1.0f;
            ViewHelper.setScaleX(this, 1.0f);
            ViewHelper.setScaleY(this, scale);
            BookView.this.layout(
                    0,
                    0,
                    BookView.this.getWidth(),
                    BookView.this.getHeight()
            );
        } else {
            ViewHelper.setScaleX(this, scale);
            ViewHelper.setScaleY(this, scale);
        }
        preScale = scale;
    }

    /**
     * 背景图
     * @param rootImageView
     */
    public void setRootImageView(ImageView rootImageView) {
        mRootImageView = rootImageView;
    }

    public ImageView getRootImageView() {
        return mRootImageView;
    }

    public void setRootBitmap(Bitmap bitmap) {
        mRootBitmap = bitmap;
    }

    public Bitmap getRootBitmap() {
        return mRootBitmap;
    }

    public void setNoteDrawView(NoteDrawView mNoteDrawView) {
        this.mNoteDrawView = mNoteDrawView;
    }

    public void setPictureDrawView(PictureDrawView mPictureDrawView) {
        this.mPictureDrawView = mPictureDrawView;
    }

    public void setCourseWareView(CourseWareView courseWareView) {
        this.mCourseWareView = courseWareView;
    }

    public CourseWareView getCourseWareView() {
        return mCourseWareView;
    }

    public CameraView getCameraView() {
        return mCameraView;
    }

    public void setCameraView(CameraView cameraView) {
        this.mCameraView = cameraView;
    }

    public NoteDrawView getNoteDrawView() {
        return mNoteDrawView;
    }

    public PictureDrawView getPictureDrawView() {
        return mPictureDrawView;
    }

    public void setMode(DrawView.Mode mode) {
        mMode = mode;
    }

    public void setTouchEventCallBack(TouchEventCallBack callBack){
        this.mTouchEventCallBack = callBack;
    }
    /**
     * Capture starts only while preScale is above 1, and each position is clamped so the scaled
     * page cannot be pulled past the screen edges.
     */
    private ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return preScale > 1f;
        }

        // The allowed range is plus or minus screenWidth*(preScale-1)/2. Example: width 1000 and
        // preScale 1.5 give left between -250 and 250.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (left < (screenWidth - screenWidth * preScale) / 2f) {
                left = (int) (screenWidth - screenWidth * preScale) / 2;
            }

            if (left > (screenWidth * preScale - screenWidth) / 2f) {
                left = (int) (screenWidth * preScale - screenWidth) / 2;
            }
            return left;
        }

        // Same rule as the horizontal clamp, using screenHeight; at preScale 1 both bounds are 0.
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (top < (screenHeight - screenHeight * preScale) / 2f) {
                top = (int) (screenHeight - screenHeight * preScale) / 2;
            }

            if (top > (screenHeight * preScale - screenHeight) / 2f) {
                top = (int) (screenHeight * preScale - screenHeight) / 2;
            }
            return top;
        }
    };

    /**
     * Draws the root bitmap, whole, into a rect of the image view's size times mScale, each side
     * rounded by the +0.5. Example: width 800 and mScale 1.5 give 1200. In landscape the rect is
     * centred horizontally at the top; on a 1920-wide canvas left is 360. In portrait it is
     * centred vertically at the left. With no bitmap the canvas is filled white.
     */
    public void ImageViewRecordDraw(Canvas canvas, float mScale, ImageView mImageView) {
        Log.d(TAG, "canvas width:" + canvas.getWidth());
        Log.d(TAG, "canvas height:" + canvas.getHeight());
        int newWidth = (int)(mImageView.getWidth() * mScale + 0.5);
        int newHeight = (int)(mImageView.getHeight() * mScale + 0.5);

        Log.d(TAG, "canvas view newWidth:" + newWidth);
        Log.d(TAG, "canvas view newHeight:" + newHeight);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Orientation comes from the application's configuration, not from the canvas shape.
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int left = (width - newWidth) / 2;
            Rect rect = new Rect(left, 0, left + newWidth, 0 + newHeight);
            Log.d(TAG, "canvas rect :" + rect.toString());
            Bitmap rootBitmap = getRootBitmap();
            if (rootBitmap != null) {
                canvas.drawBitmap(rootBitmap, null, rect, mPaint);
            }else {
                canvas.drawColor(Color.rgb(255,255,255));
            }
        } else {
            int top = (height - newHeight) / 2;
            Rect rect = new Rect(0, top, newWidth, top + newHeight);
            Log.d(TAG, "canvas rect :" + rect.toString());
            Bitmap rootBitmap = getRootBitmap();
            if (rootBitmap != null) {
                canvas.drawBitmap(rootBitmap, null, rect, mPaint);
            }else {
                canvas.drawColor(Color.rgb(255,255,255));
            }
        }
    }

    /**
     * 刷新橡皮擦位置
     */
    private void refreshRubberView(float x, float y, boolean isHoverMode) {
        if (isShowRubberPrompt) {
            if (isRubber > 0 && isHoverMode) {
                if (mRubberView.getTag() == null) {
                    mRubberView.setTag(true);
                    mRubberView.setRadius(isRubber/2.0f);
                    addView(mRubberView);
                }
                mRubberView.setX(x - isRubber/2.0f);
                mRubberView.setY(y - isRubber/2.0f);
            } else {
                if (mRubberView.getTag() != null) {
                    removeView(mRubberView);
                    mRubberView.setTag(null);
                }
            }
        }
    }

    /**
     * The zoom argument is fixed at 0, so only the mode-dependent indicator handling applies.
     */
    public void onDispatchTouchEvent(MotionEvent ev) {
        onOutputPoint(ev, 0.0f);
    }

    /**
     * Eraser mode moves the eraser indicator and forwards the event to the callback; highlighter
     * mode only moves its indicator, and the event is not forwarded.
     */
    public void onOutputPoint(MotionEvent ev, float zoom) {
        float x = ev.getX();
        float y = ev.getY();
        if (mMode == DrawView.Mode.ERASER) {
            refreshRubberView(x, y, ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE);
            if (mTouchEventCallBack != null){
                mTouchEventCallBack.onTouchEventCallback(ev);
            }
        } else if (mMode == DrawView.Mode.LIGHT) {
            refreshNiteWriterView(x, y, ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE);
        }
    }

    /**
     * 刷新荧光笔位置
     */
    private void refreshNiteWriterView(float x, float y, boolean isHoverMode) {
        if (isShowNiteWritePen) {
            if (isHoverMode) {
                if (mNiteWriterPenView.getTag() == null) {
                    mNiteWriterPenView.setTag(true);
                    addView(mNiteWriterPenView);
                }
                mNiteWriterPenView.setX(x - mLightPenOffent);
                mNiteWriterPenView.setY(y - mLightPenOffent);
            } else {
                if (mNiteWriterPenView.getTag() != null) {
                    removeView(mNiteWriterPenView);
                    mNiteWriterPenView.setTag(null);
                }
            }
        }
    }
    /**
     * 刷新笔位置
     */
    public synchronized void refreshNotePenView(float x, float y, boolean isHoverMode) {
        if (isShowNotePenView) {
            if (mNotePenView.getTag() == null) {
                mNotePenView.setTag(true);
                addView(mNotePenView);
            }
            Log.d("NotePenView","refreshNotePenView x="+x+"  y="+y +"   isHoverMode="+isHoverMode);
            mNotePenView.setHoverMode(isHoverMode);
            mNotePenView.invalidate();
            mNotePenView.setX(x - mNotePenViewOffent);
            mNotePenView.setY(y - mNotePenViewOffent);
        }
    }


    /**
     * 捕捉缩放手势事件
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * The new scale is preScale plus or minus the span change divided by 1000, capped at 2
         * when enlarging. Returning false makes the detector keep the span from where the gesture
         * began, so the change covers the whole gesture. Example: preScale 1.2 with fingers going
         * from 400 to 650 pixels apart gives 1.45. Values at or below 0.5 are not applied.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float scaleFactor = detector.getPreviousSpan();
            float currentSpan = detector.getCurrentSpan();
            if (currentSpan < scaleFactor) {// 相当于两手指向内缩放 做缩小手势
                scale = preScale - (scaleFactor - currentSpan) / 1000;
            } else {
                // 相当于两手指向外扩张 做放大手势
                scale = preScale + (currentSpan - scaleFactor) / 1000;
                if (scale > 2.0f)
                    scale = 2.0f;
            }
            if (scale > 0.5) {
                ViewHelper.setScaleX(BookView.this, scale);
                ViewHelper.setScaleY(BookView.this, scale);
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // 判断此时图片是否小于默认值
            if (scale < 1.0f) {
                scale = 1.0f;
                ViewHelper.setScaleX(BookView.this, scale);
                ViewHelper.setScaleY(BookView.this, scale);
                BookView.this.layout(
                        0,
                        0,
                        BookView.this.getWidth(),
                        BookView.this.getHeight()
                );
            }
            preScale = scale;
            lastMultiTouchTime = System.currentTimeMillis();
        }

    }
}
