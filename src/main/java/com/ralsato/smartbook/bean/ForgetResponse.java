/*
 * Read-only reply bean; a fresh instance reports status 0 and a null msg.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 找回/修改密码的返回（Retrieve_pwdEx、Reset_password）：status 200 成功，103 原密码错误
 */
public class ForgetResponse implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
