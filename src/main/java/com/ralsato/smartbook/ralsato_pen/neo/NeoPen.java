/*
 * Adapts a Neo pen to the RalsatoPen contract using Android BLE scanning and the PenClientCtrl
 * singleton. init checks the Bluetooth adapter and builds the scan settings. scanBLEPen runs a
 * ten-second low-latency scan, and mScanCallback keeps only devices that advertise one of the Neo
 * service ids, deduplicates them into mScanList and records in penVersion whether each address is
 * a dimo pen. connect reads that flag to choose one of three PenClientCtrl.connect overloads. Most
 * other methods check that init set mPenClientCtrl and then forward to it, so init must succeed
 * before scanning or connecting.
 */
package com.ralsato.smartbook.ralsato_pen.neo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.dataconvert.DataConvertUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.ralsato_pen.BLETools;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.neolab.sdk.pen.bluetooth.BLENotSupportedException;

/**
 * Adapts the Neo pen SDK behind RalsatoPen. Pens are found by BLE scan using their advertised
 * service ids, and all connection work is delegated to the PenClientCtrl singleton created in
 * init.
 */
public class NeoPen extends RalsatoPen {
    private static final String TAG = "NeoPen";

    // service uuid
    final private static String NEO_PEN_SERVICE_UUID = "18F1";
    /**
     * These short ids are matched as substrings of the uppercased UUID text, not as exact UUIDs.
     * Only the pen, system, pen2, pen2 system and dimo ids take part in scan filtering.
     */
    final private static String NEO_SYSTEM_SERVICE_UUID = "18F5";
    final private static String NEO_SYSTEM2_SERVICE_UUID = "18F6";
    final private static String NEO_OFFLINE_SERVICE_UUID = "18F2";
    final private static String NEO_OFFLINE2_SERVICE_UUID = "18F3";
    final private static String NEO_DEVICE_INFO_SERVICE_UUID = "180A";
    final private static String NEO_UPDATE_SERVICE_UUID = "18F4";
    private static final String NEO_PEN2_SERVICE_UUID = "19F1";
    private static final String NEO_PEN2_SYSTEM_SERVICE_UUID = "19F0";
    private static final String NEO_SYSTEM_DIMO_SERVICE_UUID = "F138";

    // NEO PEN SERVICE
    final private static String STROKE_DATA_UUID = "2AA0";
    final private static String UPDOWN_DATA_UUID = "2AA2";

    // NEO SYSTEM SERVICE
    final private static String PEN_STATE_UUID = "2AB0";
    final private static String SET_PEN_STATE_UUID = "2AB1";
    final private static String SET_NOTE_ID_LIST_UUID = "2AB2";
    final private static String READY_EXCHANGE_DATA_UUID = "2AB4";
    final private static String READY_EXCHANGE_DATA_REQUEST_UUID = "2AB5";
    final private static String PEN_PASSWORD_REQUEST_UUID = "2AB7";
    final private static String PEN_PASSWORD_RESPONSE_UUID = "2AB8";
    final private static String PEN_PASSWORD_CHANGE_REQUEST_UUID = "2AB9";
    final private static String PEN_PASSWORD_CHANGE_RESPONSE_UUID = "2ABA";
    final private static String SET_RTC_UUID = "2AB1";

    // NEO SYSTEM2 SERVICE
    private static final String PEN2_DATA_UUID = "2BA1";
    private static final String PEN2_SET_DATA_UUID = "2BA0";

    // NEO OFFLINE FILE SERVICE
    final private static String OFFLINE_FILE_LIST_UUID = "2AC2";
    final private static String REQUEST_OFFLINE_FILE_LIST_UUID = "2AC1";
    final private static String REQUEST_DEL_OFFLINE_FILE_UUID = "2AC3";

    // NEO OFFLINE FILE SERVICE 2
    private static final String OFFLINE2_FILE_LIST_INFO_UUID = "2AC8";
    private static final String OFFLINE2_FILE_INFO_UUID = "2AC9";
    private static final String OFFLINE2_FILE_DATA_UUID = "2ACA";
    private static final String OFFLINE2_FILE_ACK_UUID = "2ACB";
    private static final String OFFLINE2_FILE_STATUS_UUID = "2ACC";
    private static final String REQUEST_OFFLINE2_FILE_UUID = "2AC7";

    // NEO UPDATE FILE SERVICE
    private static final String UPDATE_FILE_INFO_UUID = "2AD1";
    private static final String UPDATE_FILE_STATUS_UUID = "2AD4";
    private static final String UPDATE_FILE_DATA_UUID = "2AD3";
    private static final String REQUEST_UPDATE_FILE_UUID = "2AD2";

    // NEO DATA INFO UUID
    private static final String ID_DATA_UUID = "2AA1";
    private static final String FW_VERSION_UUID = "2A26";

    /**
     * Set only by a successful init. scanBLEPen dereferences it without a null check, so scanning
     * before init throws.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private ScanSettings mScanSettings;
    /**
     * Fetched lazily on the first scan and then reused. cancelScanBLEPen and the scan timer call
     * stopScan on this same instance.
     */
    private BluetoothLeScanner mBLEScanner;
    private Context mContext;
    /**
     * Never filled, so startScan receives an empty filter list and every advertisement reaches
     * mScanCallback, which does the pen filtering itself.
     */
    private List<ScanFilter> mScanFilters = new ArrayList<ScanFilter>();
    private PenClientCtrl mPenClientCtrl;
    private IPenScanCallBack mPenScanCallBack;
    private String mPenName;
    /**
     * Never changed, so checkPenService always reports true.
     */
    private boolean isBound = true;
    private String mPenMac;
    /**
     * Maps a BLE address to whether its advertisement matched the dimo service id. Entries survive
     * across scans because scanBLEPen clears mScanList but not this map.
     */
    private Map<String, Boolean> penVersion = new HashMap<String, Boolean>();

    /**
     * The callback consumes no messages. The handler only serves to post the scan timeout runnable
     * on its thread.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });


    private ScanSettings initScanSettings(BluetoothAdapter mBluetoothAdapter) {
        ScanSettings setting = null;
        // Low-latency mode is the only setting applied. The adapter argument does not change the
        // result.
        ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        setting = builder.build();
        return setting;
    }

    /**
     * Returns false without storing any state when the context is null, there is no adapter, the
     * adapter is off or the device lacks BLE. mContext and mPenClientCtrl are assigned only on the
     * success path.
     */
    @Override
    public boolean init(Context context) {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();


        if (mBluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                // enable() only requests the radio to turn on. The method still returns false
                // here, so the caller has to call init again once Bluetooth is actually on.
                mBluetoothAdapter.enable();
                Log.e(TAG, "the BLE default adapter is disabled");
                return false;
            } else {
                if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    Log.e(TAG, "your device is not support ble mode ");
                    return false;
                }
            }
        }
        mContext = context;

        mScanSettings = initScanSettings(mBluetoothAdapter);

        // getInstance returns a shared controller. setContext then pushes the current context in
        // case the singleton was created with an earlier one.
        mPenClientCtrl = PenClientCtrl.getInstance(context);
        mPenClientCtrl.setContext(context);

        // Paired with unregisterBroadcastBTDuplicate in uninit.
        mPenClientCtrl.registerBroadcastBTDuplicate();
        return true;
    }

    @Override
    public boolean checkPenService(Context context) {
        return isBound;
    }


    private void startDotService(Context context) {
        Intent intent = new Intent();
        context.startService(intent);
    }

    private void stopDotService(Context context) {
        Intent intent = new Intent();
        context.stopService(intent);
    }

    /**
     * Runs the same adapter checks as init but never enables the radio and stores nothing. The
     * location check is reached only when the adapter exists, is enabled and BLE is supported, and
     * a disabled location service raises LocationException carrying the localized
     * device_need_location text instead of returning false.
     */
    @Override
    public boolean checkBLE(Context context) throws LocationException {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();

        if (adapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        } else {
            if (!adapter.isEnabled()) {
                Log.e(TAG, "the BLE default adapter is disabled");
                return false;
            } else {
                if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    Log.e(TAG, "your device is not support ble mode ");
                    return false;
                }
            }
            if (!LocationCheck.isLocationEnabled(context)) {
                throw new LocationException(ApplicationUtils.getApp().getResources().getString(R.string.device_need_location));
            }
        }
        return true;
    }

    /**
     * Leaves mPenClientCtrl set after tearing down, so later calls still reach the singleton
     * rather than failing the init check. The disconnected broadcast is sent only when init had
     * succeeded.
     */
    @Override
    public void uninit() {
        if (null != mPenClientCtrl) {
            mPenClientCtrl.disconnect();
            mPenClientCtrl.unregisterBroadcastBTDuplicate();
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", null);
        }
    }


    //region 扫描蓝牙笔
    private boolean mScanning = false;
    /**
     * Incremented on every new scan and on each cancel. The pending timer compares its captured
     * value with this counter to tell whether it still owns the scan.
     */
    private int mScanGeneration = 0;
    /**
     * Devices accepted in the current scan. It serves both as the duplicate filter and as the list
     * reported to onScanFinished.
     */
    private List<BluetoothDevice> mScanList = new ArrayList<BluetoothDevice>();
    /**
     * Filled in step with mScanList only by mLeScanCallback. It holds each device's LE flag at the
     * same index.
     */
    private List<Boolean> mIsLEList = new ArrayList<Boolean>();
    /**
     * Scan duration in milliseconds, so a scan stops itself after 10 seconds.
     */
    private long SCAN_TIME = 10000;

    /**
     * When the adapter is off this requests enable and returns without invoking any callback. A
     * call made while a scan is already running replaces the callback and empties both lists but
     * starts no new scan; the running scan's timer then reports to the new callback.
     */
    @Override
    public void scanBLEPen(IPenScanCallBack penScanCallBack) {

        if (!mBluetoothAdapter.isEnabled()) {
            Log.e(TAG,"the BLE Adapter is not enable");
            mBluetoothAdapter.enable();
            return;
        }
        mPenScanCallBack = penScanCallBack;
        mScanList.clear();
        mIsLEList.clear();
        if (mScanning == false) {
            Set<BluetoothDevice> bondeds = mBluetoothAdapter.getBondedDevices();
            if (bondeds.size() > 0) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
                for (Iterator<BluetoothDevice> it = bondeds.iterator(); it.hasNext(); ) { //遍历
                    BluetoothDevice dv = it.next();
                    sp.contains(dv.getAddress().toUpperCase());
                }
            }

            mScanning = true;
            if (mBLEScanner == null) {
                mBLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
            // With the empty filter list every nearby advertiser is delivered to mScanCallback.
            mBLEScanner.startScan(mScanFilters, mScanSettings, mScanCallback);

            // For example, scan A captures 1, a cancel makes the counter 2 and scan B captures 3.
            // When A's timer fires it sees 1 != 3 and returns, so it does not stop B early or
            // report B's list.
            final int generation = ++mScanGeneration;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (generation != mScanGeneration) {
                        return;
                    }
                    // Clearing the flag before stopScan lets a later scanBLEPen start a fresh
                    // scan.
                    mScanning = false;
                    mBLEScanner.stopScan(mScanCallback);
                    if(mPenScanCallBack != null){
                        mPenScanCallBack.onScanFinished(mScanList);
                    }
                }
            }, SCAN_TIME);

        }
    }

    /**
     * Receives every advertisement from the unfiltered scan. It reports onLeScan only for the
     * first sighting of a device that advertises a known pen service in this scan.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // onScanning fires for every result, including non-pens and repeat sightings, before
            // any filtering.
            if(mPenScanCallBack != null){
                mPenScanCallBack.onScanning(result.getDevice());
            }

            if (result.getScanRecord() == null)
                return;

            List<ParcelUuid> parcelUuids = result.getScanRecord().getServiceUuids();
            if (parcelUuids == null || parcelUuids.size() == 0) {
                return;
            }

            // isPen: a known pen service was advertised
            boolean isLe = false, is_dimo = false, isPen = false;
            // The first UUID that matches decides the flags and ends the loop. Within one UUID the
            // pen and system ids are tested first, so text containing "18F1" gives isPen with isLe
            // false even if it also contained "19F1". A UUID whose text contains "F138" and
            // neither of the earlier ids sets all three flags.
            for (ParcelUuid parcelUuid : parcelUuids) {
                Log.e(TAG, parcelUuid.getUuid().toString());
                if (parcelUuid.getUuid().toString().toUpperCase().contains(NEO_SYSTEM_SERVICE_UUID) || parcelUuid.getUuid().toString().toUpperCase().contains(NEO_PEN_SERVICE_UUID)) {
                    isPen = true;
                    break;
                }
                if (parcelUuid.getUuid().toString().toUpperCase().contains(NEO_PEN2_SYSTEM_SERVICE_UUID) || parcelUuid.getUuid().toString().toUpperCase().contains(NEO_PEN2_SERVICE_UUID)) {
                    isLe = isPen = true;
                    break;
                }
                if (parcelUuid.getUuid().toString().toUpperCase().contains(NEO_SYSTEM_DIMO_SERVICE_UUID)) {
                    isLe = is_dimo = isPen = true;
                    break;
                }
            }

            if (!isPen) {
                return;
            }

            // Computed from the raw advertisement bytes before the duplicate check, so it is
            // derived on repeat sightings too.
            String smac = BLETools.getAddressFromLeToSpp(result.getScanRecord().getBytes());

            // BluetoothDevice equality compares addresses, so a pen seen again in the same scan is
            // dropped here.
            if (mScanList.contains(result.getDevice())) {
                return;
            }

            mScanList.add(result.getDevice());

            Log.d(TAG, "the Mac is " + result.getDevice().getAddress());
            Log.d(TAG, "the name is " + result.getDevice().getName());
            Log.d(TAG, "the 2SPP Mac is " + smac);
            Log.d(TAG, "the device ble is   " + isLe);

            // Keyed by the BLE address, which connect later looks up with its mac argument.
            penVersion.put(result.getDevice().getAddress(), is_dimo);

            if (mPenScanCallBack != null) {
                mPenScanCallBack.onLeScan(result.getDevice(), smac, isLe);
            }
        }

        // Only logs the batch size. Batched results are neither added to mScanList nor passed to
        // the scan callback.
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);

            if(mPenScanCallBack != null){
            }
            Log.d(TAG,"onScanResult onBatchScanResults " + ((results==null)?"null":String.valueOf(results.size())));
        }

        // Reports the numeric failure code as "ErrorCode:<code>" through onScanError.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            if(mPenScanCallBack != null){
                mPenScanCallBack.onScanError(("ErrorCode:" + String.valueOf(errorCode)));
            }
        }
    };

    /**
     * Legacy-style scan callback. It searches the hex text of the whole advertisement rather than
     * each UUID, checks only the system and pen2 system ids in that order, and records the LE flag
     * in mIsLEList alongside mScanList.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            if(mPenScanCallBack != null){
                mPenScanCallBack.onScanning(device);
            }
            // Because the search covers the entire hex record, a match can come from any field of
            // the advertisement, not only the service UUID list.
            String tempMac = DataConvertUtil.bytesToHexString(scanRecord);
            String smac;
            boolean isLe;
            if (tempMac.toUpperCase().contains(NEO_SYSTEM_SERVICE_UUID)) {
                isLe = false;
            } else if (tempMac.toUpperCase().contains(NEO_PEN2_SYSTEM_SERVICE_UUID)) {
                isLe = true;
            } else {
                return;
            }

            //过滤重复的蓝牙笔
            if(mScanList.contains(device)){
                return;
            }

            smac = BLETools.getAddressFromLeToSpp(scanRecord);

            Log.d(TAG, "the SPP Mac is " + smac);
            Log.d(TAG, "the Device's ble=" + isLe);

            mScanList.add(device);
            mIsLEList.add(isLe);

            if(mPenScanCallBack != null){
                mPenScanCallBack.onLeScan(device, smac, isLe);
            }
        }
    };

    /**
     * Does nothing when no scan is running. Otherwise it bumps mScanGeneration so the pending
     * timer will not fire onScanFinished a second time, and then reports the devices gathered so
     * far.
     */
    @Override
    public void cancelScanBLEPen() {
        if (mScanning == false) {
            Log.d(TAG, "scan is stoped!");
            return;
        }
        mScanning = false;
        mScanGeneration++;
        mBLEScanner.stopScan(mScanCallback);
        if(mPenScanCallBack != null){
            mPenScanCallBack.onScanFinished(mScanList);
        }
    }

    //endregion

    //region 通过蓝牙地址连接蓝牙笔
    @Override
    public void connect(BluetoothDevice device, boolean isLeMode, IPenConnectCallBack penConnectCallBack) {
        // Only logs. The connect callback is never invoked on this overload.
        Log.e(TAG, "neo sdk is not supported this function!");
    }

    /**
     * Connection flow: the callback is registered first and setLeMode is always called. A dimo pen
     * goes to connect(sppmac, mac, false). Otherwise the setLeMode result picks connect(sppmac,
     * mac) when true or the SPP-only connect(sppmac) when false. Only the SPP-only path reports a
     * failure synchronously, when BLENotSupportedException reaches onConnectFail.
     */
    @Override
    public void connect(String mac, String sppmac, boolean isLeMode, IPenConnectCallBack penConnectCallBack) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        }

        // Set before any connect overload runs, so asynchronous results from every path reach this
        // callback.
        mPenClientCtrl.setPenConnectCallBack(penConnectCallBack);

        // An address not recorded by an earlier scan in this session is treated as not dimo. penVersion
        // only gains entries in onScanResult, keyed by the BLE address, so mac must be that
        // address and not the SPP one.
        boolean reneo = Boolean.TRUE.equals(penVersion.get(mac));

        // Called even on the dimo path, where its result is ignored and the LE mode the client
        // stores still follows isLeMode.
        boolean result = mPenClientCtrl.setLeMode(isLeMode);
        Log.d(TAG, "connect pen isLe=" + isLeMode);
        Log.d(TAG, "connect pen sppAddress=" + sppmac);
        Log.d(TAG, "connect pen leAddress=" + mac);
        if (reneo) {
            Log.d(TAG, "connect pen is dimo");
            mPenClientCtrl.connect(sppmac, mac, false);
        } else {
            Log.d(TAG, "connect pen leResult=" + result);
            if (result) {
                mPenClientCtrl.connect(sppmac, mac);
            } else {
                try {
                    // sppmac is not checked for emptiness the way mac is.
                    mPenClientCtrl.connect(sppmac);
                } catch (BLENotSupportedException e) {
                    e.printStackTrace();
                    if (penConnectCallBack != null) {
                        penConnectCallBack.onConnectFail(mac, e.getMessage());
                    }
                }
            }
        }

    }

    /**
     * The device argument is not consulted; the client holds one connection and this drops it.
     */
    @Override
    public void disconnect(BluetoothDevice device) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.disconnect();
    }

    /**
     * The mac argument is not consulted, so this behaves exactly like disconnectAll.
     */
    @Override
    public void disconnect(String mac) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.disconnect();
    }

    @Override
    public void disconnectAll() {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.disconnect();
    }

    //endregion

    //region 连接蓝牙笔监听
    @Override
    public void setPenDataLisenter(BluetoothDevice device, IRalsatoPenDataLisenter penDataLisenter) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.setPenDataLisenter(penDataLisenter);
    }

    /**
     * Unlike setPenDataLisenter, this also registers the client's broadcast receiver with the
     * stored context before installing the listener.
     */
    @Override
    public void setPenDataLisenter1(String mac, IRalsatoPenDataLisenter penDataLisenter) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.registerBroadcast(mContext);
        mPenClientCtrl.setPenDataLisenter(penDataLisenter);

    }

    /**
     * Detaches only the listener. Any broadcast registration made by setPenDataLisenter1 stays in
     * place.
     */
    @Override
    public boolean closePenDataLisenter() {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        mPenClientCtrl.setPenDataLisenter(null);
        return true;
    }

    //endregion

    //region 是否有已经连接的蓝牙笔
    @Override
    public boolean isConnected(BluetoothDevice device) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        // An empty connected address means no pen is connected. The comparison ignores case, so
        // "aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF".
        if (TextUtils.isEmpty(mPenClientCtrl.getConnectDevice())) {
            Log.e(TAG, "u have not connected pen!");
            return false;
        }

        if (0 == mPenClientCtrl.getConnectDevice().compareToIgnoreCase(device.getAddress())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isConnected(String mac) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        if (TextUtils.isEmpty(mPenClientCtrl.getConnectDevice())) {
            Log.e(TAG, "u have not connected pen!");
            return false;
        }
        // Same case-insensitive match against the client's connected address as the device
        // overload.
        if (0 == mPenClientCtrl.getConnectDevice().compareToIgnoreCase(mac)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isHasDeviceConnected() {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        // Relies on the client's own connection state rather than on the stored address.
        return mPenClientCtrl.isConnected();
    }

    //endregion

    //region 获取笔信息
    @Override
    public void getPenInfo() {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        // Results are not returned. They go out through the listener in a fixed order (name,
        // battery, memory with 0 as the second argument, then mac), and nothing is sent when no
        // listener is set.
        String deviceMac = mPenClientCtrl.getConnectDevice();
        Log.d(TAG, "deviceMac:" + deviceMac);
        String deviceName = mPenClientCtrl.getDeviceName();
        Log.d(TAG, "deviceName:" + deviceName);
        int power = mPenClientCtrl.getLeftPower();
        Log.d(TAG, "power:" + power);
        int memory = mPenClientCtrl.getLeftMemory();
        Log.d(TAG, "memory:" + memory);

        if (mPenClientCtrl != null && mPenClientCtrl.getPenDataLisenter() != null) {
            mPenClientCtrl.getPenDataLisenter().onReceivePenName(deviceName);
            mPenClientCtrl.getPenDataLisenter().onRemainBattery(power);
            mPenClientCtrl.getPenDataLisenter().onMemoryFillLevel(memory, 0);
            mPenClientCtrl.getPenDataLisenter().onReceiveMac(deviceMac);
        }
    }

    /**
     * Returns an empty PenInfo when init has not run. It does not check the connection, so while
     * disconnected it holds whatever the client last reports.
     */
    @Override
    public PenInfo getPenInfoEx() {
        PenInfo pi = new PenInfo();
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return pi;
        }
        // A non-empty sub name takes precedence over the device name.
        if (TextUtils.isEmpty(mPenClientCtrl.getSubName())) {
            pi.setPenName(mPenClientCtrl.getDeviceName());
        } else {
            pi.setPenName(mPenClientCtrl.getSubName());
        }
        pi.setPenMac(mPenClientCtrl.getConnectDevice());
        pi.setPenLeftMemory(String.valueOf(mPenClientCtrl.getLeftMemory()) + "%");
        // Battery is capped at 100, so a reading of 105 becomes "100%", while memory is passed
        // through uncapped, so 42 becomes "42%".
        pi.setPenLeftPower((String.valueOf(mPenClientCtrl.getLeftPower() <= 100 ? mPenClientCtrl.getLeftPower() : 100)) + "%");
        return pi;
    }

    //endregion

    //region 清除离线点阵
    @Override
    public void clearMemoryCache() {
        Log.e(TAG, "this function is not supported in neo version wrap!");
    }

    /**
     * Requires init and a live connection; otherwise it logs and returns without notifying the
     * listener.
     */
    @Override
    public void clearMemoryCache(String PageId, String BookCode, String SectionID[]) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u must connect device first!");
            return;
        }
        if (null != mPenClientCtrl.getPenDataLisenter()) {

            mPenClientCtrl.getPenDataLisenter().onOfflineDotDelRet(true);
        }
    }
    //endregion

    //region 设置悬停模式
    @Override
    public void setHoverMode() {
        // There is no init check here, so calling this before a successful init throws on the null
        // controller. The same applies to setStandMode.
        mPenClientCtrl.reqSetupPenHover(true);
    }

    @Override
    public void setStandMode() {
        mPenClientCtrl.reqSetupPenHover(false);
    }
    //endregion

    //region 查询离线点阵文件列表
    @Override
    public void queryOfflineDot() {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return;
        }
        if (!mPenClientCtrl.isAuthorized()) {
            Log.e(TAG, "u have not auth the device!");
            return;
        }
        mPenClientCtrl.reqOfflineDataList();
    }
    //endregion

    //region 获取离线点阵文件列表
    @Override
    public void reqTransformOfflineDot() {
        Log.e(TAG, "this function is not supported in neo version wrap!");
    }

    /**
     * Non-numeric ids make Integer.parseInt throw NumberFormatException to the caller. The client
     * receives them in section, owner, book order, so owner "27", section "3" and book "603"
     * become reqOfflineData(3, 27, 603).
     */
    @Override
    public void reqTransformOfflineDot(String owerID, String sectionID, String bookID) {
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return;
        }
        Log.d(TAG, "reqTransformOfflineDot param: owerId=" + owerID + "  sectionId=" + sectionID + "   bookdId=" + bookID);

        mPenClientCtrl.reqOfflineData(Integer.parseInt(sectionID), Integer.parseInt(owerID), Integer.parseInt(bookID));

    }
    //endregion

    //region 修改蓝牙笔名称
    @Override
    public void modifyPenName(String name) {
        Log.e(TAG, "this device Neo is not support modifyPenName");
    }

    /**
     * Matches modifyPenName, which only logs for this pen type.
     */
    @Override
    public boolean isChangePenNameSupported() {
        return false;
    }
    //endregion

    //region 输入密码
    @Override
    public void inputPwd(String mac, String pwd) {
        // The mac argument is not used. The password goes to whichever pen the client is handling,
        // and nothing happens before init.
        if (null != mPenClientCtrl) {
            mPenClientCtrl.inputPassword(pwd);
        }
    }
    //endregion

    //region 获取协议版本
    @Override
    public String getProtocolVersion() {
        // Returns an empty string rather than null when there is no controller or no connection.
        // Otherwise it returns the client's version as decimal text.
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return "";
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return "";
        }
        return String.valueOf(mPenClientCtrl.getProtocolVersion());
    }
    //endregion

    @Override
    public void getPenRTC() {

    }

    @Override
    public void setPenRTC(long timestamp) {

    }

    //region 设置纸张尺寸
    @Override
    public void setPaperSize(float left, float top) {
    }
    //endregion

    //region 修改蓝牙笔密码
    @Override
    public void changePenPwd(String deviceMac, String oldpwd, String newpwd) {
        // deviceMac is only logged. The request goes to the currently connected pen, and its
        // outcome comes back through the client rather than from this method.
        if (null == mPenClientCtrl) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return;
        }
        Log.d(TAG, "change pwd penMac:" + deviceMac);
        mPenClientCtrl.reqSetupPassword(oldpwd, newpwd);
    }

    @Override
    public boolean isChangePwdSupported() {
        // Reported as supported because changePenPwd forwards to reqSetupPassword.
        return true;
    }

    @Override
    public void enableLog(boolean flag) {

    }
    //endregion

    @Override
    public String getPenType() {
        // Every instance reports the PEN_TYPE_NEO_2 description regardless of which Neo variant is
        // connected.
        return RalsatoPenType.PEN_TYPE_NEO_2.getDesc();
    }

}
