/*
 * Holds one page's fields as read from JSON and turns them into a BookPageInfo through
 * getBookPageInfo. That method copies the id, index and URL, and hands over the special-area list
 * after writing the page id onto every entry.
 */
package com.ralsato.smartbook.bean;

import java.util.List;

public class BookPageInfoJson {
    private long pageid;
    private String pageindex;
    private String pageurl;
    private List<SpecialAreaInfo> specialAreaInfos;

    /**
     * The same list object is passed on, not a copy, so the id change is also visible through this
     * bean. specialAreaInfos must be non-null, or the loop throws NullPointerException.
     */
    public BookPageInfo getBookPageInfo() {
        BookPageInfo pageInfo = new BookPageInfo();
        pageInfo.setPageid(pageid);
        pageInfo.setPageindex(pageindex);
        pageInfo.setPageurl(pageurl);
        for (SpecialAreaInfo specialAreaInfo:specialAreaInfos){
            specialAreaInfo.setSpecialAreaId(pageid);
        }
        pageInfo.setSpecialAreaInfos(specialAreaInfos);
        return pageInfo;
    }

    public long getPageid() {
        return pageid;
    }

    public void setPageid(long pageid) {
        this.pageid = pageid;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPageurl() {
        return pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public List<SpecialAreaInfo> getSpecialAreaInfos() {
        return specialAreaInfos;
    }

    public void setSpecialAreaInfos(List<SpecialAreaInfo> specialAreaInfos) {
        this.specialAreaInfos = specialAreaInfos;
    }
}
