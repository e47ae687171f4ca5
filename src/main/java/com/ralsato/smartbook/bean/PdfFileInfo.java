/*
 * Holds the record of one exported PDF: who exported it, where the file is stored, its size, which
 * book and which pages were chosen, and when it was created, plus a selection flag. The
 * ten-argument constructor fills every data field at once. The no-argument constructor and the
 * setters let callers fill it one field at a time. Nothing is validated or derived; each getter
 * returns exactly what was stored.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 导出的PDF文件信息
 */
public class PdfFileInfo {
    /**
     * Boxed Long, so it can stay null until an id is assigned; the no-argument constructor leaves
     * it null.
     */
    private Long pdfId;
    private String uid;//用户id
    private String pdfFileName;
    private String fileFullPath;
    /**
     * Size is kept as text, so any unit or formatting is whatever the caller stored.
     */
    private String fileSize;
    private String bookId;
    private String myBookId;
    private String filePages;//导出的页数
    private String pages;//选择的页码
    private long createTime;//秒

    /**
     * Selection flag that neither constructor takes, so every new instance starts false until
     * setChecked is called.
     */
    private boolean isChecked;

    /**
     * Parameters follow field order, from pdfId first to createTime (seconds) last. The compiler
     * will not catch two of the many String arguments being swapped.
     */
    public PdfFileInfo(Long pdfId, String uid, String pdfFileName, String fileFullPath, String fileSize,
            String bookId, String myBookId, String filePages, String pages, long createTime) {
        this.pdfId = pdfId;
        this.uid = uid;
        this.pdfFileName = pdfFileName;
        this.fileFullPath = fileFullPath;
        this.fileSize = fileSize;
        this.bookId = bookId;
        this.myBookId = myBookId;
        this.filePages = filePages;
        this.pages = pages;
        this.createTime = createTime;
    }

    public PdfFileInfo() {
    }

    public Long getPdfId() {
        return this.pdfId;
    }

    public void setPdfId(Long pdfId) {
        this.pdfId = pdfId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPdfFileName() {
        return this.pdfFileName;
    }

    public void setPdfFileName(String pdfFileName) {
        this.pdfFileName = pdfFileName;
    }

    public String getFileFullPath() {
        return this.fileFullPath;
    }

    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getMyBookId() {
        return this.myBookId;
    }

    public void setMyBookId(String myBookId) {
        this.myBookId = myBookId;
    }

    public String getFilePages() {
        return this.filePages;
    }

    public void setFilePages(String filePages) {
        this.filePages = filePages;
    }

    public String getPages() {
        return this.pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
