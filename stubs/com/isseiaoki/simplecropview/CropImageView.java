// Stand-in for simplecropview's com.isseiaoki.simplecropview.CropImageView (not served by any registry
// here): shows a bitmap fitted to the view with a crop frame over it (the area outside the frame is
// dimmed). Dragging inside the frame moves it, dragging near a corner resizes it; getCroppedBitmap()
// cuts the framed part out of the original bitmap.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only a free-form frame is kept: there are no crop modes or fixed aspect ratios, no rotation and
 * no asynchronous crop, and only a white outline over a dimmed surround is drawn, without the
 * corner handles and guide lines that SimpleCropView shows.
 */
public class CropImageView extends AppCompatImageView {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final float touchRadius;
    private final float minFrameSize;
    private Bitmap bitmap;
    private int touchArea = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minFrameSize = 50 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        overlayPaint.setColor(0xAA000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        frameRect.setEmpty();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap == null) {
            return;
        }
        imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        if (frameRect.isEmpty() || !imageRect.contains(frameRect)) {
            frameRect.set(imageRect);
            frameRect.inset(imageRect.width() * 0.1f, imageRect.height() * 0.1f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frameRect.isEmpty()) {
            return;
        }
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = hitTest(x, y);
                lastX = x;
                lastY = y;
                return touchArea != NONE;
            case MotionEvent.ACTION_MOVE:
                moveFrame(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                return true;
        }
        return false;
    }

    private int hitTest(float x, float y) {
        if (near(x, y, frameRect.left, frameRect.top)) {
            return LEFT_TOP;
        } else if (near(x, y, frameRect.right, frameRect.top)) {
            return RIGHT_TOP;
        } else if (near(x, y, frameRect.left, frameRect.bottom)) {
            return LEFT_BOTTOM;
        } else if (near(x, y, frameRect.right, frameRect.bottom)) {
            return RIGHT_BOTTOM;
        } else if (frameRect.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void moveFrame(float dx, float dy) {
        switch (touchArea) {
            case MOVE:
                dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
                dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
                frameRect.offset(dx, dy);
                break;
            case LEFT_TOP:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minFrameSize);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minFrameSize);
                break;
            case RIGHT_TOP:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minFrameSize, imageRect.right);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minFrameSize);
                break;
            case LEFT_BOTTOM:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minFrameSize);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minFrameSize, imageRect.bottom);
                break;
            case RIGHT_BOTTOM:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minFrameSize, imageRect.right);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minFrameSize, imageRect.bottom);
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The framed part of the original bitmap (the whole bitmap before the view is laid out), or null
     * without a bitmap.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        if (frameRect.isEmpty()) {
            return bitmap.copy(bitmap.getConfig(), false);
        }
        RectF crop = new RectF(frameRect);
        crop.offset(-getPaddingLeft(), -getPaddingTop());
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(crop);
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
