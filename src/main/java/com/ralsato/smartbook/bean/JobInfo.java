/*
 * Holds only a job id; the no-argument constructor leaves it null.
 */
package com.ralsato.smartbook.bean;

/**
 * @desc 本地存储的作业
 */
public class JobInfo {
    private String jobId;

    public JobInfo(String jobId) {
        this.jobId = jobId;
    }

    public JobInfo() {
    }

    public String getJobId() {
        return this.jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
