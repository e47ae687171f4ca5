/*
 * Adapts a Bluetooth LE pen to the shared pen interface. It binds to BluetoothLEService, and when
 * that binding connects it wires up two singletons. A proxy receives service callbacks, battery
 * and paper size, and passes pen data to listeners. A client controller sends the connect,
 * disconnect, scan and offline-query commands. mPenProxy and mPenCtl stay null until
 * onServiceConnected runs, so guarded calls made before then only log an error and return. The
 * connected MAC, pen name and scan list are cached here for getPenInfoEx, and special page IDs are
 * turned into element codes for the current data listener.
 */
package com.ralsato.smartbook.ralsato_pen.bibiPen;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.LocationException;
import com.ralsato.smartbook.ralsato_pen.PenInfo;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class BiBiPen extends RalsatoPen {
    private static final String TAG = "BiBiPen";
    /**
     * Codes stored in operationType to mark which operation was last requested.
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

    /**
     * parseElementCode ignores pages below this value; pages 200 to 210 map to element codes, and
     * 199 itself maps to -1.
     */
    private final int SPECIAL_PAGE_START = 199;

    /**
     * Set only by init; scanBLEPen dereferences it, so init must have run first.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Created in onServiceConnected and null until then, which is what the "call init first"
     * guards test.
     */
    private BiBiPenClientCtl mPenCtl;

    /**
     * Obtained in onServiceConnected together with mPenCtl; before that, calls that check it
     * return early.
     */
    private BiBiPenProxy mPenProxy;

    private IPenConnectCallBack mPenConnectCallBack;
    private IPenScanCallBack mPenScanCallBack;
    private IRalsatoPenDataLisenter mRalsatoPenDataLisenter;

    /**
     * Last MAC given to connect; the connection checks in clearMemoryCache and the mode setters
     * use it, and connect uses it to decide whether the cached mPenName still belongs to the
     * target pen.
     */
    private String mPenMac;
    private Context mContext;
    /**
     * Display name of the pen being connected, taken from the device name, its address, or the
     * scan list; getPenInfoEx reports it.
     */
    private String mPenName;


    /**
     * 扫描到的ble设备列表
     */
    private List<RalsatoBluetoothDevice> mScanList = new ArrayList<>();

    /**
     * This prefix is replaced with "Ralsato-" when getPenInfoEx reports the pen name.
     */
    private String PREIX_EWRITE_NAME = "BBBB2";

    /**
     * Name passed to modifyPenName, kept alongside the RENAME_PEN marker.
     */
    private String mTempPenName;
    /**
     * Refreshed from the proxy on each getPenInfoEx call; 100 until then.
     */
    private int mLeftPower = 100;
    /**
     * Reported by getPenInfoEx as the left-memory percentage.
     */
    private int mLeftMemory = 100;
    private int mMaxMemory = 33554432;

    /**
     * Both offline byte counters are reset to zero by queryOfflineDot before each query.
     */
    private long mTempOfflineDataLen = 0L;
    private long mReadOfflineDataLen = 0L;
    /**
     * Code of the last requested operation; empty until one of the operation methods sets it.
     */
    private String operationType = "";

    public BiBiPen() {
    }

    /**
     * Returns false without binding when the context is null, there is no adapter, the adapter is
     * off, or the device lacks BLE. Binding is asynchronous, so true only means the bind was
     * requested: the proxy and controller exist only after mConnection.onServiceConnected runs.
     */
    @Override
    public boolean init(Context context) {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        } else {
            BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            this.mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (this.mBluetoothAdapter == null) {
                Log.e(TAG, "the BLE default adapter is invalid ");
                return false;
            } else if (!this.mBluetoothAdapter.isEnabled()) {
                Log.e(TAG, "the BLE default adapter is disabled");
                return false;
            } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Log.e(TAG, "your device is not support ble mode ");
                return false;
            } else {
                // Kept for the connect permission check and for unbinding and broadcasting in
                // uninit.
                mContext = context;
                Intent intent = new Intent(mContext, BluetoothLEService.class);
                mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                // Lets uninit tell whether there is a binding to undo.
                isBindRequested = true;
                return true;
            }
        }
    }

    /**
     * The context is ignored; the result is true only between onServiceConnected and an unbind or
     * service disconnect.
     */
    @Override
    public boolean checkPenService(Context context) {
        return isBound;
    }

    /**
     * Runs the same checks as init but changes no state and binds nothing; this body never throws
     * LocationException.
     */
    @Override
    public boolean checkBLE(Context context) throws LocationException {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        } else {
            BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = mBluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                Log.e(TAG, "the BLE default adapter is invalid ");
                return false;
            } else if (!bluetoothAdapter.isEnabled()) {
                Log.e(TAG, "the BLE default adapter is disabled");
                return false;
            } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                Log.e(TAG, "your device is not support ble mode ");
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void uninit() {
        // Does nothing if init never requested the binding. Pens are disconnected
        // first, while mPenCtl is still usable. Only then is the service unbound and the
        // disconnect broadcast sent.
        if (!isBindRequested) {
            return;
        }
        disconnectAll();
        if (mConnection != null) {
            mContext.unbindService(mConnection);
        }
        // Cleared here because unbinding does not trigger onServiceDisconnected, so the flag would
        // otherwise stay true.
        isBound = false;
        isBindRequested = false;
        RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", null);
    }

    /**
     * Clears the old results and installs the scan callback on the proxy before scanning. If a
     * scan is flagged as running, it is stopped and the new scan starts 1000 ms later on mHandler;
     * otherwise scanning starts at once.
     */
    @Override
    public void scanBLEPen(IPenScanCallBack penScanCallBack) {
        if (!mBluetoothAdapter.isEnabled()) {
            Log.e(TAG, "the BLE Adapter is not enable");
            return;
        }
        if (this.mPenProxy == null) {
            Log.e(TAG, "u must start pen servie");
            return;
        }
        this.mPenScanCallBack = penScanCallBack;
        this.mPenProxy.setScanCallback(this.mPenScanCallBack);
        // Dropping old results stops connect's name lookup from matching devices from an earlier
        // scan.
        mScanList.clear();
        if (isScanning) {
            cancelScanBLEPen();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPenCtl.scanBlePen();
                }
            }, 1000);
        } else {
            mPenCtl.scanBlePen();
        }
    }

    /**
     * Delegates to the controller, which stops the library scan and tells the proxy to stop;
     * mPenCtl must already exist.
     */
    @Override
    public void cancelScanBLEPen() {
        Log.d(TAG, "enter cancelScanBLEPen=================>");
        mPenCtl.stopScanBlePen();
    }

    /**
     * The dimensions go straight to the proxy and are not stored here, so a call before the
     * service connects is only logged.
     */
    @Override
    public void setPaperSize(float width, float height) {
        if (mPenProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            mPenProxy.setPaperSize(width, height);
        }
    }

    @Override
    public void setPenRTC(long time) {

    }

    @Override
    public void getPenRTC() {

    }

    /**
     * Fills mPenName and mPenMac, then defers to the MAC overload.
     */
    @Override
    public void connect(BluetoothDevice bleDevice, boolean isNeedReConnect, IPenConnectCallBack penConnectCallBack) {
        Log.e(TAG, "============>enter connect with BluetoothDevice!");
        if (bleDevice == null) {
            Log.e(TAG, "u cann't connect a device which  bleDevice is empty or null!");
            return;
        } else {
            // Reading the device name needs BLUETOOTH_CONNECT on platform releases that define it,
            // so without that permission the MAC stands in as the display name.
            int result = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT);
            if (result == PackageManager.PERMISSION_GRANTED) {
                // 有权限，安全地访问信息
                mPenName = bleDevice.getName();
            } else {
                mPenName = bleDevice.getAddress();
            }
            // Storing the MAC before delegating makes the overload see the same address, so it
            // keeps the name just read instead of clearing it.
            mPenMac = bleDevice.getAddress();
            connect(bleDevice.getAddress(), null, true, penConnectCallBack);
        }
    }

    /**
     * Resolves a display name, records the MAC and asks the controller to connect. The controller
     * returns true once the command is issued, so onStartConnect means an attempt began, not that
     * the link is up. A non-null callback is stored in both outcomes, and onConnectFail is
     * reported only when the controller returns false.
     */
    @Override
    public void connect(String deviceMac, String handWriteNode, boolean isNeedReConnect, IPenConnectCallBack penConnectCallBack) {
        Log.e(TAG, "============>enter connect with deviceMac!");
        if (mPenCtl == null || mPenProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        } else {
            // The cached name survives only for the same MAC, compared ignoring case: connecting
            // to AA:BB:CC:DD:EE:FF after the device overload stored that MAC keeps its name, while
            // any other MAC clears it.
            if (!deviceMac.equalsIgnoreCase(mPenMac)) {
                mPenName = null;
            }
            if (StringUtils.isEmpty(mPenName)) {
                // Scans every entry without stopping, so if several share the address, the last
                // one's name wins; if none match, the name stays empty.
                for (RalsatoBluetoothDevice ralsatoBluetoothDevice : mScanList) {
                    if (ralsatoBluetoothDevice.getAddress().equalsIgnoreCase(deviceMac)) {
                        mPenName = ralsatoBluetoothDevice.getName();
                    }
                }
            }
            mPenMac = deviceMac;
            boolean result = this.mPenCtl.connect(deviceMac, false, penConnectCallBack);
            Log.e(TAG, "mEwriteLeProxy.connect result" + result);
            if (result) {
                mPenMac = deviceMac;
                if (penConnectCallBack != null) {
                    penConnectCallBack.onStartConnect();
                    mPenConnectCallBack = penConnectCallBack;
                }

            } else if (penConnectCallBack != null) {
                mPenConnectCallBack = penConnectCallBack;
                mPenConnectCallBack.onConnectFail(deviceMac, "连接失败");
            }
        }
    }

    @Override
    public void disconnect(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            Log.e(TAG, "u cann't connect a device which  bleDevice is empty or null!");
            return;
        } else {
            String mac = bluetoothDevice.getAddress();
            this.disconnect(mac);
        }
    }

    /**
     * Guards on mPenProxy but calls mPenCtl, since both are set together. The controller's
     * disconnect ignores the address and drops whatever pen the library holds.
     */
    @Override
    public void disconnect(String deviceMac) {
        if (mPenProxy == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        } else {
            this.mPenCtl.disconnect(deviceMac);
        }
    }

    /**
     * The controller reports at most one connected address, so this loop runs zero or one time.
     */
    @Override
    public void disconnectAll() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            List<String> connectedDevices = this.mPenCtl.getConnectedDevices();

            for (String mac : connectedDevices) {
                this.mPenCtl.disconnect(mac);
            }
        }
    }

    /**
     * The device argument is ignored; one listener serves whichever pen is connected.
     */
    @Override
    public void setPenDataLisenter(BluetoothDevice bluetoothDevice, IRalsatoPenDataLisenter penDataLisenter) {
        this.setPenDataLisenter1((String) null, penDataLisenter);
    }

    /**
     * Removes the old listener from the proxy, then stores the new one here for the element codes
     * from parseElementCode and sets it on the proxy. Guards on mPenCtl while using mPenProxy,
     * which is safe only because both are set together.
     */
    @Override
    public void setPenDataLisenter1(String deviceMac, IRalsatoPenDataLisenter penDataLisenter) {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            if (mRalsatoPenDataLisenter != null) {
                Log.d(TAG, "mRalsatoPenDataLisenter is:" + mRalsatoPenDataLisenter);
            }
            this.mPenProxy.removePenDataLisenter();
            mRalsatoPenDataLisenter = penDataLisenter;
            mPenProxy.setPenDataLisenter(penDataLisenter);
        }
    }

    /**
     * Returns true on both branches, so the result never shows whether a listener was removed.
     */
    @Override
    public boolean closePenDataLisenter() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return true;
        } else {
            this.mPenProxy.removePenDataLisenter();
            this.mRalsatoPenDataLisenter = null;
            return true;
        }
    }

    @Override
    public boolean isConnected(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            Log.e(TAG, "bludetoothDevice is invalid param!");
            return false;
        } else {
            String mac = bluetoothDevice.getAddress();
            return this.isConnected(mac);
        }
    }

    /**
     * Compares against the single address the library reports, ignoring case; returns false before
     * the service connects or for an empty MAC.
     */
    @Override
    public boolean isConnected(String deviceMac) {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        } else if (StringUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "deviceMac is invalid param!");
            return false;
        } else {
            return this.mPenCtl.isConnected(deviceMac);
        }
    }

    @Override
    public String getPenType() {
        return RalsatoPenType.PEN_TYPE_BBB_7.getDesc();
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
    public void changePenPwd(String mac, String oldPwd, String newPwd) {
        Log.e(TAG, "this device BiBiPen is not support changePenPwd");
    }

    @Override
    public void inputPwd(String mac, String pwd) {
        Log.e(TAG, "this device BiBiPen is not support inputPwd");
    }

    @Override
    public String getProtocolVersion() {
        return null;
    }

    /**
     * True when the library reports any connected address.
     */
    @Override
    public boolean isHasDeviceConnected() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        } else {
            return this.mPenCtl.getConnectedDevices().size() > 0;
        }
    }

    @Override
    public void getPenInfo() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
    }

    /**
     * 字符串转Unicode
     */
    public static String stringToUnicode(String string) {
        StringBuffer unicode = new StringBuffer();
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Each UTF-16 unit becomes a backslash-u marker plus lowercase hex without zero
            // padding, so 'A' gives marker plus 41, and a supplementary character yields two
            // escapes, one per surrogate.
            unicode.append("\\u" + Integer.toHexString(chars[i]));
        }
        return unicode.toString();
    }


    /**
     * Unicode转字符串
     */
    public static String unicodeToString(String unicode) {
        StringBuffer string = new StringBuffer();
        // Any text before the first marker lands in hex[0], which the loop skips. Each later piece
        // is parsed whole as hex, so marker+41 marker+42 gives "AB", a non-hex character after the
        // digits throws NumberFormatException, and values above FFFF are cut down by the char
        // cast.
        String[] hex = unicode.split("\\\\u");
        for (int i = 1; i < hex.length; i++) {
            // 转换出每一个代码点
            char data = (char) Integer.parseInt(hex[i], 16);
            string.append(data);
        }
        return string.toString();
    }

    /**
     * Builds a PenInfo from cached state and returns it empty before the service connects. The
     * name prefers mPenName, with every occurrence of PREIX_EWRITE_NAME replaced and the result
     * trimmed. Without a name it uses the MAC from index 9 on, so AA:BB:CC:DD:EE:FF gives
     * DD:EE:FF.
     */
    @Override
    public PenInfo getPenInfoEx() {
        PenInfo mPenInfo = new PenInfo();
        if (mPenCtl == null || mPenProxy == null) {
            Log.e(TAG, "u must call init first!");
            return mPenInfo;
        } else {
            String penMac = mPenProxy.getMacAddress();
            if (!StringUtils.isEmpty(penMac)) {
                mPenInfo.setPenMac(penMac);
            }
            if (!TextUtils.isEmpty(mPenName)) {
                String penName = mPenName.replace(PREIX_EWRITE_NAME, "Ralsato-");
                mPenInfo.setPenName(penName.trim());
            } else if (!StringUtils.isEmpty(penMac)) {
                mPenInfo.setPenName("Ralsato-" + penMac.substring(9));
            }
            // The raw reading is stored; capping happens only in the text, so a reading of 120 is
            // shown as 100%.
            mLeftPower = mPenProxy.getBattery();

            mPenInfo.setPenLeftMemory(String.valueOf(mLeftMemory) + "%");
            mPenInfo.setPenLeftPower(String.valueOf(mLeftPower > 100 ? 100 : mLeftPower) + "%");
            return mPenInfo;
        }
    }

    /**
     * Checks that the pen at mPenMac is connected, then records CLEAR_FLASH_DATA as the current
     * operation.
     */
    @Override
    public void clearMemoryCache() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else if (!this.mPenCtl.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
        } else {
            operationType = CLEAR_FLASH_DATA;
        }
    }

    @Override
    public void clearMemoryCache(String resultpath, String dirFiltered, String[] mCopyFiles) {
        Log.e(TAG, "this function is not supported in ewrite version wrap!");
    }

    @Override
    public void setHoverMode() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else if (!this.mPenCtl.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
        } else {
            Log.e(TAG, "ready to call setHoverMode open !");
        }
    }

    @Override
    public void setStandMode() {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else if (!this.mPenCtl.isConnected(mPenMac)) {
            Log.e(TAG, "u must connect device first!");
        } else {
            Log.e(TAG, "ready to call setHoverMode close !");
        }
    }

    /**
     * Resets both offline byte counters and marks FLASH_DATA_STATION before the controller asks
     * the pen for its remaining offline byte count.
     */
    @Override
    public void queryOfflineDot() {
        Log.e(TAG, "enter queryOfflineDot =================>");
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            mTempOfflineDataLen = 0L;
            mReadOfflineDataLen = 0L;
            operationType = FLASH_DATA_STATION;
            Log.e(TAG, "send queryOfflineDot CMD");
            mPenCtl.queryOffline();
        }
    }

    /**
     * Records OFFLINE_DOT as the current operation once the controller exists.
     */
    @Override
    public void reqTransformOfflineDot() {
        Log.e(TAG, "enter reqTransformOfflineDot =================>");
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            operationType = OFFLINE_DOT;
        }
    }

    @Override
    public void reqTransformOfflineDot(String resultpath, String dirFiltered, String outDotFileName) {
        Log.e(TAG, "this function is not supported in neo version wrap!");
    }

    /**
     * Keeps the requested name in mTempPenName and marks RENAME_PEN.
     */
    @Override
    public void modifyPenName(String penName) {
        if (mPenCtl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        } else {
            operationType = RENAME_PEN;
            mTempPenName = penName;
        }
    }

    @Override
    public void enableLog(boolean writeToSdcard) {

    }

    /**
     * Bound service instance, set in onServiceConnected and cleared when the service disconnects.
     */
    private BluetoothLEService service = null;


    private boolean isBound = false;

    private boolean isBindRequested = false;

    /**
     * Read by scanBLEPen to decide whether to stop and delay before rescanning.
     */
    private boolean isScanning = false;


    /**
     * Called on the main thread when the bind completes. The proxy singleton is fetched and given
     * parseElementCode, then the controller singleton is tied to that same proxy, and last the
     * service is pointed at the proxy. Because both are singletons, a rebind reuses the same
     * objects and only refreshes the controller's context and proxy.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("BiBiPen", " blueDelegate onServiceConnected");
            // Assumes the service returns a BiBiBinder; any other binder throws ClassCastException
            // here.
            BiBiBinder blueDelegate = (BiBiBinder) iBinder;

            service = blueDelegate.getService();
            mPenProxy = BiBiPenProxy.getInstance();
            mPenProxy.setElementCodeParser(BiBiPen.this::parseElementCode);
            mPenCtl = BiBiPenClientCtl.getInstance(mContext, mPenProxy);
            service.setblueDelegate(mPenProxy);
            isBound = true;


        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.w("BiBiPen", "onServiceDisconnected() name is :" + componentName.getShortClassName());
            service = null;
            isBound = false;
        }
    };


    /**
     * Runs the delayed rescan posted by scanBLEPen; the callback handles no message types and
     * returns false.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Installed as the proxy's element-code parser. Pages below 199 return silently; from 199 up,
     * the current listener, if any, is notified with a code from the table for pages 200 to 210
     * and -1 otherwise. For example, page 203 is SPECIAL_PAGE_START + 4 and gives 33, while 199
     * and 211 give -1.
     */
    private void parseElementCode(int pageId) {
        if (pageId < SPECIAL_PAGE_START) {
            return;
        }
        Log.d(TAG, "parseElementCode pageId=" + pageId);
        int elementCode = -1;
        switch (pageId) {
            case SPECIAL_PAGE_START + 1:
                elementCode = 101;
                break;
            case SPECIAL_PAGE_START + 2:
                elementCode = 102;
                break;
            case SPECIAL_PAGE_START + 3:
                elementCode = 31;
                break;
            case SPECIAL_PAGE_START + 4:
                elementCode = 33;
                break;
            case SPECIAL_PAGE_START + 5:
                elementCode = 35;
                break;
            case SPECIAL_PAGE_START + 6:
                elementCode = 36;
                break;
            case SPECIAL_PAGE_START + 7:
                elementCode = 22;
                break;
            case SPECIAL_PAGE_START + 8:
                elementCode = 1;
                break;
            case SPECIAL_PAGE_START + 9:
                elementCode = 2;
                break;
            case SPECIAL_PAGE_START + 10:
                elementCode = 3;
                break;
            case SPECIAL_PAGE_START + 11:
                elementCode = 103;
                break;
            default:
                elementCode = -1;
                break;
        }
        Log.d(TAG, "parseElementCode elementCode=" + elementCode);
        if (mRalsatoPenDataLisenter != null) {
            mRalsatoPenDataLisenter.onElementDot(elementCode);
        }
    }


}
