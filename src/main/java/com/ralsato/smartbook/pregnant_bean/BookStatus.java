/*
 * Holds one book's state: its ids, name, size, order flag, last edit time, owner uid and
 * code-layout values, all stored as given with no checks. Sizes, offsets and the base address are
 * kept as strings, so callers must parse them before doing any arithmetic. The no-argument
 * constructor leaves the offsets at "0" and every other field unset. The full constructor
 * overwrites every field, including the offsets.
 */
package com.ralsato.smartbook.pregnant_bean;

public class BookStatus {

    /**
     * Id is a separate field from bookId, and both are boxed Longs that may be null.
     */
    private Long Id;
    private Long bookId;
    private String myBookId;
    private String bookRawId;
    private String lastEditTime;
    private String bookName;
    /**
     * This is a primitive, so it reads false when never set, unlike the Long and String fields,
     * which start as null.
     */
    private boolean isOrdered;
    private String bookSize;
    private String uid;
    private String codesizewidth;
    private String codesizeheight;
    /**
     * "0" is only the default on the no-argument path; the full constructor replaces it with
     * whatever it is passed, even null.
     */
    private String offsetSizeX = "0";
    private String offsetSizeY = "0";
    private String codebaseaddress;//程码的基地址
    public String getLastEditTime() {
        return lastEditTime;
    }

    public void setLastEditTime(String lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public boolean getIsOrdered() {
        return isOrdered;
    }

    public void setIsOrdered(boolean isOrdered) {
        this.isOrdered = isOrdered;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookRawId() {
        return bookRawId;
    }

    public void setBookRawId(String bookRawId) {
        this.bookRawId = bookRawId;
    }

    public String getBookSize() {
        return bookSize;
    }

    public void setBookSize(String bookSize) {
        this.bookSize = bookSize;
    }

    public Long getBookId() {
        return this.bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getMyBookId() {
        return this.myBookId;
    }

    public void setMyBookId(String myBookId) {
        this.myBookId = myBookId;
    }

    public BookStatus() {
    }


    /**
     * The parameter order differs from the field order because isOrdered comes before bookName, so
     * positional callers must follow this signature and not the field list.
     */
    public BookStatus(Long Id, Long bookId, String myBookId, String bookRawId, String lastEditTime, boolean isOrdered, String bookName, String bookSize, String uid, String codesizewidth, String codesizeheight, String offsetSizeX, String offsetSizeY, String codebaseaddress) {
        this.Id = Id;
        this.bookId = bookId;
        this.myBookId = myBookId;
        this.bookRawId = bookRawId;
        this.lastEditTime = lastEditTime;
        this.isOrdered = isOrdered;
        this.bookName = bookName;
        this.bookSize = bookSize;
        this.uid = uid;
        this.codesizewidth = codesizewidth;
        this.codesizeheight = codesizeheight;
        this.offsetSizeX = offsetSizeX;
        this.offsetSizeY = offsetSizeY;
        this.codebaseaddress = codebaseaddress;
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    /**
     * This is a second accessor pair on the same myBookId field as getMyBookId and setMyBookId, so
     * a write through either pair is seen by both.
     */
    public String getMybookid() {
        return myBookId;
    }

    public void setMybookid(String mybookid) {
        this.myBookId = mybookid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

}
