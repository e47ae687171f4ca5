/*
 * Holds one stored answer to a topic, keyed by a nullable Long Id plus job, book, page and topic
 * identifiers, all kept as strings. One constructor sets all six fields in declaration order, the
 * other leaves every field null for code that fills it through the setters; the accessors read and
 * write the fields with no checks.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 本地存储题目答案
 */
public class AnswerInfo {
    /**
     * Boxed Long, so an answer not yet given an id can hold null.
     */
    private Long Id;
    private String jobId;
    private String bookId;
    private String pageId;
    private String topicId;
    private String topicAnswer;

    public AnswerInfo(Long Id, String jobId, String bookId, String pageId, String topicId,
            String topicAnswer) {
        this.Id = Id;
        this.jobId = jobId;
        this.bookId = bookId;
        this.pageId = pageId;
        this.topicId = topicId;
        this.topicAnswer = topicAnswer;
    }

    public AnswerInfo() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getJobId() {
        return this.jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getPageId() {
        return this.pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicAnswer() {
        return this.topicAnswer;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }
}
