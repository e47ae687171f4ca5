/*
 * Plain mutable holder for one area on a book page: two Long ids plus thirteen String fields
 * covering the book, page, url, question, paper, raw element and section ids, four raw bounds, an
 * action type and a section type. It has a no-argument constructor, a constructor that sets every
 * field in declaration order, one getter and setter per field, and a toString that prints them
 * all. No method checks or converts any value.
 */
package com.ralsato.smartbook.bean;

/**
 * 特殊区域信息
 */
public class SpecialAreaInfo {
    /**
     * sectionid and specialAreaId are boxed Longs, so they stay null until set, and unboxing an
     * unset one throws NullPointerException.
     */
    private Long sectionid;

    private Long specialAreaId;
    /**
     * rawsectionid is a String kept apart from the Long sectionid, and nothing here converts or
     * links the two.
     */
    private String rawsectionid;
    private String bookid;
    private String pageindex;
    private String url;
    private String questionid;
    private String paperid;
    private String rawelementid;
    /**
     * The four raw bounds are stored as text with no check that they are numeric or ordered, so a
     * caller has to parse them itself.
     */
    private String rawstartx;
    private String rawstarty;
    private String rawendx;
    private String rawendy;
    private String actiontype;
    private String sectiontype;

    /**
     * Leaves every field null, so an object built this way is filled only through the setters.
     */
    public SpecialAreaInfo() {
    }

    /**
     * The fifteen arguments are positional and thirteen share the String type, so swapping two of
     * them (bookid and pageindex, say) still compiles. The order matches the field declarations.
     */
    public SpecialAreaInfo(Long sectionid, Long specialAreaId, String rawsectionid, String bookid, String pageindex,
                           String url, String questionid, String paperid, String rawelementid, String rawstartx, String rawstarty, String rawendx, String rawendy, String actiontype, String sectiontype) {
        this.sectionid = sectionid;
        this.specialAreaId = specialAreaId;
        this.rawsectionid = rawsectionid;
        this.bookid = bookid;
        this.pageindex = pageindex;
        this.url = url;
        this.questionid = questionid;
        this.paperid = paperid;
        this.rawelementid = rawelementid;
        this.rawstartx = rawstartx;
        this.rawstarty = rawstarty;
        this.rawendx = rawendx;
        this.rawendy = rawendy;
        this.actiontype = actiontype;
        this.sectiontype = sectiontype;
    }

    public String getRawsectionid() {
        return rawsectionid;
    }

    public void setRawsectionid(String rawsectionid) {
        this.rawsectionid = rawsectionid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getQuestionid() {
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public String getPaperid() {
        return paperid;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

    public String getRawelementid() {
        return rawelementid;
    }

    public void setRawelementid(String rawelementid) {
        this.rawelementid = rawelementid;
    }

    public String getRawstartx() {
        return rawstartx;
    }

    public void setRawstartx(String rawstartx) {
        this.rawstartx = rawstartx;
    }

    public String getRawstarty() {
        return rawstarty;
    }

    public void setRawstarty(String rawstarty) {
        this.rawstarty = rawstarty;
    }

    public String getRawendx() {
        return rawendx;
    }

    public void setRawendx(String rawendx) {
        this.rawendx = rawendx;
    }

    public String getRawendy() {
        return rawendy;
    }

    public void setRawendy(String rawendy) {
        this.rawendy = rawendy;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public String getSectiontype() {
        return sectiontype;
    }

    public void setSectiontype(String sectiontype) {
        this.sectiontype = sectiontype;
    }

    public Long getSectionid() {
        return sectionid;
    }

    public void setSectionid(Long sectionid) {
        this.sectionid = sectionid;
    }

    public Long getSpecialAreaId() {
        return specialAreaId;
    }

    public void setSpecialAreaId(Long specialAreaId) {
        this.specialAreaId = specialAreaId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes but the two Long ids are not. A null bookid
        // prints as bookid='null', and a null sectionid prints as sectionid=null.
        return "SpecialAreaInfo{" +
                "sectionid=" + sectionid +
                ", specialAreaId=" + specialAreaId +
                ", rawsectionid='" + rawsectionid + '\'' +
                ", bookid='" + bookid + '\'' +
                ", pageindex='" + pageindex + '\'' +
                ", url='" + url + '\'' +
                ", questionid='" + questionid + '\'' +
                ", paperid='" + paperid + '\'' +
                ", rawelementid='" + rawelementid + '\'' +
                ", rawstartx='" + rawstartx + '\'' +
                ", rawstarty='" + rawstarty + '\'' +
                ", rawendx='" + rawendx + '\'' +
                ", rawendy='" + rawendy + '\'' +
                ", actiontype='" + actiontype + '\'' +
                ", sectiontype='" + sectiontype + '\'' +
                '}';
    }
}
