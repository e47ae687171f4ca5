/*
 * Note category list response. Data wraps the list of NoteCategoryInfo items, read as
 * getData().getList().
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.NoteCategoryInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记类别列表（getNoteBookList）的返回：data.list 为类别，data.total 为个数
 */
public class RespNoteCategoryList extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Data declares only this list, with no count field beside it.
         */
        private List<NoteCategoryInfo> list;

        public List<NoteCategoryInfo> getList() {
            return list;
        }
    }
}
