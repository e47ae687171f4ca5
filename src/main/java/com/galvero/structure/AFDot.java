package com.galvero.structure;

/**
 * One AF pen dot from a 21-byte record: X and Y in pen units, the page and book it lies on, its
 * type (1 pen down or moving, 2 pen up) and its offset in the pen's flash.
 */
public class AFDot {
    public int X;
    public int Y;
    public int page;
    public int type;
    public int mOffset;
    public int book_no;
    public int force;
    public short fieldRv1;

    public AFDot(short x, short y, int page, byte type, int offset, short bookNo, short force, short fieldRv0) {
        this.X = x & 0xFFFF;
        this.Y = y & 0xFFFF;
        this.page = page;
        this.type = type;
        this.mOffset = offset;
        this.book_no = bookNo;
        this.force = force;
    }

    public void setFieldRv1(short fieldRv1) {
        this.fieldRv1 = fieldRv1;
    }

    @Override
    public String toString() {
        return "AFDot{X=" + X + ", Y=" + Y + ", page=" + page + ", book_no=" + book_no + ", type=" + type + ", offset=" + mOffset + "}";
    }
}
