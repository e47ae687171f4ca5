/*
 * A fixed-size drawing surface for handwritten notes that keeps all ink in a private off-screen
 * bitmap and shows it in onDraw. The touch_* methods, drawLine, drawCircle and drawPath write into
 * that bitmap through a canvas bound to it. A background picture loaded from a note file is merged
 * into the same bitmap on the next onDraw, and an optional page label is painted over the view.
 * Pen colour and width come from a ToolBean and its colour number. Export methods render the view
 * into new bitmaps and stack them with background, record and courseware images. Static helpers
 * decode resources at a reduced sample size.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.config.PenColor;
import com.ralsato.smartbook.config.SetColorConfig;
import com.ralsato.smartbooklib.R;

import java.io.File;

/**
 * Sized by the width and height passed to the constructor, not by layout, so every bitmap it
 * creates or exports uses those two numbers.
 */
public class NoteDrawView extends View {

    private static final String TAG = "NoteDrawView";
    /**
     * Minimum movement in pixels on either axis before touch_move extends the path; smaller moves
     * are ignored and keep adding up from the last accepted point.
     */
    private static final float TOUCH_TOLERANCE = 4;

    /**
     * Pending background: it is set by updateNoteFileName and consumed by the next onDraw, which
     * copies it into mBitmap and then recycles it and sets it to null.
     */
    private Bitmap mNoteBitmap;//笔记的背景图片bitmap
    private String mNoteFileName;//笔记图片文件名字
    /**
     * Holds the ink and any merged background; mCanvas draws into it, and onDraw, onRecordDraw and
     * the export methods read from it.
     */
    private Bitmap mBitmap;//保存用bitmap
    private Canvas mCanvas;
    private Path mPath;
    /**
     * DRAW and PICTURE draw with a normal paint, ERASER makes mPaint clear pixels, and only ERASER
     * makes the touch_* methods write into mBitmap.
     */
    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    public Paint mPaint;//画笔相关
    private Paint mEraserPaint;//橡皮
    /**
     * Default eraser stroke width in pixels until setEraserPenSize changes it.
     */
    private float mEraserSize = 20;
    private OnTouchListenerCallBack mOnTouchListenerCallBack;
    public PictureDrawView.OnDrawChangedListener mOnDrawChangedListener;
    //手机最下方的页码显示 相关
    private String mPageIndex; // numbering of page
    private float mPageIndexScale;//页码显示缩放
    private String mPageLocation; // location of page numbering
    ToolBean mToolBean;
    boolean mIsRunPlay = false;
    private int mPenColor = Color.BLACK;//默认黑色
    private float mPenSize = 5.0f;//画笔粗细默认是5.0
    private boolean needPage = true;//是否在最下方显示页码
    private Context mContext;//上下文环境
    private int mViewWidth;
    private int mViewHeight;

    /**
     * Last accepted touch point; touch_move measures the tolerance from it and uses it as the
     * curve control point.
     */
    private float mX, mY;//手指触摸点坐标

    /**
     * The fields are set before initPaint because it reads mContext and sizes mBitmap from
     * mViewWidth and mViewHeight.
     */
    public NoteDrawView(Context context, int width, int height) {
        super(context);
        mPageIndexScale = 1.0f;
        mContext = context;
        mViewWidth = width;
        mViewHeight = height;
        initPaint();
    }

    public void setOnTouchListenerCallBack(OnTouchListenerCallBack onTouchListenerCallBack) {
        this.mOnTouchListenerCallBack = onTouchListenerCallBack;
    }

    public void setOnDrawChangedListener(PictureDrawView.OnDrawChangedListener l) {
        mOnDrawChangedListener = l;
    }

    /**
     * 获取当前的画笔模式
     *
     * @return 当前模式
     */
    public DrawView.Mode getMode() {
        return mMode;
    }

    /**
     * 设置当前的画笔模式
     *
     * @param mMode 画笔模式
     */
    public void setMode(DrawView.Mode mMode) {
        // Any mode other than DRAW, PICTURE or ERASER leaves the transfer mode of mPaint
        // unchanged.
        this.mMode = mMode;
        if (this.mMode != DrawView.Mode.DRAW && this.mMode != DrawView.Mode.PICTURE) {
            if (this.mMode == DrawView.Mode.ERASER) {
                // With CLEAR, drawLine, drawCircle and drawPath erase pixels of mBitmap instead of
                // painting them.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        } else {
            //画笔模式或图片模式使用普通画笔
            mPaint.setXfermode(null);
        }
    }

    //update
    public void updateNoteFileName(String noteFileName) {
        // The name is stored even when it is empty or the file does not exist, but in those cases
        // nothing else changes.
        mNoteFileName = noteFileName;
        if (TextUtils.isEmpty(noteFileName)) {
            Log.e(TAG, "the notepath must not be null");
            return;
        }
        File noteFile = new File(noteFileName);
        if (!noteFile.exists() || !noteFile.isFile()) {
            Log.e(TAG, "the notefilename must be file or must be exist");
            return;
        }
        Log.d(TAG, "updateNoteFileName :" + noteFileName);
        Bitmap bitmap = ImageUtil.getBitmap(noteFileName);
        if (bitmap != null) {//拉伸图片到和view一样大
            // The picture is stretched to exactly the view size, so its aspect ratio is not kept;
            // if decoding fails, the old pending background stays.
            mNoteBitmap = Bitmap.createScaledBitmap(bitmap, mViewWidth, mViewHeight, true);
        }
        // Once the file exists, the ink layer is always replaced by a new blank bitmap, even if
        // decoding failed, so earlier strokes are dropped; this method does not call invalidate.
        this.mBitmap.recycle();
        this.mBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(this.mBitmap);
    }

    private void initPaint() {
        //获取Tool的信息
        ToolBean mTool = ToolBean.getToolBeanSetting(mContext);
        //设置画笔颜色
        this.mPenColor = getPenColorFromCfg(mTool);
        this.mPenSize = mTool.getLineWidth();

        //初始化画笔
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setColor(this.mPenColor);//画笔颜色：默认是黑色
        mPaint.setStrokeWidth(this.mPenSize); //初始化线宽
        mPaint.setStyle(Paint.Style.FILL);//设置画笔类型
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setDither(true);//获取跟清晰的图像采样
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        //初始化橡皮擦画笔
        mEraserPaint = new Paint();
        mEraserPaint.setAlpha(0);//橡皮擦是透明色
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraserPaint.setAntiAlias(true);//是否使用抗锯齿功能，会消耗较大资源，绘制图形速度会变慢。
        mEraserPaint.setDither(true);//设置是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        mEraserPaint.setStyle(Paint.Style.STROKE);//设置空心
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);//设置连接处的效果
        mEraserPaint.setStrokeWidth(mEraserSize);//设置线宽

        mPath = new Path();//初始化Path

        //创建Bitmap 需要用到
        mBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas();
        mCanvas.setBitmap(mBitmap);
    }

    /**
     * 绘制图像
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // A new default Paint is built on each draw; bitmaps are drawn with it without filtering
        // or a transfer mode.
        Paint paint = new Paint();

        if (mNoteBitmap != null) {
            //绘制笔记背景图片
            canvas.drawBitmap(mNoteBitmap, 0, 0, paint);
            //需要将笔记背景也画入最终保存的图片上，要不保存有问题
            mCanvas.drawBitmap(mNoteBitmap, 0, 0, paint);
            //置null
            mNoteBitmap.recycle();
            // The background is drawn only once, but it persists afterwards as pixels of mBitmap.
            mNoteBitmap = null;
        }
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        //绘制页面底部的页码
        //是否显示页码 不显示的时候页码是null
        if (!TextUtils.isEmpty(mPageIndex) && needPage) {
            // Integer division happens before the float conversion, so a width of 1081 gives x =
            // 540; the default paint is left-aligned, so the text starts at the centre instead of
            // being centred on it.
            float x = mViewWidth / 2;
            float y = mViewHeight - 20;
            Paint textPaint = new Paint();
            textPaint.setColor(Color.rgb(153, 153, 153));
            textPaint.setStrokeWidth(2);
            textPaint.setFakeBoldText(true);
            textPaint.setAntiAlias(true);
            // Base text size 22 times the scale set by setPadIndex; a scale of 1.5 gives 33.
            textPaint.setTextSize(mPageIndexScale * 22);
            canvas.drawText(mPageIndex, x, y, textPaint);
        }
    }

    public void setIsRunPlay(boolean b) {
        this.mIsRunPlay = b;
    }


    /**
     * 设置画笔颜色
     *
     * @param penColor 画笔颜色
     */
    public void setPenColor(int penColor) {
        this.mPenColor = penColor;
        // The colour is kept in mPenColor even when mPaint is null, for example after destroy.
        if (mPaint != null)
            mPaint.setColor(this.mPenColor);
    }

    /**
     * 设置画笔粗细
     *
     * @param mPenSize 画笔粗细
     */
    public void setPenSize(float mPenSize) {
        this.mPenSize = mPenSize;
        if (mPaint != null)
            mPaint.setStrokeWidth(this.mPenSize);
    }


    /**
     * 橡皮擦粗细
     *
     * @param eraserPenSize 橡皮擦粗细
     */
    public void setEraserPenSize(float eraserPenSize) {
        this.mEraserSize = eraserPenSize;
        if (mEraserPaint != null)
            mEraserPaint.setStrokeWidth(this.mEraserSize);
    }

    /**
     * Maps a SetColorConfig colour constant to an ARGB value; sky blue, orange and purple come
     * from colour resources, and any other number gives black.
     */
    public int getPenColor(int colorNum) {
        int trueColor = Color.BLACK;
        switch (colorNum) {
            case SetColorConfig.COLOR_BLUE:
                trueColor = Color.BLUE;
                break;

            case SetColorConfig.COLOR_SKY_BLUE:
                trueColor = this.getResources().getColor(R.color.color_sky_blue);
                break;

            case SetColorConfig.COLOR_GREEN:
                trueColor = Color.GREEN;
                break;

            case SetColorConfig.COLOR_RED:
                trueColor = Color.RED;
                break;

            case SetColorConfig.COLOR_ORANGE:
                trueColor = this.getResources().getColor(R.color.color_orange);
                break;

            case SetColorConfig.COLOR_PURPLE:
                trueColor = this.getResources().getColor(R.color.color_purple);
                break;

            case SetColorConfig.COLOR_YELLOW:
                trueColor = Color.YELLOW;
                break;
            default:
                break;
        }
        return trueColor;
    }


    /**
     * Takes colour numbers of 2000 and above, so 2003 reads PenColor.COLOR_VALUE[3]; no bounds
     * check is made here.
     */
    private int getPenColorFromCfg(int colorNum) {
        int trueColor = Color.BLACK;
        int index = colorNum - 2000;
        trueColor = PenColor.COLOR_VALUE[index];
        return trueColor;
    }

    /**
     * 获取画笔粗细
     *
     * @return 画笔粗细
     */
    public float getPenSize() {
        return mPenSize;
    }

    /**
     * 获取画笔颜色
     *
     * @return 画笔颜色
     */
    public int getPenColor() {
        return mPenColor;
    }

    /**
     * mToolBean is created and filled only on the first call, so later calls change the pen but
     * not the stored bean.
     */
    public void updatePen(ToolBean bean) {
        if (mToolBean == null) {
            mToolBean = new ToolBean();
            mToolBean.setLineWidth(bean.getLineWidth());
            mToolBean.setColorNum(bean.getColorNum());
        }
        mPenColor = getPenColorFromCfg(bean);
        setPenColor(mPenColor);
        // setPenColor and setPenSize update mPaint immediately, so strokes drawn from now on use
        // the new values.
        setPenSize(bean.getLineWidth());
    }

    /**
     * Resolves a ToolBean colour number by range: 2000 and above goes to the PenColor table, 0 to
     * 17 indexes CYNOREL_COLOR_LIST, and anything else (negative or 18 to 1999) goes through the
     * getPenColor switch, which falls back to black.
     */
    private int getPenColorFromCfg(ToolBean toolBean) {
        int colorNum = toolBean.getColorNum();
        int trueColor = Color.BLACK;
        Log.d(TAG, "getPenColorFromCfg colorNum is :" + colorNum);
        if (colorNum >= 2000) {
            trueColor = getPenColorFromCfg(toolBean.getColorNum());
            Log.d(TAG, "get color from getPenColorFromCfg trueColor is :" + String.format("0x%x", trueColor));
        } else if (colorNum >= 0 && colorNum < 18) {
            trueColor = SetColorConfig.CYNOREL_COLOR_LIST[colorNum];
            Log.d(TAG, "get color from SetColorConfig trueColor is :" + String.format("0x%x", trueColor));
        } else {
            trueColor = getPenColor(toolBean.getColorNum());
            Log.d(TAG, "get color from getPenColor trueColor is :" + String.format("0x%x", trueColor));
        }
        return trueColor;
    }

    /**
     * 更新橡皮擦
     *
     * @param b 是否更新
     */
    public void updateEraser(boolean b) {
        // Passing true gives mPaint normal painting again, as when leaving ERASER mode; false does
        // nothing.
        if (b) mPaint.setXfermode(null);
    }

    /**
     * 销毁时释放bitmap
     **/
    public void destroy() {
        // After this call mPaint and mCanvas are null, so the draw helpers do nothing, clear
        // returns at once and the export methods return null.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mPaint = null;
        mCanvas = null;
    }

    /**
     * 清空画布
     */
    public void clear() {
        if (mCanvas == null) return;

        Log.e(TAG, "DrawView clear.....");
        // CLEAR sets every pixel of mBitmap to transparent, which also removes a background
        // already merged in by onDraw.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        //清理笔记
        if (mNoteBitmap != null) {
            // A background not yet drawn is dropped too, so the next onDraw shows an empty page.
            mNoteBitmap.recycle();
            mNoteBitmap = null;
        }
        //更新view
        invalidate();
    }

    /**
     * update
     */
    public void update() {
        invalidate();
    }

    /**
     * 绘制圆形
     *
     * @param x      圆心x轴
     * @param y      圆心y轴
     * @param radius 半径
     */
    public void drawCircle(float x, float y, float radius) {
        // The null checks make this a no-op after destroy, and the same holds for drawPath and
        // drawLine.
        if (null != mPaint && null != mCanvas) {
            mCanvas.drawCircle(x, y, radius, mPaint);
        }
    }

    /**
     * 绘制路径
     *
     * @param path 路径
     */
    public void drawPath(Path path) {
        if (null != mPaint && null != mCanvas) {
            mCanvas.drawPath(path, mPaint);
        }
    }

    /**
     * 绘制当前直线
     *
     * @param x0 起点
     * @param y0 起点
     * @param x1 终点
     * @param y1 终点
     */
    public void drawLine(float x0, float y0, float x1, float y1) {
        if (null != mPaint && null != mCanvas) {
            mCanvas.drawLine(x0, y0, x1, y1, mPaint);
        }
    }

    //根据View生成bitmap
    private Bitmap loadBitmapFromView(NoteDrawView v) {
        // Calling draw runs onDraw into the new bitmap, so the result holds the ink layer, a
        // pending background and the page label if one is set.
        Bitmap b = Bitmap.createBitmap(v.mViewWidth, v.mViewHeight, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    //根据View生成bitmap
    private Bitmap loadBitmapFromView() {
        Bitmap b = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888);
        draw(new Canvas(b));
        return b;
    }

    /**
     * 获取保存的Bitmap
     *
     * @return Bitmap
     */
    public Bitmap getNoteBitmap() {
        if (mCanvas == null) {
            return null;
        }
        if (mBitmap == null) {
            return null;
        }
        return loadBitmapFromView();
    }

    /**
     * 获取画有笔记的白色背景Bitmap 格式为RGB_565，不绘制页码
     */
    public Bitmap getNoteBitmapWithWhiteBG() {
        if (mCanvas == null) {
            return null;
        }
        if (mBitmap == null) {
            return null;
        }
        // needPage is switched off only while draw runs, so the page label is left out of this
        // image and comes back afterwards.
        needPage = false;
        // RGB_565 has no alpha; the white fill shows through wherever the ink layer is
        // transparent.
        Bitmap b = Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        canvas.save();
        needPage = true;
        return b;
    }

    /**
     * 获取画笔和课件合成的bitmap
     *
     * @return bitmap
     */
    public Bitmap getCombineBitmap(Bitmap recordBitmap, Bitmap backgroundBitmap) {
        if (mCanvas == null) return null;
        // Layers are painted in order background, record frame, then ink, so each one covers the
        // ones before it.
        Bitmap combineBitmap = Bitmap.createBitmap(mViewWidth, mViewHeight, mBitmap.getConfig());
        Canvas combineCanvas = new Canvas();
        combineCanvas.setBitmap(combineBitmap);
        Rect rect = null;
        //绘制背景
        if (null != backgroundBitmap) {
            rect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            // The background is stretched from its own size to the full view rectangle.
            combineCanvas.drawBitmap(backgroundBitmap, rect, rectTmp, mPaint);
        }
        //绘制视频
        if (null != recordBitmap) {
            // The record frame is drawn at its own size from the top-left corner, with no scaling.
            combineCanvas.drawBitmap(recordBitmap, 0, 0, mPaint);
        }
        //绘制手写笔记
        Bitmap drawBitmap = loadBitmapFromView(this);
        if (null != drawBitmap) {
            combineCanvas.drawBitmap(drawBitmap, 0, 0, mPaint);
        }
        combineCanvas.save();
        return combineBitmap;
    }

    /**
     * 获取分享图片
     *
     * @param recordBitmap      视频
     * @param backgroundBitmap  背景
     * @param mCoursewareBitmap 课件
     * @return bitmap
     */
    public Bitmap getShareBitmap(Bitmap recordBitmap, Bitmap backgroundBitmap, Bitmap mCoursewareBitmap) {
        if (mCanvas == null) return null;
        int width = 0;
        int height = 0;
        width = mViewWidth;
        height = mViewHeight;
        if (mCoursewareBitmap != null) {
            // Extra height for the courseware below the page, keeping its aspect ratio at view
            // width; a 1080x1920 view with an 800x600 image gives 1080*600/800 = 810, so the total
            // height is 2730.
            height = height + (width * mCoursewareBitmap.getHeight() / mCoursewareBitmap.getWidth());
        }
        Bitmap shareBitmap = Bitmap.createBitmap(width, height, mBitmap.getConfig());
        Canvas shareCanvas = new Canvas();
        shareCanvas.setBitmap(shareBitmap);
        Rect rect = null;
        //绘制背景
        if (null != backgroundBitmap) {
            rect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(backgroundBitmap, rect, rectTmp, mPaint);
        }
        //绘制视频
        if (null != recordBitmap) {
            rect = new Rect(0, 0, recordBitmap.getWidth(), recordBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(recordBitmap, rect, rectTmp, mPaint);
        }

        //绘制手写笔记
        Bitmap drawBitmap = loadBitmapFromView(this);
        if (null != drawBitmap) {
            rect = new Rect(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(drawBitmap, rect, rectTmp, mPaint);
        }
        //绘制课件照片，接在笔记下方
        if (null != mCoursewareBitmap) {
            int dstHeight, dstWidth;
            rect = new Rect(0, 0, mCoursewareBitmap.getWidth(), mCoursewareBitmap.getHeight());
            dstWidth = mViewWidth;
            // The destination runs from the bottom of the page down to the enlarged height, so in
            // the example the image fills y = 1920 to 2730 at full width.
            dstHeight = mViewHeight + (dstWidth * mCoursewareBitmap.getHeight() / mCoursewareBitmap.getWidth());
            Rect rectTmp = new Rect(0, mViewHeight, dstWidth, dstHeight);
            shareCanvas.drawBitmap(mCoursewareBitmap, rect, rectTmp, mPaint);
        }
        shareCanvas.save();
        return shareBitmap;
    }

    /**
     * h获取分享图片
     *
     * @param recordBitmap     视频
     * @param backgroundBitmap 背景
     * @param coursewarePicMp  课件
     * @param clpMp            悬浮图片
     * @return
     */
    public Bitmap getShareBitmap(Bitmap recordBitmap, Bitmap backgroundBitmap, Bitmap coursewarePicMp, Bitmap clpMp) {
        if (mCanvas == null) return null;
        int width = 0;
        int height = 0;
        width = mViewWidth;
        height = mViewHeight;
        // Here the appended strip below the page is sized from clpMp; the courseware picture is
        // fitted inside the page itself.
        if (clpMp != null) {
            height = height + (width * clpMp.getHeight() / clpMp.getWidth());
        }
        Bitmap shareBitmap = Bitmap.createBitmap(width, height, mBitmap.getConfig());
        Canvas shareCanvas = new Canvas();
        shareCanvas.setBitmap(shareBitmap);
        Rect rect = null;
        //绘制背景
        if (null != backgroundBitmap) {
            rect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(backgroundBitmap, rect, rectTmp, mPaint);
        }

        //绘制课件照片
        if (null != coursewarePicMp) {
            // Compares width/height ratios to pick the side that limits the fit, so the picture
            // keeps its aspect ratio inside the page.
            double picProportion = coursewarePicMp.getWidth() * 1.0 / coursewarePicMp.getHeight();
            double screenProportion = mViewWidth * 1.0 / mViewHeight;
            // 判断手机的宽高比和图片的宽高比的大小
            if (picProportion > screenProportion) { // 图片的宽高比大
                // The picture is wider than the page: with a 1080x1920 view and a 1600x900
                // picture, height1 = 1080*900/1600 = 607, and y1 = (1920-607)/2 = 656 centres it
                // vertically.
                int height1 = mViewWidth * coursewarePicMp.getHeight() / coursewarePicMp.getWidth();
                int y1 = (mViewHeight - height1) / 2;
                Rect rect1 = new Rect(0, y1, mViewWidth, height1 + y1); // 中间显示
                Log.d(TAG, "onDraw rect1:" + rect1.toString());
                shareCanvas.drawBitmap(coursewarePicMp, null, rect1, mPaint);
            } else { // 手机的宽高比大
                // The page is relatively wider: with a 600x1200 picture, width2 = 1920*600/1200 =
                // 960, and x2 = (1080-960)/2 = 60 centres it horizontally.
                int width2 = mViewHeight * coursewarePicMp.getWidth() / coursewarePicMp.getHeight();

                int y2 = 0;
                int x2 = (mViewWidth - width2) / 2;
                Rect rect2 = new Rect(x2, y2, width2 + x2, mViewHeight + y2);
                Log.d(TAG, "onDraw canvas width:" + shareCanvas.getWidth());
                Log.d(TAG, "onDraw canvas height:" + shareCanvas.getHeight());
                Log.d(TAG, "onDraw mViewHeight:" + mViewHeight);
                Log.d(TAG, "onDraw mViewWidth:" + mViewWidth);
                Log.d(TAG, "onDraw mCoursewareBitmap.getWidth():" + coursewarePicMp.getWidth());
                Log.d(TAG, "onDraw mCoursewareBitmap.getHeight():" + coursewarePicMp.getHeight());
                Log.d(TAG, "onDraw rect2:" + rect2.toString());
                shareCanvas.drawBitmap(coursewarePicMp, null, rect2, mPaint);
            }
        }

        //绘制视频
        if (null != recordBitmap) {
            rect = new Rect(0, 0, recordBitmap.getWidth(), recordBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(recordBitmap, rect, rectTmp, mPaint);
        }
        //绘制手写笔记
        Bitmap drawBitmap = loadBitmapFromView(this);
        if (null != drawBitmap) {
            rect = new Rect(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight());
            Rect rectTmp = new Rect(0, 0, mViewWidth, mViewHeight);
            shareCanvas.drawBitmap(drawBitmap, rect, rectTmp, mPaint);
        }
        //绘制图片
        if (null != clpMp) {
            int dstHeight, dstWidth;
            rect = new Rect(0, 0, clpMp.getWidth(), clpMp.getHeight());
            dstWidth = mViewWidth;
            dstHeight = mViewHeight + (dstWidth * clpMp.getHeight() / clpMp.getWidth());
            Rect rectTmp = new Rect(0, mViewHeight, dstWidth, dstHeight);
            shareCanvas.drawBitmap(clpMp, rect, rectTmp, mPaint);
        }
        shareCanvas.save();
        return shareBitmap;
    }

    /**
     * 计算相应的压缩大小
     *
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // These are the outer sizes filled in by a bounds-only decode; no pixels have been loaded
        // yet.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            inSampleSize = 1;
            // Doubles while both half dimensions divided by the current value stay above the
            // request; for 4000x3000 with a request of 1000x750 it stops at 2, since 2000/2 = 1000
            // is not above 1000.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * options压缩
     *
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so choosing the sample size costs no pixel
        // memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        // A sample size of 1 leads to an exact resize; larger powers of two return the subsampled
        // bitmap as decoded.
        return createScaleBitmap(bitmap, reqWidth, reqHeight, options.inSampleSize);
    }

    /**
     * 根据需要的宽高以及缩放的倍数。生成缩放后的图像
     *
     * @param src
     * @param dstWidth
     * @param dstHeight
     * @param inSampleSize
     * @return
     */
    private static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight,
                                            int inSampleSize) {
        //如果inSampleSize是2的倍数，也就说这个src已经是我们想要的缩略图了，直接返回即可。
        if (inSampleSize % 2 == 0) {
            // Any even sample size returns src unchanged, a null decode included, so the result
            // can differ from dstWidth x dstHeight.
            return src;
        }
        if (null == src) {
            return null;
        }
        // The exact target size is forced without keeping the aspect ratio, and without filtering.
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) {
            // The source is recycled only when a new bitmap was made, since createScaledBitmap can
            // return the same object.
            src.recycle();
        }

        return dst;
    }

    /**
     * 触摸开始
     *
     * @param x 起点x轴
     * @param y 起点y轴
     */
    public void touch_start(float x, float y) {
        // The path is reset on each touch start, so it holds one stroke at a time.
        mPath.reset();//清空Path内容
        mPath.moveTo(x, y);//起始点
        mX = x;
        mY = y;
        if (mMode == DrawView.Mode.ERASER) {
            // In ERASER mode a single point is drawn at once, so a tap erases even without
            // movement.
            mCanvas.drawPath(mPath, this.mEraserPaint);
        }
        invalidate();
    }

    /**
     * 手指移动
     *
     * @param x 新的点x轴
     * @param y 新的点y轴
     */
    public void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Smooths the stroke by using the previous point as control and the midpoint as end;
            // from (10,10) to (16,12) the curve ends at (13,11).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            if (mMode == DrawView.Mode.ERASER) {
                Log.d(TAG, "eraser start draw...");
                // The whole path so far is drawn again on each move; clearing already cleared
                // pixels has no further effect.
                mCanvas.drawPath(mPath, this.mEraserPaint);
            }
            invalidate();
        }
    }


    /**
     * 手指抬起
     */
    public void touch_up() {
        // Joins the path to the last accepted point, which the quadratic segments stop short of,
        // by half a step.
        mPath.lineTo(mX, mY);
        if (mMode == DrawView.Mode.ERASER) {
            mCanvas.drawPath(mPath, this.mEraserPaint);
        }
        invalidate();
    }

    public boolean onFakeTouchEvent(MotionEvent event) {
        Log.d(TAG, "on onTouchEvent=====>");
        // Returns true only for DRAW and ERASER; it does not read the event and changes no state.
        if (mMode == DrawView.Mode.DRAW || mMode == DrawView.Mode.ERASER) {
        } else {
            Log.d(TAG, "no this mode, onTouchEvent=====>");
            return false;
        }
        return true;
    }

    /***
     *绘制录播bitmap
     * @param canvas 画布
     * @param factor 比例系数
     */
    public void onRecordDraw (Canvas canvas, float factor){
        if (this.mBitmap != null) {

            Log.d(TAG, "canvas width:" + canvas.getWidth());
            Log.d(TAG, "canvas height:" + canvas.getHeight());
            //最终要显示的画布尺寸
            int newWidth = (int) (mViewWidth * factor + 0.5);
            int newHeight = (int) (mViewHeight * factor + 0.5);
            Log.d(TAG, "canvas view newWidth:" + newWidth);
            Log.d(TAG, "canvas view newHeight:" + newHeight);
            Log.d(TAG, "canvas bitmap width:" + mBitmap.getWidth());
            Log.d(TAG, "canvas bitmap height:" + mBitmap.getHeight());
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // The layout follows the app's screen orientation, not the shape of the given canvas.
            if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape centres horizontally from the top; a 540-wide image on a 1920-wide
                // canvas starts at x = 690.
                int x = (int) ((width - newWidth) / 2 + 0.5);
                int y = 0;
                Rect rect = new Rect(x, y, newWidth + x, newHeight + y);
                Log.d(TAG, "canvas rect :" + rect.toString());
                canvas.drawBitmap(this.mBitmap, null, rect, null);
            } else {
                int x = 0;
                int y = (height - newHeight) / 2;
                // Portrait pins the image to the left edge and centres it vertically.
                Rect rect = new Rect(x, y, newWidth, newHeight + y);
                Log.d(TAG, "canvas rect :" + rect.toString());
                canvas.drawBitmap(this.mBitmap, null, rect, null);
            }
        }
    }

    public void setPadIndex(String paperIndex, String format, String pageLocation, float scale) {
        mPageIndexScale = scale;
        // With an empty format the previous label, possibly null, is kept, and onDraw then draws
        // nothing.
        if (!TextUtils.isEmpty(format)) {
            // paperIndex is the only format argument, so the format should hold a single string
            // placeholder.
            mPageIndex = String.format(format, paperIndex);
        }
        mPageLocation = pageLocation;
    }
}
