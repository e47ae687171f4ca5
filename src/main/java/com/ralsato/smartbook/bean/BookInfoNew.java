package com.ralsato.smartbook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 书本详情（getBookDetail 返回的 data，连同目录）
 */
public class BookInfoNew implements Serializable {

    private String bookid;
    private String name;
    private List<OutlineinfoBean> outlineinfo;

    /**
     * 目录项，与 OutlineInfo 同形：name 为 "标题;页码"，pid 为上级目录的 id（"0" 为顶级）
     */
    public static class OutlineinfoBean implements Serializable {
        private String id;
        private String pid;
        private String name;
    }
}
