/*
 * Adapts the RalsatoPen interface to the AF pen controller. init checks Bluetooth and LE support
 * and obtains AFPenClientCtrl, and most other calls forward to that controller or log and return
 * early when init has not succeeded. A scan runs for ten seconds: scanBLEPen registers this object
 * as the controller's scan callback, AFPenScanCallBack turns each reported pen into a
 * RalsatoBluetoothDevice in mScanList, and the delayed timeout or cancelScanBLEPen stops the
 * search and returns the list. connect maps the caller's address through that list to the raw
 * controller address, so a scan must come before a connect. Address and device arguments to
 * disconnect and to the listener setters are ignored, and the current controller connection is
 * used.
 */
package com.ralsato.smartbook.ralsato_pen.afpen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoPen;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.IRalsatoPenDataLisenter;
import com.ralsato.smartbook.ralsato_pen.IPenConnectCallBack;
import com.ralsato.smartbook.ralsato_pen.IPenScanCallBack;
import com.ralsato.smartbook.ralsato_pen.LocationException;
import com.ralsato.smartbook.ralsato_pen.PenInfo;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.util.LocationCheck;
import com.ralsato.smartbooklib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AFPen  extends RalsatoPen implements IAFPenScanCallBack{
    private static final String TAG = "AFPen";
    private Context mContext;

    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter;

    //af笔相关
    private AFPenClientCtrl mPenClientCtrl;

    /**
     * True from a successful scan start until the timeout, a cancel or a start failure. A second
     * scanBLEPen while true only clears the list and swaps the callback, without starting a new
     * search.
     */
    private boolean mScanning = false;
    private IPenScanCallBack mPenScanCallBack;
    private List<RalsatoBluetoothDevice> mScanList = new ArrayList<RalsatoBluetoothDevice>();
    /**
     * Scan duration in milliseconds before the delayed task stops the search.
     */
    private long SCAN_TIME = 10000;
    /**
     * Incremented on each successful scan start so a delayed stop task can tell whether it still
     * belongs to the current scan.
     */
    private int mScanSession = 0;
    private String mPenName;
    private String mPenMac;

    /**
     * Used only for postDelayed; the callback returns false and handles no messages.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            return false;
        }
    });

    @Override
    public boolean init(Context context) {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }

        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        // The adapter is asked to turn on, but init still returns false, so the caller must call
        // init again once Bluetooth is on. mContext and the controller stay unset until then.
        if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
            Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }
        this.mContext = context;
        /*
         * 初始化需要连接的笔
         */
        mPenClientCtrl = AFPenClientCtrl.getInstance(context);
        return true;
    }

    @Override
    public boolean checkBLE(Context context) throws LocationException {
        if (context == null) {
            Log.e(TAG, "the application must not be null");
            return false;
        }

        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        // Unlike init, this check does not try to enable the adapter.
        if (!bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }


        // Unlike the Bluetooth checks, a disabled location setting is reported by throwing with a
        // localized message rather than by returning false.
        if (!LocationCheck.isLocationEnabled(context)) {
            throw new LocationException(ApplicationUtils.getApp().getResources().getString(R.string.device_need_location));
        }

        return true;
    }

    @Override
    public void uninit() {
        if (mPenClientCtrl != null) {
            mPenClientCtrl.disconnect();
            // The disconnect broadcast is sent whether or not a pen was connected.
            RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED",null);
        }

    }

    @Override
    public void enableLog(boolean enable) {
        // nothing
    }

    @Override
    public void scanBLEPen(final IPenScanCallBack penScanCallBack) {
        // With Bluetooth off, the adapter is asked to turn on and the call returns with no
        // callback, so the caller must scan again later.
        if (!mBluetoothAdapter.isEnabled()) {
            Log.e(TAG, "the BLE Adapter is not enable");
            mBluetoothAdapter.enable();
            return;
        }
        mPenScanCallBack = penScanCallBack;
        // Cleared even when a scan is already running, which drops the devices found so far in
        // that scan.
        mScanList.clear();
        if (!mScanning) {
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
            if (bondedDevices.size() > 0) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
                for (BluetoothDevice device : bondedDevices) {
                    preferences.contains(device.getAddress().toUpperCase());
                }
            }

            mScanning = true;
            mPenClientCtrl.setAFPenScanCallback(this);//处理搜索到的设备
            if (penScanCallBack != null) {
                // Sent before the controller starts, so a failed start produces onScanStarted
                // followed by onScanError.
                penScanCallBack.onScanStarted(true);
            }
            // Zero means the search started; any other code is logged, reported through
            // onScanError and ends the scan.
            int nRet = mPenClientCtrl.btStartForPeripheralsList();
            switch (nRet) {
                case 1:
                    Log.e(TAG, "already connected");
                    break;
                case 2:
                    Log.e(TAG, "bluetooth maybe closed");
                    break;
                case 3:
                    Log.e(TAG, "other error");
                    break;
                case 4:
                    Log.e(TAG, "no location permission");
                    break;
            }
            if (nRet == 0) {
                Log.e(TAG, "call btStartForPeripheralsList sucess");
            }
            if (nRet != 0) {
                Log.e(TAG, "pen btStartForPeripheralsList failed" + nRet);
                if (mPenScanCallBack != null) {
                    mPenScanCallBack.onScanError("scan failed:" + nRet);
                }
                mScanning = false;
                return;
            }
            // If a scan is cancelled and a new one starts within ten seconds, the first task sees
            // session 1 against mScanSession 2 and returns, so it cannot end the second scan
            // early.
            final int session = ++mScanSession;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "pen ready to stop search Runnable");
                    //扫描已经结束时不再重复关闭
                    if (!mScanning || session != mScanSession) {
                        Log.e(TAG, "pen finished scan onetime");
                        return;
                    }
                    mPenClientCtrl.btStopSearchPeripheralsList();
                    if (mPenScanCallBack != null) {
                        mPenScanCallBack.onRalsatoScanFinished(mScanList);
                    }
                    mScanning = false;
                }
            }, SCAN_TIME);
        }

    }


    @Override
    public void cancelScanBLEPen() {
        if (!mScanning) {
            Log.d(TAG, "scan is stoped!");
            return;
        }
        // Clearing the flag first makes the pending timeout task return early, so
        // onRalsatoScanFinished is delivered only once.
        mScanning = false;
        mPenClientCtrl.btStopSearchPeripheralsList();
        if (mPenScanCallBack != null) {
            mPenScanCallBack.onRalsatoScanFinished(mScanList);
        }
    }


    @Override
    public void setPaperSize(float width, float height) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.setPaperSize(width, height);
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice, boolean auto, IPenConnectCallBack callback) {
        Log.e(TAG, "pen connect with BluetoothDevice is not supported");
    }

    @Override
    public void connect(String address, String sppMac, boolean auto, IPenConnectCallBack callback) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Log.e(TAG, "u cann't connect a device which  mac is empty or null!");
            return;
        }
        // Registered before the lookup, so the callback is replaced even when the address is not
        // found.
        mPenClientCtrl.setPenConnectCallBack(callback);
        String afpenAddress="";
        // The match is case sensitive. With no match, an empty address is passed to the
        // controller, so the pen must be in the latest scan list.
        for (RalsatoBluetoothDevice ralsatoBluetoothDevice : mScanList) {
            if(ralsatoBluetoothDevice.getAddress().equals(address)){
                afpenAddress=ralsatoBluetoothDevice.getAfpen_address();
                break;
            }
        }
        mPenClientCtrl.connect(afpenAddress);
    }

    @Override
    public void disconnect(BluetoothDevice bluetoothDevice) {
        Log.e(TAG, "pen disconnect with BluetoothDevice is not supported");
    }


    @Override
    public void disconnect(String address) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        // The address is ignored; whichever pen the controller holds is disconnected.
        mPenClientCtrl.disconnect();
    }

    @Override
    public void disconnectAll() {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        mPenClientCtrl.disconnect();
    }

    @Override
    public void setPenDataLisenter(BluetoothDevice bluetoothDevice, IRalsatoPenDataLisenter lisenter) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        // The device argument is not passed on, so it has no effect on which pen the listener
        // serves.
        mPenClientCtrl.setPenDataLisenter(lisenter);
    }

    @Override
    public void setPenDataLisenter1(String mac, IRalsatoPenDataLisenter lisenter) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        mPenClientCtrl.setPenDataLisenter(lisenter);
    }

    @Override
    public boolean closePenDataLisenter() {

        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        // Passing null detaches the listener; the result is true whenever init has succeeded.
        mPenClientCtrl.setPenDataLisenter(null);
        return true;
    }

    @Override
    public boolean isConnected(BluetoothDevice bluetoothDevice) {
        Log.e(TAG, "pen disconnect with BluetoothDevice is not supported");
        return false;
    }

    @Override
    public boolean isConnected(String address) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected pen!");
            return false;
        }
        Log.e(TAG, "mPenClientCtrl.getConnectDevice()=" + mPenClientCtrl.getConnectDevice());
        String strTempMac = address;
        // A 22-character address is rebuilt from the first five characters of the connected device
        // id, then indices 17 and 18 of the address, then everything from index 20. An address
        // ending in AB:CD therefore contributes ABCD. Addresses of other lengths are compared as
        // given, ignoring case.
        if (address.length() == 22) {
            strTempMac = mPenClientCtrl.getConnectDevice().substring(0, 5) + address.substring(17, 19) + address.substring(20);
        }
        Log.e(TAG, "strTempMac=" + strTempMac);
        return mPenClientCtrl.getConnectDevice().compareToIgnoreCase(strTempMac) == 0 ? true : false;
    }

    @Override
    public boolean isHasDeviceConnected() {

        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return false;
        }
        return mPenClientCtrl.isConnected();
    }

    @Override
    public void getPenInfo() {

        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        // Runs on a new thread because of the sleeps, spacing the requests 200 ms apart. Results
        // are only logged or discarded, and nothing is returned to the caller. An interrupt skips
        // the remaining requests.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    mPenClientCtrl.getIPenCtrl().getPenStatus();
                    Thread.sleep(200);
                    String strVersion = mPenClientCtrl.requestFWVer();
                    if(!TextUtils.isEmpty(strVersion)) {
                        Log.e(TAG, "FWVer=" + strVersion);
                    }
                    Thread.sleep(200);
                    mPenClientCtrl.requestBatInfo();
                    Thread.sleep(200);
                    Log.e(TAG, "GetFlashCapacity()=" + mPenClientCtrl.getFlashCapacity());
                    Thread.sleep(200);
                    mPenClientCtrl.getFlashUsed();
                    Thread.sleep(200);
                    Log.e(TAG, "strVersion=" + mPenClientCtrl.getIPenCtrl().getVersion());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public PenInfo getPenInfoEx() {
        PenInfo info = new PenInfo();
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return info;
        }
        info.setPenName(mPenClientCtrl.getDeviceName());
        info.setPenMac(mPenClientCtrl.getConnectDeviceMac());
        info.setPenLeftMemory(String.valueOf(mPenClientCtrl.getLeftMemory()) + "%");
        // Power above 100 is shown as 100, so a reading of 120 becomes 100%. Memory is not capped.
        info.setPenLeftPower(String.valueOf(mPenClientCtrl.getLeftPower()<=100?mPenClientCtrl.getLeftPower():100) + "%");
        return info;
    }

    @Override
    public void clearMemoryCache() {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }
        Log.d(TAG, "u should call clearMemoryCache with params");
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u must connect device first!");
            return;
        }

        mPenClientCtrl.requestDeleteOfflineData();
    }

    @Override
    public void clearMemoryCache(String mac, String penUid, String[] noteIds) {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u must connect device first!");
            return;
        }

        // The mac, penUid and noteIds are ignored, and all offline data is deleted, as in the
        // no-argument variant.
        mPenClientCtrl.requestDeleteOfflineData();
    }

    @Override
    public void queryOfflineDot() {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return;
        }

        // Only sends the request; this method returns no data.
        mPenClientCtrl.requestOfflineDataInfo();
    }

    @Override
    public void reqTransformOfflineDot() {
        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return;
        }

        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return;
        }

        mPenClientCtrl.requestTransformOfflineData();
    }

    @Override
    public void reqTransformOfflineDot(String mac, String penUid, String noteIds) {
        Log.e(TAG, "this is not supported in AFPen SDK!");
    }

    @Override
    public void modifyPenName(String newPenName) {
        Log.e(TAG, "this device AFPen is not support modifyPenName");
    }

    @Override
    public String getPenType() {
       return RalsatoPenType.PEN_TYPE_AFPEN_3.getDesc();
    }

    @Override
    public String getProtocolVersion() {

        if (mPenClientCtrl == null) {
            Log.e(TAG, "u must call init first!");
            return "";
        }
        if (!mPenClientCtrl.isConnected()) {
            Log.e(TAG, "u have not connected the device!");
            return "";
        }
        // The controller's firmware version string is used as the protocol version, and an empty
        // string means not initialized or not connected.
        String strProtocol = mPenClientCtrl.requestFWVer();
        return strProtocol;
    }

    @Override
    public boolean checkPenService(Context context) {
        return true;
    }

    /**
     * Password entry, hover and stand modes and the pen clock are not handled for this pen type,
     * and these calls do nothing.
     */
    @Override
    public void inputPwd(String mac, String penPwd) {

    }

    @Override
    public void setHoverMode() {
    }

    @Override
    public void setStandMode() {

    }

    @Override
    public void setPenRTC(long time) {

    }

    @Override
    public void getPenRTC() {

    }

    // afPen not support this security api
    @Override
    public boolean isChangePwdSupported() {
        return false;
    }

    @Override
    public boolean isChangePenNameSupported() {
        return false;
    }

    // afPen not support this security api
    @Override
    public void changePenPwd(String mac, String oldPwd, String newPwd) {
        Log.e(TAG, "this device AFPen is not support changePenPwd");
    }


    @Override
    public void AFPenScanCallBack(String addr, String name) {
        RalsatoBluetoothDevice device = new RalsatoBluetoothDevice();
        device.setName(name);
        // Only the part after the first hyphen becomes the address shown to callers, so P1-AA:BB
        // gives AA:BB. The full string is kept as afpen_address because connect passes it back to
        // the controller.
        int afpenSplitPosition = addr.indexOf("-");
        //截取-之后的部分
        String penMacAddress = addr;
        if (afpenSplitPosition!=-1){
            penMacAddress = addr.substring(afpenSplitPosition + 1);
        }
        device.setAddress(penMacAddress);
        device.setSppMac(penMacAddress);
        device.setBle(true);
        device.setAfpen_address(addr);
        if (mPenScanCallBack != null) {
            mPenScanCallBack.onScanning(device);
            mPenScanCallBack.onLeScan(device,penMacAddress,true);
        }
        // Appended without a duplicate check, so a pen reported twice appears twice. The device is
        // kept even when no scan callback is set.
        mScanList.add(device);
    }
}
