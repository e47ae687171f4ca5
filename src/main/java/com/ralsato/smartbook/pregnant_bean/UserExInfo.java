/*
 * Keeps extra user settings as one JSON string in shared preferences under the key "userInfoex".
 * putUserExInfo serialises the whole object with the shared Gson and stores it, and getUserExInfo
 * reads the string and parses it back.
 */
package com.ralsato.smartbook.pregnant_bean;

import android.content.Context;
import android.text.TextUtils;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;

public class UserExInfo {
    private boolean showBookReadGuide;
    private String userHeadImg;
    private String userPregnantTime;
    private String userSecPwd;
    private String userPhone;


    public UserExInfo() {
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getUserPregnantTime() {
        return userPregnantTime;
    }

    public void setUserPregnantTime(String userPregnantTime) {
        this.userPregnantTime = userPregnantTime;
    }

    public String getUserSecPwd() {
        return userSecPwd;
    }

    public void setUserSecPwd(String userSecPwd) {
        this.userSecPwd = userSecPwd;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public boolean isShowBookReadGuide() {
        return showBookReadGuide;
    }

    public void setShowBookReadGuide(boolean showBookReadGuide) {
        this.showBookReadGuide = showBookReadGuide;
    }

    public static String toJson(UserExInfo userExInfo) {
        return JsonUtil.getGson().toJson(userExInfo);
    }

    /**
     * 保存个人信息
     */
    public static boolean putUserExInfo(Context context, UserExInfo userExInfo) {
        // Returns whatever setParam reports for the write.
        return SharedPreferencesUtils.setParam(context, "userInfoex", toJson(userExInfo));
    }

    /**
     * 获取个人信息
     */
    public static UserExInfo getUserExInfo(Context context) {

        // The "" default makes a missing key read as empty, and the cast assumes the stored value
        // is a String.
        String userInfo = (String) SharedPreferencesUtils.getParam(context, "userInfoex", "");
        // When nothing has been saved, callers get a fresh object with null strings and
        // showBookReadGuide false, never null.
        if (TextUtils.isEmpty(userInfo)) {
            return new UserExInfo();
        }
        // Fields absent from the stored JSON keep the defaults of the no-argument constructor.
        return JsonUtil.getGson().fromJson(userInfo, UserExInfo.class);
    }

}
