/*
 * Starts a WeChat or QQ authorization through ShareSDK and reports the outcome to a single
 * IShareLoginCallBack. Each show method fetches the platform and stores it in mPlatform. It then
 * attaches a listener that turns success, error or cancel into a Message with what set to 1, 2 or
 * 3. Last, it asks PlatformAuthorizeUserInfoManager to fetch the user info. UIHandler routes each
 * message back to handleMessage, which calls the callback with mPlatform's name. Set the callback
 * before calling a show method, or results are dropped.
 */
package com.ralsato.sharesdk.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;
import java.util.Map;

public class ShareLogin implements Handler.Callback {

    private static final String TAG = "ShareLogin";
    /**
     * Activity from the constructor; doUserInfo receives this one, not the activity passed to the
     * show methods.
     */
    private Activity mActivity;

    /**
     * Created on the first show call with that call's activity argument and reused by every later
     * call.
     */
    private PlatformAuthorizeUserInfoManager platAuth;

    /**
     * Platform of the latest show call; handleMessage reads its name, so a second show call before
     * the first result arrives makes that result report the second platform's name.
     */
    private Platform mPlatform;

    private IShareLoginCallBack mShareLoginCallBack;

    public ShareLogin(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Codes match the listeners: 1 carries an AuthKeyInfo, 2 an error message string, 3 the
        // Platform, which is not read here; arg2 holds the SDK action code and is not read either.
        switch (msg.what) {
            case 1:
                // 成功
                if (mShareLoginCallBack != null) {
                    mShareLoginCallBack.onComplete(mPlatform.getName(), (AuthKeyInfo) msg.obj);
                }

                break;
            case 2:
                // 失败
                if (mShareLoginCallBack != null) {
                    mShareLoginCallBack.onError(mPlatform.getName(), (String) msg.obj);
                }
                break;
            case 3:
                if (mShareLoginCallBack != null) {
                    mShareLoginCallBack.onCancel(mPlatform.getName());
                }
                break;
        }

        // Returning false leaves the message unconsumed, so a Handler using this callback still
        // runs its own handleMessage.
        return false;
    }

    /**
     * 微信登陆与注册
     */
    public void showWchatAuth(Activity activity) {
        ShareSDK.setEnableAuthTag(true);
        mPlatform = ShareSDK.getPlatform(Wechat.NAME);
        // Without a WeChat platform the method only logs and returns, and no callback method is
        // called.
        if (mPlatform == null) {
            Log.d(TAG, " getPlatform failed");
            return;
        }
        mPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.what = 1;
                msg.arg2 = i;
                // platformName is added to the SDK's result map so getWechatKeyInfo reads it
                // together with the profile fields; the conversion runs here, before the message
                // is sent.
                hashMap.put("userTags", platform.getDb().get("userTags"));
                hashMap.put("platformName", platform.getName());
                msg.obj = getWechatKeyInfo(hashMap);
                UIHandler.sendMessage(msg, ShareLogin.this);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg2 = i;
                // Only the throwable's message is passed on, and Throwable.getMessage may be null.
                msg.obj = throwable.getMessage();
                UIHandler.sendMessage(msg, ShareLogin.this);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = new Message();
                msg.what = 3;
                msg.arg2 = i;
                msg.obj = platform;
                UIHandler.sendMessage(msg, ShareLogin.this);
            }
        });

        if (platAuth == null) {
            platAuth = new PlatformAuthorizeUserInfoManager(activity);
        }
        // Results arrive only through the listener set above, so the listener must be attached
        // before this call.
        platAuth.doUserInfo(mPlatform, mActivity);

    }

    /**
     * QQ 登陆与注册
     */
    public void showQQAuth(Activity activity) {
        ShareSDK.setEnableAuthTag(true);
        mPlatform = ShareSDK.getPlatform(QQ.NAME);
        // Same message flow as the WeChat listener; only the conversion to AuthKeyInfo differs.
        mPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Message msg = new Message();
                msg.what = 1;
                msg.arg2 = i;
                hashMap.put("userTags", platform.getDb().get("userTags"));
                hashMap.put("platformName", platform.getName());
                msg.obj = getQQKeyInfo(hashMap);
                UIHandler.sendMessage(msg, ShareLogin.this);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Message msg = new Message();
                msg.what = 2;
                msg.arg2 = i;
                msg.obj = throwable.getMessage();
                UIHandler.sendMessage(msg, ShareLogin.this);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Message msg = new Message();
                msg.what = 3;
                msg.arg2 = i;
                msg.obj = platform;
                UIHandler.sendMessage(msg, ShareLogin.this);
            }
        });

        if (platAuth == null) {
            platAuth = new PlatformAuthorizeUserInfoManager(activity);
        }
        platAuth.doUserInfo(mPlatform, mActivity);
    }

    /**
     * 获取微信授权平台返回的用户信息
     */
    private AuthKeyInfo getWechatKeyInfo(Map<String, Object> hashMap) {

        AuthKeyInfo authKeyInfo = new AuthKeyInfo();
        authKeyInfo.setOpenId(((String) hashMap.get("openid")));
        authKeyInfo.setUinionId(((String) hashMap.get("unionid")));
        authKeyInfo.setPlatfromName(((String) hashMap.get("platformName")));
        authKeyInfo.setNickName(((String) hashMap.get("nickname")));
        authKeyInfo.setHeadImageUrlLarge(((String) hashMap.get("headimgurl")));
        authKeyInfo.setHeadImageUrlSmall(((String) hashMap.get("headimgurl")));
        // Example: sex 1 gives 男, 2 gives 女, and 0 or any other number gives 未设置.
        switch (((Integer) hashMap.get("sex"))) {
            case 1:
                // 男性
                authKeyInfo.setSex("男");
                break;
            case 2:
                authKeyInfo.setSex("女");
                break;
            default:
                authKeyInfo.setSex("未设置");
                break;
        }
        return authKeyInfo;
    }

    private AuthKeyInfo getQQKeyInfo(Map<String, Object> hashMap) {
        AuthKeyInfo authKeyInfo = new AuthKeyInfo();
        return authKeyInfo;
    }

    /**
     * Stored and used for every later result; while it is null, handleMessage drops results.
     */
    public void setShareLoginCallBack(IShareLoginCallBack shareLoginCallBack) {
        this.mShareLoginCallBack = shareLoginCallBack;
    }

    /**
     * Description: 授权回调接口
     */
    public interface IShareLoginCallBack {

        /**
         * Called from handleMessage with mPlatform's name and the AuthKeyInfo built by the
         * listener.
         */
        void onComplete(String platformName, AuthKeyInfo authKeyInfo);

        /**
         * errorMsg is the message of the Throwable reported by the SDK.
         */
        void onError(String platformName, String errorMsg);

        void onCancel(String platformName);
    }
}
