/*
 * Adapts the shared pen interface to the MinoBex BLE pen library, whose manager singletons do the
 * real work. init checks for a Bluetooth adapter, BLE support and a valid license, then
 * initializes BlePenManager and records success in mInitSucess; most working methods return early
 * until that flag is set. Scanning and connecting turn library callbacks into IPenScanCallBack and
 * IPenConnectCallBack calls. Connection events are also broadcast with PEN_MAC and PEN_NAME
 * extras, using the context saved in init. setPenDataLisenter switches the stream manager to stand
 * mode, opens the pen stream and relays battery, memory, offline dot, time, warning and session
 * events to one listener.
 */
package com.ralsato.smartbook.ralsato_pen.minobex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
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
import com.minobex.blepenlib.BlePenManager;
import com.minobex.blepenlib.BlePenStreamManager;
import com.minobex.blepenlib.callback.BleGattCallback;
import com.minobex.blepenlib.callback.BlePenStreamCallback;
import com.minobex.blepenlib.callback.BleScanCallback;
import com.minobex.blepenlib.data.BleDevice;
import com.minobex.blepenlib.exception.BleException;
import com.minobex.blepenlib.security.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MinoBex pen adapter that forwards RalsatoPen calls to the BlePenManager and BlePenStreamManager
 * singletons. Every working method returns early, with false or nothing, until init has succeeded.
 */
public class MinoBexPen extends RalsatoPen {

    private final static String TAG = "MinoBexPen";
    /**
     * Compared only with the first segment of the start address in getPageIndex; 0x600 is 1536 in
     * decimal, and it selects the 73-per-row layout.
     */
    private final static int TAG_A4 = 0x600;//A4作业纸起止和结束页码前两段id
    /**
     * 0x6b1 is 1713 in decimal; a start address with this first segment selects the 53-per-row
     * layout in getPageIndex.
     */
    private final static int TAG_A3 = 0x6b1;//A3作业纸起止和结束页码前两段id
    /**
     * Assigned in init only after the adapter and BLE feature checks pass. It is then used as the
     * broadcast context in every connect and stream callback, so it stays null if init returned
     * before that point.
     */
    private Context mContext;
    /**
     * Written only by init and read as the gate in nearly every method; an early return from a
     * later init call leaves the previous value in place.
     */
    private boolean mInitSucess = false;
    private boolean isBound = false;

    @Override
    public boolean init(Context context) {
        // The checks run in a fixed order: adapter present, BLE feature present, license valid,
        // library init. The first failure returns false.
        Log.d(TAG, "========> enter init ");

        if (BluetoothAdapter.getDefaultAdapter() == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }

        mContext = context;

        // The license bytes are checked locally before the library is initialized with the same
        // bytes, so an invalid license never reaches BlePenManager.init.
        if (!VerifyUtil.checkValidate(context, MinoBexLicense.getBytes())) {
            Log.e(TAG, "the cert is invalid ");
            return false;
        }

        // The library is initialized with the application context from ApplicationUtils rather
        // than the context passed in. Its boolean result becomes the gate for all later calls.
        mInitSucess = BlePenManager.getInstance().init(ApplicationUtils.getApp(), MinoBexLicense.getBytes());
        return mInitSucess;
    }

    @Override
    public boolean checkBLE(Context context) throws LocationException {
        // A null context returns false before the init flag or any Bluetooth state is read.
        if (null == context) {
            Log.e(TAG, "the application must not be null");
            return false;
        }
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return false;
        }
        // The adapter comes from the system BluetoothManager here, while init used
        // BluetoothAdapter.getDefaultAdapter, so both paths are checked independently.
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        if (bluetoothAdapter == null) {
            Log.e(TAG, "the BLE default adapter is invalid ");
            return false;
        }
        // A present but switched-off adapter reports false rather than throwing, unlike the
        // location check below.
        if (!bluetoothAdapter.isEnabled()) {
            Log.e(TAG, "the BLE default adapter is disabled");
            return false;
        }
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "your device is not support ble mode ");
            return false;
        }

        //判断设备是否允许定位服务
        boolean isLocationServices = LocationCheck.isLocationEnabled(context);
        if (isLocationServices == false) {
            throw new LocationException(ApplicationUtils.getApp().getResources().getString(R.string.device_need_location));
        }

        return true;
    }

    @Override
    public void uninit() {

        if (!mInitSucess) {
            Log.e(TAG, "the application have not init!");
            return;
        }
    }

    @Override
    public void scanBLEPen(final IPenScanCallBack scanCallBack) {

        if (!mInitSucess) {
            Log.e(TAG, "scanBLEPenv the application init failed, cert is invalid!");
            return;
        }

        // Each library callback unwraps BleDevice into the platform BluetoothDevice before handing
        // it on; a null scanCallBack makes every callback a no-op.
        BlePenManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (null != scanCallBack) {
                    List<BluetoothDevice> btDeviceList = new ArrayList<>();
                    // A null result list from the library still produces an empty list, so
                    // onScanFinished never receives null. For example, three BleDevices become
                    // three BluetoothDevices in the same order.
                    if (null != scanResultList) {
                        for (BleDevice bleDevice : scanResultList) {
                            btDeviceList.add(bleDevice.getDevice());
                        }
                    }
                    scanCallBack.onScanFinished(btDeviceList);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (null != scanCallBack) {
                    scanCallBack.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(BleDevice result) {
                if (null != scanCallBack) {
                    // Each device is forwarded as soon as the library reports it, before
                    // onScanFinished delivers the full list.
                    scanCallBack.onScanning(result.getDevice());
                }
            }
        });
    }

    @Override
    public void cancelScanBLEPen() {
        if (!mInitSucess) {
            Log.e(TAG, "cancelScanBLEPen the application init failed, cert is invalid!");
            return;
        }
        BlePenManager.getInstance().cancelScan();
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice, boolean autoConnect, final IPenConnectCallBack penConnectCallBack) {
        if (!mInitSucess) {
            Log.e(TAG, "connect the application init failed, cert is invalid!");
            return;
        }
        if (null == bluetoothDevice) {
            Log.e(TAG, "invalid param, check bluetoothDevice is correct!");
            return;
        }
        // The platform device is wrapped in a new BleDevice for the library; a null device is
        // rejected above, before this point.
        BleDevice bleDevice = new BleDevice(bluetoothDevice);
        BlePenManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (null != penConnectCallBack) {
                    penConnectCallBack.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (null != penConnectCallBack) {
                    // The callback gets the device address and the exception's description text,
                    // not the exception itself.
                    penConnectCallBack.onConnectFail(bleDevice.getDevice().getAddress(), exception.getDescription());
                }
                // The broadcast is sent whether or not a callback was supplied, so receivers learn
                // of the failure even when penConnectCallBack is null.
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECT_FAILED", map);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (null != penConnectCallBack) {
                    // The library's GATT status is passed through unchanged, with null as the last
                    // argument.
                    penConnectCallBack.onConnectStatus(bleDevice.getDevice().getAddress(), gatt, status, null);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED", map);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (null != penConnectCallBack) {
                    penConnectCallBack.onDisConnected(isActiveDisConnected, bleDevice.getDevice().getAddress(), gatt, status);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                // Each disconnect is both delivered to the callback and broadcast with the same
                // MAC and name extras used for connect events.
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", map);
            }
        });
    }

    @Override
    public void connect(String deviceMac, String deviceName, boolean autoConnect, final IPenConnectCallBack penConnectCallBack) {

        if (!mInitSucess) {
            Log.e(TAG, "connect the application init failed, cert is invalid!");
            return;
        }
        if (TextUtils.isEmpty(deviceMac)) {
            Log.e(TAG, "invalid param, check deviceMac is correct!");
            return;
        }
        // Connecting by MAC lets the library resolve the device itself; an empty or null MAC is
        // rejected above by TextUtils.isEmpty.
        BlePenManager.getInstance().connect(deviceMac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (null != penConnectCallBack) {
                    penConnectCallBack.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (null != penConnectCallBack) {
                    penConnectCallBack.onConnectFail(bleDevice.getDevice().getAddress(), exception.getDescription());
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECT_FAILED", map);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (null != penConnectCallBack) {
                    // Unlike the BluetoothDevice overload, this path always reports status 1 to
                    // the callback, whatever status value the library supplied.
                    penConnectCallBack.onConnectStatus(bleDevice.getDevice().getAddress(), gatt, 1, null);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_CONNECTED", map);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (null != penConnectCallBack) {
                    penConnectCallBack.onDisConnected(isActiveDisConnected, bleDevice.getDevice().getAddress(), gatt, status);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", map);
            }
        });
    }

    @Override
    public void disconnect(BluetoothDevice bluetoothDevice) {
        if (!mInitSucess) {
            Log.e(TAG, "disconnect the application init failed, cert is invalid!");
            return;
        }
        // The platform device is converted through the library rather than wrapped directly, so
        // the library's own BleDevice for this pen is used for the disconnect.
        BleDevice bleDevice = BlePenManager.getInstance().convertBleDevice(bluetoothDevice);
        BlePenManager.getInstance().disconnect(bleDevice);
    }

    @Override
    public void disconnect(String deviceMac) {

        if (!mInitSucess) {
            Log.e(TAG, "disconnect the application init failed, cert is invalid!");
            return;
        }
        // An empty MAC, or a MAC the library does not report as connected, ends the call without
        // any library request.
        if (TextUtils.isEmpty(deviceMac))
            return;
        if (!isConnected(deviceMac))
            return;
        // Once the MAC is confirmed connected, the library is asked to disconnect every device, so
        // all connected pens are dropped, not only this one.
        BlePenManager.getInstance().disconnectAllDevice();
    }

    @Override
    public void disconnectAll() {
        if (!mInitSucess) {
            Log.e(TAG, "disconnectAll the application init failed, cert is invalid!");
            return;
        }

    }

    @Override
    public void setPenDataLisenter(BluetoothDevice bluetoothDevice, final IRalsatoPenDataLisenter ralsatoPenDataLisenter) {
        if (!mInitSucess) {
            Log.e(TAG, "setPenDataLisenter the application init failed, cert is invalid!");
            return;
        }
        // Stand mode is set on every call before the stream opens, replacing any hover mode chosen
        // earlier with setHoverMode.
        BlePenStreamManager.getInstance().setStandMode();
        BleDevice device = BlePenManager.getInstance().convertBleDevice(bluetoothDevice);
        // Stream events are relayed to one listener; a null listener turns each relay into a
        // no-op, while the disconnect broadcast below still goes out.
        BlePenStreamManager.getInstance().openPenStream(device, new BlePenStreamCallback() {
            @Override
            public void onOpenPenStreamSuccess() {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onPenDataLisenterSuccess();
                }
            }

            @Override
            public void onOpenPenStreamFailure(BleException bleException) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onPenDataLisenterFailure(bleException.getDescription());
                }
            }

            // A stream-level disconnect is handled like a GATT disconnect: the listener gets the
            // platform device, and ACTION_GATT_DISCONNECTED is broadcast with MAC and name.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onDisConnected(isActiveDisConnected, bleDevice.getDevice());
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("PEN_MAC", bleDevice.getMac());
                map.put("PEN_NAME", bleDevice.getName());
                RalsatoPenBroadcast.broadcastUpdate(mContext, "ACTION_GATT_DISCONNECTED", map);
            }

            @Override
            public void onCoordDraw(int sessionSeq, String sessionID, int draw, int x, int y, int x_tilt, long timeStamp) {
            }

            @Override
            public void onRemainBattery(int battery) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onRemainBattery(battery);
                }
            }

            @Override
            public void onMemoryFillLevel(int memoryFillLevel, int result) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onMemoryFillLevel(memoryFillLevel, result);
                }
            }

            // Offline points keep every library field, including the start and end point
            // positions, and are delivered through the listener's onOffLineDot.
            @Override
            public void onOffLineCoordDraw(int sessionSeq, String sessionID, int draw, int x, int y, int x_tilt, long timeStamp, int startPtPos, int endPtPos) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onOffLineDot(sessionSeq, sessionID, draw, x, y, x_tilt, timeStamp, startPtPos, endPtPos);
                }
            }

            @Override
            public void onCurrentTime(long timeStamp) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onCurrentTime(timeStamp);
                }
            }

            @Override
            public void onWarnActiveReport(int warnActiveRept) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onWarnActiveReport(warnActiveRept);
                }
            }

            @Override
            public void onNewSession(String sessionID, String deviceId, String localId) {
                if (null != ralsatoPenDataLisenter) {
                    ralsatoPenDataLisenter.onNewSession(sessionID, deviceId, localId);
                }
            }
        });
    }

    /**
     * 备留接口
     *
     * @param deviceMac
     * @param ralsatoPenDataLisenter
     */
    @Override
    public void setPenDataLisenter1(String deviceMac, IRalsatoPenDataLisenter ralsatoPenDataLisenter) {
        // Only logs; no listener callback is ever invoked, so a caller using this overload
        // receives no data.
        Log.e(TAG, "setPenDataLisenter1 this function is reserved!");
    }

    @Override
    public boolean closePenDataLisenter() {

        if (!mInitSucess) {
            Log.e(TAG, "closePenDataLisenter the application init failed, cert is invalid!");
            return false;
        }
        // The library's result is returned unchanged; false is also returned, without calling the
        // library, when init has not succeeded.
        boolean ret = BlePenStreamManager.getInstance().closePenStream();
        return ret;
    }

    @Override
    public boolean isConnected(BluetoothDevice bluetoothDevice) {
        if (!mInitSucess) {
            Log.e(TAG, "isConnected the application init failed, cert is invalid!");
            return false;
        }
        // A null device returns false before any library conversion is attempted.
        if (null == bluetoothDevice) {
            return false;
        }
        BleDevice device = BlePenManager.getInstance().convertBleDevice(bluetoothDevice);
        return BlePenManager.getInstance().isConnected(device);
    }

    @Override
    public boolean isConnected(String deviceMac) {

        if (!mInitSucess) {
            Log.e(TAG, "isConnected the application init failed, cert is invalid!");
            return false;
        }
        // The MAC is passed straight to the library with no empty check, so how an empty string is
        // handled depends on BlePenManager.
        return BlePenManager.getInstance().isConnected(deviceMac);
    }

    @Override
    public boolean isHasDeviceConnected() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return false;
        }
        return false;
    }

    @Override
    public void getPenInfo() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // The request goes to the stream manager and nothing is returned here, so any pen
        // information arrives through library callbacks rather than this call.
        BlePenStreamManager.getInstance().getPenInfo();
    }

    @Override
    public void clearMemoryCache() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // This overload clears through the stream manager; the three-argument overload below only
        // performs the init check.
        BlePenStreamManager.getInstance().clearMemoryCache();
    }

    @Override
    public void clearMemoryCache(String deviceMac, String deviceName, String[] deviceSockectId) {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
    }

    @Override
    public void setHoverMode() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // Setting hover mode lasts only until the next setPenDataLisenter call, which forces stand
        // mode again.
        BlePenStreamManager.getInstance().setHoverMode();
    }

    @Override
    public void setStandMode() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        BlePenStreamManager.getInstance().setStandMode();
    }

    @Override
    public void getPenRTC() {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // Nothing is returned here; the pen's time is reported back through the listener's
        // onCurrentTime callback when a stream is open.
        BlePenStreamManager.getInstance().getPenRTC();
    }

    @Override
    public void setPenRTC(long timestamps) {
        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // The timestamp is passed to the library unchanged, with no range or unit check here.
        BlePenStreamManager.getInstance().setPenRTC(timestamps);
    }

    @Override
    public void enableLog(boolean enableFlag) {

        if (!mInitSucess) {
            Log.e(TAG, "the application init failed, cert is invalid!");
            return;
        }
        // Because of the init gate, library logging cannot be switched on until init has
        // succeeded.
        BlePenManager.getInstance().enableLog(enableFlag);
    }

    @Override
    public void queryOfflineDot() {
        // This and the other unsupported operations below only log an error and invoke no
        // callback, so callers must not wait for a response.
        Log.e(TAG, "this device MinoBex is not support queryOfflineDot");
    }

    @Override
    public void reqTransformOfflineDot() {
        Log.e(TAG, "this device MinoBex is not support reqTransformOfflineDot");
    }

    @Override
    public void reqTransformOfflineDot(String deviceMac, String deviceName, String deviceId) {
        Log.e(TAG, "this device MinoBex is not support reqTransformOfflineDot");
    }

    @Override
    public void modifyPenName(String deviceId) {
        Log.e(TAG, "this device MinoBex is not support modifyPenName");
    }

    @Override
    public void inputPwd(String pwd, String deviceId) {
        Log.e(TAG, "this device MinoBex is not support inputPwd");
    }

    /**
     * Converts two dotted four-segment addresses into a 1-based page number by treating their
     * difference as a mixed-radix count. The last segment counts up to 108, the third up to the
     * per-row value, and the second counts whole blocks of per-row times 108. It returns -1 for a
     * malformed address or an unknown first segment.
     */
    private int getPageIndex(String pageStartAddress, String pageCurAddress) {
        int pageIndex = -1;
        int tmpStartAddress[] = new int[4];
        int tmpCurAddress[] = new int[4];
        int tmpAddressOffset[] = new int[4];

        // split on a literal dot must yield exactly four parts; an address such as "1536.0.10"
        // returns -1.
        String str[] = pageStartAddress.split("\\.");
        if (null == str || str.length != 4) {
            Log.e(TAG, "getPageIndex pageStartAddress is invalid param");
            return pageIndex;
        }

        String curstr[] = pageCurAddress.split("\\.");
        if (null == curstr || curstr.length != 4) {
            Log.e(TAG, "getPageIndex pageCurAddress is invalid param");
            return pageIndex;
        }

        // Integer.parseInt throws NumberFormatException for a non-numeric segment; the exception
        // is not caught here and reaches the caller.
        for (int i = 0; i < 4; i++) {
            tmpStartAddress[i] = Integer.parseInt(str[i]);
            tmpCurAddress[i] = Integer.parseInt(curstr[i]);
        }

        int taskWhichType = -1;
        // Only the start address's first segment selects the layout; the current address's first
        // segment is parsed but never compared.
        if (tmpStartAddress[0] == TAG_A3)
            taskWhichType = 0;
        else if (tmpStartAddress[0] == TAG_A4)
            taskWhichType = 1;
        else {
            Log.e(TAG, "getPageIndex pageCurAddress is invalid param");
            return pageIndex;
        }

        int perPerRow = 0;
        if (taskWhichType == 0) {
            perPerRow = 53;
        } else {
            perPerRow = 73;
        }

        //如果笔尖位置<起始位置 则借一
        boolean isDevidePointTmp = false;

        // The fourth-segment difference wraps modulo 108 with a borrow. For start 1536.0.10.100
        // and current 1536.0.11.2: 2-100 = -98, plus 108 gives 10, and the borrow is set.
        tmpAddressOffset[3] = tmpCurAddress[3] - tmpStartAddress[3];
        if (tmpAddressOffset[3] < 0) {
            tmpAddressOffset[3] += 108;
            isDevidePointTmp = true;
        }

        // The borrow takes one from the third-segment difference. Continuing the example: -1 +
        // (11-10) = 0, so no further borrow occurs.
        if (isDevidePointTmp) {
            isDevidePointTmp = false;
            tmpAddressOffset[2] = -1 + (tmpCurAddress[2] - tmpStartAddress[2]);
        } else {
            tmpAddressOffset[2] = tmpCurAddress[2] - tmpStartAddress[2];
        }
        // A negative third-segment difference wraps by the per-row count (53 or 73) and sets a
        // borrow against the second segment.
        if (tmpAddressOffset[2] < 0) {
            tmpAddressOffset[2] += perPerRow;
            isDevidePointTmp = true;
        }

        // The second-segment difference is never wrapped. A current address that lies before the
        // start therefore gives a negative block count and a final index of zero or less.
        if (isDevidePointTmp) {
            tmpAddressOffset[1] = -1 + (tmpCurAddress[1] - tmpStartAddress[1]);
        } else
            tmpAddressOffset[1] = tmpCurAddress[1] - tmpStartAddress[1];

        // The 1 makes the index 1-based. In the example, 10 + 0*108 + 0*73*108 + 1 gives page 11,
        // and identical addresses give page 1.
        pageIndex = tmpAddressOffset[3]
                + tmpAddressOffset[2] * 108
                + tmpAddressOffset[1] * perPerRow * 108
                + 1;

        Log.d(TAG, "pageStartAddress=" + pageStartAddress);
        Log.d(TAG, "pageCurAddress=" + pageCurAddress);
        Log.d(TAG, "getPageIndex=>" + pageIndex);
        return pageIndex;
    }

    @Override
    public void changePenPwd(String oldPwd, String newPwd, String deviceId) {
        Log.e(TAG, "this device MinoBex is not support changePenPwd");
    }

    @Override
    public String getPenType() {
        // Returns the description string of the PEN_TYPE_MINOBEX_1 enum constant, whether or not
        // init has run.
        return RalsatoPenType.PEN_TYPE_MINOBEX_1.getDesc();
    }

    @Override
    public boolean checkPenService(Context context) {
        // Returns true for any context, null included, without checking any service.
        return true;
    }

    @Override
    public PenInfo getPenInfoEx() {
        // Returns null without contacting the pen, so callers needing pen details must use
        // getPenInfo and its callback path instead.
        return null;
    }

    @Override
    public void setPaperSize(float paperWidth, float paperHeight) {

    }

    @Override
    public String getProtocolVersion() {
        return "";
    }

    @Override
    public boolean isChangePwdSupported() {
        // Consistent with changePenPwd, which only logs an error for this pen.
        return false;
    }

    @Override
    public boolean isChangePenNameSupported() {
        // Consistent with modifyPenName, which only logs an error for this pen.
        return false;
    }

}
