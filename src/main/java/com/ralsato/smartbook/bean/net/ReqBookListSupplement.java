/*
 * Request parameters for a paged book-list call: uid, token, page number, page size, booktype and
 * channelId, all held as strings. toHashMap turns the object into a map through Map2Object for
 * sending.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.Map2Object;

import java.io.Serializable;
import java.util.Map;

public class ReqBookListSupplement implements Serializable {
    private String uid;
    private String token;
    private String pageNO;
    private String pageSize;
    private String booktype;
    /**
     * The only field with a default, "1", which is used unless setChannelId replaces it.
     */
    private String channelId = "1";

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNO(String pageNO) {
        this.pageNO = pageNO;
    }

    public String getBooktype() {
        return booktype;
    }

    public void setBooktype(String booktype) {
        this.booktype = booktype;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNO() {
        return pageNO;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * If the conversion throws, the stack trace is printed and null is returned, so callers must
     * check for null.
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
