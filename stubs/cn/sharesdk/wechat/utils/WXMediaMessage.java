// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXMediaMessage (MobTech ShareSDK is not served here):
// a message from WeChat and its payload.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
