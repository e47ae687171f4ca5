/*
 * Note list and search response: Data holds one page of NoteInfo items and a count.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.NoteInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记列表/搜索（getNotesList、searchNote）的返回：data.list 为一页笔记，data.total 为总数
 */
public class RespNoteInfoList extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<NoteInfo> list;
        /**
         * Being a primitive int, total is 0 when never set. Compare it with the items already
         * loaded to know whether more remain.
         */
        private int total;

        public List<NoteInfo> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
