/*
 * Shows one courseware image fitted inside a view of fixed width and height, and keeps a copy of
 * each drawn frame in an offscreen bitmap of the same size. updateCoursewareFileName decodes the
 * image file, rescales it only when it is exactly 994 by 1405 pixels, and requests a redraw.
 * onDraw then either centres that prescaled image or aspect-fits any other image, painting both
 * the screen canvas and mCanvas. onRecordDraw copies the offscreen bitmap, scaled, onto another
 * canvas, so it shows only what onDraw has already painted. clear and destroy release the images
 * and the offscreen buffer.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;

import java.io.File;

public class CourseWareView extends View {
    /**
     * Holds the last name passed in, even an empty one or one whose file is missing.
     */
    private String mCourseWareFileName;

    public Paint mPaint;
    /**
     * mCanvas writes into mBitmap, which is created once at the constructor's width and height and
     * never resized; onRecordDraw reads it.
     */
    private Canvas mCanvas;
    private Bitmap mBitmap;

    private Context mContext;
    public OnCourseWareChangedListener mOnDrawChangedListener;
    /**
     * The width and height given to the constructor, not the measured view size; every layout
     * rectangle and the offscreen buffer are computed from these.
     */
    private int mViewWidth;
    private int mViewHeight;
    private static final String TAG = "CourseWareView";

    public void setOnDrawChangedListener(OnCourseWareChangedListener listener) {
        this.mOnDrawChangedListener = listener;
    }

    /**
     * Both sizes must be positive, because initPaint creates the offscreen bitmap from them and
     * Bitmap.createBitmap rejects zero or negative sizes.
     */
    public CourseWareView(Context context, int courseware_width, int courseware_height) {
        super(context);
        this.mContext = context;
        this.mViewWidth = courseware_width;
        this.mViewHeight = courseware_height;
        initPaint();
    }

    public void updateCoursewareFileName(String filename) {//加载课件图片
        this.mCourseWareFileName = filename;
        // An empty name logs and returns without a redraw, leaving any previous image on screen.
        if (TextUtils.isEmpty(filename)) {
            Log.e(TAG,"the notepath must not be null");
            return;
        }
        File file = new File(this.mCourseWareFileName);
        if (file.exists() && file.isFile()) {
            Log.d(TAG,"updateNoteFileName :" + this.mCourseWareFileName);
            // If decoding yields null, the previous image stays, but the view is still invalidated
            // below.
            Bitmap coureware_bitmap = ImageUtil.getBitmap(mCourseWareFileName);
            if (coureware_bitmap != null) {
                // The old image is recycled before it is replaced, so a caller still holding it
                // from getCourseWareBitmap then holds a recycled bitmap.
                if (mCoursewareBitmap != null) {
                    mCoursewareBitmap.recycle();
                    mCoursewareBitmap = null;
                }
                Log.d(TAG,"bitmap 原来尺寸为："
                        + coureware_bitmap.getWidth() + "*"
                        + coureware_bitmap.getHeight()); //994*1405
                float bitmap_width = coureware_bitmap.getWidth();
                float bitmap_height = coureware_bitmap.getHeight();
                //录音本页面
                //转换对此页面单独设置大小
                if (bitmap_width == 994.0F
                        && bitmap_height == 1405.0F) {
                    mIsRecordPage = true;
                    coureware_bitmap = Bitmap.createScaledBitmap(
                            coureware_bitmap,
                            (int) (mViewWidth * 0.9697143F), (int) (mViewHeight * 0.9828956F), true);
                    Log.d(TAG,
                            "bitmap 最后尺寸为："
                                    + coureware_bitmap.getWidth() + "*"
                                    + coureware_bitmap.getHeight());
                }
                else{
                    // Other images keep their decoded size; onDraw scales them at draw time.
                    mIsRecordPage=false;
                }
                mCoursewareBitmap = coureware_bitmap;
            }

            invalidate();
        } else {
            Log.e(TAG,"the notefilename must be file or must be exist");
        }
    }

    private void initPaint() {
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mBitmap = Bitmap.createBitmap(mViewWidth,mViewHeight,
                Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas();
        mCanvas.setBitmap(mBitmap);

    }

    /**
     * Decoded courseware image, replaced by updateCoursewareFileName and recycled by clear.
     */
    private Bitmap mCoursewareBitmap;
    /**
     * Chosen per image by the size check in updateCoursewareFileName; true means the bitmap is
     * already scaled and only needs positioning.
     */
    private boolean mIsRecordPage=false;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws use a fresh default Paint, so mPaint's settings do not affect the image.
        Paint bmpPaint = new Paint();
        if (mCoursewareBitmap != null) {
            if(mIsRecordPage){
                int bitmap_width = mCoursewareBitmap.getWidth();
                int bitmap_height = mCoursewareBitmap.getHeight();
                // Centres the prescaled image and moves it 10 pixels down. Continuing the 1000 by
                // 1500 example, a 969 by 1474 image gives left (1000-969)/2 = 15 and top
                // (1500-1474)/2 + 10 = 23.
                int left=(mViewWidth-bitmap_width)/2;
                int v_off=10;
                int top=(mViewHeight-bitmap_height)/2+v_off;
                Rect rect2=new Rect(left , top, left+bitmap_width, top+bitmap_height);
                Log.d(TAG,"onDraw canvas width:"+canvas.getWidth());
                Log.d(TAG,"onDraw canvas height:"+canvas.getHeight());
                Log.d(TAG,"onDraw mViewHeight:"+mViewHeight);
                Log.d(TAG,"onDraw mViewWidth:"+mViewWidth);
                Log.d(TAG,"onDraw mCoursewareBitmap.getWidth():"+mCoursewareBitmap.getWidth());
                Log.d(TAG,"onDraw mCoursewareBitmap.getHeight():"+mCoursewareBitmap.getHeight());

                Log.d(TAG,"onDraw rect2:"+rect2.toString());

                canvas.drawBitmap(mCoursewareBitmap, null, rect2, bmpPaint);
                // The same image is painted into the offscreen buffer at the same place without
                // clearing it first, so earlier content under transparent pixels remains until
                // clear runs.
                mCanvas.drawBitmap(mCoursewareBitmap,null,rect2,bmpPaint);
            }else {
                // Fits the image inside the view and keeps its aspect ratio: a relatively wider
                // image fills the width and is centred vertically, otherwise it fills the height
                // and is centred horizontally.
                double bitmap_ratio = mCoursewareBitmap.getWidth() * 1.0
                        / mCoursewareBitmap.getHeight();
                double rect_ratio = mViewWidth * 1.0 / mViewHeight;
                Rect rect1;
                if (bitmap_ratio > rect_ratio) {
                    // Example: a 2000 by 2000 image in a 1000 by 1500 view has ratio 1.0, above
                    // 0.667, so new_height is 1000*2000/2000 = 1000 and margin_top is 250, giving
                    // rect (0, 250, 1000, 1250).
                    int new_height = mViewWidth
                            * mCoursewareBitmap.getHeight()
                            / mCoursewareBitmap.getWidth();
                    int margin_top = (mViewHeight - new_height) / 2;
                    rect1 = new Rect(0, margin_top, mViewWidth, margin_top
                            + new_height);
                    Log.d(TAG,"onDraw rect1:" + rect1.toString());
                    canvas.drawBitmap(mCoursewareBitmap, null, rect1, bmpPaint);
                    mCanvas.drawBitmap(mCoursewareBitmap, null, rect1,
                            bmpPaint);
                } else {
                    // Example: a 500 by 1000 image in the same view has ratio 0.5, so new_width is
                    // 1500*500/1000 = 750 and margin_left is 125.
                    int new_width = mViewHeight * mCoursewareBitmap.getWidth()
                            / mCoursewareBitmap.getHeight();
                    int height = mViewHeight;
                    int margin_top = 0;
                    int margin_left = (mViewWidth - new_width) / 2;
                    Rect rect2 = new Rect(margin_left, margin_top, margin_left
                            + new_width, margin_top + height);
                    Log.d(TAG,"onDraw canvas width:"+canvas.getWidth());
                    Log.d(TAG,"onDraw canvas height:"+canvas.getHeight());
                    Log.d(TAG,"onDraw mViewHeight:"+mViewHeight);
                    Log.d(TAG,"onDraw mViewWidth:"+mViewWidth);
                    Log.d(TAG,"onDraw mCoursewareBitmap.getWidth():"+mCoursewareBitmap.getWidth());
                    Log.d(TAG,"onDraw mCoursewareBitmap.getHeight():"+mCoursewareBitmap.getHeight());

                    Log.d(TAG,"onDraw rect2:"+rect2.toString());

                    canvas.drawBitmap(mCoursewareBitmap, null, rect2, bmpPaint);
                    mCanvas.drawBitmap(mCoursewareBitmap, null, rect2,
                            bmpPaint);
                }
            }
        }
    }

    /**
     * After this, clear and getCourseWareBitmap return early because mCanvas is null; the
     * courseware image itself is not recycled here.
     */
    public void destroy() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mPaint = null;
        mCanvas = null;
    }

    public void clear() {
        if (mCanvas == null) {
            return;
        }
        Log.e(TAG,"DrawView clear.....");
        // CLEAR mode wipes the offscreen buffer to fully transparent pixels, whatever colour is
        // passed.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Drops the courseware as well, so the next onDraw paints nothing until a new file is
        // loaded.
        if(mCoursewareBitmap != null){
            mCoursewareBitmap.recycle();
            mCoursewareBitmap=null;
        }

        invalidate();
    }

    public void update() {
        invalidate();
    }

    private Bitmap loadBitmapFromView(CourseWareView v) {
        Bitmap b = Bitmap.createBitmap(v.mViewWidth, v.mViewHeight,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    private Bitmap loadBitmapFromView() {
        Bitmap b = Bitmap.createBitmap(mViewWidth, mViewHeight,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        draw(c);
        return b;
    }

    /**
     * Returns the live image object rather than a copy. It returns null when no courseware is
     * loaded or once destroy has run.
     */
    public Bitmap getCourseWareBitmap() {
        if (mCanvas == null)
            return null;
        if(mCoursewareBitmap == null)//如果没有选择要画笔记的课件，则mCoursewareBitmap==null，不返回笔记的图像
            return null;
        return  mCoursewareBitmap;
    }

    public void onRecordDraw(Canvas canvas, float scale) {
        // Nothing is drawn unless a courseware image is loaded, even though mBitmap is what gets
        // copied.
        if (mCoursewareBitmap == null) {
            return;
        }
        Log.d(TAG,"canvas width:"+canvas.getWidth());
        Log.d(TAG,"canvas height:"+canvas.getHeight());

        // Adding 0.5 before the int cast rounds to the nearest pixel, so a 1000 by 1500 view at
        // scale 0.5 becomes 500 by 750.
        int newWidth = (int)(mViewWidth * scale + 0.5);
        int newHeight = (int)(mViewHeight * scale + 0.5);

        Log.d(TAG,"canvas view newWidth:"+newWidth);
        Log.d(TAG,"canvas view newHeight:"+newHeight);
        Log.d(TAG,"canvas bitmap width:"+mBitmap.getWidth());
        Log.d(TAG,"canvas bitmap height:"+mBitmap.getHeight());
        int viewWidth=canvas.getWidth();
        int viewHeight=canvas.getHeight();

        // Orientation comes from the application configuration, not from the shape of this canvas.
        if(ApplicationUtils.getApp().getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
            // In landscape the copy is centred horizontally at the top. The halving happens in int
            // arithmetic before 0.5 is added, so it rounds down: a 1920-wide canvas with newWidth
            // 500 gives left 710 and right 1210.
            int left = (int) ((viewWidth- newWidth)/ 2 + 0.5);
            int right = (int) (left + newWidth + 0.5);
            int top = 0;
            int bottom = (int) (top + newHeight + 0.5);
            Rect rect = new Rect(left, top , right , bottom );
            Log.d(TAG,"canvas rect :"+rect.toString());
            canvas.drawBitmap(mBitmap, null, rect, null);
        }else {
            // In portrait the copy sits at the left edge and is centred vertically; with a
            // 1920-high canvas and newHeight 750, top is 585.
            int left = (int) (0 + 0.5);
            int top = (viewHeight - newHeight) / 2;
            Rect rect = new Rect(left, top , left + newWidth, top+ newHeight);
            Log.d(TAG,"canvas rect :"+rect.toString());
            canvas.drawBitmap(mBitmap, null, rect, null);
        }

    }

    public interface OnCourseWareChangedListener {
        void onChanged();
    }

}
