/*
 * Maps the reply of the phone-check and verification-code requests to a status code and message,
 * both read-only through getters.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 验证类接口的返回（isValidPhone、getcodeEx、getCodeForForgetPwdEx）：status 200 成功，202 手机号已注册
 */
public class ValidateResponse implements Serializable {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
