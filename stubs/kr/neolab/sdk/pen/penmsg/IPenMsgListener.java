// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves.
package kr.neolab.sdk.pen.penmsg;

public interface IPenMsgListener {
    void onReceiveMessage(String macAddress, PenMsg penMsg);
}
