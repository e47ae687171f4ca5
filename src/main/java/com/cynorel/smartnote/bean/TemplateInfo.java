/*
 * Mutable bean with no checks: drawableId, name and checked start as 0, null and false until their
 * setters run, and toString prints all three.
 */
package com.cynorel.smartnote.bean;

/**
 * 页面模板：模板图片资源、名字、是否被选中
 */
public class TemplateInfo {

    private int drawableId;
    private String name;
    private boolean checked;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        // A null name prints as name='null'.
        return "TemplateInfo{drawableId=" + drawableId + ", name='" + name + "', checked=" + checked + '}';
    }
}
