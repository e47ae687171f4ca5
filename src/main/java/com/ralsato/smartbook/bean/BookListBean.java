/*
 * Serializable bean for one bookstore entry: text fields with plain accessors and a selection
 * flag.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 书城书本（getBookList 返回的 Booklist 项）
 */
public class BookListBean implements Serializable {

    /**
     * Ids, page count and size are kept as text; nothing here parses or checks them.
     */
    private String id;
    private String name;
    private String author;
    private String publishtime;
    private String pages;
    private String picture;
    private String size;
    /**
     * Has only a getter, so a bean built in code reads 0 here.
     */
    private int rawBookType;
    /**
     * A plain field, unlike MyBookBean's transient one, so Java serialization of this bean carries
     * the checked state along.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getRawBookType() {
        return rawBookType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
