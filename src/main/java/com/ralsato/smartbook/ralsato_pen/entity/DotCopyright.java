/*
 * Holds an owner id and a section id, both as text, through plain getters and setters with no
 * checks.
 */
package com.ralsato.smartbook.ralsato_pen.entity;

/**
 * 点阵版权号：笔中离线笔迹按 owner id 与 section id 区分所属的点阵纸
 */
public class DotCopyright {

    private String owerId;
    private String sectionId;

    public String getOwerId() {
        return owerId;
    }

    public void setOwerId(String owerId) {
        this.owerId = owerId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
