// Stand-in for ShareSDK's cn.sharesdk.sina.weibo.SinaWeibo platform (MobTech ShareSDK is not served here): its name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
