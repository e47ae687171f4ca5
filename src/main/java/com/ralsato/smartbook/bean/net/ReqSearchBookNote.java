/*
 * Carries the note-name search request: user id, token, page number, page size, the search text
 * and the user's book id. Setters fill it, and toMapParam converts the private fields by
 * reflection into a map keyed by field name.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 按笔记名搜索书页（bookService/searchNotename）的请求
 */
public class ReqSearchBookNote implements Serializable {

    private String uid;
    private String token;
    private String pageNO;
    private String pageSize;
    /**
     * The search text is sent as is. An empty string is not null, so it is still included in the
     * map.
     */
    private String searchinfo;
    /**
     * If this is never set it is left out of the map entirely rather than sent empty.
     */
    private String mybookid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPageNO(String pageNO) {
        this.pageNO = pageNO;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchinfo(String searchinfo) {
        this.searchinfo = searchinfo;
    }

    public void setMybookid(String mybookid) {
        this.mybookid = mybookid;
    }

    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Only null values, serialVersionUID and File fields are skipped; every other declared
            // field is copied with its current value.
            if (field.get(object) == null || field.getName().equals("serialVersionUID")
                    || field.getType().equals(File.class)) {
                continue;
            }
            result.put(field.getName(), field.get(object));
        }
        return result;
    }
}
