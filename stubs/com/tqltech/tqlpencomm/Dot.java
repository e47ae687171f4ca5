// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: one pen dot.
package com.tqltech.tqlpencomm;

public class Dot {
    public enum DotType {PEN_DOWN, PEN_MOVE, PEN_UP}

    public int Counter;
    public int SectionID;
    public int OwnerID;
    public int BookID;
    public int PageID;
    public long timelong;
    public int x;
    public int y;
    public int fx;
    public int fy;
    public int force;
    public int angle;
    public int color;
    public DotType type;

    public Dot() {
    }

    public Dot(int counter, int sectionID, int ownerID, int bookID, int pageID, long timelong,
               int x, int y, int fx, int fy, int force, int angle, DotType type) {
        this.Counter = counter;
        this.SectionID = sectionID;
        this.OwnerID = ownerID;
        this.BookID = bookID;
        this.PageID = pageID;
        this.timelong = timelong;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.force = force;
        this.angle = angle;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Dot{Counter=" + Counter + ", SectionID=" + SectionID + ", OwnerID=" + OwnerID + ", BookID=" + BookID
                + ", PageID=" + PageID + ", x=" + x + "." + fx + ", y=" + y + "." + fy + ", force=" + force + ", type=" + type + "}";
    }
}
