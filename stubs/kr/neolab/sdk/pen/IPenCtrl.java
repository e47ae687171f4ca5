// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: the pen controller interface.
package kr.neolab.sdk.pen;

import android.content.Context;

import java.io.File;

import kr.neolab.sdk.pen.bluetooth.BLENotSupportedException;
import kr.neolab.sdk.pen.bluetooth.BTLEAdt;
import kr.neolab.sdk.pen.bluetooth.lib.ProtocolNotSupportedException;
import kr.neolab.sdk.pen.penmsg.IOfflineDataListener;
import kr.neolab.sdk.pen.penmsg.IPenDotListener;
import kr.neolab.sdk.pen.penmsg.IPenMsgListener;

public interface IPenCtrl {
    void setListener(IPenMsgListener listener);

    void setOffLineDataListener(IOfflineDataListener listener);

    void setDotListener(IPenDotListener listener);

    void setContext(Context context);

    Context getContext();

    boolean setLeMode(boolean leMode);

    void registerBroadcastBTDuplicate();

    void unregisterBroadcastBTDuplicate();

    boolean isSupportPenProfile();

    void connect(String address) throws BLENotSupportedException;

    void connect(String address, String name);

    void connect(String sppAddress, String leAddress, BTLEAdt.UUID_VER uuidVer, short appType, String reqProtocolVer);

    void disconnect();

    void upgradePen(File firmware) throws ProtocolNotSupportedException;

    void upgradePen2(File firmware, String zipPwd) throws ProtocolNotSupportedException;

    void upgradePen2(File firmware, String zipPwd, boolean isZipFile) throws ProtocolNotSupportedException;

    void suspendPenUpgrade();

    void inputPassword(String password);

    void reqSetupPassword(String oldPassword, String newPassword);

    void reqOfflineDataList();

    void reqOfflineDataList(int ownerId, int sectionId) throws ProtocolNotSupportedException;

    void reqOfflineDataPageList(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException;

    void reqOfflineNoteInfo(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException;

    void reqOfflineData(int ownerId, int sectionId, int noteId);

    void reqPenStatus();

    void reqSetupAutoPowerOnOff(boolean on);

    void reqSetupPenBeepOnOff(boolean on);

    void reqSetupPenTipColor(int rgb);

    void reqSetupAutoShutdownTime(short minutes);

    void reqSetupPenSensitivity(short sensitivity);

    void reqSetupPenCapOff(boolean enable) throws ProtocolNotSupportedException;

    void reqSetupPenHover(boolean enable) throws ProtocolNotSupportedException;

    void setAllowOfflineData(boolean allow);

    void reqAddUsingNoteAll();

    void removeOfflineData(int sectionId, int ownerId) throws ProtocolNotSupportedException;

    void removeOfflineData(int sectionId, int ownerId, int[] noteIds) throws ProtocolNotSupportedException;

    String getVersion();

    int getProtocolVersion();

    String getConnectedDevice();

    String getConnectingDevice();

    boolean isAvailableDevice(String address) throws BLENotSupportedException;

    boolean isAvailableDevice(byte[] address);

    boolean unpairDevice(String address);
}
