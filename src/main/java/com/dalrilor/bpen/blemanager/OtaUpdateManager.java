/*
 * Drives a firmware update of a pen over Bluetooth LE and reports each stage through an
 * OtaUpdateCallback. The otaWithPen overloads and otaWithPenByUrl claim the volatile isUpdateing
 * flag under the instance lock. They then obtain the firmware (raw resource, local file, server
 * check or URL download), register dfuProgressListener and call startinitDfu with the pen address.
 * startinitDfu derives the DFU address and calls startOta, which chooses a path by device name:
 * names starting with "BBBB8" use the McuMgr upgrade in start5340DFU, and all others use the DFU
 * service in startDFU. The fields mac, macold, savepath, filename and raw_fileid carry state
 * between these steps, and completion and error paths clear isUpdateing.
 */
package com.dalrilor.bpen.blemanager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.dalrilor.bpen.api.ApiCallback;
import com.dalrilor.bpen.api.ApiClient;
import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.AppLogger;
import com.dalrilor.bpen.common.DownLoadUtils;
import com.dalrilor.bpen.common.JsonUtils;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telink.ota.ble.GattConnection;
import com.telink.ota.ble.OtaController;
import com.telink.ota.ble.UuidInfo;
import com.telink.ota.foundation.OtaProtocol;
import com.telink.ota.foundation.OtaSetting;
import com.telink.ota.util.Arrays;
import com.telink.ota.util.OtaLogger;

import io.runtime.mcumgr.ble.McuMgrBleTransport;
import io.runtime.mcumgr.dfu.FirmwareUpgradeCallback;
import io.runtime.mcumgr.dfu.FirmwareUpgradeController;
import io.runtime.mcumgr.dfu.FirmwareUpgradeManager;
import io.runtime.mcumgr.exception.McuMgrException;

import java.io.File;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;
import no.nordicsemi.android.dfu.internal.scanner.BootloaderScannerFactory;

public class OtaUpdateManager {
    String TAG = "OtaUpdateManager";
    /**
     * The address the DFU targets. startinitDfu sets it to the pen address and, unless the
     * connected pen is already in DFU mode, replaces the last octet with that octet plus one.
     */
    String mac;
    /**
     * The pen address exactly as passed to startinitDfu. startOta looks it up first, and startDFU
     * compares it when choosing what the bootloader scanner searches for.
     */
    String macold;
    String savepath = "";
    /**
     * A non-empty filename makes startDFU use the file at savepath + "/" + filename; an empty one
     * makes it use raw_fileid.
     */
    String filename = "";
    /**
     * The raw resource id given to otaWithPen(context, pen, rawid). It is -1 until set and is read
     * by startDFU only when filename is empty.
     */
    int raw_fileid = -1;

    Context mContext;
    BluetoothManager mBluetoothManager;
    BluetoothAdapter mBluetoothAdapter;
    BluetoothGatt mBluetoothGatt;
    Handler mHandler;
    /**
     * The name passed to the DFU initiator. Only the scan and association callbacks assign it, so
     * in every other flow it keeps its initial empty value.
     */
    String devicename = "";

    OtaController mOtaController;
    GattConnection mGattConnection;

    OtaUpdateCallback otaUpdateCallback;

    String downloadurl = "";
    /**
     * Allows one update at a time. The entry points set it inside synchronized blocks, and worker,
     * timer and library callback threads read and clear it, hence volatile.
     */
    volatile boolean isUpdateing = false;
    /**
     * The app's DfuBaseService subclass; DfuServiceInitiator.start launches it.
     */
    Class<? extends DfuBaseService> dfuservice;

    /**
     * @param mContext             上下文
     * @param dfuservice           dfu升级服务
     * @param otaUpdateCallback    固件更新的各种回调
     */
    public OtaUpdateManager(Context mContext, Class<? extends DfuBaseService> dfuservice, OtaUpdateCallback otaUpdateCallback) {
        this.mContext = mContext;
        this.dfuservice = dfuservice;
        this.otaUpdateCallback = otaUpdateCallback;
        // new Handler() binds to the Looper of the constructing thread and throws if that thread
        // has none, so build this manager on a Looper thread such as the main thread.
        // runOrQueueCallback posts its tasks to that thread.
        mHandler = new Handler();
    }

    /**
     * @param hexString mac地址
     * @return 字节数组
     */
    public static byte[] HextoByteArray(String hexString) {
        int len = hexString.length();
        String temp=hexString.toLowerCase();
        // Reads two hex digits per byte, high digit first: "0A1B" gives {0x0A, 0x1B}. With an odd
        // length the last digit is dropped because the loop runs len / 2 times, and an empty
        // string gives an empty array.
        byte[] bytes = new byte[len / 2];
        for (int i = 0, j = 0; i < len / 2; i++) {
            byte h = (byte) ((Character.digit(temp.charAt(j), 16)) &0xFF );
            byte l = (byte) ((Character.digit(temp.charAt(j + 1), 16))&0xFF );
            bytes[i]=0;
            // The high digit is shifted into the upper nibble and the low digit ORed in: 'f' and
            // '0' give 0xF0, which is stored as the signed byte -16.
            bytes[i] |= (h << 4);
            bytes[i] |=l;
            j = j + 2;
        }
        return bytes;
    }
    /**
     * 检查当前是否有设备连接
     **/
    private int checkConnect(){
        Pen pen = BiBiCommand.getConnectedPen();
        if(pen != null){
            // Returns 0 when no pen is connected, 2 when the connected pen's name contains "B2DFU"
            // or "B5DFU" (callers treat this as already in DFU mode), and 1 for any other
            // connected pen.
            if(pen.getName()!= null && (pen.getName().contains("B2DFU")||pen.getName().contains("B5DFU"))){
                return 2;
            }
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * 通过Handler执行任务，没有Handler时直接执行
     */
    final void runOrQueueCallback(final Runnable task) {
        // The constructor always sets mHandler, so the post branch is the usual one and the task
        // runs later on the handler's thread. The direct branch runs the task on the caller's
        // thread and drops any exception it throws.
        if (mHandler == null) {
            try{
                task.run();
            }catch (Exception ignored){

            }

        } else {
            mHandler.post(task);
        }
    }
    /**
     * 以蓝牙扫描的方式获取蓝牙设备
     */
    private void scanLeDevice(final boolean enable) {
        // Looks for the pen with address mac in two ways: a legacy LE scan, and a
        // CompanionDeviceManager association limited to that single device, which needs API 26 or
        // higher.
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null) {
            otaUpdateCallback.onError(-4, "Unable to initialize BluetoothManager");
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            otaUpdateCallback.onError(-5, "Unable to obtain a BluetoothAdapter");
        }

        mBluetoothAdapter.startLeScan(mLeScanCallback);

        CompanionDeviceManager deviceManager = mContext.getSystemService(CompanionDeviceManager.class);
        BluetoothDeviceFilter deviceFilter = new BluetoothDeviceFilter.Builder()
                .setAddress(mac)
                .build();

        // 创建 CompanionDeviceManager 的 AssociationRequest 对象
        AssociationRequest deviceRequest = new AssociationRequest.Builder()
                .addDeviceFilter(deviceFilter)
                .setSingleDevice(true)
                .build();
        // When the association finds the device, it connects GATT to mac without auto-connect and
        // records the device name; mGattCallback then calls startOta once the link is connected.
        deviceManager.associate(deviceRequest, new CompanionDeviceManager.Callback() {
            @Override
            public void onDeviceFound(IntentSender chooserLauncher) {
                mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                BluetoothDevice  theSelectedDevice = mBluetoothAdapter.getRemoteDevice(mac);
                devicename = theSelectedDevice.getName();
                mBluetoothGatt = theSelectedDevice.connectGatt(mContext, false, mGattCallback);
                mBluetoothGatt.connect();
            }

            @Override
            public void onFailure(CharSequence error) {
                otaUpdateCallback.onError(-6, "未找到设备");
            }
        }, null);

    }
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback(){
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            new Runnable() {
                @Override
                public void run() {
                    mac.toLowerCase();
                    if(device.getAddress().toLowerCase().equals(mac.toLowerCase())){
                        mBluetoothAdapter.stopLeScan(mLescopScanCallback);
                        devicename = device.getName();
                        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
                        mBluetoothGatt.connect();
                    }
                }
            };
        }
    };
    private BluetoothAdapter.LeScanCallback mLescopScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        }
    };
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Only the connection state matters here: reaching STATE_CONNECTED calls startOta, and
            // the other overrides do no more than the base class.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                startOta();//开始固件升级
            }
        }
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

        }
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        }
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
        }
    };

    /**
     * Neither override changes isUpdateing, unlike the DFU and McuMgr callbacks.
     */
    public final OtaController.GattOtaCallback OTA_CB = new OtaController.GattOtaCallback() {
        @Override
        public void a(int progress, GattConnection connection, OtaController controller) {
            // Forwards the percentage with -1 for both speeds and the current part, and 100 as the
            // total.
            otaUpdateCallback.onProgressChanged(progress, -1.0f, -1.0f, -1, 100);
        }

        @Override
        public void a(int status, String info, GattConnection connection, OtaController controller) {
            OtaLogger.b("Peripheral### onOtaStatusChanged  " + status + "  " + info);
            // Status 22 is reported as an error with its info text, status 0 as completion, and
            // any other status is only logged.
            if (status == 22) {
                otaUpdateCallback.onError(status, info);
            } else if (status == 0) {
                otaUpdateCallback.onDfuCompleted();
            }
        }
    };

    /**
     * 筛选固件进入dfu升级
     */
    private void startinitDfu() {
        // Takes the address from the connected pen: status 0 ends with -2, status 1 sends the
        // upgrade command and derives the next address, and status 2 keeps the address unchanged.
        int status = checkConnect();// 0.未连 1.已连 2.dfu
        if(status == 0){
            otaUpdateCallback.onError(-2,"设备未连接");
            return ;
        }
        AppLogger.log("OtaUpdateManager","startinitDfu  status  " + status);

        String connectedDevice = BiBiCommand.getConnectedDevice();
        mac = connectedDevice;
        macold = connectedDevice;
        String[] mac_parts = connectedDevice.split(":");//mac地址的解析为mac地址部分的集合
        // A colon-separated address has exactly six parts; anything else ends with -3.
        if (mac_parts.length == 6) {
            if(status == 1){
                BiBiCommand.upgradePenFirmwareWithProgress(mContext);
                //----------------获取真正的使用的mac地址----------------------
                byte[] macbyte = HextoByteArray(mac.replaceAll(":", ""));//二进制数组
                // macbyte[5] is signed, so & 0xff brings it back into 0..255. Last octet 0F gives
                // 16, written "10"; 08 gives 9, written "9" and padded to "09"; FF is -1, plus 1
                // gives 0, written "00". Only the last octet changes, with no carry into the
                // fifth.
                int lastmacbyte = macbyte[5]+1;
                String lastmac = Integer.toHexString(lastmacbyte&0xff);
                if(lastmac.length() == 1){
                    lastmac = "0"+ lastmac;
                }
                mac = mac_parts[0] + ":" + mac_parts[1]+ ":" + mac_parts[2]+ ":" + mac_parts[3]+ ":" + mac_parts[4]+ ":" + lastmac.toUpperCase();
                //----------------获取真正的使用的mac地址 结束----------------------------------------
            }
            startOta();//开始固件升级
        } else {
            otaUpdateCallback.onError(-3,"参数错误");
        }
    }

    /**
     * 已知mac 进入dfu升级
     * @param mac
     */
    final void startinitDfu(String mac) {
        // Callers send the upgrade command, where needed, before calling this. Both mac and macold
        // start as the given address.
        this.mac = mac;
        this.macold = mac;
        //----------------获取真正的使用的mac地址----------------------
        String[] mac_parts = mac.split(":");//mac地址的解析为mac地址部分的集合
        if (mac_parts.length == 6) {
            //调用方已让未进入dfu的笔进入升级模式；已在dfu的笔地址不变
            if(checkConnect() != 2){
                byte[] macbyte = HextoByteArray(this.mac.replaceAll(":", ""));//二进制数组
                // Same derivation as the no-argument variant: last octet 7F is 127, plus 1 gives
                // 128, written "80".
                int lastmacbyte = macbyte[5]+1;
                String lastmac = Integer.toHexString(lastmacbyte&0xff);
                if(lastmac.length() == 1){
                    lastmac = "0"+ lastmac;
                }
                this.mac = mac_parts[0] + ":" + mac_parts[1]+ ":" + mac_parts[2]+ ":" + mac_parts[3]+ ":" + mac_parts[4]+ ":" + lastmac.toUpperCase();
            }
            //----------------获取真正的使用的mac地址 结束----------------------------------------
            startOta();//开始固件升级
        } else {
            // The busy flag is cleared before reporting -3 so that the caller can start a new
            // update.
            isUpdateing = false;
            otaUpdateCallback.onError(-3,"参数错误");
        }
    }

    private void startDFU(boolean isUnsafeSchemeEnabled, boolean prn, int numbers) {
        // Builds a request for mac. isUnsafeSchemeEnabled sets keep-bond, and prn and numbers set
        // packet receipt notifications; startOta passes true with 10 or 0.
        final DfuServiceInitiator starter = new DfuServiceInitiator(mac)
                .setDeviceName(devicename)
                .setKeepBond(isUnsafeSchemeEnabled)
                .setPacketsReceiptNotificationsEnabled(prn)
                .setPacketsReceiptNotificationsValue(numbers);
        // On Android O and later the DFU service runs without foreground status and without its
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            starter.setForeground(false);
            starter.setDisableNotification(true);
        }
        // For this one fixed address the bootloader scanner searches for the original address and
        // the pen link stays up. For every other address it searches for the derived mac and the
        // pen is disconnected first.
        if(macold.equals("D9:86:4A:D2:F7:90")){
            BootloaderScannerFactory.getScanner().searchFor(macold);
        }else{
            BootloaderScannerFactory.getScanner().searchFor(mac);
            BiBiCommand.disconnect(mContext);
        }
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        // A non-empty filename means a downloaded or local file at savepath/filename; otherwise
        // the raw resource id from otaWithPen(context, pen, rawid) is used.
        if (!filename.equals("")) {
            starter.setZip(savepath + "/" + filename);
        } else {
            starter.setZip(raw_fileid);
        }

        starter.start(mContext, dfuservice);
        // The service is started once now, and a one-shot retry is armed for five seconds later.
        initTimer(starter);
    }

    /**
     * The entry points register this listener before DFU starts, and it forwards each DFU event to
     * otaUpdateCallback. Completion and error clear isUpdateing and unregister the listener, abort
     * only clears the flag, and entering DFU mode is not forwarded.
     */
    final DfuProgressListener dfuProgressListener = new DfuProgressListener() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {
            otaUpdateCallback.onDeviceConnecting();
        }

        @Override
        public void onDeviceConnected(String deviceAddress) {
            otaUpdateCallback.onDeviceConnected();
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            otaUpdateCallback.onDfuProcessStarting();
        }

        @Override
        public void onDfuProcessStarted(String deviceAddress) {
            otaUpdateCallback.onDfuProcessStarted();
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            otaUpdateCallback.onProgressChanged(percent, speed, avgSpeed, currentPart, partsTotal);
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            otaUpdateCallback.onFirmwareValidating();
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            otaUpdateCallback.onDeviceDisconnecting();
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            otaUpdateCallback.onDeviceDisconnected();
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            isUpdateing = false;
            otaUpdateCallback.onDfuCompleted();
            DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            isUpdateing = false;
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            isUpdateing = false;
            // The library's own error code and message pass straight through, so callers can see
            // those codes as well as this class's negative codes.
            otaUpdateCallback.onError(error, message);//固件升级失败
            DfuServiceListenerHelper.unregisterProgressListener(mContext, dfuProgressListener);
        }
    };

    public void initTimer(DfuServiceInitiator starter){
        // After 5000 ms, on the Timer's own thread, this asks the bootloader scanner for mac
        // again. If the scanner returns an address, the pen link is dropped and the same initiator
        // is started a second time. The timer is cancelled after this single run either way.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (BootloaderScannerFactory.getScanner().searchFor(mac) != null) {
                    BiBiCommand.disconnect(mContext);
                    starter.start(mContext, dfuservice);
                }
                timer.cancel();
            }
        }, 5000);
    }

    /**
     * 升级固件
     */
    public void startOta() {
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager == null) {
            otaUpdateCallback.onError(-4, "Unable to initialize BluetoothManager");
        }
        AppLogger.log("OtaUpdateManager","startOta  status  " + macold);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        // macold is tried first. When the system has no name for that device, startOta retries
        // with the derived address mac, and a second nameless result ends with -6.
        BluetoothDevice bluetoothDevice = mBluetoothAdapter.getRemoteDevice(macold);

        if (bluetoothDevice == null || bluetoothDevice.getName() == null) {
            bluetoothDevice = mBluetoothAdapter.getRemoteDevice(mac);
            if (bluetoothDevice == null || bluetoothDevice.getName() == null) {
                isUpdateing = false;
                otaUpdateCallback.onError(-6, "未找到设备");
                return;
            }
            // Names starting with "BBBB8" take the McuMgr path. All others take the DFU service
            // path, with a packet receipt notification value of 10 when the device was found under
            // mac and 0 when it was found under macold.
            if (!bluetoothDevice.getName().startsWith("BBBB8")) {
                startDFU(false, true, 10);
            } else {
                start5340DFU(mContext, bluetoothDevice);
            }
        } else {
            if (!bluetoothDevice.getName().startsWith("BBBB8")) {
                startDFU(false, true, 0);
            } else {
                start5340DFU(mContext, bluetoothDevice);
            }
        }
    }


    private void start5340DFU(Context mContext, BluetoothDevice bluetoothDevice) {
        // Always reads savepath/filename, loads the whole file into memory and uploads it with
        // FirmwareUpgradeManager over the given device's GATT link.
        String fullpath = savepath + "/" + filename;
        final McuMgrBleTransport bleTransporter = new McuMgrBleTransport(mContext, bluetoothDevice);

        FirmwareUpgradeCallback dfuCallBack = new FirmwareUpgradeCallback() {
            @Override
            public void onUpgradeStarted(FirmwareUpgradeController firmwareUpgradeController) {
            }

            @Override
            public void onStateChanged(FirmwareUpgradeManager.State state, FirmwareUpgradeManager.State state1) {
                String pre = Objects.toString(state);
                String newstate = Objects.toString(state1);
                // The CONFIRM to RESET transition already reports completion, so onDfuCompleted
                // can reach the caller twice, here and in onUpgradeCompleted. Only
                // onUpgradeCompleted clears isUpdateing.
                if (state == FirmwareUpgradeManager.State.CONFIRM && state1 == FirmwareUpgradeManager.State.RESET) {
                    otaUpdateCallback.onDfuCompleted();
                }
            }

            @Override
            public void onUpgradeCompleted() {
                isUpdateing = false;
                otaUpdateCallback.onDfuCompleted();
            }

            @Override
            public void onUpgradeCanceled(FirmwareUpgradeManager.State state) {
                String msg = Objects.toString(state);
                isUpdateing = false;
                // A cancelled upgrade is reported as -15 whatever the state it stopped in.
                otaUpdateCallback.onError(-15, "更新取消");
            }

            @Override
            public void onUpgradeFailed(FirmwareUpgradeManager.State state, McuMgrException e) {
                String message = e.getMessage();
                isUpdateing = false;
                // A failed upgrade is reported as -1 with the exception's message.
                otaUpdateCallback.onError(-1, e.getMessage());
            }

            @Override
            public void onUploadProgressChanged(int i, int i1, long l) {
                // i bytes out of i1 gives a percentage, for example 512 of 2048 gives 25.0, passed
                // on as 25. Every other argument is -1.
                float ktemp = i * 100.0f / i1;
                otaUpdateCallback.onProgressChanged((int) ktemp, -1, -1, -1, -1);
            }
        };

        final FirmwareUpgradeManager dfuManager =
                new FirmwareUpgradeManager(bleTransporter, dfuCallBack);
        dfuManager.getTransporter();
        // The swap time is 100 000 ms, with four upload windows in flight and 4-byte memory
        // alignment. CONFIRM_ONLY mode confirms the uploaded image without a separate test phase.
        dfuManager.setEstimatedSwapTime(100_000);
        dfuManager.setWindowUploadCapacity(4);
        dfuManager.setMemoryAlignment(4);
        dfuManager.setMode(FirmwareUpgradeManager.Mode.CONFIRM_ONLY);
        byte[] binPath = JsonUtils.readFileBytes(fullpath);
        // A null read ends with -1 before any upload begins.
        if (binPath != null) {
            try {
                // start can throw McuMgrException straight away; that is reported as -1 and clears
                // the busy flag.
                dfuManager.start(binPath);
            } catch (McuMgrException e) {
                String errorMsg = e.getMessage();
                e.printStackTrace();
                isUpdateing = false;
                otaUpdateCallback.onError(-1, errorMsg);
            }
        } else {
            isUpdateing = false;
            otaUpdateCallback.onError(-1, "固件文件读取失败");
        }
    }

    private void startTelinkDFU() {
        OtaSetting setting = new OtaSetting();
        setting.a = OtaProtocol.Legacy;
        setting.b = savepath + "/" + filename;
        setting.c = false;
        setting.d = UuidInfo.a;
        setting.e = UuidInfo.b;
        setting.f = 16;
        setting.g = 16;
        setting.h = false;
        setting.i = null;
        setting.j = 15 * 60 * 1000;
        setting.k = true;
        setting.l = false;
        setting.m = 1;

        if (setting.d != null) {
            String serviceUuid = setting.d.toString();
        }
        if (null != setting.e) {
            String characteristicUuid = setting.e.toString();
        }
        if (setting.l) {
            String rpw = String.format("%02X", setting.m);
        }
        if (setting.a != OtaProtocol.Legacy) {
            Arrays.a(setting.i, ":");
        }
    }
    public void checkFirmwareVersion(Context context,Pen pen,CheckVersionCallback callback){
        int status = checkConnect();
        // With a connected pen (status 1), it must be the same pen, compared by address ignoring
        // case, or the check ends with -12; a connected pen without an address gives -11. With
        // nothing connected (status 0), Bluetooth must be available, else -5. A pen in DFU mode
        // (status 2) skips both checks.
        if(status ==1 ){
            Pen pen2 = BiBiCommand.getConnectedPen();
            if(pen2 != null && pen2.getAddress() != null){
                if(!pen2.getAddress().toUpperCase().equals(pen.getAddress().toUpperCase())){
                    callback.onError(-12,"请断开当前连接后在升级");
                    return ;
                }
            }else{
                callback.onError(-11,"请断开当前连接后在升级");
                return;
            }
        }else if(status == 0){
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothManager == null || bluetoothAdapter == null) {
                callback.onError(-5, "Unable to obtain a BluetoothAdapter");
                return ;
            }
        }
        pen.getName();
        if(pen != null && pen.getName() != null){
            String curFirmwareVersion = BluetoothLEService.currentFirmwareVersion;
            String mac = pen.getAddress();
            String name = pen.getName();
            // The request body carries the current firmware version held in BluetoothLEService,
            // plus the pen's address and name.
            JsonObject bodyobj = new JsonObject();
            bodyobj.addProperty("curFirmwareVersion",curFirmwareVersion);
            bodyobj.addProperty("mac",mac);
            bodyobj.addProperty("penName",name);
            try {
                ApiClient.requestLatestFirmware(bodyobj, new ApiCallback() {
                    @Override
                    public void onSuccess(JsonObject objInfo) {
                        objInfo.toString();
                        // Only a "code" of "200" counts as success. "response" is itself a JSON
                        // string, so it is parsed a second time to read newstFirmware and fileurl,
                        // which go to callback with status 1. Other codes and network failures
                        // report code 0.
                        if(JsonUtils.asString(objInfo.get("code")).equals("200")){
                            String response = JsonUtils.asString(objInfo.get("response"));
                            JsonParser parser = new JsonParser();
                            JsonObject ob = parser.parse(response).getAsJsonObject();
                            String newstFirmware = JsonUtils.asString(ob.get("newstFirmware"));
                            String fileurl = JsonUtils.asString(ob.get("fileurl"));

                            callback.callback(1,newstFirmware,fileurl);
                        }else{
                            callback.onError(0,"数据异常");
                        }
                    }

                    @Override
                    public void onFailure(JsonObject errorObj) {
                        errorObj.toString();
                        callback.onError(0,"网络异常");
                    }
                });
            } catch (Exception e) {
                // An exception thrown while sending the request is printed and never reaches
                // callback.
                e.printStackTrace();
                e.getMessage();
            }
        }else{
            callback.onError(-6,"未找到指定的设备");
        }

    }

    /**
     * 传入笔对象和固件资源id进行升级
     * @param context 上下文
     * @param pen  指定笔对象
     * @param rawid 固件资源id
     */
    public void otaWithPen(Context context, Pen pen,int rawid) {
        // This runs on a new thread, so the -14, -13 and -8 errors here reach otaUpdateCallback on
        // that thread rather than through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The check and set happen together under the instance lock, so only one of
                // several concurrent calls claims the update; the others get -14.
                synchronized (OtaUpdateManager.this) {
                    if(isUpdateing){
                        otaUpdateCallback.onError(-14,"设备正在更新中，请不要重复更新");
                        return ;
                    }
                    isUpdateing = true;
                }

                if(pen == null){
                    isUpdateing = false;
                    otaUpdateCallback.onError(-13, "蓝牙设备不能为空");
                    return;
                }

                //----------------开始固件升级----------------------------------------
                String selectedDevice = pen.getAddress();  //获取设备地址
                savepath = "";
                // Clearing filename makes startDFU use raw_fileid instead of a file.
                filename = "";
                raw_fileid = rawid;
                // Only positive ids are used; an id of 0 or below ends with -8.
                if(raw_fileid>0){
                    DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
                    // A pen not yet in DFU mode is first sent the upgrade command, before
                    // startinitDfu derives the address.
                    if(!pen.isIndfu()){
                        BiBiCommand.upgradePenFirmwareWithProgress(context);
                    }
                    startinitDfu(selectedDevice);
                }else{
                    //缓存目录不存在
                    isUpdateing = false;
                    otaUpdateCallback.onError(-8,"缓存目录不存在");
                }
            }
        }).start();
    }
    /**
     * 向服务端查询固件，下载后升级
     * @param context 上下文
     * @param pen  指定笔对象
     * @param savePath 缓存目录
     *
     */
    public void otaWithPen(Context context, Pen pen,String savePath) {
        // Unlike the rawid and file overloads, this runs on the caller's thread.
        synchronized (this) {
            if(isUpdateing){
                otaUpdateCallback.onError(-14,"设备正在更新中，请不要重复更新");
                return ;
            }
            isUpdateing = true;
        }
        if(pen == null){
            isUpdateing = false;
            otaUpdateCallback.onError(-13, "蓝牙设备不能为空");
            return;
        }
        String selectedDevice = pen.getAddress();  //获取设备地址
        this.savepath = savePath;
        // The rest is asynchronous: FirmwareCheckCallback receives the server's answer, downloads
        // the file and, through DownloadCallback, calls startinitDfu with this address.
        checkFirmwareVersion(context,pen,new FirmwareCheckCallback(this,savePath,context,selectedDevice,pen));
    }
    /**
     * 传入笔对象和本地固件文件进行升级
     * @param context 上下文
     * @param pen  指定笔对象
     * @param savePath 缓存目录
     * @param fileName  文件名，注意包含后缀名
     */
    public void otaWithPen(Context context, Pen pen,String savePath,String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (OtaUpdateManager.this) {
                    if(isUpdateing){
                        otaUpdateCallback.onError(-14,"设备正在更新中，请不要重复更新");
                        return ;
                    }
                    isUpdateing = true;
                }

                if(pen == null){
                    isUpdateing = false;
                    otaUpdateCallback.onError(-13, "蓝牙设备不能为空");
                    return;
                }

                //----------------开始固件升级----------------------------------------
                String selectedDevice = pen.getAddress();  //获取设备地址
                // The shared fields are written only after the busy flag has been claimed, so a
                // rejected concurrent call never overwrites them.
                savepath = savePath;
                filename = fileName;
                // An empty savePath always stops here with -8 or -7.
                if(savepath.equals("")){
                    File file=new File(savePath);
                    if(!file.exists()){
                        isUpdateing = false;
                        otaUpdateCallback.onError(-8,"缓存目录不存在");
                        return;
                    }
                    isUpdateing = false;
                    otaUpdateCallback.onError(-7,"固件下载连接为空");
                    return;
                }
                // The listener is registered before the upgrade command and DFU start, so events
                // from the first connection attempt are forwarded.
                DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);
                if(!pen.isIndfu()){
                    BiBiCommand.upgradePenFirmwareWithProgress(context);
                }
                startinitDfu(selectedDevice);
            }
        }).start();
    }
    /**
     * 传入笔对象和固件下载url，下载后升级
     * @param context 上下文
     * @param pen   指定的蓝牙设备
     * @param url   固件下载URL
     * @param savePath 固件保存路径
     */
    public void otaWithPenByUrl(Context context, Pen pen,String url,String savePath) {
        // This runs on the caller's thread. The download listener below then drives the rest of
        // the flow, as in DownloadCallback.
        synchronized (this) {
            if(isUpdateing){
                otaUpdateCallback.onError(-14,"设备正在更新中，请不要重复更新");
                return ;
            }
            isUpdateing = true;
        }

        if(pen == null){
            isUpdateing = false;
            otaUpdateCallback.onError(-13, "蓝牙设备不能为空");
            return;
        }

        //----------------开始固件升级----------------------------------------
        String selectedDevice = pen.getAddress();  //获取设备地址


        this.savepath = savePath;

        // An empty URL ends with -7 before any name or path is derived.
        if(url.equals("")){
            isUpdateing = false;
            otaUpdateCallback.onError(-7,"固件下载连接为空");
            return;
        }

        String lastSegment = Uri.parse(url).getLastPathSegment();
        int dot = lastSegment == null ? -1 : lastSegment.lastIndexOf(".");
        // For example, a last path segment "app.zip" gives "OtaFile.zip", and a segment without a
        // dot gives plain "OtaFile".
        String fileName = "OtaFile" + (dot < 0 ? "" : lastSegment.substring(dot));

        // An empty save path always ends here with -8 or -7, and no download starts.
        if(this.savepath.equals("")){
            File file=new File(savePath);
            if(!file.exists()){
                isUpdateing = false;
                otaUpdateCallback.onError(-8,"缓存目录不存在");
                return;
            }
            isUpdateing = false;
            otaUpdateCallback.onError(-7,"固件下载连接为空");
            return;
        }

        // The listener is registered before the download so that the DFU started on success
        // reports through it.
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener);


        DownLoadUtils.get().download(url, savePath, fileName, true,
                new DownLoadUtils.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        runOrQueueCallback(new Runnable() {
                            public void run() {
                                otaUpdateCallback.downloadProgresscallback(progress);
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        // filename is assigned only once the download succeeds, so startDFU and
                        // start5340DFU read the new file only after it is complete.
                        filename = fileName;
                        if (!pen.isIndfu()) {
                            BiBiCommand.upgradePenFirmwareWithProgress(context);
                        }
                        runOrQueueCallback(new Runnable() {
                            public void run() {
                                otaUpdateCallback.downloadSucesscallback();
                            }
                        });
                        // Starts DFU at the pen's original address; startinitDfu derives the DFU
                        // address from it.
                        startinitDfu(selectedDevice);
                    }

                    @Override
                    public void onFailed() {
                        //固件下载失败
                        isUpdateing = false;
                        runOrQueueCallback(new Runnable() {
                            public void run() {
                                otaUpdateCallback.onError(-1, "固件下载出错");
                            }
                        });
                    }
                });
    }

}
