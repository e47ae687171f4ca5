/*
 * Links a book record to one courseware item, with its id, URL and page index. Apart from id the
 * fields are public, so they can be read and written directly as well as through the accessors,
 * and nothing checks them.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 书籍课件信息
 */
public class BookCoursewareLocal {
    /**
     * Package-private and boxed, so it stays null after the no-argument constructor until set.
     */
    Long id;
    public Long myBookId;
    public String coursewareId;
    public String courseWareURL;
    /**
     * Primitive int, so it is 0 when never set.
     */
    public int pageIndex;

    public BookCoursewareLocal(Long id, Long myBookId, String coursewareId, String courseWareURL, int pageIndex) {
        this.id = id;
        this.myBookId = myBookId;
        this.coursewareId = coursewareId;
        this.courseWareURL = courseWareURL;
        this.pageIndex = pageIndex;
    }

    public BookCoursewareLocal() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMyBookId() {
        return this.myBookId;
    }

    public void setMyBookId(Long myBookId) {
        this.myBookId = myBookId;
    }

    public String getCoursewareId() {
        return this.coursewareId;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public String getCourseWareURL() {
        return this.courseWareURL;
    }

    public void setCourseWareURL(String courseWareURL) {
        this.courseWareURL = courseWareURL;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
