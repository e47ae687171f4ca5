/*
 * Carries the edit-my-book request: the ids, the user's chosen name and an optional new cover
 * file. It has no conversion method. Per ReqSyncPutBookPage's class comment, that class's
 * toMapParam and toMapFile split it into text parameters and the cover file.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;

/**
 * 修改我的书（bookService/modifyMyBook）的请求：书名与可选的封面文件
 */
public class ReqModifyBook implements Serializable {

    private String uid;
    private String token;
    private String bookId;
    private String mybookId;
    private String booknameForUser;
    /**
     * Its exact name becomes the form part name through toMapFile, so it must stay spelled as it
     * is.
     */
    private File coverUrlForusercoverUrlForuser;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setMybookId(String mybookId) {
        this.mybookId = mybookId;
    }

    public void setBooknameForUser(String booknameForUser) {
        this.booknameForUser = booknameForUser;
    }

    public void setCoverUrlForusercoverUrlForuser(File coverUrlForusercoverUrlForuser) {
        this.coverUrlForusercoverUrlForuser = coverUrlForusercoverUrlForuser;
    }
}
