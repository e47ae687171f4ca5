/*
 * Holds the signed-in user's profile and session: the id and token that requests carry, names,
 * phone, registration details and two image fields. Every field has a setter, but username has no
 * getter, so a value set there cannot be read back through this class. toString prints only id,
 * realname, phone and registertype, so the token and the other fields stay out of any printed
 * text.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 登录用户信息（登录/注册接口返回的 data，本地以 JSON 保存在 "userInfo"）
 */
public class UserInfo implements Serializable {

    private String id;
    /**
     * Session token; toString leaves it out, so printing the object does not show it.
     */
    private String token;
    private String realname;
    private String username;
    private String name;
    private String phone;
    private String id_str;
    private String registertype;
    private String openid;
    /**
     * avatar and userheadimg are two separate image fields, and neither is derived from the other.
     */
    private String avatar;
    private String userheadimg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId_str() {
        return id_str;
    }

    public void setId_str(String id_str) {
        this.id_str = id_str;
    }

    public String getRegistertype() {
        return registertype;
    }

    public void setRegistertype(String registertype) {
        this.registertype = registertype;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserheadimg() {
        return userheadimg;
    }

    public void setUserheadimg(String userheadimg) {
        this.userheadimg = userheadimg;
    }

    @Override
    public String toString() {
        // Only four fields appear. A null field prints as the word null inside the quotes, e.g.
        // id='null'.
        return "UserInfo{id='" + id + "', realname='" + realname + "', phone='" + phone + "', registertype='" + registertype + "'}";
    }
}
