/*
 * Serializable value object for one pen sample: page address (owner, section, book, page),
 * position, pressure, stroke phase, counter, timestamp, colour and line width. The two static
 * convertDot overloads copy a tqlpencomm Dot into it, folding the integer and fractional
 * coordinate parts into one float each. Fields are public and also reachable through getters and
 * setters.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.graphics.Color;

import com.tqltech.tqlpencomm.Dot;

import java.io.Serializable;

/**
 * 西文笔的dot
 */
public class RalsatoDot implements Serializable {

    //点数
    public int counter;
    //模块ID
    public int ownerId;
    //章id
    public int sectionId;
    //book id
    public int noteId;

    //page id
    public int pageId;

    /**
     * Filled only by the two-argument convertDot; the one-argument form leaves it 0.
     */
    public long timelong;

    //fx
    public float fx;

    //fy
    public float fy;

    //force 压力
    public int force;

    //dot type
    public int dotType;
    //线宽
    public float lineWidth;

    /**
     * Starts as black; both convertDot forms overwrite it with the Dot's colour.
     */
    public int color = Color.BLACK;

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public long getTimelong() {
        return timelong;
    }

    public void setTimelong(long timelong) {
        this.timelong = timelong;
    }

    /**
     * Takes an int, so a value set here has no fractional part, unlike the values convertDot
     * computes.
     */
    public void setFx(int fx) {
        this.fx = fx;
    }

    public void setFy(int fy) {
        this.fy = fy;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getDotType() {
        return dotType;
    }

    public void setDotType(int dotType) {
        this.dotType = dotType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * convertDot stores the ordinal of the Dot's type, so comparing dotType with these constants
     * relies on that enum declaring down, move and up in this order.
     */
    public static class DotType {
        public static final int PEN_DOWN = 0;
        public static final int PEN_MOVE = 1;
        public static final int PEN_UP = 2;
    }

    @Override
    public String toString() {
        return "RalsatoDot{" +
                "counter=" + counter +
                ", sectionId=" + sectionId +
                ", ownerId=" + ownerId +
                ", noteId=" + noteId +
                ", pageId=" + pageId +
                ", timelong=" + timelong +
                ", fx=" + fx +
                ", fy=" + fy +
                ", force=" + force +
                ", dotType=" + dotType +
                ", lineWidth=" + lineWidth +
                ", color=" + color +
                '}';
    }

    /*
     * 解析dot
     * */
    public static RalsatoDot convertDot(Dot d) {
        RalsatoDot tOneDot = new RalsatoDot();

        // x holds the whole part and fx hundredths; x = 12 and fx = 34 give 12.34.
        tOneDot.fx = d.x + d.fx / 100.0F;
        tOneDot.fy = d.y + d.fy / 100.0F;
        tOneDot.force = d.force;
        tOneDot.ownerId = d.OwnerID;
        tOneDot.sectionId = d.SectionID;
        tOneDot.pageId = d.PageID;
        tOneDot.noteId = d.BookID;
        tOneDot.counter = d.Counter;
        tOneDot.color = d.color;
        tOneDot.dotType = d.type.ordinal();

        return tOneDot;
    }

    /**
     * Same mapping as the one-argument form, plus the given line width and the Dot's timelong,
     * both of which the other form leaves at 0.
     */
    public static RalsatoDot convertDot(Dot d, float lineWidth) {
        RalsatoDot tOneDot = new RalsatoDot();

        tOneDot.fx = d.x + d.fx / 100.0F;
        tOneDot.fy = d.y + d.fy / 100.0F;
        tOneDot.force = d.force;
        tOneDot.ownerId = d.OwnerID;
        tOneDot.sectionId = d.SectionID;
        tOneDot.pageId = d.PageID;
        tOneDot.noteId = d.BookID;
        tOneDot.counter = d.Counter;
        tOneDot.color = d.color;
        tOneDot.dotType = d.type.ordinal();
        tOneDot.lineWidth = lineWidth;
        tOneDot.timelong = d.timelong;

        return tOneDot;
    }
}
