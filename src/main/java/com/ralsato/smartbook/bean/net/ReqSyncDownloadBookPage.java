/*
 * Carries the request that checks or downloads one book's handwriting package: user id, token,
 * book id, a timestamp and the user's book id. It has no conversion method; per
 * ReqSyncPutBookPage's class comment, that class's toMapParam turns it into parameters.
 */
package com.ralsato.smartbook.bean.net;

import java.io.Serializable;

/**
 * 同步检查/下载一本书的笔迹包（bookService/appSyncDownloadBookPage）的请求
 */
public class ReqSyncDownloadBookPage implements Serializable {

    private String uid;
    private String token;
    private String bookid;
    private String timestamp;
    private String mybookid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMybookid(String mybookid) {
        this.mybookid = mybookid;
    }
}
