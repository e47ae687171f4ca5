/*
 * Carries the book-outline request (book id, token, user id) and converts itself to a parameter
 * map with Map2Object.objectToMap.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.Map2Object;

import java.io.Serializable;
import java.util.Map;

/**
 * 书本目录（bookService/getBookOutline）的请求
 */
public class ReqBookOutlineSupplement implements Serializable {

    private String bookid;
    private String token;
    private String uid;

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * When the conversion throws, the stack trace is printed and null comes back instead of a map,
     * so callers must check for null.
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
