package com.ralsato.smartbook.ralsato_pen.ewrite;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ble.ble.BleService;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.dataconvert.DataConvertUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.LocationException;
import com.ralsato.smartbook.ralsato_pen.PenInfo;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.ralsato_pen.ewrite.broadcast.EwritePenDataBroadCastReceiver;
import com.ralsato.smartbook.ralsato_pen.ewrite.event.EwriteGetBlueToothMessage;
import com.ralsato.smartbook.ralsato_pen.ewrite.listener.EwritePenDataListener;
import com.ralsato.smartbook.ralsato_pen.ewrite.utils.EwriteCrcUtil;
import com.ralsato.smartbook.ralsato_pen.ewrite.utils.EwritePenConstant;
import com.ralsato.smartbook.ralsato_pen.ewrite.utils.EwriteSendPenMsgUtil;
import com.ralsato.smartbook.util.LocationCheck;
import com.ralsato.smartbooklib.R;
import com.tqltech.tqlpencomm.Dot;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * EWrite笔的具体操作类
 */
public class EWritePen extends RalsatoPen implements EwritePenDataListener {

    private static final String TAG = "EWritePen";
    /**
     * Password passed to getFlashData whenever reqTransformOfflineDot asks for stored strokes;
     * changePenPwd and inputPwd have empty bodies, so nothing in this class changes what is sent.
     */
    private static final String DEFAULT_PWD = "12345678";
    /**
     * Replaced on every scanBLEPen call, even while a scan is already running, so the newest
     * caller receives onScanning, onLeScan and the final list; it may be null, and each use checks
     * for that.
     */
    private IPenScanCallBack mPenScanCallBack;
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private EwritePenDataBroadCastReceiver mPenDataReceiver;
    private EwriteLeProxy mEwriteLeProxy;
    private IRalsatoPenDataLisenter mRalsatoPenDataLisenter;
    private IPenConnectCallBack mPenConnectCallBack;
    /**
     * Set by connect before the connection attempt, so failure callbacks and broadcasts carry the
     * MAC that was tried; the name query, the hover and clear commands, and every connection
     * broadcast use it.
     */
    private String mPenMac;
    /**
     * True from just before startLeScan until the timed stop or cancelScanBLEPen; while it is
     * true, a further scanBLEPen call starts neither a second scan nor a second timer.
     */
    private boolean mScanning;
    /**
     * Counts scans started; each delayed stop captures the value at posting time and compares it
     * when it runs.
     */
    private int mScanSession = 0;

    /**
     * Length of one scan in milliseconds: 10 * 1000 gives 10 seconds before the delayed stop
     * fires.
     */
    private long SCAN_TIME = 10 * 1000;
    /**
     * Pens found in the current scan, one per address, with names already rewritten; connect also
     * searches it for a display name when none is known.
     */
    private List<RalsatoBluetoothDevice> mScanList = new ArrayList<>();
    /**
     * Prefix shown to callers; advertised names have PREIX_EWRITE_NAME replaced by this.
     */
    private String PREIX_NAME = "Ralsato-";
    /**
     * Only devices whose advertised name starts with this, ignoring case, are accepted by the scan
     * callback.
     */
    private String PREIX_EWRITE_NAME = "EWR";
    /**
     * Operation codes stored in operationType so receiveData can tell what a generic reply
     * answers; only their equality matters, and none of them is passed to the pen by this class.
     */
    private final String CHECK_HAS_PWD = "1";
    private final String CLEAR_PWD = "2";
    private final String CLEAR_FLASH_DATA = "3";
    private final String SET_PWD = "4";
    private final String CHECK_PWD = "5";
    private final String FLASH_DATA_STATION = "6";
    private final String FLASH_DATA = "7";
    private final String RENAME_PEN = "8";
    private final String OFFLINE_DOT = "9";
    private final String ONLINE_DOT = "10";
    private final int SPECIAL_PAGE_START = 199;
    private String mPenName;
    /**
     * Battery level as a percentage: receiveData stores the reported level times 20, and
     * getPenInfoEx caps the value at 100 before reporting it.
     */
    private int mLeftPower = 0;
    /**
     * Free flash as a whole percentage, derived from the used-page count in a capacity reply, or
     * set to 100 when the pen reports no offline data.
     */
    private int mLeftMemory = 0;
    /**
     * Flash size used for the percentage: 32 * 1024 * 1024 = 33,554,432 bytes.
     */
    private int mMaxMemory = 32 * 1024 * 1024;
    /**
     * Expected number of offline dots from the last capacity reply; it is the divisor for transfer
     * progress, so queryOfflineDot and its reply should come before reqTransformOfflineDot.
     */
    private long mTempOfflineDataLen = 0;
    /**
     * Counts calls to paraseOfflineDot, one per received packet rather than per dot, and serves as
     * the numerator of the progress percentage; only queryOfflineDot resets it.
     */
    private long mReadOfflineDataLen = 0;

    /**
     * Last command sent whose reply needs interpreting; reply types 5, 6 and 8 in receiveData
     * branch on it, and it keeps its value until another command overwrites it.
     */
    private String operationType = "";

    // 保存待修改的笔名称
    private String mTempPenName;

    // 判定是否bind Service
    private boolean isBound = false;

    /**
     * Scratch arrays holding the latest split of an offline or live packet; each parser rebuilds
     * its array on every call.
     */
    private String[] offLineFlashData;
    private String[] onlineFlashData;

    /**
     * servie的监听函数
     */
    private final ServiceConnection mConnection = new ServiceConnection() {

        // A lost service only clears isBound; no pen callback or broadcast is raised here.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.w(TAG, "onServiceDisconnected() name is :" + name.getShortClassName());
            isBound = false;
        }

        // Runs asynchronously after init's bindService, so checkPenService can still return false
        // just after init returns true; the binder goes to the EwriteLeProxy singleton before
        // isBound is set.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            EwriteLeProxy.getInstance().setBleService(service);
            isBound = true;
        }
    };

    /**
     * Filters advertisements down to pens, reports every matching one to onScanning, and adds each
     * new address once to mScanList before reporting it through onLeScan; it may run many times
     * for the same pen during one scan.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter
            .LeScanCallback() {

        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            //对空值进行过滤
            if (StringUtils.isEmpty(device.getName())) return;

            // The prefix test ignores case, but the later replace is case-sensitive, so a name
            // like EWR12 becomes PREIX_NAME followed by 12 while a lower-case ewr12 is kept
            // unchanged.
            if (!StringUtils.startsWithIgnoreCase(device.getName(), PREIX_EWRITE_NAME)) return;

            // onScanning fires before the duplicate check, so it repeats for every advertisement
            // of a pen already listed.
            if (mPenScanCallBack != null) {
                mPenScanCallBack.onScanning(device);
            }

            // Addresses are compared exactly, including case; a match ends the callback, so
            // onLeScan is reported once per pen per scan.
            for (RalsatoBluetoothDevice item : mScanList) {
                if (item.getAddress().compareTo(device.getAddress()) == 0) {
                    //相同设备不需要再次添加
                    return;
                }
            }
            // These hex dumps of the record and of the name in three encodings only go to the log;
            // none of them is stored.
            Log.d(TAG, "the scanRecordHex is " + DataConvertUtil.bytesToHexString(scanRecord).toUpperCase());
            RalsatoBluetoothDevice newItem = new RalsatoBluetoothDevice();
            String tempName = device.getName();
            Log.d(TAG, "tempName is " + DataConvertUtil.bytesToHexString(tempName.getBytes()));
            try {
                Log.d(TAG, "tempName is " + DataConvertUtil.bytesToHexString(tempName.getBytes("UTF-16BE")));
                Log.d(TAG, "tempName is " + DataConvertUtil.bytesToHexString(tempName.getBytes("UTF-16LE")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            newItem.setName(tempName.replace(PREIX_EWRITE_NAME, PREIX_NAME));
            newItem.setAddress(device.getAddress());
            Log.d(TAG, "onLeScan device mac:" + device.getAddress());
            Log.d(TAG, "onLeScan device name:" + device.getName());
            // The SPP address read from the scan record is passed to onLeScan only; newItem does
            // not keep it.
            String sppMac = BLETools.getAddressFromLeToSpp(scanRecord);
            Log.d(TAG, "the SPP Mac is " + sppMac);
            mScanList.add(newItem);
            if (mPenScanCallBack != null) {
                mPenScanCallBack.onLeScan(device, sppMac, false);
            }
        }
    };

    /**
     * Runs the four query steps queued by getPenInfo; codes 101, 103 and 104 send a command whose
     * reply comes back through receiveData, while 102 answers at once from the proxy's list of
     * connected devices.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {

            switch (message.what) {
                case 101:
                    Log.d(TAG, "send power query========> ");
                    EwriteSendPenMsgUtil.selectPower(EwritePenConstant.PEN_ADDRESS);
                    break;

                case 102:
                    Log.d(TAG, "send name query========> ");
                    // Only the device whose address equals mPenMac, ignoring case, is reported,
                    // and only while the data receiver exists, that is after init.
                    List<BluetoothDevice> list = EwriteLeProxy.getInstance().getConnectedDevices();
                    for (int i = 0; i < list.size(); i++) {
                        String name = list.get(i).getName();
                        String mac = list.get(i).getAddress();
                        // 只处理当前连接的笔
                        if (mac.equalsIgnoreCase(mPenMac) && mPenDataReceiver != null) {
                            // After a rename, mTempPenName equals mPenName once the type-5 reply
                            // has committed it, and then the stored name is reported with
                            // PREIX_NAME instead of the name from the device list.
                            if (!StringUtils.isEmpty(mTempPenName) && mTempPenName.equalsIgnoreCase(mPenName)) {
                                String strName = PREIX_NAME + mPenName;
                                if (mRalsatoPenDataLisenter != null) {
                                    mRalsatoPenDataLisenter.onReceivePenName(strName);
                                }
                            } else {
                                // Otherwise mPenName is taken from the device name without the
                                // prefix and the caller sees it with PREIX_NAME: a device named
                                // EWR007 stores 007 and is reported as PREIX_NAME followed by 007.
                                mPenName = name.replace(PREIX_EWRITE_NAME, "");
                                name = name.replace(PREIX_EWRITE_NAME, PREIX_NAME);
                                if (mRalsatoPenDataLisenter != null) {
                                    mRalsatoPenDataLisenter.onReceivePenName(name);
                                }
                            }
                        }
                    }
                    break;
                case 103:
                    Log.d(TAG, "send capacity query========> ");
                    EwriteSendPenMsgUtil.getFlashStation(EwritePenConstant.PEN_ADDRESS);
                    break;

                case 104:
                    Log.d(TAG, "send serial query========> ");
                    EwriteSendPenMsgUtil.getSerialNum(EwritePenConstant.PEN_ADDRESS);
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Action strings are matched literally, leading dot included, so the sender of these local
     * broadcasts must use exactly the same text.
     */
    private IntentFilter makeFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(".LeProxy.ACTION_GATT_CONNECTED");
        intentFilter.addAction(".LeProxy.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction(".LeProxy.ACTION_CONNECT_ERROR");
        intentFilter.addAction(".LeProxy.ACTION_CONNECT_TIMEOUT");
        intentFilter.addAction(".LeProxy.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction(".LeProxy.ACTION_DATA_AVAILABLE");
        return intentFilter;
    }

    /**
     * Returns true only when every check passes and the service bind and receiver registration are
     * done; mEwriteLeProxy is assigned last, so the methods that test it for null treat the pen as
     * uninitialised after any early return.
     */
    @Override
    public boolean init(Context context) {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE);

        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }

        // A disabled adapter is asked to turn on, but init still returns false, so the caller has
        // to call init again once Bluetooth is on.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
            Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }


        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }

        // The context is kept from here for uninit and for the local broadcasts sent by the
        // connection handlers.
        mContext = context;
        context.bindService(new Intent(mContext, BleService.class), mConnection, Context.BIND_AUTO_CREATE);
        // The receiver is given this object as its EwritePenDataListener and registered for
        // makeFilter's actions.
        mPenDataReceiver = new EwritePenDataBroadCastReceiver();
        mPenDataReceiver.setPenDataListener(this);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mPenDataReceiver, makeFilter());
        mEwriteLeProxy = EwriteLeProxy.getInstance();
        return true;
    }

    /**
     * Ignores context; reports only whether onServiceConnected has run and onServiceDisconnected
     * has not run since.
     */
    @Override
    public boolean checkPenService(Context context) {
        return isBound;
    }

    /**
     * Same checks as init but without enabling Bluetooth or binding anything; a disabled location
     * service is tested last and reported by throwing LocationException with a localized message
     * rather than by returning false.
     */
    @Override
    public boolean checkBLE(Context context) throws LocationException {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager)
                context.getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }

        boolean isPermissionOk = LocationCheck.isLocationEnabled(context);
        if (!isPermissionOk) {
            throw new
                    LocationException(ApplicationUtils.getApp().getResources().getString(R.string.device_need_location));
        }
        return true;
    }

    /**
     * Does nothing unless init got as far as assigning mEwriteLeProxy; it then disconnects,
     * unbinds, unregisters and sends a disconnected broadcast with no extras, in that order, while
     * mContext is still set.
     */
    @Override
    public void uninit() {
        if (mEwriteLeProxy != null) {
            disconnectAll();
            if (mConnection != null) {
                this.mContext.unbindService(mConnection);
            }
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(
                    mPenDataReceiver);
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED",
                    null);
        }
    }

    /**
     * Needs init to have set mBluetoothAdapter. The callback and mScanList are reset before the
     * mScanning check, so a call during a running scan empties the list and redirects the pending
     * finish report to the new callback without starting anything.
     */
    @Override
    public void scanBLEPen(IPenScanCallBack callback) {
        // With Bluetooth off, the adapter is asked to turn on and the method returns without
        // calling the callback at all.
        if (!mBluetoothAdapter.isEnabled()) {
            //如果蓝牙没打开，直接返回，不执行扫描操作
            Log.e(TAG, "the BLE Adapter is not enable");
            mBluetoothAdapter.enable();
            return;
        }

        mPenScanCallBack = callback;
        mScanList.clear();
        if (!mScanning) {

            Set<BluetoothDevice> deviceSet = mBluetoothAdapter.getBondedDevices();
            if (deviceSet.size() > 0) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                for (BluetoothDevice item : deviceSet) {
                    preferences.contains(item.getAddress().toUpperCase());
                }
            }

            // mScanning and onScanStarted(true) are set before startLeScan is known to succeed; on
            // failure onScanError follows, mScanning goes back to false and no stop timer is
            // posted.
            mScanning = true;
            if (mPenScanCallBack != null) {
                mPenScanCallBack.onScanStarted(true);
            }

            if (mBluetoothAdapter.isEnabled()) {
                if (!mBluetoothAdapter.startLeScan(mLeScanCallback)) {
                    Log.d(TAG, "startLeScan failed");
                    if (mPenScanCallBack != null) {
                        mPenScanCallBack.onScanError("scan failed with startLeScan");
                    }
                    mScanning = false;
                    return;
                }
            }

            // This stops the scan after SCAN_TIME unless cancelScanBLEPen already cleared
            // mScanning or a newer scan has started. Either path reports mScanList exactly once.
            final int session = ++mScanSession;
            mHandler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "pen ready to stop search Runnable");
                            // A stale timer returns here: for example, scan 1 cancelled and scan 2
                            // started leaves mScanSession at 2, so scan 1's runnable, holding 1,
                            // does nothing.
                            if (!mScanning || session != mScanSession) {
                                Log.e(TAG, "pen finished scan onetime");
                                return;
                            }
                            mBluetoothAdapter.stopLeScan(mLeScanCallback);
                            if (mPenScanCallBack != null) {
                                mPenScanCallBack.onRalsatoScanFinished(mScanList);
                            }
                            mScanning = false;
                        }
                    }, SCAN_TIME);
        }
    }

    /**
     * Returns silently unless a scan is running, so a second cancel, or a cancel after the timer
     * has finished, does not report the list again.
     */
    @Override
    public void cancelScanBLEPen() {
        Log.d(TAG, "enter cancelScanBLEPen=================>");
        if (!mScanning) {
            Log.d(TAG, "scan is stoped!");
            return;
        }
        mScanning = false;
        mBluetoothAdapter.stopLeScan(mLeScanCallback);
        if (mPenScanCallBack != null) {
            mPenScanCallBack.onRalsatoScanFinished(mScanList);
        }

    }

    /**
     * autoConnect is not used; the device name becomes mPenName and may be null, in which case the
     * MAC overload looks the name up in mScanList.
     */
    @Override
    public void connect(BluetoothDevice bleDevice, boolean autoConnect,
                        IPenConnectCallBack connectCallBack) {
        Log.e(TAG, "============>enter connect with BluetoothDevice!");
        if (bleDevice == null) {
            Log.e(TAG, "u cann't connect a device which  bleDevice is empty or null!");
            return;
        }
        mPenName = bleDevice.getName();
        connect(bleDevice.getAddress(), null, true, connectCallBack);
    }

    /**
     * deviceVersion and autoConnect are ignored and the proxy is always asked with false. The call
     * only starts a connection; the no-argument connect, connectError and connectTimeout methods
     * report through the callback stored here.
     */
    @Override
    public void connect(String deviceMac, String deviceVersion, boolean autoConnect,
                        IPenConnectCallBack connectCallBack) {
        Log.e(TAG, "============>enter connect with deviceMac!");
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        }

        // The scan list is searched only while mPenName is empty, so a name kept from an earlier
        // connect stays; with several matches the last one wins.
        if (StringUtils.isEmpty(mPenName)) {
            for (RalsatoBluetoothDevice item : mScanList) {
                if (item.getAddress().equalsIgnoreCase(deviceMac)) {
                    mPenName = item.getName();
                }
            }
        }
        this.mPenMac = deviceMac;

        // A false return reports onConnectFail immediately; in both branches a null callback
        // leaves any earlier mPenConnectCallBack in place.
        boolean retStart = mEwriteLeProxy.connect(deviceMac, false);
        Log.e(TAG, "mEwriteLeProxy.connect result" + retStart);
        if (retStart) {
            this.mPenMac = deviceMac;
            if (connectCallBack != null) {
                connectCallBack.onStartConnect();
                this.mPenConnectCallBack = connectCallBack;
            }
        } else {
            if (connectCallBack != null) {
                this.mPenConnectCallBack = connectCallBack;
                connectCallBack.onConnectFail(deviceMac, "连接失败");
            }
        }
    }

    @Override
    public void disconnect(BluetoothDevice bleDevice) {
        if (bleDevice == null) {
            Log.e(TAG, "u cann't connect a device which  bleDevice is empty or null!");
            return;
        }
        disconnect(bleDevice.getAddress());
    }

    /**
     * Forwards the MAC to the proxy once init has run; an empty MAC is rejected with a log line.
     */
    @Override
    public void disconnect(String deviceMac) {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        }
        mEwriteLeProxy.disconnect(deviceMac);
    }

    /**
     * Disconnects each device in the proxy's connected list, not only mPenMac; uninit uses this
     * before unbinding.
     */
    @Override
    public void disconnectAll() {
        if (this.mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        List<BluetoothDevice> devicesList = this.mEwriteLeProxy.getConnectedDevices();
        for (BluetoothDevice item : devicesList) {
            this.mEwriteLeProxy.disconnect(item.getAddress());
        }
    }

    /**
     * The device argument is ignored; there is one listener for all pens.
     */
    @Override
    public void setPenDataLisenter(BluetoothDevice bleDevice, IRalsatoPenDataLisenter penDataLisenter) {
        setPenDataLisenter1(null, penDataLisenter);
    }

    /**
     * The mac argument is ignored and a new listener replaces the old one, which is only logged;
     * every dot, name and offline callback goes to this single listener.
     */
    @Override
    public void setPenDataLisenter1(String mac, IRalsatoPenDataLisenter penDataLisenter) {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (mRalsatoPenDataLisenter != null) {
            Log.d(TAG, "mRalsatoPenDataLisenter is:" + mRalsatoPenDataLisenter);
        }

        mRalsatoPenDataLisenter = penDataLisenter;
    }

    /**
     * Returns true even when init has not run; after this, receiveData drops stroke and hover
     * frames, because both branches require a listener.
     */
    @Override
    public boolean closePenDataLisenter() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return true;
        }
        mRalsatoPenDataLisenter = null;
        return true;
    }

    @Override
    public boolean isChangePenNameSupported() {
        return false;
    }

    @Override
    public boolean isChangePwdSupported() {
        return false;
    }

    @Override
    public boolean isConnected(BluetoothDevice bleDevice) {
        if (bleDevice == null) {
            Log.e(TAG, "bludetoothDevice is invalid param!");
            return false;
        }
        return isConnected(bleDevice.getAddress());
    }

    @Override
    public boolean isConnected(String deviceMac) {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "deviceMac is invalid param!");
            return false;
        }
        return mEwriteLeProxy.isConnected(deviceMac);
    }

    /**
     * True when the proxy lists any connected device, not necessarily the one in mPenMac.
     */
    @Override
    public boolean isHasDeviceConnected() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        List<BluetoothDevice> list = mEwriteLeProxy.getConnectedDevices();
        return list.size() > 0 ? true : false;
    }

    /**
     * Queues four steps on mHandler, delayed 1.5, 2, 3 and 4 seconds from this call: power, name,
     * capacity, serial. Only the name is answered directly; the other values are stored when their
     * replies reach receiveData, so getPenInfoEx shows them only after those replies arrive.
     */
    @Override
    public void getPenInfo() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        //依次查询电量、笔名、容量和序列号
        mHandler.sendEmptyMessageDelayed(101, 1500);
        mHandler.sendEmptyMessageDelayed(102, 2000);
        mHandler.sendEmptyMessageDelayed(103, 3000);
        mHandler.sendEmptyMessageDelayed(104, 4000);
    }

    @Override
    public void changePenPwd(String oldPwd, String newPwd, String penName) {

    }

    /**
     * 源字符串转Unicode码
     *
     * @param gbString 源字符串
     * @return Unicode码字符串
     */
    public static String stringToUnicode(String gbString) {
        StringBuffer strBuffer = new StringBuffer();
        char[] arrChar = gbString.toCharArray();
        for (int i = 0; i < arrChar.length; i++) {
            strBuffer.append("\\u" + Integer.toHexString(arrChar[i]));
        }
        return strBuffer.toString();
    }


    public static String unicodeToString(String unicode) {
        StringBuffer string = new StringBuffer();
        String[] hex = unicode.split("\\\\u");
        for (int i = 1; i < hex.length; i++) {
            // 转换出每一个代码点
            int data = Integer.parseInt(hex[i], 16);
            // 追加成string
            string.append((char) data);
        }
        return string.toString();
    }

    /**
     * Builds a snapshot from fields filled by connect, the name handling and receiveData; before
     * init it returns an empty PenInfo, and before any reply both percentages read 0%.
     */
    @Override
    public PenInfo getPenInfoEx() {
        PenInfo info = new PenInfo();
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return info;
        }
        // A name that already starts with PREIX_NAME is kept (trimmed). Otherwise the prefix is
        // added, so "123" is reported as "Ralsato-123".
        if (!TextUtils.isEmpty(mPenName)) {
            String tempName = mPenName.replace(PREIX_EWRITE_NAME, PREIX_NAME);
            info.setPenName(tempName.trim());
            // The fallback prefixes the original mPenName, not the trimmed tempName.
            if (!StringUtils.startsWithIgnoreCase(tempName, PREIX_NAME)) {
                info.setPenName(PREIX_NAME + mPenName);
            }
        }
        if (!StringUtils.isEmpty(mPenMac)) {
            info.setPenMac(mPenMac);
        }
        // Both percentages are formatted as text; a power value over 100, such as 120 from a level
        // of 6, is reported as 100%.
        info.setPenLeftMemory(String.valueOf(mLeftMemory) + "%");
        int power = mLeftPower > 100 ? 100 : mLeftPower;
        info.setPenLeftPower(String.valueOf(power) + "%");
        return info;
    }

    /**
     * Requires init and a live connection to mPenMac; operationType is set before sending so the
     * type-5 reply is read as a clear, which switches to ONLINE_DOT and reports
     * onOfflineDotDelRet(true). No callback is made if no such reply comes.
     */
    @Override
    public void clearMemoryCache() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mEwriteLeProxy.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
            return;
        }
        operationType = CLEAR_FLASH_DATA;
        EwriteSendPenMsgUtil.clearFlashData(EwritePenConstant.PEN_ADDRESS);
    }

    @Override
    public void clearMemoryCache(String appId, String secretId, String[] offlineID) {
        Log.e(TAG, "this function is not supported in ewrite version wrap!");
    }

    @Override
    public void setPaperSize(float width, float height) {

    }

    @Override
    public void enableLog(boolean enableLog) {

    }

    @Override
    public String getProtocolVersion() {
        return null;
    }

    /**
     * Needs init and a connection to mPenMac; operationType is untouched, and receiveData only
     * logs the success or failure of reply types 9 and 10, so no callback reports whether the mode
     * changed.
     */
    @Override
    public void setHoverMode() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mEwriteLeProxy.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
            return;
        }
        Log.e(TAG, "ready to call setHoverMode open !");
        EwriteSendPenMsgUtil.setHoverMode(EwritePenConstant.PEN_ADDRESS, true);
    }

    /**
     * Same path as setHoverMode with the flag false.
     */
    @Override
    public void setStandMode() {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (!mEwriteLeProxy.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
            return;
        }
        Log.e(TAG, "ready to call setHoverMode close !");
        EwriteSendPenMsgUtil.setHoverMode(EwritePenConstant.PEN_ADDRESS, false);
    }

    @Override
    public void getPenRTC() {

    }

    @Override
    public void setPenRTC(long timeInMillis) {

    }

    @Override
    public void inputPwd(String password, String penName) {

    }

    /**
     * Resets both offline counters and sets FLASH_DATA_STATION; the capacity reply, type 1, or
     * type 7 when the pen holds no data, then fills mTempOfflineDataLen and reports
     * onOfflineDotNum. No connection check is made here.
     */
    @Override
    public void queryOfflineDot() {
        Log.e(TAG, "enter queryOfflineDot =================>");
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mTempOfflineDataLen = 0;
        mReadOfflineDataLen = 0;
        operationType = FLASH_DATA_STATION;
        Log.e(TAG, "send queryOfflineDot CMD");
        EwriteSendPenMsgUtil.getFlashStation(EwritePenConstant.PEN_ADDRESS);
    }

    /**
     * Sets OFFLINE_DOT so type-8 frames go to paraseOfflineDot; the mode lasts until another
     * command changes operationType, and live strokes received meanwhile are parsed as offline
     * dots.
     */
    @Override
    public void reqTransformOfflineDot() {
        Log.e(TAG, "enter reqTransformOfflineDot =================>");
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        operationType = OFFLINE_DOT;
        EwriteSendPenMsgUtil.getFlashData(EwritePenConstant.PEN_ADDRESS, DEFAULT_PWD);
    }

    @Override
    public void reqTransformOfflineDot(String appId, String secretId, String offlineID) {
        Log.e(TAG, "this function is not supported in neo version wrap!");
    }

    /**
     * The new name waits in mTempPenName until a type-5 reply under RENAME_PEN commits it to
     * mPenName and reports onReceiveNewPenName with PREIX_NAME; no connection check is made.
     */
    @Override
    public void modifyPenName(String name) {
        if (mEwriteLeProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        operationType = RENAME_PEN;
        mTempPenName = name;
        EwriteSendPenMsgUtil.reName(EwritePenConstant.PEN_ADDRESS, name);
    }

    @Override
    public String getPenType() {
        return RalsatoPenType.PEN_TYPE_EWRITE_4.getDesc();
    }

    /**
     * The status codes passed by the connection handlers are 1 on success, 2 on error and 13 on
     * timeout, while disConnect passes 3; each handler also sends a local broadcast with PEN_MAC
     * set to mPenMac.
     */
    @Override
    public void connect() {
        Log.d(TAG, "connect sucess ====");
        if (mPenConnectCallBack != null) {
            mPenConnectCallBack.onConnectStatus(mPenMac, null, 1,
                    "连接成功");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("PEN_MAC", mPenMac);
        RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED",
                map);
    }

    /**
     * mPenMac and mPenName are left as they are, so a later getPenInfoEx still reports the last
     * pen.
     */
    @Override
    public void disConnect() {
        Log.d(TAG, "disConnect====");
        if (mPenConnectCallBack != null) {
            mPenConnectCallBack.onDisConnected(true, mPenMac,
                    null, 3);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("PEN_MAC", mPenMac);
        RalsatoPenBroadcast.broadcastUpdate(mContext,
                "ACTION_GATT_DISCONNECTED", map);
    }

    @Override
    public void connectError() {
        Log.d(TAG, "connectError====");
        if (mPenConnectCallBack != null) {
            mPenConnectCallBack.onConnectStatus(this.mPenMac, null, 2,
                    "连接失败");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("PEN_MAC", mPenMac);
        RalsatoPenBroadcast.broadcastUpdate(mContext,
                "ACTION_GATT_CONNECT_FAILED", map);

    }

    @Override
    public void connectTimeout() {
        Log.d(TAG, "connectTimeout====");
        if (mPenConnectCallBack != null) {
            mPenConnectCallBack.onConnectStatus(this.mPenMac, null,
                    13, "连接超时");
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("PEN_MAC", mPenMac);
        RalsatoPenBroadcast.broadcastUpdate(mContext,
                "ACTION_GATT_CONNECTED_TIMEOUT", map);
    }

    /**
     * Builds an EwriteGetBlueToothMessage from the hex frame and branches on the type it reports;
     * types other than 1 to 11 are ignored. Types 5, 6 and 8 depend on operationType; the others
     * do not.
     */
    @Override
    public void receiveData(String data) {
        Log.d(TAG, "receiveData:" + data);
        EwriteGetBlueToothMessage getBlueToothMsg = new EwriteGetBlueToothMessage();
        getBlueToothMsg.setData(data);
        if (1 == getBlueToothMsg.getCurrent_type()) {
            //如果是内存查询
            long pageCounts = EwriteCrcUtil.getUsedCapacity(data);
            // Worked example: 10 used pages give 10 * 2040 = 20,400 bytes and 20,400 / 20 = 1,020
            // dots; free memory is then (33,554,432 - 20,400) * 100 / 33,554,432, about 99.94,
            // cast to 99.
            long bytesCount = pageCounts * 2040L;
            long dotCounts = bytesCount / 20L;
            Log.d(TAG, "占用的页数:" + pageCounts);
            Log.d(TAG, "占用的字节数:" + bytesCount);
            mTempOfflineDataLen = dotCounts;
            if (mRalsatoPenDataLisenter != null) {
                mRalsatoPenDataLisenter.onOfflineDotNum((int) dotCounts);
            }
            mLeftMemory = (int) ((mMaxMemory - bytesCount) * 100.0 / mMaxMemory);
        } else if (2 == getBlueToothMsg.getCurrent_type()) {
            //如果是获取序列号
            String serialNum = EwriteCrcUtil.getSerialNum(data);
            Log.d(TAG, "序列号:" + serialNum);
        } else if (3 == getBlueToothMsg.getCurrent_type()) {
            //如果是获取电池电量
            String power = EwriteCrcUtil.getPenPower(data);
            Log.d(TAG, "电池状态:" + power);
            // The level string must be a decimal integer, for example 4 gives 80; anything else
            // throws NumberFormatException out of this method.
            mLeftPower = Integer.parseInt(power) * 20;
        } else if (4 == getBlueToothMsg.getCurrent_type()) {
            //如果是备用的验证正确
            Log.d(TAG, "验证密码正确");
        } else if (5 == getBlueToothMsg.getCurrent_type()) {
            // A generic success reply, matched to the last command through operationType; a
            // confirmed flash clear moves to ONLINE_DOT so later stroke frames are parsed as live
            // again.
            switch (operationType) {
                case CLEAR_PWD:
                    Log.d(TAG, "清除密码成功");
                    break;
                case RENAME_PEN:
                    Log.d(TAG, "笔重命名成功");
                    // Commits the pending rename and reports it with the display prefix.
                    mPenName = mTempPenName;
                    if (mRalsatoPenDataLisenter != null) {
                        mRalsatoPenDataLisenter.onReceiveNewPenName(PREIX_NAME + mPenName);
                    }
                    break;
                case CLEAR_FLASH_DATA:
                    Log.d(TAG, "清除缓存数据成功");
                    operationType = ONLINE_DOT;
                    if (mRalsatoPenDataLisenter != null) {
                        mRalsatoPenDataLisenter.onOfflineDotDelRet(true);
                    }
                    break;
                default:
                    break;
            }
        } else if (6 == getBlueToothMsg.getCurrent_type()) {
            //离线数据
            switch (operationType) {
                case CHECK_HAS_PWD:
                    Log.d(TAG, "有密码");
                    break;
                default:
                    Log.d(TAG, "密码错误");
                    break;
            }
        } else if (7 == getBlueToothMsg.getCurrent_type()) {
            // No stored data: reports 0 dots, clears the expected count and sets free memory to
            // 100%.
            Log.d(TAG, "没有离线数据");
            if (mRalsatoPenDataLisenter != null) {
                mRalsatoPenDataLisenter.onOfflineDotNum(0);
            }
            mTempOfflineDataLen = 0;
            mLeftMemory = 100;
        } else if (8 == getBlueToothMsg.getCurrent_type()) {
            //处理笔迹数据
            Log.d(TAG, "处理数据");
            // Without a listener the frame is dropped before parsing, so neither the fragment
            // buffers nor the duplicate filters change.
            if (mRalsatoPenDataLisenter != null) {
                // Only OFFLINE_DOT selects offline parsing; any other value, including the empty
                // initial one, treats the frame as live strokes.
                switch (operationType) {
                    case OFFLINE_DOT:
                        Log.d(TAG, "离线数据解析");
                        paraseOfflineDot(data);
                        break;
                    default:
                        Log.d(TAG, "实时数据解析");
                        parseOnlineDot(data);
                        break;
                }
            }
        } else if (11 == getBlueToothMsg.getCurrent_type()) {
            ///收到的是悬浮点数据
            Log.d(TAG, "处理悬浮点数据");
            if (mRalsatoPenDataLisenter != null) {
                Log.d(TAG, "悬浮点数据解析");
                parseHoverDot(data);
            }
        } else if (9 == getBlueToothMsg.getCurrent_type()) {
            if (EwriteCrcUtil.responseSucess(data)) {
                Log.d(TAG, "EWRITE_DEAL_HOVER_MODE sucess");
            } else {
                Log.d(TAG, "EWRITE_DEAL_HOVER_MODE failed");
            }
        } else if (10 == getBlueToothMsg.getCurrent_type()) {
            if (EwriteCrcUtil.responseSucess(data)) {
                Log.d(TAG, "EWRITE_DEAL_STANARD_MODE sucess");
            } else {
                Log.d(TAG, "EWRITE_DEAL_STANARD_MODE failed");
            }
        }
    }

    /**
     * Accepts only a 40-character frame starting with CABF0F and parses it as one hover dot;
     * frames of any other shape are logged and ignored.
     */
    private void parseHoverDot(String rawDot) {
        if (!rawDot.startsWith("CABF0F") || rawDot.length() != 40) {
            Log.d(TAG, "parseHoverDot hover dot is invalid");
            return;
        }
        // After removing three characters, the field offsets match those of a stroke record body
        // after its CA9 marker: counter at 5-6, force at 7-8, noteId at 9-16, pageId at 21-24, fx
        // at 25-28 and fy at 29-32.
        rawDot = rawDot.substring(3);
        try {
            int tag = Integer.parseInt(rawDot.substring(1, 3), 16);
            String tagType = rawDot.substring(0, 1);
            String count = rawDot.substring(5, 7);
            String forceHex = rawDot.substring(7, 9);
            //内码
            String noteIdHex = rawDot.substring(15, 17) + rawDot.substring(13, 15)
                    + rawDot.substring(11, 13) + rawDot.substring(9, 11);
            //pageIndex :
            String pageIndexHex = rawDot.substring(23, 25) + rawDot.substring(21, 23);

            //fx
            String fxHex = rawDot.substring(27, 29) + rawDot.substring(25, 27);

            //fy
            String fyHex = rawDot.substring(31, 33) + rawDot.substring(29, 31);

            // Multi-byte fields were assembled from byte pairs in reverse order, low byte first:
            // page characters 0100 become 0001, which is page 1.
            RalsatoDot ralsatoRawDot = new RalsatoDot();
            ralsatoRawDot.force = Integer.parseInt(forceHex, 16);
            ralsatoRawDot.pageId = Integer.parseInt(pageIndexHex, 16);
            ralsatoRawDot.counter = Integer.parseInt(count, 16);
            // Pages above 192 are dropped for hover dots, while the live stroke parser only
            // diverts pages above 199.
            if (ralsatoRawDot.pageId > 192) {
                Log.d(TAG, "Dot_EWritePen parseHoverDot receive ralsatoRawDot.pageId");
                return;
            }
            // 3 marks a hover dot; parseOnlineDotInternal uses the same value for light-pressure
            // dots it reports as hover.
            ralsatoRawDot.dotType = 3;

            ralsatoRawDot.noteId = Integer.parseInt(noteIdHex, 16);
            ralsatoRawDot.fx = Integer.parseInt(fxHex, 16);
            ralsatoRawDot.fy = Integer.parseInt(fyHex, 16);
            RalsatoDot ralsatoDot = convertRalsatoDot(ralsatoRawDot);
            if (mRalsatoPenDataLisenter != null) {
                Log.d(TAG, "Dot_EWritePen parseHoverDot receive raw send dot:" + ralsatoRawDot.toString());
                mRalsatoPenDataLisenter.onHoverDot(ralsatoDot);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Called for each type-8 packet while operationType is OFFLINE_DOT: it updates progress,
     * rejoins records split across packets, parses each complete 40-character record into an
     * offline dot and stops at the end-of-transfer sequence.
     */
    private void paraseOfflineDot(String receivedData) {
        // With a listener, the final packet reports 100% and is not parsed; without one, parsing
        // continues with the steps below.
        if (EwriteCrcUtil.isLastDotRead(receivedData)) {
            if (mRalsatoPenDataLisenter != null) {
                mRalsatoPenDataLisenter.onOfflineTransProcess(100);
                return;
            }
        }

        mReadOfflineDataLen = mReadOfflineDataLen + 1;

        if (mRalsatoPenDataLisenter != null) {
            // Example: 51 packets read against 1,020 expected dots reports 5%. If
            // mTempOfflineDataLen is 0, the double division yields infinity and the int cast gives
            // Integer.MAX_VALUE.
            mRalsatoPenDataLisenter.onOfflineTransProcess((int) (mReadOfflineDataLen * 100.0 / mTempOfflineDataLen));
        }

        // Splitting removes the marker, so a packet made of CA9 plus a body and then CA9 plus a
        // 2-character piece yields an empty first element, the body and the piece; the marker is
        // added back in the loop below.
        offLineFlashData = receivedData.split("CA9");
        // 拼接上一包中不完整的数据
        if (offlineLastData != null) {
            // offlineLastData starts as an empty string, so the first packet's first element is
            // unchanged; it is null between packets when nothing was left over.
            offLineFlashData[0] = (offlineLastData + offLineFlashData[0]);
            offlineLastData = null;
        }

        // A complete body is 37 characters, also under 40, so a packet ending with a whole record
        // keeps it as the leftover too; it returns as element 0 of the next packet when that
        // packet starts with the marker, and the lastOfflineDot comparison then skips it as a
        // repeat.
        if (offLineFlashData[offLineFlashData.length - 1].length() < 40) {
            offlineLastData = offLineFlashData[offLineFlashData.length - 1];
        }

        for (int index = 0; index < offLineFlashData.length; index++) {
            String subData = "CA9" + offLineFlashData[index];
            // Only records of exactly 40 characters are parsed; anything longer or shorter falls
            // to the end-sequence check.
            if (subData.length() == 40 && subData.startsWith("CA9")) {
                Log.d(TAG, "receivedData parse is===>" + subData);
                // Identical consecutive records are reported once; lastOfflineDot is updated
                // before parsing, so it holds a record even if that record is later skipped.
                if (lastOfflineDot.compareTo(subData) == 0) {
                    Log.d(TAG, "the dot is same with last one");
                    continue;
                }
                lastOfflineDot = subData;
                try {
                    int tag = Integer.parseInt(offLineFlashData[index].substring(1, 3), 16);
                    String tagType = offLineFlashData[index].substring(0, 1);
                    String count = offLineFlashData[index].substring(5, 7);
                    String forceHex = offLineFlashData[index].substring(7, 9);
                    //内码
                    String noteIdHex = offLineFlashData[index].substring(15, 17) + offLineFlashData[index].substring(13, 15)
                            + offLineFlashData[index].substring(11, 13) + offLineFlashData[index].substring(9, 11);
                    //pageIndex :
                    String pageIndexHex = offLineFlashData[index].substring(23, 25) + offLineFlashData[index].substring(21, 23);

                    //fx
                    String fxHex = offLineFlashData[index].substring(27, 29) + offLineFlashData[index].substring(25, 27);

                    //fy
                    String fyHex = offLineFlashData[index].substring(31, 33) + offLineFlashData[index].substring(29, 31);

                    RalsatoDot ralsatoRawDot = new RalsatoDot();
                    ralsatoRawDot.force = Integer.parseInt(forceHex, 16);
                    ralsatoRawDot.pageId = Integer.parseInt(pageIndexHex, 16);
                    ralsatoRawDot.counter = Integer.parseInt(count, 16);
                    // Pages above 192 are skipped without an offline dot.
                    if (ralsatoRawDot.pageId > 192) {
                        continue;
                    }
                    int dotType;
                    // Tag character A means pen down, B pen move and anything else pen up, stored
                    // as Dot.DotType ordinals.
                    if (tagType.compareTo("A") == 0) {
                        dotType = Dot.DotType.PEN_DOWN.ordinal();
                    } else if (tagType.compareTo("B") == 0) {
                        dotType = Dot.DotType.PEN_MOVE.ordinal();
                    } else {
                        dotType = Dot.DotType.PEN_UP.ordinal();
                    }
                    ralsatoRawDot.dotType = dotType;
                    ralsatoRawDot.noteId = Integer.parseInt(noteIdHex, 16);
                    ralsatoRawDot.fx = Integer.parseInt(fxHex, 16);
                    ralsatoRawDot.fy = Integer.parseInt(fyHex, 16);
                    RalsatoDot ralsatoDot = convertRalsatoDot(ralsatoRawDot);
                    if (mRalsatoPenDataLisenter != null) {
                        mRalsatoPenDataLisenter.onOfflineDot(ralsatoDot);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // The code logs this ending as transfer complete: with a listener it reports 100%
                // and returns, leaving later elements unparsed; without one only
                // mTempOfflineDataLen is cleared.
                if (subData.endsWith("CAEA0200003BE6")) {
                    Log.d(TAG, "代表离线数据同步完成");
                    if (mRalsatoPenDataLisenter != null) {
                        mRalsatoPenDataLisenter.onOfflineTransProcess(100);
                        return;
                    }
                    mTempOfflineDataLen = 0;
                }
            }
        }
    }


    /**
     * Characters left after the last complete record of the previous offline packet, prepended to
     * the next packet's first element; empty before the first packet.
     */
    private String offlineLastData = "";
    /**
     * Last offline record parsed, used to skip an identical record that follows it.
     */
    private String lastOfflineDot = "";
    /**
     * Same carry-over buffer for live stroke packets.
     */
    private String onlineLastData = "";

    /**
     * Splits a live packet the same way as the offline parser and passes each 40-character record
     * to parseOnlineDotInternal, which does its own duplicate check; other pieces are not parsed.
     */
    public void parseOnlineDot(String rawData) {
        Log.d(TAG, "parseOnlineDot receive raw data:" + rawData);
        onlineFlashData = rawData.split("CA9");
        if (onlineLastData != null) {
            onlineFlashData[0] = (onlineLastData + onlineFlashData[0]);
            onlineLastData = null;
        }
        // As in the offline parser, a complete final body of 37 characters is kept as the leftover
        // as well; when it reappears it matches lastDot and is dropped.
        if (onlineFlashData[onlineFlashData.length - 1].length() < 40) {
            onlineLastData = onlineFlashData[onlineFlashData.length - 1];
        }

        for (int index = 0; index < onlineFlashData.length; index++) {
            String subData = "CA9" + onlineFlashData[index];
            Log.d(TAG, "data index is " + index + "and data:" + subData);
            if (subData.length() == 40 && subData.startsWith("CA9")) {
                parseOnlineDotInternal(subData);
            } else {
                if (subData.endsWith("CAEA0200003BE6")) {
                    Log.d(TAG, "");
                }
            }
        }
    }

    /**
     * Last record handed to parseOnlineDotInternal; an identical one right after it is ignored.
     */
    String lastDot = "";
    /**
     * Counter of the previous live dot; it starts as -1, which no two-digit hex counter equals, so
     * the first live dot becomes a pen-down.
     */
    private String lastCount = "-1";

    /**
     * Parses one CA9-prefixed 40-character record: function pages become element codes, and other
     * dots are scaled and reported either as hover dots or as strokes through onDot.
     */
    public void parseOnlineDotInternal(String receivedData) {
        Log.d(TAG, "parseOnlineDot enter==================>");
        Log.d(TAG, "parseOnlineDot receive data:" + receivedData);

        if (lastDot.compareTo(receivedData) == 0) {
            Log.d(TAG, "the dot is same with last one");
            return;
        }
        lastDot = receivedData;
        // A record must split into exactly an empty string and one body; a body that itself
        // contains CA9 gives more parts and is rejected.
        String[] datas = receivedData.split("CA9");
        String rawData = null;
        if (datas != null && datas.length == 2) {
            rawData = datas[1];
        } else {
            Log.d(TAG, "parseOnlineDot received invalid data and not include CA9");
            return;
        }
        try {
            int tag = Integer.parseInt(rawData.substring(1, 3), 16);
            // A tag value of 0x05 in characters 1 and 2 of the body is rejected without a dot.
            if (tag == 0x05) {
                Log.d(TAG, "parseOnlineDot received error data and tag=05");
                return;
            }

            //pageIndex :
            String pageIndexHex = rawData.substring(23, 25) + rawData.substring(21, 23);
            Log.d(TAG, "pageIndex is " + pageIndexHex);
            int pageId = Integer.parseInt(pageIndexHex, 16);
            // Pages 200 and above become function codes and produce no dot; page 199 itself is
            // still parsed as a dot.
            if (pageId > SPECIAL_PAGE_START) {
                //特殊页面，解析为功能码
                parseElementCode(pageId);
                return;
            }

            String tagType = rawData.substring(0, 1);
            String count = rawData.substring(5, 7);
            String forceHex = rawData.substring(7, 9);
            //当count变化的时候
            if (!lastCount.equals(count)) {
                //表示是落笔点
                tagType = "A";
            }
            // Whenever the counter differs from the previous dot the tag is forced to A, so
            // counters 07, 07, 08 make the third dot a pen-down even if its tag says move.
            // lastCount is not updated for function pages or rejected records.
            lastCount = count;
            //内码
            String noteIdHex = rawData.substring(15, 17) + rawData.substring(13, 15)
                    + rawData.substring(11, 13) + rawData.substring(9, 11);

            //fx
            String fxHex = rawData.substring(27, 29) + rawData.substring(25, 27);

            //fy
            String fyHex = rawData.substring(31, 33) + rawData.substring(29, 31);

            RalsatoDot ralsatoRawDot = new RalsatoDot();
            ralsatoRawDot.force = Integer.parseInt(forceHex, 16);
            ralsatoRawDot.pageId = Integer.parseInt(pageIndexHex, 16);
            ralsatoRawDot.counter = Integer.parseInt(count, 16);
            int dotType;
            if (tagType.compareTo("A") == 0) {
                dotType = Dot.DotType.PEN_DOWN.ordinal();
            } else if (tagType.compareTo("B") == 0) {
                dotType = Dot.DotType.PEN_MOVE.ordinal();
            } else {
                dotType = Dot.DotType.PEN_UP.ordinal(); //如果为抬起点，则该点的力度需要清0
                ralsatoRawDot.force = 0;
            }
            ralsatoRawDot.dotType = dotType;
            ralsatoRawDot.noteId = Integer.parseInt(noteIdHex, 16);
            ralsatoRawDot.fx = Integer.parseInt(fxHex, 16);
            ralsatoRawDot.fy = Integer.parseInt(fyHex, 16);
            // The converted force is four times the raw value, so raw force 1 to 24, that is 4 to
            // 96, is sent as a hover dot with type 3 and force 0, while raw 0, which includes
            // every pen-up, or raw 25 and above goes to onDot.
            RalsatoDot ralsatoDot = convertRalsatoDot(ralsatoRawDot);
            //压力大于0但小于阈值时，把该点作为hover点上报
            if (ralsatoDot.getForce() < 100 && ralsatoDot.getForce() > 0) {
                //上报hover点
                if (mRalsatoPenDataLisenter != null) {
                    Log.d(TAG, "Dot_EWritePen parseHoverDot receive "
                            + "    send dot:"
                            + (ralsatoDot != null ? ralsatoDot.toString() : "null")
                    );

                    ralsatoDot.setDotType(3);
                    ralsatoDot.setForce(0);
                    mRalsatoPenDataLisenter.onHoverDot(ralsatoDot);
                }
            } else {
                if (mRalsatoPenDataLisenter != null) {
                    Log.d(TAG, "Dot_EWritePen parseOnlineDot receive     send dot:"
                            + (ralsatoDot != null ? ralsatoDot.toString() : "null")
                    );
                    // onDot receives both the converted dot and the raw one with unscaled
                    // coordinates and force.
                    mRalsatoPenDataLisenter.onDot(ralsatoDot, ralsatoRawDot);
                }
            }
        } catch (Exception ex) {
            // Parse errors are logged and the dot dropped; lastDot was already updated, so an
            // immediate repeat of the same bad record is ignored too.
            Log.d(TAG, "parseOnlineDot Exception :" + ex.getMessage());
            ex.printStackTrace();
        }
        Log.d(TAG, "parseOnlineDot end <==================");
    }


    /**
     * 将特殊页面的pageId解析为功能码并上报
     *
     * @param pageId 点信息解析出来的pageId
     */
    private void parseElementCode(int pageId) {
        // Maps function pages 200 to 210 to element codes, for example page 206 gives 22; a page
        // with no case, such as 211, keeps code -1, which is still passed to onElementDot when a
        // listener is set.
        if (pageId < 199) return;
        Log.d(TAG, "parseElementCode pageId=" + pageId);
        //解析具体的code
        int code = -1;
        switch (pageId) {
            case 200:
                code = 101;
                break;
            case 201:
                code = 102;
                break;
            case 202:
                code = 31;
                break;
            case 203:
                code = 33;
                break;
            case 204:
                code = 35;
                break;
            case 205:
                code = 36;
                break;
            case 206:
                code = 22;
                break;
            case 207:
                code = 1;
                break;
            case 208:
                code = 2;
                break;
            case 209:
                code = 3;
                break;
            case 210:
                code = 103;
                break;
        }
        Log.d(TAG, "parseElementCode elementCode=" + code);
        if (mRalsatoPenDataLisenter != null) {
            mRalsatoPenDataLisenter.onElementDot(code);
        }
    }

    /**
     * Returns a new dot, so the raw one stays unchanged for onDot. Force is multiplied by 4, and
     * each coordinate is divided by 1.524 and multiplied by 0.0375: a raw fx of 1524 becomes 1000
     * * 0.0375 = 37.5.
     */
    private RalsatoDot convertRalsatoDot(RalsatoDot oriDot) {
        RalsatoDot dest = new RalsatoDot();
        int factor = 4;
        dest.force = oriDot.force * factor;
        dest.dotType = oriDot.dotType;
        dest.counter = oriDot.counter;
        // 坐标点 转换成通用的坐标，乘以比例尺
        dest.fx = oriDot.fx / 1.524f * 0.0375f;
        dest.fy = oriDot.fy / 1.524f * 0.0375f;
        dest.ownerId = oriDot.ownerId;
        dest.noteId = oriDot.noteId;
        dest.pageId = oriDot.pageId;
        return dest;
    }

}
