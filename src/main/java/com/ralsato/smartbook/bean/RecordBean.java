/*
 * Describes one saved screen recording together with the handwriting data that goes with it. That
 * data covers the recording file, the pen-track file, the book and page it belongs to, and the
 * book size at capture. It also covers the code-size, offset and base-address values, all stored
 * as text. The UI flags isChecked and isShow each have two pairs of accessors that read and write
 * the same field. Only the no-arg constructor guarantees non-null offsets.
 */
package com.ralsato.smartbook.bean;

public class RecordBean {
    /**
     * A boxed Long, so it may be null, unlike the int ids below.
     */
    private Long recordId;//录屏内容id
    private String userId;//录制人id
    private String name;//录屏名称
    private String path;//录屏文件路径
    private String createTime;//录制时间

    /**
     * BookId starts with a capital letter, unlike the other fields, and its accessors are
     * getBookId and setBookId. It is an int while myBookId is a String.
     */
    private  int BookId;//教材id
    private  String myBookId;//课本id网络id我的书籍
    private int pageId; //页码id
    private String bookSize;//对应截图时的book(pdf)大小

    private String penTrackName;//笔迹文件路径

    /**
     * These numeric values are kept as Strings and must be parsed before any arithmetic.
     */
    private String codesizewidth;//横坐标码值的大小
    private String codesizeheight;//纵坐标码值的大小
    private String offsetSizeX;//笔迹的x偏移量
    private String offsetSizeY;//笔迹的y偏移量

    private String codebaseaddress;// 开始坐标（表示x坐标）
    /**
     * This flag is read through getHasBaseLayer rather than an is-prefixed getter.
     */
    private boolean hasBaseLayer; //是否有作用层



    private boolean isChecked;
    private boolean isShow;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * Offsets default to the text "0", so a record built this way has zero offset, while every
     * other reference field stays null.
     */
    public RecordBean() {
        offsetSizeX = "0";
        offsetSizeY = "0";
    }

    /**
     * Sets every field from its arguments by position, including the offsets, which are not
     * defaulted here and may be null. The many adjacent String parameters mean a swapped pair
     * still compiles.
     */
    public RecordBean(Long recordId, String userId, String name, String path, String createTime, int bookId, String myBookId, int pageId, String bookSize, String penTrackName, String codesizewidth, String codesizeheight, String offsetSizeX, String offsetSizeY, String codebaseaddress, boolean hasBaseLayer, boolean isChecked, boolean isShow) {
        this.recordId = recordId;
        this.userId = userId;
        this.name = name;
        this.path = path;
        this.createTime = createTime;
        BookId = bookId;
        this.myBookId = myBookId;
        this.pageId = pageId;
        this.bookSize = bookSize;
        this.penTrackName = penTrackName;
        this.codesizewidth = codesizewidth;
        this.codesizeheight = codesizeheight;
        this.offsetSizeX = offsetSizeX;
        this.offsetSizeY = offsetSizeY;
        this.codebaseaddress = codebaseaddress;
        this.hasBaseLayer = hasBaseLayer;
        this.isChecked = isChecked;
        this.isShow = isShow;
    }

    /**
     * isShow/setShow and getIsShow/setIsShow are interchangeable views of one field, and the same
     * holds for the two isChecked pairs.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * This is a second getter style for the same isChecked field, so a change to the field must
     * keep both pairs in step.
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }


    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean show) {
        isShow = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBookId() {
        return BookId;
    }

    public void setBookId(int bookId) {
        BookId = bookId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public String getPenTrackName() {
        return penTrackName;
    }

    public void setPenTrackName(String penTrackName) {
        this.penTrackName = penTrackName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMyBookId() {
        return myBookId;
    }

    public void setMyBookId(String myBookId) {
        this.myBookId = myBookId;
    }

    public String getBookSize() {
        return bookSize;
    }

    public void setBookSize(String bookSize) {
        this.bookSize = bookSize;
    }

    public String getCodesizewidth() {
        return codesizewidth;
    }

    public void setCodesizewidth(String codesizewidth) {
        this.codesizewidth = codesizewidth;
    }

    public String getCodesizeheight() {
        return codesizeheight;
    }

    public void setCodesizeheight(String codesizeheight) {
        this.codesizeheight = codesizeheight;
    }

    public String getOffsetSizeX() {
        return offsetSizeX;
    }

    public void setOffsetSizeX(String offsetSizeX) {
        this.offsetSizeX = offsetSizeX;
    }

    public String getOffsetSizeY() {
        return offsetSizeY;
    }

    public void setOffsetSizeY(String offsetSizeY) {
        this.offsetSizeY = offsetSizeY;
    }

    public String getCodebaseaddress() {
        return codebaseaddress;
    }

    public void setCodebaseaddress(String codebaseaddress) {
        this.codebaseaddress = codebaseaddress;
    }

    public boolean getHasBaseLayer() {
        return hasBaseLayer;
    }

    public void setHasBaseLayer(boolean hasBaseLayer) {
        this.hasBaseLayer = hasBaseLayer;
    }

    /**
     * Prints every field, including the file paths and both UI flags.
     */
    @Override
    public String toString() {
        return "RecordBean{" +
                "recordId=" + recordId +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", createTime='" + createTime + '\'' +
                ", BookId=" + BookId +
                ", myBookId='" + myBookId + '\'' +
                ", pageId=" + pageId +
                ", bookSize='" + bookSize + '\'' +
                ", penTrackName='" + penTrackName + '\'' +
                ", codesizewidth='" + codesizewidth + '\'' +
                ", codesizeheight='" + codesizeheight + '\'' +
                ", offsetSizeX='" + offsetSizeX + '\'' +
                ", offsetSizeY='" + offsetSizeY + '\'' +
                ", codebaseaddress='" + codebaseaddress + '\'' +
                ", hasBaseLayer=" + hasBaseLayer +
                ", isChecked=" + isChecked +
                ", isShow=" + isShow +
                '}';
    }
}
