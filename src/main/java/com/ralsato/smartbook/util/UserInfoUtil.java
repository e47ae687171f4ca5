/*
 * Stores the logged-in user as Gson JSON under a single preference key; saveUserInfo writes what
 * getUserInfo later parses back.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.text.TextUtils;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.bean.UserInfo;

/**
 * 当前登录用户，以 JSON 保存在配置项 "userInfo"
 */
public class UserInfoUtil {

    private static final String KEY_USER_INFO = "userInfo";

    /**
     * @return 保存的用户，未登录时为 null
     */
    public static UserInfo getUserInfo(Context context) {
        String json = (String) SharedPreferencesUtils.getParam(context, KEY_USER_INFO, "");
        // An empty string, the default when the key was never written, means no user is logged in.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtil.getGson().fromJson(json, UserInfo.class);
    }

    public static void saveUserInfo(Context context, UserInfo userInfo) {
        // Saving null writes the JSON text null, which Gson parses back to a null user.
        SharedPreferencesUtils.setParam(context, KEY_USER_INFO, JsonUtil.getGson().toJson(userInfo));
    }
}
