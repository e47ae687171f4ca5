/*
 * Image upload response. The nested Data carries the one imgUrl string the server returns for the
 * uploaded picture.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;

import java.io.Serializable;

/**
 * 笔记图片上传（upLoadNoteImage）的返回：data.imgUrl 为图片地址
 */
public class RespUploadNoteImageFile extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
