/*
 * Carries the course-upload request: user id, token, channel, author, duration, remark, size,
 * status, title and issue time, plus the video and cover as files. It has no map-building method
 * of its own. ReqSyncPutBookPage's toMapParam and toMapFile accept any object and would split it
 * into text parameters and the two file parts.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;

/**
 * 微课上传（KnowledgeVideo/uploadCourse）的请求：视频 coursecontent 与封面 cover 为文件
 */
public class ReqMicroClassUpload implements Serializable {

    private String uid;
    private String token;
    private String channelid;
    private String authorname;
    private String duration;
    private String remark;
    private String size;
    private String status;
    private String title;
    /**
     * A primitive long can never be null, so toMapParam would always include it, as 0 if never
     * set.
     */
    private long issueTime;
    /**
     * The names coursecontent and cover become the form part names when collected by toMapFile.
     */
    private File coursecontent;
    private File cover;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public void setCoursecontent(File coursecontent) {
        this.coursecontent = coursecontent;
    }

    public void setCover(File cover) {
        this.cover = cover;
    }
}
