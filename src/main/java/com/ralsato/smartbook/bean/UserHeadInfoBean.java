/*
 * Maps the avatar-upload reply: status, message, and a nested Data whose path holds the uploaded
 * image's address. Reading the address through getData().getPath() needs data to be non-null.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 头像上传（user/upload）的返回：data.path 为头像地址
 */
public class UserHeadInfoBean implements Serializable {

    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
