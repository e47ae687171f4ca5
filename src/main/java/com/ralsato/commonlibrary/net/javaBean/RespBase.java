/*
 * A Serializable pair of string fields, status and msg, exposed only through getters.
 */
package com.ralsato.commonlibrary.net.javaBean;

import java.io.Serializable;

/**
 * 服务器返回的公共部分 {"status": "200", "msg": "..."}
 */
public class RespBase implements Serializable {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
