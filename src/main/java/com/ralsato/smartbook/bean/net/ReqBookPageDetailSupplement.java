/*
 * Carries the page-detail request for a book: the book id, a start and end page, the user id and
 * the token. It converts itself to a parameter map through Map2Object.objectToMap.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.Map2Object;

import java.io.Serializable;
import java.util.Map;

/**
 * 书页详情（bookService/getBookPageDetail）的请求，页码从 1 开始
 */
public class ReqBookPageDetailSupplement implements Serializable {

    private String bookid;
    /**
     * Pages are strings counting from 1, so the first page is "1", not "0".
     */
    private String pagestart;
    private String pageend;
    private String uid;
    private String token;

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setPagestart(String pagestart) {
        this.pagestart = pagestart;
    }

    public void setPageend(String pageend) {
        this.pageend = pageend;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * A failed conversion is printed and swallowed, and the method returns null rather than
     * throwing.
     */
    public Map<String, Object> toHashMap(){
        try {
            return Map2Object.objectToMap(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
