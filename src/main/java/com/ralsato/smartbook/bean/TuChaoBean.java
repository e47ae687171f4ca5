/*
 * Maps the feedback-submission reply to its status code and message, readable through getters
 * only.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 意见反馈（Complaints）的返回：status 200 成功
 */
public class TuChaoBean implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
