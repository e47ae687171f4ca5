/*
 * Shows a 64-pixel pen cursor icon, choosing the hover or writing bitmap by a flag, both inside
 * its own bounds and, through onRecordDraw, on a separate recording canvas. For the recording
 * copy, the view's position is shifted by a stored record rectangle and by half the gap between
 * the record size and the stroke size, then scaled. The screen orientation decides whether that
 * shift is horizontal or vertical. setRectRecordInfo supplies the rectangle and endRectRecord
 * zeroes it, so draws made between the two calls are offset by its left or top edge.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbooklib.R;

public class NotePenView extends View {
    private static final String TAG = "NotePenView";

    private Path mPath = new Path();
    private Paint mPaint = new Paint();

    private Bitmap mWrittingBitmap;
    private Bitmap mHoverBitmap;

    private int mLightPenSize = 64;

    private boolean mHoverMode = false;

    private Rect mBitmapRect;
    private Rect mRecordRect;
    private Boolean mIsRectRecord = false;

    public NotePenView(Context context) {
        super(context);
        mPaint.setAntiAlias(true);
        // Fixed destination square at the view's top-left; each bitmap is stretched to 64 by 64
        // whatever its own size.
        mBitmapRect = new Rect(0, 0, mLightPenSize, mLightPenSize);
        // Both bitmaps are decoded once here from the application's resources, not from the passed
        // context.
        mWrittingBitmap = BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), R.mipmap.ic_float_arrow_h);
        mHoverBitmap = BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), R.mipmap.ic_float_arrow_n);
        mRecordRect = new Rect(0, 0, 0, 0);
    }

    /**
     * Only stores the flag; nothing is invalidated, so the icon changes on the next draw pass.
     */
    public void setHoverMode(boolean hover) {
        mHoverMode = hover;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHoverMode) {
            canvas.drawBitmap(mHoverBitmap, null, mBitmapRect, mPaint);
        } else {
            canvas.drawBitmap(mWrittingBitmap, null, mBitmapRect, mPaint);
        }
    }

    public void onRecordDraw(Canvas canvas, float scaleXY, int recordWidth, int recordHeight, int strokeWidth, int strokeHeight) {
        if (null == getTag()) {
            return;
        }

        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            RectF pageRect;
            int imageSize = mLightPenSize;
            // With recordWidth 1200, strokeWidth 1000, getX 300 and a record left of 50, x is 300
            // - 100 - 50 = 150.
            float x = getX() - (recordWidth - strokeWidth) / 2f - mRecordRect.left;
            // In landscape only x is adjusted; top is the view's raw Y, truncated.
            int top =(int)getY();
            int left = (int) (x+0.5);
            Log.d(TAG, "getX is " + getX() + "  getY" + getY());
            // The gap is halved with integer division before scaling: a gap of 201 gives 100, and
            // with scaleXY 0.5 dx is (int)(50.5) = 50.
            int dx = (int)((recordWidth - strokeWidth) / 2 * scaleXY + 0.5);
            pageRect = new RectF(left, top,
                    left + imageSize,
                    top + imageSize);

            Log.d(TAG, "mRecordRect is " + mRecordRect);
            Log.d(TAG, "rect is " + pageRect);
            // save/restore keeps the translate and scale from reaching later drawing on the shared
            // canvas; pageRect's coordinates are multiplied by scaleXY and then shifted by dx.
            canvas.save();
            canvas.translate(dx, 0);
            canvas.scale(scaleXY, scaleXY);
            if (mHoverMode) {
                canvas.drawBitmap(mHoverBitmap, null, pageRect, mPaint);
            } else {
                canvas.drawBitmap(mWrittingBitmap, null, pageRect, mPaint);
            }
            canvas.translate(-dx, 0);
            canvas.restore();
        } else {
            RectF pageRect;
            int imageSize = mLightPenSize;
            // Portrait mirrors the landscape branch on the vertical axis, using heights and the
            // record top.
            float y = getY() - (recordHeight - strokeHeight) / 2f - mRecordRect.top;
            int top =(int)(y+0.5);
            int left = (int)getX();
            Log.d(TAG, "getX is " + getX() + "  getY" + getY());
            int dy = (int)((recordHeight - strokeHeight) / 2 * scaleXY + 0.5);
            pageRect = new RectF(left, top,
                    left + imageSize,
                    top + imageSize);

            Log.d(TAG, "mRecordRect is " + mRecordRect);
            Log.d(TAG, "rect is " + pageRect);
            canvas.save();
            canvas.translate(0, dy);
            canvas.scale(scaleXY, scaleXY);
            if (mHoverMode) {
                canvas.drawBitmap(mHoverBitmap, null, pageRect, mPaint);
            } else {
                canvas.drawBitmap(mWrittingBitmap, null, pageRect, mPaint);
            }
            canvas.translate(0, -dy);
            canvas.restore();
       }
    }

    /**
     * Copies the four edges rather than keeping the caller's Rect, so later changes to it do not
     * move the icon.
     */
    public void setRectRecordInfo(Rect rect) {
        mRecordRect.left = rect.left;
        mRecordRect.right = rect.right;
        mRecordRect.top = rect.top;
        mRecordRect.bottom = rect.bottom;
        mIsRectRecord = true;
    }

    /**
     * Zeroing the edges makes the record offset in onRecordDraw vanish.
     */
    public void endRectRecord() {
        mRecordRect.left = 0;
        mRecordRect.right = 0;
        mRecordRect.top = 0;
        mRecordRect.bottom = 0;
        mIsRectRecord = false;
    }
}
