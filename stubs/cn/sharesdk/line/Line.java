// Stand-in for ShareSDK's cn.sharesdk.line.Line platform (MobTech ShareSDK is not served here): its name.
package cn.sharesdk.line;

public class Line {
    public static final String NAME = "Line";
}
