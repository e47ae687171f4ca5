/*
 * Response for adding a book. It extends RespBase with a data object holding three strings:
 * mybookid, booknameforuser and bookid.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

public class RespAddBook extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable as well, so Java serialisation of the response can include this
     * nested object.
     */
    public static class Data implements Serializable{
        private String mybookid;
        private String booknameforuser;
        private String bookid;

        public String getBooknameforuser() {
            return booknameforuser;
        }

        public void setBooknameforuser(String booknameforuser) {
            this.booknameforuser = booknameforuser;
        }

        public String getMybookid() {
            return mybookid;
        }

        public void setMybookid(String mybookid) {
            this.mybookid = mybookid;
        }

        public String getBookid() {
            return bookid;
        }

        public void setBookid(String bookid) {
            this.bookid = bookid;
        }
    }
}
