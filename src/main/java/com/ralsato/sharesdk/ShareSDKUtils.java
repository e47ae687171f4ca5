/*
 * Wraps the ShareSDK library: initialisation with the privacy grant, plus several ways to share
 * links, video or images, either through the OnekeyShare platform picker or directly to WeChat.
 * Most share methods fill an OnekeyShare from a ShareInfo and install a
 * ShareContentCustomizeCallback that rewrites parameters for the platform the user picks. They
 * also register a PlatformActionListener that turns the outcome into a ShareResult and posts it to
 * the caller's Handler. shareImage(Context, String) registers no listener and reports nothing. The
 * share methods do not initialise MobSDK themselves; shareSDKUtilsInit does that.
 */
package com.ralsato.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.line.Line;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralsato.sharesdk.entity.CustomShareInfo;
import com.ralsato.sharesdk.entity.ResourcesManager;
import com.ralsato.sharesdk.entity.ShareResult;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import java.util.HashMap;
import java.util.List;

public class ShareSDKUtils {
    private static final String TAG = "ShareSDKUtils";

    /**
     * Each code is used both as Message.what and as the ShareResult result, so a Handler can
     * switch on msg.what and read the platform name and description from msg.obj.
     */
    public static final int MSG_SHARE_SUCESS = 12010;
    public static final int MSG_SHARE_FAILED = 12011;
    public static final int MSG_SHARE_CANCEL = 12012;

    /**
     * Initialises MobSDK with the given context, then reports the privacy grant as accepted
     * straight away. The outcome of that report is only logged, never returned.
     */
    public static void shareSDKUtilsInit(Context context){
        MobSDK.init(context);

        // 提交隐私授权结果
        submitPrivacyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Log.e(TAG,"submitPrivacyGrantResult onComplete ");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG,"submitPrivacyGrantResult onFailure");
            }
        });
    }

    /**
     * 提交用户数据授权结果，用户同意后方可提交，若用户不同意则不处理
     * 参数 为true为同意只有用户同意授权之后，Mob SDK才可以收集数据
     * @param grantResult
     * @param callBack
     */
    public static void submitPrivacyGrantResult(boolean grantResult, OperationCallback<Void> callBack) {
        MobSDK.submitPolicyGrantResult(grantResult, callBack);
    }

    /**
     * Opens the picker for link content taken from shareInfo. It can carry an optional video URL
     * and extra custom buttons, and it posts the share outcome to handler when handler is not
     * null.
     */
    public static void showShare(Context context,final Handler handler,final ShareInfo shareInfo,List<CustomShareInfo> customShareInfos){
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();


        oks.setTitle(shareInfo.getTitle());
        oks.setTitleUrl(shareInfo.getTitleURL());
        oks.setText(shareInfo.getShareText());
        oks.setImageUrl(shareInfo.getImageURL());
        oks.setUrl(shareInfo.getUrl());
        oks.setComment(shareInfo.getComment());
        oks.setSite(shareInfo.getSite());
        oks.setSiteUrl(shareInfo.getSiteUrl());
        // The video URL is passed only when it is non-empty, so plain link shares never set a
        // video field.
        if (!TextUtils.isEmpty(shareInfo.getVideoUrl())){
            oks.setVideoUrl(shareInfo.getVideoUrl());
        }
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                Log.d(TAG, "platform name:" + platform.getName());
                if (platform.getName().equalsIgnoreCase(QQ.NAME)){
                    if (!TextUtils.isEmpty(shareInfo.getVideoUrl())){
                        paramsToShare.setShareType(4);
                        paramsToShare.setTitleUrl(shareInfo.getVideoUrl().replace("http://","https://"));
                        paramsToShare.setUrl(null);
                    }
                }
            }
        });
        // Each of the three outcomes builds a ShareResult with the platform name and the same code
        // it uses as Message.what. A null handler drops the result after logging.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)  {
                Log.d(TAG,"share onComplete");
                ShareResult result = new ShareResult();
                result.setDesc("complete");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_SUCESS);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_SUCESS,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(TAG,"share onError :" + throwable.getMessage());
                // The SDK's int action code is turned into text by ResourcesManager, and that text
                // goes into the failure description.
                String actionPrfix = ResourcesManager.actionToString(i);
                String desc = platform.getName() + "caught error at " + actionPrfix;
                ShareResult result = new ShareResult();
                result.setDesc(desc);
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_FAILED);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_FAILED,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d(TAG,"share onCancel");
                ShareResult result = new ShareResult();
                result.setDesc("canceled");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_CANCEL);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_CANCEL,result);
                    handler.sendMessage(msg);
                }
            }
        });
        // Each custom entry adds a picker button built from the logo decoded from its resource id,
        // its label and its listener. A null list adds no buttons.
        if (customShareInfos != null){
            for (CustomShareInfo shareInfo1 : customShareInfos){
                oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(),shareInfo1.getLogoResId()),shareInfo1.getLabelName(),shareInfo1.getListener());
            }
        }
        oks.show(context);
    }

    /**
     * Shares a local image through the picker with no result callback. For the five named
     * platforms, the text, title and title link are cleared and the image path is set again, so
     * only the image is sent. Any other platform keeps the parameters OnekeyShare built from
     * setImagePath.
     */
    public static void shareImage(Context context,String path){
        OnekeyShare oks = new OnekeyShare();
        oks.setImagePath(path);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(path);
                }else if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(path);
                }else if (platform.getName().equalsIgnoreCase(WechatFavorite.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(path);
                }else if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(path);
                }else if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(path);
                }
            }
        });
        oks.show(context);
    }

    /**
     * Like showShare, but bound to an Activity and run in silent mode. It adds an optional file
     * path and a music URL, drops the video handling, and does not disable SSO.
     */
    public static void onOneKeyShare(Activity context, final Handler handler, final ShareInfo shareInfo,List<CustomShareInfo> customShareInfos){
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("12345678901");
        // The file path is passed only when it is non-empty.
        if (!TextUtils.isEmpty(shareInfo.getFilePath())){
            oks.setFilePath(shareInfo.getFilePath());
        }
        oks.setTitle(shareInfo.getTitle());
        oks.setTitleUrl(shareInfo.getTitleURL());
        oks.setUrl(shareInfo.getUrl());
        oks.setMusicUrl(shareInfo.getMusicUrl());
        oks.setActivity(context);
        oks.setText(shareInfo.getShareText());
        oks.setComment(shareInfo.getComment());
        oks.setSite(shareInfo.getSite());
        oks.setSiteUrl(shareInfo.getSiteUrl());
        oks.setSilent(true);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Only Line gets extra text. The share URL is appended after a download label, so
                // text T with url U becomes T, then the label and U, then a fixed suffix. The
                // exact equals makes this match case-sensitive.
                if (platform.getName().equals(Line.NAME)){
                    String text = "  下載地址 " + paramsToShare.getUrl() + " @示例学苑";
                    paramsToShare.setText(paramsToShare.getText() + text);
                }
            }
        });
        // This listener matches the one in showShare except that it logs nothing, and it posts the
        // same three codes to handler.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)  {
                ShareResult result = new ShareResult();
                result.setDesc("complete");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_SUCESS);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_SUCESS,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String actionPrfix = ResourcesManager.actionToString(i);
                String desc = platform.getName() + "caught error at " + actionPrfix;
                ShareResult result = new ShareResult();
                result.setDesc(desc);
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_FAILED);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_FAILED,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShareResult result = new ShareResult();
                result.setDesc("canceled");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_CANCEL);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_CANCEL,result);
                    handler.sendMessage(msg);
                }
            }
        });
        // Custom buttons are added the same way as in showShare, and a null list adds none.
        if (customShareInfos != null){
            for (CustomShareInfo shareInfo1 : customShareInfos){
                oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(),shareInfo1.getLogoResId()),shareInfo1.getLabelName(),shareInfo1.getListener());
            }
        }
        oks.show(context);
    }

    /**
     * Shares an image straight to WeChat without showing the picker. The file path goes in as a
     * FileProvider path along with the share text, and the listener set on the WeChat Platform
     * object posts the outcome to handler.
     */
    public static void shareImage(final Handler handler, final ShareInfo shareInfo){
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(shareInfo.getShareText());
        shareParams.setImageFileProviderPath(shareInfo.getFilePath());
        Log.d(TAG,"share file is "+ shareInfo.getFilePath());
        // SHARE_IMAGE makes the parameters an image share rather than a text or link share.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ShareResult result = new ShareResult();
                result.setDesc("complete");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_SUCESS);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_SUCESS,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String actionPrfix = ResourcesManager.actionToString(i);
                String desc = platform.getName() + "caught error at " + actionPrfix;
                ShareResult result = new ShareResult();
                result.setDesc(desc);
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_FAILED);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_FAILED,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShareResult result = new ShareResult();
                result.setDesc("canceled");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_CANCEL);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_CANCEL,result);
                    handler.sendMessage(msg);
                }
            }
        });
        // The outcome arrives only through the listener set above, not as a return value.
        wechat.share(shareParams);
    }

    /**
     * Image share through the picker with Facebook and Line hidden from the grid. Each recognised
     * platform then gets the file from shareInfo in its own form, and the outcome goes to handler.
     */
    public static void shareImageEx(Activity context,final Handler handler,final ShareInfo shareInfo){
        OnekeyShare oks = new OnekeyShare();
        oks.setActivity(context);
        oks.addHiddenPlatform(Facebook.NAME);
        oks.addHiddenPlatform(Line.NAME);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // These branches use exact, case-sensitive name matches. A platform matching none
                // of them keeps the parameters OnekeyShare built, which here hold no image.
                if (platform.getName().equals(Line.NAME)){
                    paramsToShare.setImagePath(shareInfo.getFilePath());
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }else if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setText(shareInfo.getShareText());
                    paramsToShare.setImagePath(shareInfo.getFilePath());
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                }else if ("Wechat".equals(platform.getName())) {
                    // WeChat receives the image as decoded Bitmap data rather than a path.
                    // BitmapFactory.decodeFile returns null when the file cannot be read or
                    // decoded.
                    Bitmap decodeFile = BitmapFactory.decodeFile(shareInfo.getFilePath());
                    paramsToShare.setImageData(decodeFile);
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
                else if ("WechatMoments".equals(platform.getName())) {
                    // WechatMoments also gets the title and text along with the image path.
                    paramsToShare.setTitle(shareInfo.getTitle());
                    paramsToShare.setText(shareInfo.getShareText());
                    paramsToShare.setImagePath(shareInfo.getFilePath());
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }else if ("QQ".equals(platform.getName())) {
                    paramsToShare.setImagePath(shareInfo.getFilePath());
                    paramsToShare.setShareType(Platform.SHARE_IMAGE);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }else if ("QZone".equals(platform.getName())) {
                    paramsToShare.setText(shareInfo.getShareText());
                    paramsToShare.setSite(shareInfo.getSite());
                    paramsToShare.setSiteUrl(shareInfo.getSiteUrl());
                    paramsToShare.setImageUrl("https://share.example/api/9.png");
                    paramsToShare.setImagePath(shareInfo.getFilePath());
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }

            }
        });
        // The listener follows the same pattern as the other picker shares: one ShareResult per
        // outcome, posted when handler is not null.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)  {
                ShareResult result = new ShareResult();
                result.setDesc("complete");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_SUCESS);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_SUCESS,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String actionPrfix = ResourcesManager.actionToString(i);
                String desc = platform.getName() + "caught error at " + actionPrfix;
                ShareResult result = new ShareResult();
                result.setDesc(desc);
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_FAILED);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_FAILED,result);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShareResult result = new ShareResult();
                result.setDesc("canceled");
                result.setPlatfromName(platform.getName());
                result.setResult(MSG_SHARE_CANCEL);
                if (handler != null){
                    Message msg = handler.obtainMessage(MSG_SHARE_CANCEL,result);
                    handler.sendMessage(msg);
                }
            }
        });
        oks.show(context);
    }
}
