package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 书本目录项（getBookOutline 返回的 outlineInfolist 项）：name 为 "标题;页码"，pid 为上级目录的 id（"0" 为顶级）
 */
public class OutlineInfo implements Serializable {

    private String id;
    private String pid;
    private String name;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }
}
