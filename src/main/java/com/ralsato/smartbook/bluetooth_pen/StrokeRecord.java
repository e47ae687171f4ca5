/*
 * Pairs a drawn Path with the Paint used for it; both fields are public and null until assigned.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * 画板中的一笔：路径与画这一笔的画笔
 */
public class StrokeRecord {
    public Path path;
    public Paint paint;
}
