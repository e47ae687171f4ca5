/*
 * Bundles one sketch's state: drawn strokes, strokes held for redo, placed photos, background and
 * thumbnail bitmaps, and a background image path; the constructor starts every list empty and the
 * rest null.
 */
package com.ralsato.smartbook.bluetooth_pen;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class SketchData {
    public List<StrokeRecord> strokeRecordList;
    public List<PhotoRecord> photoRecordList;
    public List<StrokeRecord> strokeRedoList;
    public Bitmap backgroundBM;
    public Bitmap thumbnailBM;
    public String backgroundImagePath;

    public SketchData(){
        this.strokeRecordList = new ArrayList<>();
        this.photoRecordList = new ArrayList<>();
        this.strokeRedoList = new ArrayList<>();
        this.backgroundBM = null;
        this.thumbnailBM = null;
        this.backgroundImagePath = null;
    }
}
