/*
 * Holds the user profile values a login platform returns after authorization: the platform name,
 * union id, open id, nickname, avatar URLs and a readable sex label. It is a plain mutable holder
 * with public fields and matching getter and setter pairs, so callers may use either. ShareLogin
 * creates one per successful login and passes it to the login callback.
 */
package com.ralsato.sharesdk.login;

/**
 * Description: 授权返回的关键
 */

public class AuthKeyInfo {

    /**
     * 平台类型
     */
    public String platfromName;

    /**
     * 平台授权唯一id
     */
    public String uinionId;
    /**
     * 用户标识
     */
    public String openId;
    /**
     * 昵称
     */
    public String nickName;

    /**
     * 头像url large
     */
    public String headImageUrlLarge;
    /**
     * Small avatar URL; for WeChat it is filled from the same headimgurl value as the large one,
     * so the two are equal.
     */
    public String headImageUrlSmall;
    /**
     * 性别
     */
    public String sex;


    public String getUinionId() {
        return uinionId;
    }

    public void setUinionId(String uinionId) {
        this.uinionId = uinionId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrlLarge() {
        return headImageUrlLarge;
    }

    public void setHeadImageUrlLarge(String headImageUrlLarge) {
        this.headImageUrlLarge = headImageUrlLarge;
    }

    public String getHeadImageUrlSmall() {
        return headImageUrlSmall;
    }

    public void setHeadImageUrlSmall(String headImageUrlSmall) {
        this.headImageUrlSmall = headImageUrlSmall;
    }

    public String getPlatfromName() {
        return platfromName;
    }

    public void setPlatfromName(String platfromName) {
        this.platfromName = platfromName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field, with unset fields shown as null; headImageUrlSmall
        // comes last here, unlike its place in the declarations.
        return "AuthKeyInfo{" +
                "platfromName='" + platfromName + '\'' +
                ", uinionId='" + uinionId + '\'' +
                ", openId='" + openId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headImageUrlLarge='" + headImageUrlLarge + '\'' +
                ", sex='" + sex + '\'' +
                ", headImageUrlSmall='" + headImageUrlSmall + '\'' +
                '}';
    }
}
