/*
 * Pairs a book id with its outline kept as an unparsed JSON string; the id is a primitive long, so
 * it is 0 until set.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 书籍目录信息
 */
public class BookOutlineInfo {

    private long bookid;

    private String outlineJson;

    public BookOutlineInfo(long bookid, String outlineJson) {
        this.bookid = bookid;
        this.outlineJson = outlineJson;
    }

    public BookOutlineInfo() {
    }

    public long getBookid() {
        return this.bookid;
    }

    public void setBookid(long bookid) {
        this.bookid = bookid;
    }

    public String getOutlineJson() {
        return this.outlineJson;
    }

    public void setOutlineJson(String outlineJson) {
        this.outlineJson = outlineJson;
    }

}
