/*
 * Mutable per-record holder with plain getters and setters and no checks.
 * BluetoothLEService.onPacket passes one to BlueDelegate.onPoint for each decoded record, and
 * which fields matter depends on whether the record is a pen point or a function record.
 */
package com.dalrilor.bpen.model;

/**
 * One decoded point record: a pen point (x and y in millimetres) or a function record
 * (paper type, page number, time).
 */
public class BasePointData {
    /**
     * An int, so pressures in Constants' 256–511 range fit as well as those in the 32–255 range.
     */
    private int pressure;
    private float x;
    private float y;
    private boolean newStroke;
    private double time;
    private int paperType;
    /**
     * A long because page numbers exceed 32 bits: ByteUtil treats them as unsigned 63-bit values,
     * and Constants has a function record for the high 32 bits.
     */
    private long pageNumber;
    private boolean invalid;
    private boolean extendedFlag;
    private float pressureRatio;

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public boolean isNewStroke() {
        return newStroke;
    }

    public void setNewStroke(boolean newStroke) {
        this.newStroke = newStroke;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public long getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isExtendedFlag() {
        return extendedFlag;
    }

    public void setExtendedFlag(boolean extendedFlag) {
        this.extendedFlag = extendedFlag;
    }

    public float getPressureRatio() {
        return pressureRatio;
    }

    public void setPressureRatio(float pressureRatio) {
        this.pressureRatio = pressureRatio;
    }
}
