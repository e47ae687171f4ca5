/*
 * Keeps two rectangles in view coordinates: mImageRect, where the bitmap is drawn scaled to fit,
 * and mCropRect, the frame. resetRects rebuilds both whenever the bitmap or the view size changes.
 * A touch-down picks a drag mode, and each move applies the finger's delta to the frame under that
 * mode, clamped to mImageRect. getCroppedImage maps the frame back to bitmap pixels using the
 * ratio between the bitmap and mImageRect.
 */
package com.ralsato.commonlibrary.carmera.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralsato.commonlibrary.carmera.CropperImage;
import com.ralsato.commonlibrary.carmera.utils.Utils;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. Dragging inside the frame moves
 * it, dragging near a corner resizes it; getCroppedImage cuts the framed part out of the bitmap.
 */
public class CropImageView extends View {

    /** Guideline modes for setGuidelines. */
    public static final int GUIDELINES_OFF = 0;
    public static final int GUIDELINES_ON_TOUCH = 1;
    public static final int GUIDELINES_ON = 2;

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int TOP_LEFT = 2;
    private static final int TOP_RIGHT = 3;
    private static final int BOTTOM_LEFT = 4;
    private static final int BOTTOM_RIGHT = 5;

    private Bitmap mBitmap;
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * The distance, 24dp, within which a touch counts as on an edge; for a corner, the touch must
     * be that close to both of its edges.
     */
    private final float mTouchSlop;
    /**
     * A corner drag stops this far (48dp) short of the opposite edge.
     */
    private final float mMinSize;
    private int mGuidelines = GUIDELINES_ON_TOUCH;
    private int mDragMode = NONE;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mMinSize = 48 * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        mGuidePaint.setStyle(Paint.Style.STROKE);
        mGuidePaint.setColor(0xAAFFFFFF);
        mGuidePaint.setStrokeWidth(1);
        mShadePaint.setColor(0x99000000);
    }

    public void setGuidelines(int guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetRects();
        invalidate();
    }

    /**
     * Shows the bitmap turned upright as the exif orientation says.
     */
    public void setImageBitmap(Bitmap bitmap, ExifInterface exif) {
        int degrees = 0;
        if (exif != null) {
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        // Exif values other than the three plain rotations, mirrored ones included, leave degrees
        // at 0.
        setImageBitmap(Utils.rotate(bitmap, degrees));
    }

    /**
     * The part of the bitmap inside the crop frame, at the bitmap's own resolution.
     */
    public CropperImage getCroppedImage() {
        // Without a bitmap or a laid-out view there is no frame to map, so the result holds a null
        // bitmap.
        if (mBitmap == null || mImageRect.width() <= 0) {
            return new CropperImage(null);
        }
        // One scale serves both axes because resetRects keeps the bitmap's proportions: a bitmap
        // 3000px wide drawn 1000px wide gives 3.
        float scale = mBitmap.getWidth() / mImageRect.width();
        // Clamping keeps the origin inside the bitmap and the size between 1 and what remains, so
        // rounding cannot push createBitmap out of bounds; a frame 1.4px in from the image at
        // scale 3 gives left 4.
        int left = clamp(Math.round((mCropRect.left - mImageRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int top = clamp(Math.round((mCropRect.top - mImageRect.top) * scale), 0, mBitmap.getHeight() - 1);
        int width = clamp(Math.round(mCropRect.width() * scale), 1, mBitmap.getWidth() - left);
        int height = clamp(Math.round(mCropRect.height() * scale), 1, mBitmap.getHeight() - top);
        return new CropperImage(Bitmap.createBitmap(mBitmap, left, top, width, height));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetRects();
    }

    /** Fits the bitmap into the view and puts the frame over 80% of it. */
    private void resetRects() {
        // Before layout or without a bitmap, both rects are emptied; getCroppedImage detects this
        // through the image width.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mImageRect.setEmpty();
            mCropRect.setEmpty();
            return;
        }
        // The fit scale is the smaller axis ratio: a 4000x3000 bitmap in a 1080x1920 view gives
        // 0.27, so it is drawn 1080x810, centred at top 555.
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
        mCropRect.set(mImageRect);
        // Insetting each side by 10% leaves a frame 80% of the image each way, 864x648 in the
        // example above.
        mCropRect.inset(w * 0.1f, h * 0.1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        // A null source rect draws the whole bitmap scaled into mImageRect.
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        // Shade the picture outside the frame.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mShadePaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        // The top and bottom bands span the full image width and the side bands only the frame's
        // height, so no area is shaded twice.
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mShadePaint);
        canvas.drawRect(mCropRect, mFramePaint);
        // With GUIDELINES_ON_TOUCH the thirds show only during a drag, which is why down and up
        // events also invalidate.
        if (mGuidelines == GUIDELINES_ON || (mGuidelines == GUIDELINES_ON_TOUCH && mDragMode != NONE)) {
            float thirdW = mCropRect.width() / 3f;
            float thirdH = mCropRect.height() / 3f;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(mCropRect.left + thirdW * i, mCropRect.top, mCropRect.left + thirdW * i, mCropRect.bottom, mGuidePaint);
                canvas.drawLine(mCropRect.left, mCropRect.top + thirdH * i, mCropRect.right, mCropRect.top + thirdH * i, mGuidePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragMode = hitTest(x, y);
                mLastX = x;
                mLastY = y;
                invalidate();
                // Returning false for a touch outside the frame gives up the gesture, so no move
                // events follow and the mode stays NONE.
                return mDragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken from the previous event, not from the down point, so each clamp
                // works on the frame's current position.
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragMode = NONE;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private int hitTest(float x, float y) {
        boolean nearLeft = Math.abs(x - mCropRect.left) < mTouchSlop;
        boolean nearRight = Math.abs(x - mCropRect.right) < mTouchSlop;
        boolean nearTop = Math.abs(y - mCropRect.top) < mTouchSlop;
        boolean nearBottom = Math.abs(y - mCropRect.bottom) < mTouchSlop;
        // Corners are tested before the inside, so a touch near a corner resizes even if it is
        // also inside the frame; in a frame narrower than twice the slop, top-left is matched
        // first.
        if (nearLeft && nearTop) {
            return TOP_LEFT;
        }
        if (nearRight && nearTop) {
            return TOP_RIGHT;
        }
        if (nearLeft && nearBottom) {
            return BOTTOM_LEFT;
        }
        if (nearRight && nearBottom) {
            return BOTTOM_RIGHT;
        }
        return mCropRect.contains(x, y) ? MOVE : NONE;
    }

    private void drag(float dx, float dy) {
        switch (mDragMode) {
            case MOVE:
                // dx and dy are clamped to the gaps between the frame and the image edges, so the
                // frame stops at the image border without changing size.
                dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, dx));
                dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, dy));
                mCropRect.offset(dx, dy);
                break;
            case TOP_LEFT:
                // The corner follows the delta but stops mMinSize short of the opposite edge and
                // at the image edge; the image edge is applied last, so it wins when the two
                // limits conflict.
                mCropRect.left = Math.max(mImageRect.left, Math.min(mCropRect.right - mMinSize, mCropRect.left + dx));
                mCropRect.top = Math.max(mImageRect.top, Math.min(mCropRect.bottom - mMinSize, mCropRect.top + dy));
                break;
            case TOP_RIGHT:
                mCropRect.right = Math.min(mImageRect.right, Math.max(mCropRect.left + mMinSize, mCropRect.right + dx));
                mCropRect.top = Math.max(mImageRect.top, Math.min(mCropRect.bottom - mMinSize, mCropRect.top + dy));
                break;
            case BOTTOM_LEFT:
                mCropRect.left = Math.max(mImageRect.left, Math.min(mCropRect.right - mMinSize, mCropRect.left + dx));
                mCropRect.bottom = Math.min(mImageRect.bottom, Math.max(mCropRect.top + mMinSize, mCropRect.bottom + dy));
                break;
            case BOTTOM_RIGHT:
                mCropRect.right = Math.min(mImageRect.right, Math.max(mCropRect.left + mMinSize, mCropRect.right + dx));
                mCropRect.bottom = Math.min(mImageRect.bottom, Math.max(mCropRect.top + mMinSize, mCropRect.bottom + dy));
                break;
            default:
                break;
        }
    }
}
