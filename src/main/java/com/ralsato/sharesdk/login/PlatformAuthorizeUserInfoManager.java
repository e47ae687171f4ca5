/*
 * Asks a ShareSDK platform for the user's profile; the outcome arrives only through the platform's
 * own listener.
 */
package com.ralsato.sharesdk.login;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

/**
 * Description: 平台授权并获取用户信息，结果交给平台上已设置的 PlatformActionListener
 */
public class PlatformAuthorizeUserInfoManager {

    private Activity mActivity;

    public PlatformAuthorizeUserInfoManager(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 授权后获取用户资料；成功时 onComplete 的 map 中带有 openid、unionid、nickname、headimgurl、sex 等
     */
    public void doUserInfo(Platform platform, Activity activity) {
        // A null platform returns without any callback, so the caller hears nothing back.
        if (platform == null) {
            return;
        }
        platform.showUser(null);
    }
}
