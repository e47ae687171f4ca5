// Stand-in for ShareSDK's cn.sharesdk.facebook.Facebook platform (MobTech ShareSDK is not served here): its name.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
