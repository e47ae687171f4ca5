/*
 * Records one sampled pen point: page id, x/y position, pressure, stroke phase, ink color, stroke
 * width and a millisecond timestamp. It is Serializable, so a point can be saved or passed whole.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

public class PenDotBean implements Serializable {

    private int pageId;
    private float PointX;
    private float PointY;
    /**
     * force and nType are public as well as having accessors, so writes can bypass the setters.
     */
    public int force; //压力
    public int nType;

    /**
     * These are stroke phases 0, 1 and 2, for a point that starts, continues or ends a stroke.
     * nType is a plain int, so nothing here restricts it to these three values.
     */
    public final static int PEN_DOWN = 0;
    public final static int PEN_MOVE = 1;
    public final static int PEN_UP = 2;

    private int color; //笔画颜色
    private float penWidth; //笔画宽度
    private long timeLong; //毫秒级别的时间戳

    public long getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getnType() {
        return nType;
    }

    public void setnType(int nType) {
        this.nType = nType;
    }

    public float getPenWidth() {
        return penWidth;
    }

    public void setPenWidth(float penWidth) {
        this.penWidth = penWidth;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public float getPointX() {
        return PointX;
    }

    public void setPointX(float pointX) {
        PointX = pointX;
    }

    public float getPointY() {
        return PointY;
    }

    public void setPointY(float pointY) {
        PointY = pointY;
    }

    @Override
    public String toString() {
        return "PenDotBean{" +
                "pageId=" + pageId +
                ", PointX=" + PointX +
                ", PointY=" + PointY +
                ", force=" + force +
                ", nType=" + nType +
                ", color=" + color +
                ", penWidth=" + penWidth +
                ", timeLong=" + timeLong +
                '}';
    }
}
