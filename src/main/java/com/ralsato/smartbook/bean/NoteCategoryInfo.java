/*
 * Serializable bean for one note category: id, name and a count.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 笔记类别（getNoteBookList 返回的 list 项）
 */
public class NoteCategoryInfo implements Serializable {

    private String id;
    private String notename;
    /**
     * Has a getter only, so a bean built in code reads 0.
     */
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotename() {
        return notename;
    }

    public void setNotename(String notename) {
        this.notename = notename;
    }

    public int getCount() {
        return count;
    }
}
