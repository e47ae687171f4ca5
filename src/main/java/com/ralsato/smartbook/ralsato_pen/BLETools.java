/*
 * Static Bluetooth helpers: checking BLE support, prompting the user to enable Bluetooth, removing
 * every bond, testing a pen address and pulling a six-byte MAC out of BLE advertising data.
 * Nothing is cached; each method asks BluetoothAdapter.getDefaultAdapter() afresh. The answer to
 * the enable prompt arrives later in the calling activity's onActivityResult, tagged with
 * REQUEST_OPEN_BT_CODE.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.ralsato.commonlibrary.system.ToastUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

/*
 * ble工具类
 * */
public class BLETools {
    public static final String TAG = "BLETools";
    /**
     * Request code passed to startActivityForResult with ACTION_REQUEST_ENABLE; the activity's
     * onActivityResult receives it together with the user's choice.
     */
    public static final int REQUEST_OPEN_BT_CODE = 3003;

    /**
     * @param context
     * @return true 检查是否支持ble
     */
    public static boolean isSupportBLE(Context context) {
        // 检查设备是否支持蓝牙BLE
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            ToastUtils.showToast(context, "检查设备是否支持蓝牙BLE");
            return false;
        }

        // 检查设备是否拥有所需的功能
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showToast(context, "您的设备不支持低功耗工作模式");
            return false;
        }
        return true;
    }

    /**
     * 打开系统蓝牙
     *
     * @return
     */
    public static boolean openBLE(Activity activity) {
        // Returns false right after launching the system prompt, so true only means Bluetooth was
        // already on; whether the user turned it on is known only from onActivityResult.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // 提示先打开蓝牙
            ToastUtils.showToast(activity, "请先打开蓝牙");
            // 如果没有打开蓝牙，则请求系统打开蓝牙，让用户去选择
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;
    }

    /**
     * Same enabled test as openBLE, but it shows no toast and starts no prompt.
     */
    public static boolean isBleOpened(Activity activity) {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * 获取蓝牙适配器
     */
    public static BluetoothAdapter getBleAdapter(Context context) {
        // 初始化蓝牙适配器
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备是否支持蓝牙
        if (null == bluetoothAdapter) {
            ToastUtils.showToast(context, "检查设备是否支持蓝牙BLE");
            return null;
        }
        return bluetoothAdapter;
    }

    //解除配对
    public static void removePairDevice(BluetoothAdapter mBTAdapter) {
        // A null adapter makes this a no-op.
        if (mBTAdapter != null) {
            Set<BluetoothDevice> devices = mBTAdapter.getBondedDevices();//获取配对设备
            Iterator<BluetoothDevice> iterator = devices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                // Each bonded device is handled separately, so one failure does not stop the rest.
                unpairDevice(device);
            }
        }
    }

    // 解除配对
    private static void unpairDevice(BluetoothDevice device) {
        try {
            // removeBond is looked up by reflection at run time; any exception from the lookup or
            // the call is logged and swallowed rather than passed to the caller.
            Method m = device.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e(TAG, "removeBond failed", e);
        }
    }

    /**
     * 检查笔是否上电
     *
     * @param context
     */
    public static boolean checkPenIsPowered(Context context, String macAddr) {
        BluetoothDevice device;
        // 初始化蓝牙适配器
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备是否支持蓝牙
        if (null == bluetoothAdapter) {
            Log.e(TAG, "检查设备是否支持蓝牙BLE");
            return false;
        }

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "您的设备不支持低功耗工作模式");
            return false;
        }

        // getRemoteDevice builds a BluetoothDevice from a well-formed address without any radio
        // exchange and throws IllegalArgumentException for a malformed one.
        device = bluetoothAdapter.getRemoteDevice(macAddr);
        if (device != null) {
            return true;
        }
        return false;
    }


    // 从BLE广播数据中解析出SPP的mac地址
    public static String getAddressFromLeToSpp(byte[] advData) {

        // The data is a run of structures, each a length byte followed by that many bytes, the
        // first of which is the type byte.
        int index = 0, begin = 0, length = 0;
        String devSppMac = null;

        while (advData.length > index) {
            // Masking with 0xff reads the length as 0..255; index now points at the type byte.
            length = advData[index++] & 0xff;
            begin = index;
            if (advData.length > begin) {
                // Type 0xff with at least six bytes after it is taken as the MAC. Example: [0x07,
                // 0xFF, b1..b6] has length 8, begin is 1, and 8 >= 8, so b1..b6 are copied.
                if ((advData[begin] & 0xff) == 0xff && advData.length >= begin + 7) {
                    int macFlagIndex = begin + 1;
                    byte[] macBytes = new byte[6];
                    // Only reached when at least six bytes follow the type byte.
                    System.arraycopy(advData, macFlagIndex, macBytes, 0, 6);
                    StringBuilder sb = new StringBuilder(18);
                    for (byte b : macBytes) {
                        if (sb.length() > 0) {
                            sb.append(':');
                        }
                        // Each byte becomes two hex digits, negative bytes included; bytes 0x0A
                        // and 0xBC give "0a:bc", which is uppercased below to "0A:BC".
                        sb.append(String.format("%02x", b));
                    }
                    devSppMac = sb.toString();
                    devSppMac = devSppMac.toUpperCase();
                    // Only the first matching structure is used.
                    break;
                }
            } else {
                // A length byte with nothing after it ends the scan.
                break;
            }
            // Skips the rest of the structure; a zero length advances only past the length byte
            // itself, so the next byte is read as a new length.
            index += length;
        }


        // Null when no matching structure was found.
        return devSppMac;
    }
}
