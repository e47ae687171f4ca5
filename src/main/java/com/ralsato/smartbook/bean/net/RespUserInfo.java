/*
 * Login and register response whose data field is the UserInfo object directly, without a nested
 * Data class.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.UserInfo;

import java.io.Serializable;

/**
 * 登录/注册的返回：data 为用户信息
 */
public class RespUserInfo extends RespBase implements Serializable {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
