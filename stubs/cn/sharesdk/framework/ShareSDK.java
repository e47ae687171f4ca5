// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (MobTech ShareSDK is not served here): hands
// out the platforms by name.
package cn.sharesdk.framework;

import java.util.Arrays;
import java.util.List;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.line.Line;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    /** The platforms in the order the share grid lists them. */
    static final List<String> PLATFORMS = Arrays.asList(Wechat.NAME, "WechatMoments", WechatFavorite.NAME,
            QQ.NAME, "QZone", SinaWeibo.NAME, Facebook.NAME, Line.NAME);

    public static void setEnableAuthTag(boolean enable) {
    }

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return PLATFORMS.contains(name) ? new Platform(name) : null;
    }

    public static List<String> getPlatformNames() {
        return PLATFORMS;
    }
}
