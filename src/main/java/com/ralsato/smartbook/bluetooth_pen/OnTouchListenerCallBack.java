/*
 * Callback contract that hands a raw touch MotionEvent to its implementer.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.view.MotionEvent;

public interface OnTouchListenerCallBack {
    void onTouchCallBack(MotionEvent event);
}
