/*
 * Maps the phone-registration reply to a status code and message, with a nested Data holding the
 * new account's id, token, registration type and user type. Fields have getters only, so instances
 * are filled by whatever parses the reply, and data stays null when the reply carries none.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 手机注册（PhRegisterEx）的返回：status 200 成功，202 已注册，108 验证码错误
 */
public class RegisterResponse implements Serializable {

    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String u_id;
        private String token;
        private String id_str;
        private String registertype;
        private String user_type;

        public String getU_id() {
            return u_id;
        }

        public String getToken() {
            return token;
        }

        public String getId_str() {
            return id_str;
        }

        public String getRegistertype() {
            return registertype;
        }

        public String getUser_type() {
            return user_type;
        }
    }
}
