/*
 * Keeps pen strokes and erasures in an offscreen bitmap of the size given to the constructor, and
 * shows them over an optional background image read from a file path. drawLine, drawPath and
 * drawCircle paint into that bitmap with mPaint. mPaint's colour and width come from saved
 * ToolBean settings and later from updatePen or the setters, and setMode switches it between
 * normal painting and clearing. The touch_start, touch_move and touch_up sequence builds one
 * smoothed path and, in eraser mode, erases along it. getNewBitmap and getCombineBitmap flatten
 * the background, the strokes and a supplied bitmap into new bitmaps.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.config.SetColorConfig;
import com.ralsato.smartbooklib.R;

public class DrawView extends View {
    /**
     * Minimum movement in pixels, on either axis, before touch_move extends the path.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Last accepted touch point, used as the control point of the next curve segment.
     */
    private float mX, mY;
    public Paint mPaint;
    private Path mPath;
    private Paint mEraserPaint;
    private Mode mMode = Mode.DRAW;
    private float mEraserSize = 20;
    private Context mcontext;

    /**
     * mCanvas draws into mBitmap, the stroke layer created once at the constructor size; both
     * become null after destroy.
     */
    public Bitmap mBitmap;

    public Canvas mCanvas;
    boolean mIsRunPlay = false;
    private int mPenColor = Color.BLACK;
    private float mPenSize = 3;
    ToolBean mToolBean;


    public void setPicturePng(String notePath) {
        mPicturePng = notePath;
    }

    private int mViewWidht;
    private int mViewHeight;
    /**
     * Set only inside onDraw from the note file, so it stays null until the view has drawn with a
     * note path set.
     */
    Bitmap mNoteBitmap;
    public static enum Mode {
        ERASER, PICTURE, DRAW, LIGHT, SUSPENSION_PEN
    }

    /**
     * Both sizes must be positive, because initPaint creates the stroke layer from them and
     * Bitmap.createBitmap rejects zero or negative sizes.
     */
    public DrawView(Context context, int width, int height) {
        super(context);
        this.mcontext = context;
        this.mViewWidht = width;
        this.mViewHeight = height;
        initPaint();

    }

    private OnTouchListenerCallBack mOnTouchListenerCallBack;

    public void setOnTouchListenerCallBack(OnTouchListenerCallBack onLayerTouchListernerCallBack) {
        this.mOnTouchListenerCallBack = onLayerTouchListernerCallBack;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode m) {
        this.mMode = m;
        // Every mode other than DRAW, including ERASER, PICTURE, LIGHT and SUSPENSION_PEN, gives
        // mPaint CLEAR. In those modes drawLine, drawPath and drawCircle make transparent holes in
        // the stroke layer instead of adding ink.
        if (m == Mode.DRAW) {
            mPaint.setXfermode(null);
        } else {
            mPaint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.CLEAR));
        }
    }

    private String mNotePath;
    private String mPicturePng;

    public void updateNotePath(String notePath) {//加载图片
        // Only stores the path. The file is decoded on each later onDraw, and an empty or null
        // path means no background.
        this.mNotePath = notePath;
    }

    private void initPaint() {
        // 初始化了一些画笔
        ToolBean toolBeanSetting = ToolBean.getToolBeanSetting(mcontext);
        // The saved colour code is mapped through getPenColor, so an unknown code starts the pen
        // black.
        int penColor = getPenColor(toolBeanSetting.getColorNum());
        mPenColor = penColor;
        mPenSize = toolBeanSetting.getLineWidth();

        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setColor(mPenColor);
        mPaint.setStrokeWidth(mPenSize);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mEraserPaint = new Paint();
        // With alpha 0 and DST_IN, each pixel under the eraser stroke keeps the destination
        // multiplied by source alpha 0, so it becomes transparent. Only the touch methods use this
        // paint, and only in ERASER mode.
        mEraserPaint.setAlpha(0);
        mEraserPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.DST_IN));
        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setDither(true);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeWidth(mEraserSize);

        mPath = new Path();

        mBitmap = Bitmap.createBitmap(mViewWidht,mViewHeight,
                Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas();// 创建笔刷样本画布
        mCanvas.setBitmap(mBitmap);

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Paint bmpPaint = new Paint();
        if (!TextUtils.isEmpty(mNotePath)) {//当选择要画笔记的背景图片后，会进入此条件分支
            Log.d("DrawView","notepath:" + mNotePath);
            // The file is decoded again on every redraw. When decoding fails, nothing is drawn
            // beneath the strokes, but mNoteBitmap keeps its earlier value.
            Bitmap bitmap = ImageUtil.getBitmap(mNotePath);
            if(bitmap != null){
                mNoteBitmap = Bitmap.createBitmap(bitmap);
                // The background is drawn unscaled at the top-left corner, and the stroke layer
                // goes over it.
                canvas.drawBitmap(mNoteBitmap, 0, 0, bmpPaint);
            }

        }
        canvas.drawBitmap(mBitmap, 0, 0, bmpPaint);

    }

    public void setIsRunPlay(boolean isRunPlay) {
        mIsRunPlay = isRunPlay;
    }

    /**
     * 设置笔的颜色
     *
     * @param penColor
     */
    public void setPenColor(int penColor) {
        // The value is kept even while mPaint is null after destroy, so getPenColor still reports
        // it.
        mPenColor = penColor;
        if (mPaint != null) {
            mPaint.setColor(mPenColor);
        }

    }

    // 设置笔的粗细
    public void setPenSize(float penSize) {
        mPenSize = penSize;

        if (mPaint != null) {
            mPaint.setStrokeWidth(mPenSize);
        }
    }

    public void setEraserPenSize(float penSize) {
        // Takes effect on the next eraser segment, because the touch methods redraw the whole path
        // with this paint.
        mEraserSize = penSize;
        if (mEraserPaint != null) {
            mEraserPaint.setStrokeWidth(mEraserSize);
        }
    }

    /**
     * COLOR_BLACK and any unlisted code give black. COLOR_SKY_BLUE, COLOR_ORANGE and COLOR_PURPLE
     * read colour resources.
     */
    public int getPenColor(int colorweight) {
        int pen_color = Color.BLACK;
        switch (colorweight) {
            case SetColorConfig.COLOR_BLUE:
                pen_color = Color.BLUE;
                break;
            case SetColorConfig.COLOR_SKY_BLUE:
                pen_color = this.getResources().getColor(R.color.color_sky_blue);
                break;
            case SetColorConfig.COLOR_GREEN:
                pen_color = Color.GREEN;
                break;
            case SetColorConfig.COLOR_RED:
                pen_color = Color.RED;
                break;
            case SetColorConfig.COLOR_ORANGE:
                pen_color = this.getResources().getColor(R.color.color_orange);
                break;
            case SetColorConfig.COLOR_PURPLE:
                pen_color = this.getResources().getColor(R.color.color_purple);
                break;
            case SetColorConfig.COLOR_YELLOW:
                pen_color = Color.YELLOW;
                break;
        }
        return pen_color;
    }

    public float getPenSize() {
        return mPenSize;
    }

    public int getPenColor() {
        return mPenColor;
    }

    /**
     * mToolBean records only the first pen passed in; later calls change the paint but not
     * mToolBean. COLOR_BLACK and unknown codes give black.
     */
    public void updatePen(ToolBean toolBean) {//更新多彩笔的颜色及粗细
        if(mToolBean == null){
            mToolBean = new ToolBean();
            mToolBean.setLineWidth(toolBean.getLineWidth());
            mToolBean.setColorNum(toolBean.getColorNum());
        }
        int colorNum = toolBean.getColorNum();
        switch (colorNum) {
            case SetColorConfig.COLOR_BLUE:
                setPenColor(Color.BLUE);
                break;
            case SetColorConfig.COLOR_SKY_BLUE:
                setPenColor(this.getResources().getColor(R.color.color_sky_blue));
                break;
            case SetColorConfig.COLOR_GREEN:
                setPenColor(Color.GREEN);
                break;
            case SetColorConfig.COLOR_BLACK:
                setPenColor(Color.BLACK);
                break;
            case SetColorConfig.COLOR_RED:
                setPenColor(Color.RED);
                break;
            case SetColorConfig.COLOR_ORANGE:
                setPenColor(this.getResources().getColor(R.color.color_orange));
                break;
            case SetColorConfig.COLOR_PURPLE:
                setPenColor(this.getResources().getColor(R.color.color_purple));
                break;
            case SetColorConfig.COLOR_YELLOW:
                setPenColor(Color.YELLOW);
                break;
            default:
                setPenColor(Color.BLACK);
                break;

        }

        setPenSize(toolBean.getLineWidth());
    }

    public void updateEraser(boolean isEraser) {
        if(isEraser) {
            // true only removes mPaint's transfer mode, returning it to normal painting without
            // changing mMode; false does nothing.
            mPaint.setXfermode(null);
        }
    }

    public void destroy() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // After this the draw methods and clear do nothing, and getCombineBitmap and getNewBitmap
        // return null, because each of them checks mPaint or mCanvas.
        mPaint = null;
        mCanvas = null;
    }

    public void clear() {
        if (mCanvas == null) {
            return;
        }
        Log.e("DrawView","DrawView clear.....");
        // CLEAR empties the stroke layer to transparent; the note background is unaffected because
        // onDraw draws it separately.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        invalidate();
    }

    public void update() {
        invalidate();
    }


    public void drawCircle(float cx, float cy, float radius) {
        if (mPaint != null && mCanvas != null) {
            // Draws straight into the stroke layer, so the result shows only after a later
            // invalidate, which these draw methods do not request.
            mCanvas.drawCircle(cx, cy, radius, mPaint);
        }
    }

    public void drawPath(Path path) {
        if (mPaint != null && mCanvas != null) {
            mCanvas.drawPath(path, mPaint);
        }
    }

    public void drawLine(float startX, float startY, float stopX, float stopY) {
        if (mPaint != null && mCanvas != null) {
            mCanvas.drawLine(startX, startY, stopX, stopY, mPaint);
        }
    }

    // 将笔刷bitmap转换到画布bitmap上面来
    public Bitmap getCombineBitmap(Bitmap paintBitmap) {
        if (mCanvas == null)
            return null;
        // The result has the stroke layer's size and config. paintBitmap is stretched to fill it
        // first, so it ends up beneath the other layers; a 500 by 750 paintBitmap on a 1000 by
        // 1500 layer is scaled by 2 on both axes.
        Bitmap resultBitmap = Bitmap.createBitmap(mBitmap.getWidth(),
                mBitmap.getHeight(), mBitmap.getConfig());
        Canvas canvas = new Canvas();
        canvas.setBitmap(resultBitmap);
        Paint bmpPaint = new Paint();
        //creat source rect
        Rect srect = new Rect();
        srect.bottom = paintBitmap.getHeight();
        srect.right = paintBitmap.getWidth();

        Rect drect = new Rect();
        drect.right = mBitmap.getWidth();
        drect.bottom = mBitmap.getHeight();
        canvas.drawBitmap(paintBitmap, srect, drect, bmpPaint);
        // Without a note path the stroke layer goes on top; with one, getNewBitmap supplies the
        // background plus strokes instead.
        if (TextUtils.isEmpty(mNotePath)) {
            canvas.drawBitmap(mBitmap, 0, 0, bmpPaint);
        } else {//选取好了图片作为笔记本背景
            canvas.drawBitmap(getNewBitmap(), 0, 0, bmpPaint);

        }

        return resultBitmap;
    }

    public Bitmap getNoteBitmap() {
        return mNoteBitmap;
    }
    public Bitmap getPictureBitmap() {
        return mNoteBitmap;
    }

    public Bitmap getComponentBitmap(Bitmap paintBitmap, Bitmap backgroundBitmap) {
        // Returns the same note background as getNoteBitmap.
        return mNoteBitmap;
    }



    /**
     *
     * @return mBitmap+mNoteBitmap
     */
    public Bitmap getNewBitmap() {

        if (mCanvas == null)
            return null;
        // When no background has been loaded, the result comes back with nothing drawn on it, so
        // the strokes are not included.
        Bitmap resultBitmap = Bitmap.createBitmap(mBitmap.getWidth(),
                mBitmap.getHeight(), mBitmap.getConfig());
        Canvas canvas = new Canvas();
        canvas.setBitmap(resultBitmap);


        Paint bmpPaint = new Paint();
        Rect rect1 = new Rect();
        if (mNoteBitmap != null) {

            rect1.bottom = mBitmap.getHeight();
            rect1.right = mBitmap.getWidth();

            Rect rect2 = new Rect();
            rect2.right = mBitmap.getWidth();
            rect2.bottom = mBitmap.getHeight();

            // The background goes first at its own size. The stroke layer is then copied full size
            // over it, because both rectangles cover the whole layer.
            canvas.drawBitmap(mNoteBitmap, 0, 0, bmpPaint);
            canvas.drawBitmap(mBitmap, rect1, rect2, bmpPaint);

        }
        return resultBitmap;
    }

    public void touch_start(float x, float y) {
        // Each touch_start discards the previous path, so mPath holds only one stroke at a time.
        mPath.reset();// 清空path中的内容
        mPath.moveTo(x, y);// 起始点
        mX = x;
        mY = y;
        // Only ERASER mode writes the path into the stroke layer here; onDraw does not draw mPath.
        if (mMode == Mode.ERASER) {
            mCanvas.drawPath(mPath, mEraserPaint);
        }
        invalidate();// 请求刷新view
    }

    public void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);// 偏移误差
        float dy = Math.abs(y - mY);
        // Example: from (10, 10), a move to (12, 13) is ignored because both offsets are under 4.
        // A move to (15, 11) adds a quadratic curve with control point (10, 10) ending at the
        // midpoint (12.5, 10.5).
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            // 贝塞尔曲线,mX,mY为操作点起始点,(x + mX) / 2, (y + mY) / 2为终点
            mX = x;
            mY = y;
            if (mMode == Mode.ERASER) {
                // The whole path so far is erased again each time; passes over segments that are
                // already cleared change nothing more.
                mCanvas.drawPath(mPath, mEraserPaint);
            }

            invalidate();
        }
    }

    public void touch_up() {
        // Ends the stroke with a straight line to the last accepted point, which lies beyond the
        // end of the last curve at the midpoint.
        mPath.lineTo(mX, mY);
        if (mMode == Mode.ERASER) {
            mCanvas.drawPath(mPath, mEraserPaint);
        }

        invalidate();// 请求刷新view
    }

}
