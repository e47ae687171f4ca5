/*
 * Serializable bean for one shelf book. It carries the book's text fields, layout values and
 * outline as received, and its getters hand them back unchanged. A second group of getters parses
 * the numeric ones on each call. toBookInfo copies most fields into a local BookInfo. The
 * transient checked flag holds list selection and is left out of serialization.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的书架中的一本书（mybooklists 返回的 BookInfos 项）。bookid、rawbookid、mybookid、size 以字符串收发，
 * getBookId()、getRawbookId()、getMybookId()、getSizeInt() 给出它们的数值。
 */
public class MyBookBean implements Serializable {

    /**
     * id, mybookid and bookid are three separate values; toBookInfo passes on bookid and drops the
     * other two.
     */
    private String id;
    private String mybookid;
    private String bookid;
    private String rawbookid;
    private String name;
    private String booknameforuser;
    private String author;
    private String publishtime;
    private String activetime;
    private String price;
    private String remark;
    private String picture;
    private String pages;
    private String size;
    /**
     * rawBookType (int) and bookrawtype (String) are separate fields; rawBookType has only a
     * getter, and toBookInfo carries only bookrawtype.
     */
    private int rawBookType;
    private String bookrawtype;
    private String files;
    private String codebaseaddress;
    private String codesizewidth;
    private String codesizeheight;
    private String offsetSizeX;
    private String offsetSizeY;
    private boolean hasBaseLayer;
    private String goodModel;
    private int pageOffset;
    private String bookBaseLayer1;
    private String bookBaseLayer2;
    /**
     * Plain int with accessors; toBookInfo passes it on unchanged.
     */
    private int needCheckRawBoodId;
    private String pageFormat;
    private String pageFormatLocation;
    /**
     * Items have the same id, pid and name fields that TreeListViewAdapter reads by reflection, so
     * this list can feed the outline tree directly.
     */
    private List<BookInfoNew.OutlineinfoBean> outlineinfo;
    /**
     * transient, so Java serialization skips it and a deserialized bean reads false.
     */
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMybookid() {
        return mybookid;
    }

    public void setMybookid(String mybookid) {
        this.mybookid = mybookid;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBooknameforuser() {
        return booknameforuser;
    }

    public void setBooknameforuser(String booknameforuser) {
        this.booknameforuser = booknameforuser;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    /**
     * activetime has a getter only and is not passed to BookInfo.
     */
    public String getActivetime() {
        return activetime;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getRawBookType() {
        return rawBookType;
    }

    public String getBookrawtype() {
        return bookrawtype;
    }

    public void setBookrawtype(String bookrawtype) {
        this.bookrawtype = bookrawtype;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getCodebaseaddress() {
        return codebaseaddress;
    }

    public void setCodebaseaddress(String codebaseaddress) {
        this.codebaseaddress = codebaseaddress;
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

    public boolean isHasBaseLayer() {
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

    public int getNeedCheckRawBoodId() {
        return needCheckRawBoodId;
    }

    public void setNeedCheckRawBoodId(int needCheckRawBoodId) {
        this.needCheckRawBoodId = needCheckRawBoodId;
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

    public List<BookInfoNew.OutlineinfoBean> getOutlineinfo() {
        return outlineinfo;
    }

    /**
     * Parses on every call: "12" gives 12, while null, "" or text such as "12a" throws
     * NumberFormatException.
     */
    public int getBookId() {
        return Integer.parseInt(bookid);
    }

    public int getRawbookId() {
        return Integer.parseInt(rawbookid);
    }

    /**
     * Parses to long, so ids past the int range still work here, unlike getBookId and
     * getRawbookId.
     */
    public long getMybookId() {
        return Long.parseLong(mybookid);
    }

    /**
     * Same parsing rule as getBookId; a size above Integer.MAX_VALUE throws rather than wrapping.
     */
    public int getSizeInt() {
        return Integer.parseInt(size);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 转成本地数据库的书本信息（toMyBookBean 的反向）：size 为 rawbooksize，publishtime 为 issuretime，
     * picture 为 converURl，files 为 bookpackagefilename
     */
    public BookInfo toBookInfo() {
        // Arguments are positional and many neighbouring ones are Strings, so their order must
        // match BookInfo's constructor exactly. The values pass as text, so this call never throws
        // on non-numeric ids. id, mybookid, booknameforuser, activetime, rawBookType, outlineinfo
        // and checked are not carried over.
        BookInfo info = new BookInfo(bookid, rawbookid, size, name, author, publishtime, null, price, remark, picture,
                pages, codesizewidth, codesizeheight, offsetSizeX, offsetSizeY, hasBaseLayer, goodModel, codebaseaddress,
                bookrawtype, files, needCheckRawBoodId, pageOffset, bookBaseLayer1, bookBaseLayer2);
        // The two page-format fields are not constructor parameters, so they are set after
        // construction.
        info.setPageFormat(pageFormat);
        info.setPageFormatLocation(pageFormatLocation);
        return info;
    }

    @Override
    public String toString() {
        // Prints only ids, names, pages, size, pageOffset and hasBaseLayer; author, price,
        // picture, the layout values and the outline are left out.
        return "MyBookBean{id='" + id + "', mybookid='" + mybookid + "', bookid='" + bookid + "', rawbookid='" + rawbookid
                + "', name='" + name + "', booknameforuser='" + booknameforuser + "', pages='" + pages + "', size='" + size
                + "', pageOffset=" + pageOffset + ", hasBaseLayer=" + hasBaseLayer + "}";
    }
}
