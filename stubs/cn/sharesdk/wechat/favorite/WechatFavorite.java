// Stand-in for ShareSDK's cn.sharesdk.wechat.favorite.WechatFavorite platform (MobTech ShareSDK is not served here): its name.
package cn.sharesdk.wechat.favorite;

public class WechatFavorite {
    public static final String NAME = "WechatFavorite";
}
