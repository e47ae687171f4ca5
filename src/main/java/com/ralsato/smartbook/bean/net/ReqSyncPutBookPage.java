/*
 * Carries one page's handwriting upload or delete request and also supplies two static helpers
 * that turn a request object into form data. toMapParam gathers every non-null, non-File field
 * into a name-to-value map, and toMapFile gathers every non-null File field. Together they split
 * an object into text parameters and file parts, with no field in both. Both read
 * getDeclaredFields of the argument's runtime class, so they work for other request classes too
 * but ignore inherited fields.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传/删除一页的笔迹（bookService/syncPutBookPage、syncDeleteBookPage）的请求，pageindex 从 0 开始；文件字段名即表单名。toMapParam/toMapFile 也用于 ReqModifyBook 与 ReqSyncDownloadBookPage
 */
public class ReqSyncPutBookPage implements Serializable {

    private String bookid;
    /**
     * pageindex counts from 0, so the third page is "2".
     */
    private String pageindex;
    private String uid;
    private String token;
    private String notename;
    private String mybookid;
    private String timestamp;
    /**
     * note_pic and picture_pic are sent under exactly these names, so renaming either changes its
     * form part name.
     */
    private File note_pic;
    private File picture_pic;

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNotename(String notename) {
        this.notename = notename;
    }

    public void setMybookid(String mybookid) {
        this.mybookid = mybookid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setNote_pic(File note_pic) {
        this.note_pic = note_pic;
    }

    public void setPicture_pic(File picture_pic) {
        this.picture_pic = picture_pic;
    }

    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // File fields are dropped here so they appear only in toMapFile's result, never as
            // text parameters.
            if (field.get(object) == null || field.getName().equals("serialVersionUID")
                    || field.getType().equals(File.class)) {
                continue;
            }
            result.put(field.getName(), field.get(object));
        }
        return result;
    }

    /**
     * The File fields of the object's own class that are set, keyed by field name (the form part
     * name).
     */
    public static Map<String, File> toMapFile(Object object) throws IllegalAccessException {
        Map<String, File> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // A File field left unset is simply missing from the map, so setting only note_pic
            // gives a one-entry map with the key note_pic.
            if (field.getType().equals(File.class) && field.get(object) != null) {
                result.put(field.getName(), (File) field.get(object));
            }
        }
        return result;
    }
}
