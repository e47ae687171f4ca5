// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves. The pen device is not rebuilt:
// the controller opens a GATT link to the address it is given and reports the link as pen messages
// (1 connecting, 2 connected, 3 failed, 4 disconnected); a test feeds dots and messages to the listeners it
// holds. Requests that only a real pen answers are written to nowhere.
package kr.neolab.sdk.pen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import kr.neolab.sdk.pen.bluetooth.BLENotSupportedException;
import kr.neolab.sdk.pen.bluetooth.BTLEAdt;
import kr.neolab.sdk.pen.bluetooth.lib.ProtocolNotSupportedException;
import kr.neolab.sdk.pen.offline.OfflineFileParser;
import kr.neolab.sdk.pen.penmsg.IOfflineDataListener;
import kr.neolab.sdk.pen.penmsg.IPenDotListener;
import kr.neolab.sdk.pen.penmsg.IPenMsgListener;
import kr.neolab.sdk.pen.penmsg.PenMsg;

public class PenCtrl implements IPenCtrl {
    public static final String VERSION = "2.0-standin";
    private static final int PROTOCOL_VERSION = 2;

    private static PenCtrl sInstance;

    private IPenMsgListener mMsgListener;
    private IOfflineDataListener mOfflineListener;
    private IPenDotListener mDotListener;
    private Context mContext;
    private boolean mLeMode;
    private BluetoothGatt mGatt;
    private String mConnecting;
    private String mConnected;

    public static synchronized IPenCtrl getInstance() {
        if (sInstance == null) {
            sInstance = new PenCtrl();
        }
        return sInstance;
    }

    @Override
    public void setListener(IPenMsgListener listener) {
        mMsgListener = listener;
    }

    @Override
    public void setOffLineDataListener(IOfflineDataListener listener) {
        mOfflineListener = listener;
    }

    @Override
    public void setDotListener(IPenDotListener listener) {
        mDotListener = listener;
    }

    /** The listener the pen's dots go to: the pen link itself is not rebuilt, so a test feeds dots here. */
    public IPenDotListener getDotListener() {
        return mDotListener;
    }

    @Override
    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public boolean setLeMode(boolean leMode) {
        mLeMode = leMode && isSupportPenProfile();
        return mLeMode;
    }

    @Override
    public void registerBroadcastBTDuplicate() {
    }

    @Override
    public void unregisterBroadcastBTDuplicate() {
    }

    @Override
    public boolean isSupportPenProfile() {
        return mContext != null && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private void message(String address, int type) {
        if (mMsgListener != null) {
            mMsgListener.onReceiveMessage(address, new PenMsg(type));
        }
    }

    @Override
    public void connect(String address) throws BLENotSupportedException {
        if (mLeMode && !isSupportPenProfile()) {
            throw new BLENotSupportedException("Bluetooth LE is not supported");
        }
        connect(address, (String) null);
    }

    @Override
    public void connect(final String address, String name) {
        BluetoothManager manager = mContext == null ? null : (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        message(address, 1);
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            message(address, 3);
            return;
        }
        mConnecting = address;
        mGatt = adapter.getRemoteDevice(address).connectGatt(mContext, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    mConnecting = null;
                    mConnected = address;
                    message(address, 2);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    boolean wasConnected = address.equals(mConnected);
                    mConnecting = null;
                    mConnected = null;
                    gatt.close();
                    message(address, wasConnected ? 4 : 3);
                }
            }
        });
    }

    /**
     * Only the LE address is used in this stub; the SPP address, UUID version, app type and
     * requested protocol version are ignored, whereas the SDK uses them when it connects.
     */
    @Override
    public void connect(String sppAddress, String leAddress, BTLEAdt.UUID_VER uuidVer, short appType, String reqProtocolVer) {
        connect(leAddress, (String) null);
    }

    @Override
    public void disconnect() {
        String address = mConnected;
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        mConnected = null;
        mConnecting = null;
        if (address != null) {
            message(address, 4);
        }
    }

    @Override
    public void upgradePen(File firmware) throws ProtocolNotSupportedException {
        throw new ProtocolNotSupportedException("firmware upgrade needs protocol 1");
    }

    @Override
    public void upgradePen2(File firmware, String zipPwd) throws ProtocolNotSupportedException {
        upgradePen2(firmware, zipPwd, true);
    }

    @Override
    public void upgradePen2(File firmware, String zipPwd, boolean isZipFile) throws ProtocolNotSupportedException {
        // Here the upgrade only checks that a pen is connected and sends nothing, so no progress
        // or finish message follows; the SDK sends the firmware file to the pen.
        if (mConnected == null) {
            throw new ProtocolNotSupportedException("no pen connected");
        }
    }

    /**
     * This request and the ones below it, down to reqAddUsingNoteAll, have empty bodies in this
     * stub, so no command reaches a pen and no answering message or offline data follows; the SDK
     * sends each to the connected pen.
     */
    @Override
    public void suspendPenUpgrade() {
    }

    @Override
    public void inputPassword(String password) {
    }

    @Override
    public void reqSetupPassword(String oldPassword, String newPassword) {
    }

    @Override
    public void reqOfflineDataList() {
    }

    @Override
    public void reqOfflineDataList(int ownerId, int sectionId) throws ProtocolNotSupportedException {
    }

    @Override
    public void reqOfflineDataPageList(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException {
    }

    @Override
    public void reqOfflineNoteInfo(int ownerId, int sectionId, int noteId) throws ProtocolNotSupportedException {
    }

    @Override
    public void reqOfflineData(int ownerId, int sectionId, int noteId) {
    }

    @Override
    public void reqPenStatus() {
    }

    @Override
    public void reqSetupAutoPowerOnOff(boolean on) {
    }

    @Override
    public void reqSetupPenBeepOnOff(boolean on) {
    }

    @Override
    public void reqSetupPenTipColor(int rgb) {
    }

    @Override
    public void reqSetupAutoShutdownTime(short minutes) {
    }

    @Override
    public void reqSetupPenSensitivity(short sensitivity) {
    }

    @Override
    public void reqSetupPenCapOff(boolean enable) throws ProtocolNotSupportedException {
    }

    @Override
    public void reqSetupPenHover(boolean enable) throws ProtocolNotSupportedException {
    }

    @Override
    public void setAllowOfflineData(boolean allow) {
    }

    @Override
    public void reqAddUsingNoteAll() {
    }

    @Override
    public void removeOfflineData(int sectionId, int ownerId) throws ProtocolNotSupportedException {
        if (mConnected == null) {
            return;
        }
        String[] files = OfflineFileParser.getOfflineFiles(mConnected);
        if (files != null) {
            for (String f : files) {
                new OfflineFileParser(f).delete();
            }
        }
    }

    @Override
    public void removeOfflineData(int sectionId, int ownerId, int[] noteIds) throws ProtocolNotSupportedException {
        // The note ids are ignored here, so every offline file of the connected pen is deleted,
        // whereas the SDK asks the pen to remove only the listed notes.
        removeOfflineData(sectionId, ownerId);
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public int getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    @Override
    public String getConnectedDevice() {
        return mConnected;
    }

    @Override
    public String getConnectingDevice() {
        return mConnecting;
    }

    @Override
    public boolean isAvailableDevice(String address) throws BLENotSupportedException {
        return BluetoothAdapter.checkBluetoothAddress(address);
    }

    @Override
    public boolean isAvailableDevice(byte[] address) {
        return address != null && address.length == 6;
    }

    @Override
    public boolean unpairDevice(String address) {
        return false;
    }
}
