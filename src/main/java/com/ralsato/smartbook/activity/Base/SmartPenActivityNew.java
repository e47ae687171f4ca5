/*
 * Ties the activity lifecycle of the pen screens to the RalsatoPen driver. onResume registers the
 * activity as the pen's listener and, when no pen is connected and an address was saved, posts an
 * automatic-connect message to mHandler; onNewIntent posts a manual-connect message for a pen
 * chosen in the list. Subclasses act on those messages and can connect through initSmartConnectPen
 * or connectWithNewMacManually. The result comes back through the IPenConnectCallBack methods,
 * which save the address on success and run updateView on the UI thread. Pen data callbacks go to
 * the abstract process* methods or are posted to mHandler, which this class never assigns, so
 * every post is skipped while it is null.
 */
package com.ralsato.smartbook.activity.Base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.tqltech.tqlpencomm.PenStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the screens that write with the smart pen. It connects the pen (pairing guide, manual
 * connect from the pen list, automatic reconnect to the last pen), keeps the pen state in
 * sTransmitMap, and hands the pen's data to the process* hooks and to the subclass handler:
 * 700/701 connect automatically/manually, 500 offline transfer progress, 600 offline transfer
 * finished, 501 clear the pen's offline cache, 3001 offline dot count, 3002 offline note list.
 */
public abstract class SmartPenActivityNew extends SelectPhotoBaseActivity implements IRalsatoPenDataLisenter, IPenConnectCallBack {

    /**
     * Log tag used by every Log call here; setTAG replaces it.
     */
    private String TAG = "SmartPenActivityNew";

    /** Request code of the pen list opened for a result (IntentConfig.PREGNANT_BLUETOOTH_SELECTED). */
    private static final int REQ_PEN_SELECTED = 1500;

    /** Pen state shared by the pen screens; "penBatteryNumber" holds the last battery level. */
    protected static Map<String, Object> sTransmitMap = new HashMap<>();

    /**
     * Set by subclasses; each use here checks it for null and drops the message when it is.
     */
    protected WeakHandler mHandler;
    /**
     * Fetched lazily by checkRalsatoPen and may stay null, so each caller checks it again after
     * that call.
     */
    protected RalsatoPen mRalsatoPen;
    /**
     * Set false on every connect outcome (success, failure, pen held elsewhere, disconnect) and on
     * each early exit of initSmartConnectPen.
     */
    protected boolean mIsSendConnectCmd = false;
    /**
     * Last device passed to initSmartConnectPen with a non-empty address.
     */
    protected RalsatoBluetoothDevice mBlueToothBean;
    /**
     * True between onResume and onPause.
     */
    protected boolean mIsForeground = false;
    /**
     * Offline dot count last reported by the pen; reset to 0 when a transfer reaches 100.
     */
    protected int mOfflineDotNum = 0;

    public abstract void updateView(boolean isConnected);

    public abstract void updateViewNoPower(int power);

    public abstract void processDot(RalsatoDot dot, RalsatoDot rawDot);

    public abstract void processHoverDot(RalsatoDot hoverDot);

    public abstract void processOIDFormat(long index);

    public abstract void processOfflineDot(RalsatoDot dot);

    public abstract void autoConnectPen(RalsatoBluetoothDevice device, boolean isReset);

    public abstract void penConnectClick(Class prepareClass, Class selectClass, Class sourceClass);

    public abstract void penConnectClickOS12(Class prepareClass, Class selectClass, Class sourceClass);

    public void setTAG(String tag) {
        TAG = tag;
    }

    /**
     * Takes the pen driver from the application, which loads it again when it is missing.
     */
    public void checkRalsatoPen() {
        // Once a non-null driver is stored, later calls do not ask the application again.
        if (mRalsatoPen == null) {
            mRalsatoPen = PregnantApplication.mCommonApplication.getRalsatoPen();
        }
    }

    /**
     * Starts connecting a pen: the pairing guide on the first connection, the pen list otherwise.
     * The source screen is recorded so the pen list can return to it.
     */
    public void processPenClick(Class prepareClass, Class selectClass, Class sourceClass) {
        PregnantApplication.mCommonApplication.setIntentFrom(sourceClass.getSimpleName());
        // FIRST_CONNECT_PEN defaults to true when it was never stored, so a fresh install goes to
        // prepareClass.
        boolean firstConnect = (boolean) SharedPreferencesUtils.getParam(this, "FIRST_CONNECT_PEN", true);
        if (firstConnect) {
            IntentUtils.switchActivity(this, prepareClass, null);
        } else {
            // Opened for a result under REQ_PEN_SELECTED.
            IntentUtils.switchActivityForResult(this, selectClass, REQ_PEN_SELECTED, null);
        }
    }

    /**
     * Connects a pen the user picked, dropping the pen connected before.
     */
    public void connectWithNewMacManually(RalsatoBluetoothDevice device) {
        // A null device or empty address is ignored without touching the current connection.
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            return;
        }
        checkRalsatoPen();
        if (mRalsatoPen == null) {
            return;
        }
        // Only a different pen is dropped: if this address is already connected nothing is
        // disconnected, and initSmartConnectPen then just refreshes the view.
        if (mRalsatoPen.isHasDeviceConnected() && !mRalsatoPen.isConnected(device.getAddress())) {
            mRalsatoPen.disconnectAll();
        }
        // isReset is false for a manual connect.
        initSmartConnectPen(device, false);
    }

    /**
     * Connects the pen with this address; the result comes back through IPenConnectCallBack.
     */
    public void initSmartConnectPen(RalsatoBluetoothDevice device, boolean isReset) {
        // Each early exit leaves mIsSendConnectCmd false.
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            mIsSendConnectCmd = false;
            return;
        }
        checkRalsatoPen();
        if (mRalsatoPen == null) {
            mIsSendConnectCmd = false;
            return;
        }
        mBlueToothBean = device;
        // Registers this activity as listener before the connect call.
        mRalsatoPen.setPenDataLisenter(null, this);
        // Already connected: no connect command is sent and the view is updated at once.
        if (mRalsatoPen.isConnected(device.getAddress())) {
            mIsSendConnectCmd = false;
            updateView(true);
            return;
        }
        Log.d(TAG, "connect pen " + device.getAddress() + " reset=" + isReset);
        mRalsatoPen.connect(device.getAddress(), device.getAddress(), isReset, this);
    }

    /**
     * Disconnects the pen and forgets it, so it is not reconnected automatically.
     */
    public void disconnectDevice() {
        checkRalsatoPen();
        if (mRalsatoPen != null) {
            mRalsatoPen.disconnectAll();
        }
        // Removing the saved address is what keeps onResume from posting an automatic reconnect.
        SharedPreferencesUtils.removeString(this, "blueToothPenAddress");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the early return, so it is true even when no pen driver is available.
        mIsForeground = true;
        checkRalsatoPen();
        if (mRalsatoPen == null) {
            return;
        }
        // Every screen of this base registers itself in its own onResume, so each one takes the
        // listener back when it returns to the front.
        mRalsatoPen.setPenDataLisenter(null, this);
        // Reconnects the last pen when it is not connected.
        String address = (String) SharedPreferencesUtils.getParam(this, "blueToothPenAddress", "");
        // Nothing is posted when a pen is already connected, no address was saved (the default is
        // an empty string) or mHandler is null.
        if (!mRalsatoPen.isHasDeviceConnected() && !TextUtils.isEmpty(address) && mHandler != null) {
            // Only the address is filled in; the subclass handler receives this object with the
            // message.
            RalsatoBluetoothDevice device = new RalsatoBluetoothDevice();
            device.setAddress(address);
            mHandler.sendMessage(HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY, device);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    /**
     * The pen list reopens the source screen with the chosen pen as BluetoothDevice.EXTRA_DEVICE.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded only when the extra is a RalsatoBluetoothDevice, so a plain BluetoothDevice or
        // a missing extra is ignored.
        Object device = intent.getSerializableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device instanceof RalsatoBluetoothDevice && mHandler != null) {
            mHandler.sendMessage(HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY, device);
        }
    }

    //---------------------------------------- IPenConnectCallBack ----------------------------------------

    @Override
    public void onStartConnect() {
        Log.d(TAG, "pen start connect");
    }

    @Override
    public void onConnectStatus(final String macAddress, BluetoothGatt gatt, int status, final String err) {
        Log.d(TAG, "pen connect status " + status + " mac=" + macAddress);
        // Success saves the address under blueToothPenAddress, which later onResume calls use to
        // reconnect; statuses other than those tested here are only logged.
        if (status == RalsatoPen.STATUS_CONNECT_SUCESS) {
            mIsSendConnectCmd = false;
            SharedPreferencesUtils.setParam(this, "blueToothPenAddress", macAddress);
            // updateView is always run through runOnUiThread here, so subclasses may touch views
            // inside it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateView(true);
                }
            });
        } else if (status == RalsatoPen.STATUS_CONNECTION_FAILURE || status == RalsatoPen.STATUS_CONNECTION_TIMEOUT) {
            // Failure and timeout share one path through onConnectFail, which also clears the flag
            // and shows the disconnected view.
            onConnectFail(macAddress, err);
        } else if (status == RalsatoPen.PEN_CONNECTION_FAILURE_BTDUPLICATE) {
            mIsSendConnectCmd = false;
            // err is taken as the name of the app holding the pen and fills both %s placeholders.
            ToastUtils.showToast(this, String.format("该笔已经被 %s 连接，请先从 %s 应用断开之后再进行重新连接.", err, err));
        }
    }

    @Override
    public void onDisConnected(boolean bManual, String macAddress, BluetoothGatt gatt, int status) {
        Log.d(TAG, "pen disconnected mac=" + macAddress + " manual=" + bManual);
        mIsSendConnectCmd = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateView(false);
            }
        });
    }

    @Override
    public void onConnectFail(String macAddress, String errorMsg) {
        Log.e(TAG, "pen connect failed mac=" + macAddress + " " + errorMsg);
        mIsSendConnectCmd = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateView(false);
            }
        });
    }

    //---------------------------------------- IRalsatoPenDataLisenter ----------------------------------------

    @Override
    public void onPenDataLisenterSuccess() {
    }

    @Override
    public void onPenDataLisenterFailure(String errCode) {
        Log.e(TAG, "pen data listener failed " + errCode);
    }

    @Override
    public void onNewSession(String sessionPageId, String index, String startTime) {
    }

    @Override
    public void onDot(RalsatoDot ralsatoDot, RalsatoDot lastDot) {
        processDot(ralsatoDot, lastDot);
    }

    @Override
    public void onOfflineDot(RalsatoDot ralsatoDot) {
        processOfflineDot(ralsatoDot);
    }

    @Override
    public void onOfflineDotNoteList(List<HashMap<String, String>> offlineDotNoteList) {
        if (mHandler != null) {
            mHandler.sendMessage(HandlerConfig.MSG_OFF_LINE_FILE_DOWNLOAD, offlineDotNoteList);
        }
    }

    @Override
    public void onOfflineDotNum(int num) {
        // Stored before posting, so subclasses can read the count outside the handler.
        mOfflineDotNum = num;
        if (mHandler != null) {
            mHandler.sendMessage(HandlerConfig.MSG_OFF_LINE_DOWNLOAD, num);
        }
    }

    @Override
    public void onOfflineDotDelRet(boolean result) {
        Log.d(TAG, "offline dots deleted from the pen: " + result);
    }

    @Override
    public void onHoverDot(RalsatoDot ralsatoDot) {
        processHoverDot(ralsatoDot);
    }

    @Override
    public void onReceivePenName(String penName) {
        sTransmitMap.put("penName", penName);
    }

    @Override
    public void onReceiveMac(String macAddress) {
        sTransmitMap.put("penMac", macAddress);
    }

    @Override
    public void onReceiveAllPenStatus(PenStatus penStatus) {
    }

    @Override
    public void onRemainBattery(final int power) {
        sTransmitMap.put("penBatteryNumber", power);
        // Below 20 the subclass is told through updateViewNoPower; otherwise only the map is
        // updated, so 19 warns and 20 does not.
        if (power < 20) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateViewNoPower(power);
                }
            });
        }
    }

    @Override
    public void onMemoryFillLevel(int leftMemory, int allMemory) {
        // Stored as text "left/all": 300 and 1000 give "300/1000".
        sTransmitMap.put("penMemory", leftMemory + "/" + allMemory);
    }

    /**
     * At 100 the transfer is over: the dots are saved (MSG_OFFLINE_DISPOSE) and the pen's
     * cache is cleared (MSG_OFFLINE_REQ_DEL).
     */
    @Override
    public void onOfflineTransProcess(int progress) {
        // Without a handler the completion steps below are skipped as well, so mOfflineDotNum
        // keeps its value.
        if (mHandler == null) {
            return;
        }
        mHandler.sendMessage(HandlerConfig.MSG_OFFLINE_DOWNLOAD_PROCESS, progress);
        // A value above 100 also counts as finished; the save message is queued before the
        // clear-cache message.
        if (progress >= 100) {
            mOfflineDotNum = 0;
            mHandler.sendEmptyMessage(HandlerConfig.MSG_OFFLINE_DISPOSE);
            mHandler.sendEmptyMessage(HandlerConfig.MSG_OFFLINE_REQ_DEL);
        }
    }

    @Override
    public void onOfflineTransFailed(String errcode) {
        Log.e(TAG, "offline transfer failed " + errcode);
        if (mHandler != null) {
            // A failed transfer still posts MSG_OFFLINE_DISPOSE but not MSG_OFFLINE_REQ_DEL, so
            // the pen's offline cache is kept.
            mHandler.sendEmptyMessage(HandlerConfig.MSG_OFFLINE_DISPOSE);
        }
    }

    @Override
    public void onCurrentTime(long curTime) {
    }

    @Override
    public void onElementDot(long curTime) {
        // The curTime argument is what processOIDFormat receives as its index.
        processOIDFormat(curTime);
    }

    @Override
    public void onReceiveNewPenName(String penName) {
        // A renamed pen overwrites penName in sTransmitMap, just as onReceivePenName does.
        sTransmitMap.put("penName", penName);
    }

    @Override
    public void onDisConnected(boolean isManual, BluetoothDevice bluetoothDevice) {
        // Routed to the four-argument onDisConnected with no address, gatt or status, so both
        // disconnect paths end in updateView(false).
        onDisConnected(isManual, null, null, 0);
    }

    @Override
    public void onWarnActiveReport(int nReson) {
        Log.d(TAG, "pen warning " + nReson);
    }

    @Override
    public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp) {
    }

    @Override
    public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp, int height, int width) {
    }
}
