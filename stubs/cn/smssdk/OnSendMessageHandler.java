// Stand-in for MobTech's cn.smssdk.OnSendMessageHandler (Mob SMSSDK is not served here): asked before a
// code is sent; returning true stops the send.
package cn.smssdk;

public interface OnSendMessageHandler {
    boolean onSendMessage(String country, String phone);
}
