// Stand-in for MobTech's cn.smssdk.EventHandler (Mob SMSSDK is not served by any registry here): receives
// the outcome of each SMSSDK request.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
