/*
 * Carries one book's details for the personal library: ids, size, title and author, price, cover
 * address, page count, code-layout sizes and offsets, base-layer data, package file name and page
 * format. The values are stored as given, with no parsing or checks. toMyBookBean copies the
 * fields into a MyBookBean, renaming several on the way, and toString prints everything for
 * logging. The no-argument constructor keeps the field defaults; the 24-argument one replaces
 * them.
 */
package com.ralsato.smartbook.bean;

import java.util.List;

/**
 * @desc 存放在个人库的书籍信息
 */

public class BookInfo {

    /**
     * Nearly every field is a String, counts, sizes, price and offsets included; the non-string
     * fields are hasBaseLayer, needCheckRawBoodId, pageOffset and the outlineinfo list.
     */
    private String bookid;
    private String rawbookid;
    private String rawbooksize;
    private String name;
    private String author;
    private String issuretime;
    private String star;
    private String price;
    private String remark;
    /**
     * Cover address; toMyBookBean passes it to setPicture.
     */
    private String converURl;
    private String pages;
    private String codesizewidth;
    private String codesizeheight;
    /**
     * Both offsets start as "0" only under the no-argument constructor; the full constructor
     * overwrites them with whatever it is given, null included.
     */
    private String offsetSizeX = "0";
    private String offsetSizeY = "0";
    private boolean hasBaseLayer;
    private String goodModel;
    private String codebaseaddress;
    private String bookrawtype;
    private String bookpackagefilename;
    /**
     * Primitive int, so it is 0 unless set; toMyBookBean copies it unchanged.
     */
    private int needCheckRawBoodId;
    /**
     * Defaults to 0, and the full constructor sets it from its pageOffset argument.
     */
    private int pageOffset = 0;
    private String bookBaseLayer1;
    private String bookBaseLayer2;
    /**
     * Neither pageFormat nor pageFormatLocation is a constructor parameter, so both stay null
     * until their setters run.
     */
    private String pageFormat;
    private String pageFormatLocation;

    public BookInfo() {
    }

    /**
     * Assigns its 24 arguments to the same-named fields one for one; pageFormat,
     * pageFormatLocation and outlineinfo are not among them.
     */
    public BookInfo(String bookid, String rawbookid, String rawbooksize, String name, String author, String issuretime, String star, String price, String remark, String converURl, String pages, String codesizewidth, String codesizeheight, String offsetSizeX, String offsetSizeY, boolean hasBaseLayer, String goodModel, String codebaseaddress, String bookrawtype, String bookpackagefilename, int needCheckRawBoodId, int pageOffset, String bookBaseLayer1, String bookBaseLayer2) {
        this.bookid = bookid;
        this.rawbookid = rawbookid;
        this.rawbooksize = rawbooksize;
        this.name = name;
        this.author = author;
        this.issuretime = issuretime;
        this.star = star;
        this.price = price;
        this.remark = remark;
        this.converURl = converURl;
        this.pages = pages;
        this.codesizewidth = codesizewidth;
        this.codesizeheight = codesizeheight;
        this.offsetSizeX = offsetSizeX;
        this.offsetSizeY = offsetSizeY;
        this.hasBaseLayer = hasBaseLayer;
        this.goodModel = goodModel;
        this.codebaseaddress = codebaseaddress;
        this.bookrawtype = bookrawtype;
        this.bookpackagefilename = bookpackagefilename;
        this.needCheckRawBoodId = needCheckRawBoodId;
        this.pageOffset = pageOffset;
        this.bookBaseLayer1 = bookBaseLayer1;
        this.bookBaseLayer2 = bookBaseLayer2;
    }

    /**
     * The accessors below pair one getter and one setter per field and copy nothing, so each
     * setter replaces the field outright.
     */
    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getRawbookid() {
        return rawbookid;
    }

    public void setRawbookid(String rawbookid) {
        this.rawbookid = rawbookid;
    }

    public String getRawbooksize() {
        return rawbooksize;
    }

    public void setRawbooksize(String rawbooksize) {
        this.rawbooksize = rawbooksize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIssuretime() {
        return issuretime;
    }

    public void setIssuretime(String issuretime) {
        this.issuretime = issuretime;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConverURl() {
        return converURl;
    }

    public void setConverURl(String converURl) {
        this.converURl = converURl;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getCodesizewidth() {
        return codesizewidth;
    }

    public void setCodesizewidth(String codesizewidth) {
        this.codesizewidth = codesizewidth;
    }

    public String getCodesizeheight() {
        return codesizeheight;
    }

    public void setCodesizeheight(String codesizeheight) {
        this.codesizeheight = codesizeheight;
    }

    public String getOffsetSizeX() {
        return offsetSizeX;
    }

    public void setOffsetSizeX(String offsetSizeX) {
        this.offsetSizeX = offsetSizeX;
    }

    public String getOffsetSizeY() {
        return offsetSizeY;
    }

    public void setOffsetSizeY(String offsetSizeY) {
        this.offsetSizeY = offsetSizeY;
    }

    public String getCodebaseaddress() {
        return codebaseaddress;
    }

    public void setCodebaseaddress(String codebaseaddress) {
        this.codebaseaddress = codebaseaddress;
    }

    public String getBookrawtype() {
        return bookrawtype;
    }

    public void setBookrawtype(String bookrawtype) {
        this.bookrawtype = bookrawtype;
    }

    public String getBookpackagefilename() {
        return bookpackagefilename;
    }

    public void setBookpackagefilename(String bookpackagefilename) {
        this.bookpackagefilename = bookpackagefilename;
    }

    public boolean getHasBaseLayer() {
        return hasBaseLayer;
    }

    public void setHasBaseLayer(boolean hasBaseLayer) {
        this.hasBaseLayer = hasBaseLayer;
    }

    public String getGoodModel() {
        return goodModel;
    }

    public void setGoodModel(String goodModel) {
        this.goodModel = goodModel;
    }

    public int getNeedCheckRawBoodId() {
        return needCheckRawBoodId;
    }

    public void setNeedCheckRawBoodId(int needCheckRawBoodId) {
        this.needCheckRawBoodId = needCheckRawBoodId;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getBookBaseLayer1() {
        return bookBaseLayer1;
    }

    public void setBookBaseLayer1(String bookBaseLayer1) {
        this.bookBaseLayer1 = bookBaseLayer1;
    }

    public String getBookBaseLayer2() {
        return bookBaseLayer2;
    }

    public void setBookBaseLayer2(String bookBaseLayer2) {
        this.bookBaseLayer2 = bookBaseLayer2;
    }

    public String getPageFormat() {
        return pageFormat;
    }

    public void setPageFormat(String pageFormat) {
        this.pageFormat = pageFormat;
    }

    public String getPageFormatLocation() {
        return pageFormatLocation;
    }

    public void setPageFormatLocation(String pageFormatLocation) {
        this.pageFormatLocation = pageFormatLocation;
    }

    /**
     * Strings are printed inside single quotes and booleans and ints without, so a null name shows
     * as name='null'; the outline list is appended through its own toString, and a null list
     * prints as outlineinfo=null.
     */
    @Override
    public String toString() {
        return "BookInfo{" +
                "bookid='" + bookid + '\'' +
                ", rawbookid='" + rawbookid + '\'' +
                ", rawbooksize='" + rawbooksize + '\'' +
                ", name='" + name + '\'' +
                ", author='" + author + '\'' +
                ", issuretime='" + issuretime + '\'' +
                ", star='" + star + '\'' +
                ", price='" + price + '\'' +
                ", remark='" + remark + '\'' +
                ", converURl='" + converURl + '\'' +
                ", pages='" + pages + '\'' +
                ", codesizewidth='" + codesizewidth + '\'' +
                ", codesizeheight='" + codesizeheight + '\'' +
                ", offsetSizeX='" + offsetSizeX + '\'' +
                ", offsetSizeY='" + offsetSizeY + '\'' +
                ", hasBaseLayer=" + hasBaseLayer +
                ", goodModel='" + goodModel + '\'' +
                ", codebaseaddress='" + codebaseaddress + '\'' +
                ", bookrawtype='" + bookrawtype + '\'' +
                ", bookpackagefilename='" + bookpackagefilename + '\'' +
                ", needCheckRawBoodId=" + needCheckRawBoodId +
                ", pageOffset=" + pageOffset +
                ", bookBaseLayer1='" + bookBaseLayer1 + '\'' +
                ", bookBaseLayer2='" + bookBaseLayer2 + '\'' +
                ", outlineinfo=" + outlineinfo +
                '}';
    }

    /**
     * Builds a new MyBookBean on each call by copying fields across; several change name on the
     * way, for example rawbooksize goes to setSize, issuretime to setPublishtime, converURl to
     * setPicture and bookpackagefilename to setFiles.
     */
    public MyBookBean toMyBookBean(){
        MyBookBean bean = new MyBookBean();
        // star and outlineinfo are not copied, so the new bean gets nothing for them from here.
        bean.setBookid(bookid);
        bean.setRawbookid(rawbookid);
        bean.setSize(rawbooksize);
        bean.setName(name);
        bean.setAuthor(author);
        bean.setPublishtime(issuretime);
        bean.setPrice(price);
        bean.setRemark(remark);
        bean.setPicture(converURl);
        bean.setPages(pages);
        bean.setBookrawtype(bookrawtype);
        bean.setFiles(bookpackagefilename);
        bean.setCodebaseaddress(codebaseaddress);
        bean.setCodesizewidth(codesizewidth);
        bean.setCodesizeheight(codesizeheight);
        // Offsets are passed on as strings, unparsed, so the bean holds the same "0" defaults or
        // nulls as this object.
        bean.setOffsetSizeX(offsetSizeX);
        bean.setOffsetSizeY(offsetSizeY);
        bean.setHasBaseLayer(hasBaseLayer);
        bean.setGoodModel(goodModel);
        // Read through getPageOffset rather than the field; both give the same value here.
        bean.setPageOffset(getPageOffset());
        bean.setBookBaseLayer1(bookBaseLayer1);
        bean.setBookBaseLayer2(bookBaseLayer2);
        bean.setNeedCheckRawBoodId(needCheckRawBoodId);
        bean.setPageFormat(pageFormat);
        bean.setPageFormatLocation(pageFormatLocation);
        return bean;
    }

    /**
     * A list of BookInfoNew.OutlineinfoBean; no getter or setter exposes it and toMyBookBean does
     * not copy it.
     */
    private List<BookInfoNew.OutlineinfoBean> outlineinfo;

}
