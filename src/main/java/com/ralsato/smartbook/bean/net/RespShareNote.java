/*
 * Share response. The nested Data holds a single share URL string, read as
 * getData().getShareurl().
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 笔记分享（shareNotehandle）的返回：data.shareurl 为分享页地址
 */
public class RespShareNote extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String shareurl;

        public String getShareurl() {
            return shareurl;
        }
    }
}
