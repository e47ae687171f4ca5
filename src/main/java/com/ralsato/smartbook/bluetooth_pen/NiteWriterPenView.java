/*
 * Draws one cursor image from the app's mipmap resources, stretched into a square at the view's
 * top-left corner each time the view draws.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbooklib.R;

public class NiteWriterPenView extends View{
    private Path mPath;
    /**
     * Side of that square in pixels; the decoded image is scaled to 120 by 120 whatever its own
     * size.
     */
    private int mLightPenSize=1*120;
    private Paint mPaint;
    private Bitmap mLightPenBitmap;
    public NiteWriterPenView(Context context) {
        super(context);
        mPath=new Path();
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mLightPenBitmap= BitmapFactory.decodeResource(ApplicationUtils.getApp().getResources(), R.mipmap.ic_cursor_m);
    }
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Rect rect=new Rect(0,0,mLightPenSize,mLightPenSize);
        canvas.drawBitmap(mLightPenBitmap, null,rect, mPaint);
    }
}
