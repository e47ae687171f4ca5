/*
 * Bean for one offline pen dot. It holds an optional row id, several int ids and a counter, a long
 * time value, int and float coordinate pairs, force, angle, a type string and a line width. The
 * full constructor takes all seventeen values in declaration order. Every setter stores its
 * argument unchecked, so negative or zero values pass through unchanged.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 离线笔迹点，写入本地数据库后按书页读回
 */
public class OffLineDotInfo {
    /**
     * Boxed Long, so it can be null, for example on a bean from the no-argument constructor.
     */
    private Long id;
    /**
     * Field names begin with a capital letter; the getters and setters still use the usual get/set
     * form, such as getCounter.
     */
    private int Counter;
    private int SectionID;
    private int OwnerID;
    private int BookID;
    private int PageID;
    private long timelong;
    private int x;
    private int y;
    private int fx;
    private int fy;
    private int force;
    private int angle;
    /**
     * ab_x and ab_y are floats, while x, y, fx and fy are ints, so they can hold fractions that
     * the int pairs cannot.
     */
    private float ab_x;
    private float ab_y;
    private String type;
    private float lineWidth;

    /**
     * Each parameter has the same name as its field, so the this. prefix on each assignment is
     * needed; without it the parameter would only be assigned to itself.
     */
    public OffLineDotInfo(Long id, int Counter, int SectionID, int OwnerID, int BookID, int PageID,
            long timelong, int x, int y, int fx, int fy, int force, int angle, float ab_x, float ab_y,
            String type, float lineWidth) {
        this.id = id;
        this.Counter = Counter;
        this.SectionID = SectionID;
        this.OwnerID = OwnerID;
        this.BookID = BookID;
        this.PageID = PageID;
        this.timelong = timelong;
        this.x = x;
        this.y = y;
        this.fx = fx;
        this.fy = fy;
        this.force = force;
        this.angle = angle;
        this.ab_x = ab_x;
        this.ab_y = ab_y;
        this.type = type;
        this.lineWidth = lineWidth;
    }

    public OffLineDotInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCounter() {
        return this.Counter;
    }

    public void setCounter(int Counter) {
        this.Counter = Counter;
    }

    public int getSectionID() {
        return this.SectionID;
    }

    public void setSectionID(int SectionID) {
        this.SectionID = SectionID;
    }

    public int getOwnerID() {
        return this.OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
    }

    public int getBookID() {
        return this.BookID;
    }

    public void setBookID(int BookID) {
        this.BookID = BookID;
    }

    public int getPageID() {
        return this.PageID;
    }

    public void setPageID(int PageID) {
        this.PageID = PageID;
    }

    public long getTimelong() {
        return this.timelong;
    }

    public void setTimelong(long timelong) {
        this.timelong = timelong;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getFx() {
        return this.fx;
    }

    public void setFx(int fx) {
        this.fx = fx;
    }

    public int getFy() {
        return this.fy;
    }

    public void setFy(int fy) {
        this.fy = fy;
    }

    public int getForce() {
        return this.force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getAngle() {
        return this.angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public float getAb_x() {
        return this.ab_x;
    }

    public void setAb_x(float ab_x) {
        this.ab_x = ab_x;
    }

    public float getAb_y() {
        return this.ab_y;
    }

    public void setAb_y(float ab_y) {
        this.ab_y = ab_y;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order; only type is quoted, so a null type
        // shows as 'null'.
        return "OffLineDotInfo{" +
                "id=" + id +
                ", Counter=" + Counter +
                ", SectionID=" + SectionID +
                ", OwnerID=" + OwnerID +
                ", BookID=" + BookID +
                ", PageID=" + PageID +
                ", timelong=" + timelong +
                ", x=" + x +
                ", y=" + y +
                ", fx=" + fx +
                ", fy=" + fy +
                ", force=" + force +
                ", angle=" + angle +
                ", ab_x=" + ab_x +
                ", ab_y=" + ab_y +
                ", type='" + type + '\'' +
                ", lineWidth=" + lineWidth +
                '}';
    }
}
