/*
 * Bean for one search-history entry: the user, the keyword and two long times, all with plain
 * accessors.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 书籍搜索的历史记录
 */
public class BookSearchHistoryInfo {
    /**
     * Boxed Long, so the id can be null, for example on a bean made with the no-argument
     * constructor.
     */
    private Long historyId;
    private String userId;//用户id
    private String keyWord;//搜索关键字
    private long createTime;
    private long updateTime;

    /**
     * Takes the fields in declaration order; nothing is checked or changed.
     */
    public BookSearchHistoryInfo(Long historyId, String userId, String keyWord, long createTime,
            long updateTime) {
        this.historyId = historyId;
        this.userId = userId;
        this.keyWord = keyWord;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public BookSearchHistoryInfo() {
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
