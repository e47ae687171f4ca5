/*
 * Serializable bean for one cloud note. It holds the note's raw content and metadata and keeps a
 * plain-text excerpt and up to three image addresses in separate fields beside the content.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 云笔记（getNotesList / searchNote 返回的 list 项）；contentText 与三张图片地址由 HtmlProcessUtil 从 content 取出
 */
public class NoteInfo implements Serializable {

    private String id;
    private String notename;
    /**
     * setContent refreshes neither contentText nor the three image fields; they change only
     * through their own setters, so they can go stale after the content is replaced.
     */
    private String content;
    /**
     * create_time stays text, and both it and top_state have getters only.
     */
    private String create_time;
    private int top_state;
    private String notebook_id;
    /**
     * null until set, like the three image fields, so readers must allow for a note that has no
     * excerpt or fewer than three images.
     */
    private String contentText;
    private String imageFirstURL;
    private String imageSecondURL;
    private String imageThirdURL;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getTop_state() {
        return top_state;
    }

    public String getNotebook_id() {
        return notebook_id;
    }

    public void setNotebook_id(String notebook_id) {
        this.notebook_id = notebook_id;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getImageFirstURL() {
        return imageFirstURL;
    }

    public void setImageFirstURL(String imageFirstURL) {
        this.imageFirstURL = imageFirstURL;
    }

    public String getImageSecondURL() {
        return imageSecondURL;
    }

    public void setImageSecondURL(String imageSecondURL) {
        this.imageSecondURL = imageSecondURL;
    }

    public String getImageThirdURL() {
        return imageThirdURL;
    }

    public void setImageThirdURL(String imageThirdURL) {
        this.imageThirdURL = imageThirdURL;
    }
}
