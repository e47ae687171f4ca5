/*
 * Pairs a list of MyBookBean entries with a total count held as a String, so callers must parse
 * the total before doing arithmetic with it.
 */
package com.ralsato.smartbook.bean;

import java.util.List;

public class MyBookListInfo {
    //我的书籍数集合
    private List<MyBookBean> BookInfos;
    //总数
    private String total;

    public List<MyBookBean> getBookInfos() {
        return BookInfos;
    }

    public void setBookInfos(List<MyBookBean> bookInfos) {
        BookInfos = bookInfos;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
