/*
 * Draws a one-shot eraser outline. After setRadius, the next onDraw fills a translucent white
 * circle and strokes it in blue, then clears the radius, so later draws show nothing until a new
 * radius is set.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbooklib.R;

public class RubberView extends View {

    private Path mPath = new Path();
    private Paint mPaint = new Paint();
    private float mRadius;

    private Bitmap mEraserBitmap;

    private int mEraserWidth = 40;

    public RubberView(Context context) {
        super(context);
        mPaint.setAntiAlias(true);
        mEraserBitmap = BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), R.drawable.bg_erasing);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(mRadius>0){
             // Centring at (r, r) puts the circle in the view's top-left 2r box; the 4-pixel inset
             // keeps the 2-pixel stroke inside it.
             mPath.addCircle(mRadius,mRadius,mRadius-4.0f, Path.Direction.CW);

             mPaint.setStyle(Paint.Style.FILL);
             mPaint.setStrokeWidth(2.0f);
             mPaint.setColor(0x99FFFFFF);
             canvas.drawPath(mPath, mPaint);

             mPaint.setColor(ContextCompat.getColor(getContext(),R.color.blue800));
             mPaint.setStyle(Paint.Style.STROKE);
             canvas.drawPath(mPath, mPaint);
             // Resetting stops circles from piling up in the shared path across draws.
             mPath.reset();
             mRadius = 0;
        }
    }

    public void setRadius(float mRadius){
        this.mRadius = mRadius;
    }
}
