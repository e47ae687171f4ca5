// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ platform (MobTech ShareSDK is not served here): its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
