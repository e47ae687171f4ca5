/*
 * Save-note response whose nested Data carries only the saved note's id.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 保存笔记（upLoadNote）的返回：data.noteid 为笔记 id
 */
public class RespSaveNote extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * The id is a String, read as getData().getNoteid().
         */
        private String noteid;

        public String getNoteid() {
            return noteid;
        }
    }
}
