/*
 * Describes one named note on a book page: who owns it, which page index, which personal-library
 * entry and which book it belongs to, and its creation and update timestamps. The full constructor
 * takes all ten fields in declaration order, while the empty one leaves pageindex at 0 and every
 * other field null for the setters to fill. Timestamps are plain strings with no format enforced
 * here.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 图书笔记名称
 */
public class BookNoteNameInfo {

    /**
     * Boxed Long, so it may be null until an id is assigned through setNoteNameId.
     */
    private Long noteNameId;

    private String userId;//用户id

    private String notename;//笔记名称

    private int pageindex;//书页索引

    private String mybookid;//个人库里书籍id号

    private String bookid;//书籍id

    /**
     * Both timestamps are stored as given; nothing here compares them or keeps the update time
     * after the creation time.
     */
    private String timestamp;

    private String updateTimestamp;

    private String name;//书本的名称

    private String nameforuser;//用户自定义笔记名称

    public BookNoteNameInfo(Long noteNameId, String userId, String notename,
                            int pageindex, String mybookid, String bookid, String timestamp,
                            String updateTimestamp, String name, String nameforuser) {
        this.noteNameId = noteNameId;
        this.userId = userId;
        this.notename = notename;
        this.pageindex = pageindex;
        this.mybookid = mybookid;
        this.bookid = bookid;
        this.timestamp = timestamp;
        this.updateTimestamp = updateTimestamp;
        this.name = name;
        this.nameforuser = nameforuser;
    }

    public BookNoteNameInfo() {
    }

    public String getNotename() {
        return this.notename;
    }

    public void setNotename(String notename) {
        this.notename = notename;
    }

    public String getMybookid() {
        return this.mybookid;
    }

    public void setMybookid(String mybookid) {
        this.mybookid = mybookid;
    }

    public String getBookid() {
        return this.bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameforuser() {
        return this.nameforuser;
    }

    public void setNameforuser(String nameforuser) {
        this.nameforuser = nameforuser;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Prints every field; pageindex is wrapped in quotes like the string fields although it is an
     * int, so index 3 shows as pageindex='3', and null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "BookNoteNameInfo{" +
                "noteNameId=" + noteNameId +
                ", userId='" + userId + '\'' +
                ", notename='" + notename + '\'' +
                ", pageindex='" + pageindex + '\'' +
                ", mybookid='" + mybookid + '\'' +
                ", bookid='" + bookid + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", name='" + name + '\'' +
                ", nameforuser='" + nameforuser + '\'' +
                '}';
    }

    public void setNoteNameId(Long noteNameId){
        this.noteNameId = noteNameId;
    }

    public Long getNoteNameId(){
        return noteNameId;
    }

    /**
     * pageindex is a primitive int with no range check, so a negative value is stored as given.
     */
    public int getPageindex() {
        return this.pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

}
