/*
 * Adapts a Bluetooth pen library to the app's pen interface and tracks a single pen. init obtains
 * the shared PenCommAgent and registers mPenSignalCallback. Scanning feeds results through
 * mBLEScanListener, which drops repeated addresses. connect stores the caller's callback and the
 * mac, and the agent's later events then update the shared mPenStatus and are passed on to the
 * connect, scan and data listeners and as broadcasts. Every command except setHoverMode,
 * setStandMode, inputPwd, changePenPwd and the constant getters needs a successful init first; if
 * init did not run or failed, each such call only logs and returns.
 */
package com.ralsato.smartbook.ralsato_pen.TOne;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.LocationException;
import com.ralsato.smartbook.ralsato_pen.PenInfo;
import com.ralsato.smartbook.util.LocationCheck;
import com.ralsato.smartbooklib.R;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.ElementCode;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.tqltech.tqlpencomm.PenStatus;
import com.tqltech.tqlpencomm.listener.TQLPenSignal;
import com.tqltech.tqlpencomm.util.BLELogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter from the PenCommAgent library to the RalsatoPen interface. It tracks a single pen in
 * mPenStatus and forwards events to the registered scan, connect and data listeners and as
 * broadcasts.
 */
public class TOnePen extends RalsatoPen {
    private static final String TAG = "TOnePen";
    /**
     * Null until init succeeds, and reset to null when init finds no Bluetooth or BLE support.
     * Because init creates mPenStatus whenever it keeps the agent, a non-null agent means
     * mPenStatus is also set.
     */
    private PenCommAgent mPenCommAgent;
    private Context mContext;
    private IRalsatoPenDataLisenter mIPenDataLisenter;
    /**
     * State of the one pen this adapter handles: connection flag, mac, name, battery and memory.
     * The signal callbacks write it and the command methods read it.
     */
    private PenStatusEx mPenStatus;
    /**
     * Devices found in the current scan, compared by address. scanBLEPen clears it, so duplicates
     * are dropped within one scan only.
     */
    private List<BluetoothDevice> mDeviceList = new ArrayList<>();
    private IPenScanCallBack mScanCallBack;
    private IPenConnectCallBack mPenConnectCallBack;
    private boolean isBound = false;
    /**
     * Name passed to the last modifyPenName call. It is applied only when the pen confirms the
     * change in onPenNameSetupResponse.
     */
    private String mTempPenName;

    /**
     * Receives scan results from the agent while FindAllDevices runs.
     */
    private BLEScanner.OnBLEScanListener mBLEScanListener = new BLEScanner.OnBLEScanListener() {
        @Override
        public void onScanResult(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
            if (BLELogUtil.LOG_SWITCH)
                Logger.d("TONE onScanResult device's name is " + bluetoothDevice.getName());
            // Every result is reported with true, and a device seen for the first time is reported
            // again with false. For example, device A seen twice gives (A,true), (A,false),
            // (A,true).
            if (mScanCallBack != null)
                mScanCallBack.onLeScan(bluetoothDevice, bluetoothDevice.getAddress(), true);
            // Linear search by address, so the cost grows with the number of devices found in this
            // scan.
            for (BluetoothDevice device : mDeviceList) {
                if (bluetoothDevice.getAddress().equals(device.getAddress())) {
                    if (BLELogUtil.LOG_SWITCH)
                        Log.d(TAG, "the device is in list,continue");
                    return;
                }
            }
            mDeviceList.add(bluetoothDevice);
            if (mScanCallBack != null)
                mScanCallBack.onLeScan(bluetoothDevice, bluetoothDevice.getAddress(), false);
        }

        @Override
        public void onScanFailed(BLEException e) {
            // A failed scan is reported to the listener as finished, with the devices collected up
            // to that point.
            if (mScanCallBack != null && mDeviceList != null)
                mScanCallBack.onScanFinished(mDeviceList);
        }
    };

    /**
     * Receives every event from the agent, keeps mPenStatus up to date, and passes the event on to
     * the matching listener or broadcast.
     */
    private TQLPenSignal mPenSignalCallback = new TQLPenSignal() {
        @Override
        public void onConnected() {
            // The flag is set before the callback runs, so isConnected already returns true inside
            // onConnectStatus.
            if (mPenStatus != null)
                mPenStatus.setConnected(true);
            if (mPenConnectCallBack != null) {
                if (BLELogUtil.LOG_SWITCH)
                    Log.d(TAG, "Pen Connected and call callback");
                // The mac reported here is the one connect stored, or a later value from
                // onReceivePenMac.
                mPenConnectCallBack.onConnectStatus(mPenStatus.getPenMac(), null, 1, null);
            }

            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal had Connected");
            // The broadcast goes out whether or not a connect callback is registered, so receivers
            // of the Context broadcast learn of the connection too.
            HashMap<String, Object> macMap = new HashMap<>();
            macMap.put("PEN_MAC", mPenStatus.getPenMac());
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED", macMap);
        }

        @Override
        public void onDisconnected() {
            if (BLELogUtil.LOG_SWITCH)
                Logger.d("TQLPenSignal onDisconnected");
            if (mPenStatus != null)
                mPenStatus.setConnected(false);

            // The callback and the broadcast below still read the stored mac. The status is
            // cleared only afterwards, so clearing it earlier would send an empty mac.
            if (mPenConnectCallBack != null) {
                if (BLELogUtil.LOG_SWITCH)
                    Log.d(TAG, "Pen Disconnected and call callback");
                mPenConnectCallBack.onDisConnected(false, mPenStatus.getPenMac(), null, 0);
            }
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal had onDisconnected");
            HashMap<String, Object> macMap = new HashMap<>();
            macMap.put("PEN_MAC", mPenStatus.getPenMac());
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", macMap);
            // Resets the status for the next pen. After this, getPenInfoEx reports "100%" power
            // and "0%" left memory, because left memory is computed as 100 - 100.
            if (mPenStatus != null) {
                mPenStatus.setConnected(false);
                mPenStatus.setPenMemory(100);
                mPenStatus.setPenBattery(100);
                mPenStatus.setPenMac("");
                mPenStatus.setPenName("");
            }
        }

        @Override
        public void onConnectFailed() {
            if (BLELogUtil.LOG_SWITCH)
                Logger.d("TQLPenSignal onConnectFailed");
            if (mPenStatus != null)
                mPenStatus.setConnected(false);
            if (mPenConnectCallBack != null) {
                if (BLELogUtil.LOG_SWITCH)
                    Log.d(TAG, "Pen Disconnected and call callback");
                mPenConnectCallBack.onConnectFail(mPenStatus.getPenMac(), "connect failed!");
            }
            HashMap<String, Object> macMap = new HashMap<>();
            macMap.put("PEN_MAC", mPenStatus.getPenMac());
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECT_FAILED", macMap);

        }

        @Override
        public void onWriteCmdResult(int code) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onWriteCmdResult code:" + code);

        }

        @Override
        public void onException(BLEException e) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onException :" + e.getMessage());

        }

        @Override
        public void onOfflineDataList(int i) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onOfflineDataList num :" + i);
            // Passes on the number of stored offline items reported by the pen.
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onOfflineDotNum(i);
        }

        @Override
        public void onStartOfflineDownload(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onStartOfflineDownload :" + b);
        }

        @Override
        public void onStopOfflineDownload(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onStopOfflineDownload :" + b);
        }

        @Override
        public void onPenPauseOfflineDataTransferResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenPauseOfflineDataTransferResponse :" + b);
        }

        @Override
        public void onPenContinueOfflineDataTransferResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenContinueOfflineDataTransferResponse :" + b);
        }

        @Override
        public void onFinishedOfflineDownload(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onFinishedOfflineDownload :" + b);
        }

        @Override
        public void onReceiveOfflineStrokes(Dot dot) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceiveOfflineStrokes dot:" + dot.toString());
            if (mIPenDataLisenter != null) {
                RalsatoDot ralsatoDot = new RalsatoDot();
                // The whole coordinate plus the fractional part in hundredths. For example, x=12
                // and fx=34 give 12.34.
                ralsatoDot.fx = dot.x + dot.fx / 100.0f;
                ralsatoDot.fy = dot.y + dot.fy / 100.0f;
                ralsatoDot.force = dot.force;
                ralsatoDot.ownerId = dot.OwnerID;
                ralsatoDot.sectionId = dot.SectionID;
                // The library's BookID is exposed as noteId.
                ralsatoDot.noteId = dot.BookID;
                ralsatoDot.pageId = dot.PageID;
                ralsatoDot.counter = dot.Counter;
                ralsatoDot.color = dot.color;
                // dotType is the enum position of dot.type, so it depends on the order in which
                // that enum is declared.
                ralsatoDot.dotType = dot.type.ordinal();
                mIPenDataLisenter.onOfflineDot(ralsatoDot);
            }
        }

        @Override
        public void onReceiveOfflineProgress(int i) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceiveOfflineProgress :" + i);
            // Passes the offline transfer progress value to the listener unchanged.
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onOfflineTransProcess(i);
        }

        @Override
        public void onPenDeleteOfflineDataResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenDeleteOfflineDataResponse :" + b);
            // Passes on the result of a delete of offline data, such as the one clearMemoryCache
            // requests.
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onOfflineDotDelRet(b);
        }

        @Override
        public void onReceivePresssureValue(int i, int i1) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePresssureValue :" + i + "  i1" + i1);

        }

        @Override
        public void onReceiveDot(Dot dot) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceiveDot dot:" + dot.toString());
            if (mIPenDataLisenter != null) {
                RalsatoDot ralsatoDot = new RalsatoDot();
                ralsatoDot.fx = dot.x + dot.fx / 100.0f;
                ralsatoDot.fy = dot.y + dot.fy / 100.0f;
                ralsatoDot.force = dot.force;
                ralsatoDot.ownerId = dot.OwnerID;
                ralsatoDot.sectionId = dot.SectionID;
                ralsatoDot.pageId = dot.PageID;
                ralsatoDot.noteId = dot.BookID;
                ralsatoDot.counter = dot.Counter;
                ralsatoDot.color = dot.color;
                ralsatoDot.dotType = dot.type.ordinal();
                mIPenDataLisenter.onDot(ralsatoDot, ralsatoDot);
            }
        }

        @Override
        public void onPenNameSetupResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenNameSetupResponse：" + b);
            // Nothing happens if init never created the status object.
            if (mPenStatus != null) {
                // The name is stored and reported only when the pen accepts it and a name was
                // requested through modifyPenName. The broadcast is sent under the same condition
                // and carries the requested name.
                if (b && !TextUtils.isEmpty(mTempPenName)) {
                    mPenStatus.setPenName(mTempPenName);
                    if (mIPenDataLisenter != null)
                        mIPenDataLisenter.onReceiveNewPenName(mTempPenName);
                    HashMap<String, Object> penNameMaps = new HashMap<>();
                    penNameMaps.put("PEN_NAME", mTempPenName);
                    RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_NAME", penNameMaps);
                }
            }
        }

        @Override
        public void onPenTimetickSetupResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenTimetickSetupResponse：" + b);

        }

        @Override
        public void onPenAutoShutdownSetUpResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenAutoShutdownSetUpResponse：" + b);

        }

        @Override
        public void onReceivePenAutoOffTime(int i) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenAutoOffTime：" + i);

        }

        @Override
        public void onPenFactoryResetSetUpResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenFactoryResetSetUpResponse：" + b);

        }

        @Override
        public void onPenAutoPowerOnSetUpResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenAutoPowerOnSetUpResponse：" + b);

        }

        @Override
        public void onPenBeepSetUpResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenBeepSetUpResponse：" + b);

        }

        @Override
        public void onPenSensitivitySetUpResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenSensitivitySetUpResponse：" + b);

        }

        @Override
        public void onPenLedConfigResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenLedConfigResponse：" + b);

        }

        @Override
        public void onPenDotTypeResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenDotTypeResponse：" + b);

        }

        @Override
        public void onPenChangeLedColorResponse(boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onPenChangeLedColorResponse：" + b);

        }

        @Override
        public void onReceivePenAllStatus(PenStatus penStatus) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenAllStatus：" + penStatus.toString());
            mPenStatus.setPenStatus(penStatus);
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onReceiveAllPenStatus(penStatus);
            HashMap<String, Object> penStatusMaps = new HashMap<>();
            penStatusMaps.put("PEN_NAME", mPenStatus.getPenName());
            penStatusMaps.put("PEN_MEMORY", String.valueOf(penStatus.mPenMemory));
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_PEN_STATUS", penStatusMaps);
        }

        @Override
        public void onReceivePenMac(String s) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenMac：" + s);
            // The mac received here replaces the one connect stored, and later connect, disconnect
            // and failure events report it.
            if (mPenStatus != null)
                mPenStatus.setPenMac(s);
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onReceiveMac(s);
        }

        @Override
        public void onReceivePenName(String s) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenName：" + s);
            // The name is also stored here, so getPenInfoEx returns it without asking the pen
            // again.
            if (mPenStatus != null)
                mPenStatus.setPenName(s);
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onReceivePenName(s);
        }

        @Override
        public void onReceivePenBtFirmware(String s) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenBtFirmware：" + s);
        }

        @Override
        public void onReceivePenTime(long l) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenTime：" + l);
        }

        @Override
        public void onReceivePenBattery(int battery, boolean b) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenBattery：" + battery);
            // Stored as a byte, which holds a percentage from 0 to 100 unchanged. The listener
            // gets the original int.
            if (mPenStatus != null)
                mPenStatus.setPenBattery((byte) battery);
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onRemainBattery(battery);
        }

        @Override
        public void onReceivePenMemory(int i) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenMemory：" + i);
            if (mPenStatus != null) {
                // Values above 100 are capped. For example, 120 becomes 100, and the listener then
                // gets onMemoryFillLevel(0, 100).
                if (i > 100)
                    i = 100;
                mPenStatus.mPenMemory = i;
            }
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onMemoryFillLevel(100 - i, i);
        }

        @Override
        public void onReceivePenMcuVersion(String s) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenMcuVersion：" + s);
            // Stored on the status object only. No listener is told.
            mPenStatus.mPenMcuVersion = s;
        }

        @Override
        public void onReceivePenType(String s) {

        }

        @Override
        public void onReceivePenDotType(int type) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenDotType：" + type);
            // Stored on the status object only. No listener is told.
            mPenStatus.mPenDotType = type;
        }

        @Override
        public void onReceivePenBeepModel(boolean b) {

        }

        @Override
        public void onReceivePenEnableLed(Boolean aBoolean) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenEnableLed：" + aBoolean);
            // Stored on the status object only. No listener is told.
            mPenStatus.mPenEnableLed = aBoolean;
        }

        @Override
        public void onReceivePenSensitivity(int type) {

        }

        @Override
        public void onReceivePenAutoPowerOnModel(boolean b) {

        }

        @Override
        public void onReceivePenLedConfig(int type) {

        }

        @Override
        public void onReceiveElementCode(ElementCode elementCode) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceiveOIDFormat：" + elementCode.index);
            // Only the index of the element code is passed to onElementDot.
            if (mIPenDataLisenter != null)
                mIPenDataLisenter.onElementDot(elementCode.index);
        }

        @Override
        public void onReceivePenHandwritingColor(int i) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "TQLPenSignal onReceivePenHandwritingColor：" + i);
            // Narrowed to a byte before it is stored. No listener is told.
            mPenStatus.setHandwritingColor((byte) i);
        }
    };

    @Override
    public boolean init(Context context) {
        // close debug
        enableLog(false);
        if (mPenCommAgent == null) {
            // The agent comes from the application context. The context passed to init is kept
            // only for sending broadcasts.
            mPenCommAgent = PenCommAgent.GetInstance(ApplicationUtils.getApp());
        }
        if (!mPenCommAgent.isSupportBluetooth()) {
            // Determine whether the bluetooth feature is available on the device
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "Unable to Support Bluetooth");
            // On an unsupported device this returns before the context, status or signal listener
            // are set, so later calls see an uninitialised agent.
            mPenCommAgent = null;
            return false;
        }
        if (!mPenCommAgent.isSupportBLE()) {
            // Determine whether the BLE feature is available on the device
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "Unable to Support BLE.");
            mPenCommAgent = null;
            return false;
        }
        mContext = context;
        if (mPenStatus == null)
            mPenStatus = new PenStatusEx();
        mPenCommAgent.setTQLPenSignalListener(mPenSignalCallback);

        return true;
    }

    @Override
    public boolean checkBLE(Context context) throws LocationException {
        if (context == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "the application must not be null");
            return false;
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "your device is not support ble mode ");
            return false;
        }

        if (!LocationCheck.isLocationEnabled(context)) {
            throw new LocationException(ApplicationUtils.getApp().getResources().getString(R.string.device_need_location));
        }
        return true;
    }

    @Override
    public void uninit() {
        if (mPenCommAgent != null) {
            if (mPenStatus.isConnected())
                mPenCommAgent.disconnect(mPenStatus.getPenMac());
            mPenConnectCallBack = null;
            mIPenDataLisenter = null;
            mScanCallBack = null;
        }
    }

    @Override
    public void scanBLEPen(IPenScanCallBack scanCallBack) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mDeviceList.clear();
        mScanCallBack = scanCallBack;
        mPenCommAgent.FindAllDevices(mBLEScanListener);
    }

    @Override
    public void cancelScanBLEPen() {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.stopFindAllDevices();
        if (mScanCallBack != null && mDeviceList != null)
            mScanCallBack.onScanFinished(mDeviceList);
    }

    @Override
    public void connect(BluetoothDevice device, boolean auto, IPenConnectCallBack penConnectCallBack) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }

        if (device == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }


        connect(device.getAddress(), null, auto, penConnectCallBack);
    }

    @Override
    public void connect(String mac, String authPwd, boolean auto, IPenConnectCallBack penConnectCallBack) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            if (BLELogUtil.LOG_SWITCH)
                Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return;
        }

        if (mPenStatus.isConnected()) {
            if (BLELogUtil.LOG_SWITCH)
                Log.d(TAG, "the device is connected!");
            return;
        }
        mPenConnectCallBack = penConnectCallBack;
        if (BLELogUtil.LOG_SWITCH)
            Log.d(TAG, "Trying to create a new connection.");
        // A false return means the request was never sent, and the failure is reported right away.
        // On true, the mac is stored so later signal events can report it.
        if (!mPenCommAgent.connect(mac)) {
            if (BLELogUtil.LOG_SWITCH)
                Log.i(TAG, "bleManager.connect(address)-----false");
            mPenConnectCallBack.onConnectFail(mac, "send connect cmd failed!");
        } else {
            if (BLELogUtil.LOG_SWITCH)
                Log.i(TAG, "bleManager.connect(address)-----true");
            mPenStatus.setPenMac(mac);
        }
    }

    @Override
    public void disconnect(BluetoothDevice device) {
        if (device == null) return;
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.disconnect(device.getAddress());
    }

    @Override
    public void disconnect(String mac) {
        if (TextUtils.isEmpty(mac))
            return;
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        if (!mPenStatus.isConnected()) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "the device is not connected!");
            return;
        }
        if (!mac.equals(mPenStatus.getPenMac())) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "the device mac is not macthed the connected device!");
            return;
        }
        mPenCommAgent.disconnect(mac);
    }

    @Override
    public void disconnectAll() {

        if (!mPenStatus.isConnected()) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "there is no device connected!");
            return;
        }
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }


        if (BLELogUtil.LOG_SWITCH)
            Log.e(TAG, "disconnect the device :" + mPenStatus.getPenMac());
        mPenCommAgent.disconnect(mPenStatus.getPenMac());

    }

    @Override
    public void setPenDataLisenter(BluetoothDevice device, IRalsatoPenDataLisenter lisenter) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mIPenDataLisenter = lisenter;

    }
    @Override
    public void setPenDataLisenter1(String address, IRalsatoPenDataLisenter lisenter) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mIPenDataLisenter = lisenter;
    }


    @Override
    public boolean closePenDataLisenter() {
        mIPenDataLisenter = null;
        return true;
    }

    @Override
    public boolean isConnected(BluetoothDevice device) {
        if (mPenStatus != null)
            return mPenStatus.isConnected();
        return false;
    }

    @Override
    public boolean isConnected(String mac) {
        if (mPenStatus != null)
            return mPenStatus.isConnected();
        return false;
    }

    @Override
    public boolean isHasDeviceConnected() {
        if (mPenStatus != null)
            return mPenStatus.isConnected();
        return false;
    }

    @Override
    public void getPenInfo() {

        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mPenCommAgent.getPenAllStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public PenInfo getPenInfoEx() {
        final PenInfo penInfo = new PenInfo();
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return penInfo;
        }

        if (BLELogUtil.LOG_SWITCH)
            Log.d(TAG, mPenStatus.toString());
        if (!TextUtils.isEmpty(mPenStatus.getPenName()))
            penInfo.setPenName(mPenStatus.getPenName());
        if (!TextUtils.isEmpty(mPenStatus.getPenMac()))
            penInfo.setPenMac(mPenStatus.getPenMac());
        penInfo.setPenLeftPower(String.valueOf(mPenStatus.getPenBattery()) + "%");
        penInfo.setPenLeftMemory(String.valueOf(100 - mPenStatus.getPenMemory()) + "%");
        return penInfo;
    }

    @Override
    public void clearMemoryCache() {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.RemoveOfflineData();
    }

    @Override
    public void clearMemoryCache(String noteId, String sectionId, String[] pageIds) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        // TODO: 未实现
        if (BLELogUtil.LOG_SWITCH)
            Log.d(TAG, "Tone is not support clear offline data by noteId");
    }

    @Override
    public void setHoverMode() {
        Log.e(TAG, "this T-ONE device is not support");
    }

    @Override
    public void setStandMode() {
        Log.e(TAG, "this T-ONE device is not support");
    }

    @Override
    public void getPenRTC() {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.getPenRtc();
    }

    @Override
    public void setPenRTC(long actualTime) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.setPenRtc(actualTime);
    }

    @Override
    public void enableLog(boolean enable) {
        BLELogUtil.LOG_SWITCH = enable;
        BLELogUtil.LOG_WRITE_TO_FILE = false;
    }

    @Override
    public void queryOfflineDot() {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        mPenCommAgent.getPenOfflineDataList();
    }

    @Override
    public void reqTransformOfflineDot() {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        if (!mPenStatus.isConnected()) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must connect device first");
            return;
        }
        mPenCommAgent.ReqOfflineDataTransfer(true);
    }

    @Override
    public void reqTransformOfflineDot(String noteId, String sectionId, String ownerId) {
        if (mPenCommAgent == null) {
            if (BLELogUtil.LOG_SWITCH)
                Log.e(TAG, "you must call init first");
            return;
        }
        // TODO: 未实现
        if (BLELogUtil.LOG_SWITCH)
            Log.d(TAG, "Tone is not support quest offline data by noteId");
    }

    @Override
    public boolean isChangePenNameSupported() {
        // Returns true, which matches modifyPenName.
        return true;
    }

    @Override
    public boolean isChangePwdSupported() {
        // Returns false, which matches inputPwd and changePenPwd.
        return false;
    }

    @Override
    public void setPaperSize(float paperSizeWidth, float paperSizeHeight) {

    }

    @Override
    public String getPenType() {
        // The type string comes from the RalsatoPenType.PEN_TYPE_TONE_0 entry.
        return RalsatoPenType.PEN_TYPE_TONE_0.getDesc();
    }

    @Override
    public boolean checkPenService(Context context) {
        return true;
    }

    @Override
    public String getProtocolVersion() {
        return "1.7";
    }

    @Override
    public void modifyPenName(String newName) {
        if (mPenCommAgent == null) {
            Log.e(TAG, "you must call init first");
            return;
        }

        if (!mPenStatus.isConnected()) {
            Log.e(TAG, "you must connect device first");
            return;
        }

        mTempPenName = newName;
        mPenCommAgent.setPenName(newName);

    }

    @Override
    public void inputPwd(String pwd, String penMac) {
        Log.e(TAG, "this device MinoBex is not support inputPwd");
    }

    @Override
    public void changePenPwd(String oldPwd, String newPwd, String penMac) {
        Log.e(TAG, "this device TOne is not support changePenPwd");
    }


}
