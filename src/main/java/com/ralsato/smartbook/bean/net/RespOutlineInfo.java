/*
 * Outline response whose two wrapper classes mirror the JSON nesting: Data holds an Outlineinfo,
 * which holds the list, read as getData().getOutlineinfo().getOutlineInfolist().
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.OutlineInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 书本目录（getBookOutline）的返回：data.outlineinfo.outlineInfolist
 */
public class RespOutlineInfo extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private Outlineinfo outlineinfo;

        public Outlineinfo getOutlineinfo() {
            return outlineinfo;
        }
    }

    /**
     * Differs from the OutlineInfo item type only in letter case; this one is the wrapper, not an
     * outline entry.
     */
    public static class Outlineinfo implements Serializable {
        private List<OutlineInfo> outlineInfolist;

        public List<OutlineInfo> getOutlineInfolist() {
            return outlineInfolist;
        }
    }
}
