// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXAppExtendObject (MobTech ShareSDK is not served
// here): the app-defined payload of a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
