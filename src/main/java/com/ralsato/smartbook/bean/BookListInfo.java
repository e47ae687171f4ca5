package com.ralsato.smartbook.bean;

import java.util.List;

/**
 * Holds one list result: a total kept as a string and the list of book entries; the getter returns
 * the stored list itself, not a copy.
 */
public class BookListInfo {

    private String total;
    private List<BookListBean> Booklist;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<BookListBean> getBooklist() {
        return Booklist;
    }

    public void setBooklist(List<BookListBean> Booklist) {
        this.Booklist = Booklist;
    }

}
