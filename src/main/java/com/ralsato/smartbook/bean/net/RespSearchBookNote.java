/*
 * Search-by-note-name response: Data holds the matching BookNoteNameInfo entries in searchInfos
 * and a count in total.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.BookNoteNameInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 按笔记名搜索书页（searchNotename）的返回
 */
public class RespSearchBookNote extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<BookNoteNameInfo> searchInfos;
        private int total;

        public List<BookNoteNameInfo> getSearchInfos() {
            return searchInfos;
        }

        public int getTotal() {
            return total;
        }

        /**
         * total is the only field in these responses with a setter, so code holding the response
         * can overwrite the count after it is read in.
         */
        public void setTotal(int total) {
            this.total = total;
        }
    }
}
