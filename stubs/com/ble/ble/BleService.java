// Stand-in for the BLE module vendor's library (com.ble.ble), which no registry serves: a bound service that
// keeps GATT links to transparent-transport modules. Each link enables notifications on every notifying
// characteristic and writes to the first writable one; the link events and received bytes go to one
// BleCallBack.
package com.ble.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleService extends Service {
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public interface BleCallBack {
        void onConnected(String address);

        void onDisconnected(String address);

        void onConnectionError(String address, int status);

        void onCharacteristicChanged(String address, byte[] data);
    }

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    private final LocalBinder mBinder = new LocalBinder();
    private final Map<String, BluetoothGatt> mGatts = new HashMap<>();
    private final Map<String, BluetoothGattCharacteristic> mWriters = new HashMap<>();
    private final List<String> mConnected = new ArrayList<>();
    private BleCallBack mCallBack;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setBleCallBack(BleCallBack callBack) {
        mCallBack = callBack;
    }

    public boolean connect(String address, boolean autoConnect) {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        disconnect(address);
        BluetoothGatt gatt = adapter.getRemoteDevice(address).connectGatt(this, autoConnect, mGattCallback);
        if (gatt == null) {
            return false;
        }
        mGatts.put(address, gatt);
        return true;
    }

    public void disconnect(String address) {
        BluetoothGatt gatt = mGatts.remove(address);
        mWriters.remove(address);
        boolean wasConnected = mConnected.remove(address);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        if (wasConnected && mCallBack != null) {
            mCallBack.onDisconnected(address);
        }
    }

    public boolean isConnected(String address) {
        return mConnected.contains(address);
    }

    public List<BluetoothDevice> getConnectedDevices() {
        List<BluetoothDevice> devices = new ArrayList<>();
        for (String address : mConnected) {
            devices.add(mGatts.get(address).getDevice());
        }
        return devices;
    }

    public boolean send(String address, byte[] data) {
        BluetoothGatt gatt = mGatts.get(address);
        BluetoothGattCharacteristic writer = mWriters.get(address);
        if (gatt == null || writer == null) {
            return false;
        }
        writer.setValue(data);
        return gatt.writeCharacteristic(writer);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = mConnected.remove(address);
                mGatts.remove(address);
                mWriters.remove(address);
                gatt.close();
                if (mCallBack != null) {
                    if (wasConnected) {
                        mCallBack.onDisconnected(address);
                    } else {
                        mCallBack.onConnectionError(address, status);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int props = c.getProperties();
                    if ((props & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        gatt.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor cccd = c.getDescriptor(CCCD_UUID);
                        if (cccd != null) {
                            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(cccd);
                        }
                    }
                    if (!mWriters.containsKey(address) && (props & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        mWriters.put(address, c);
                    }
                }
            }
            if (!mConnected.contains(address)) {
                mConnected.add(address);
            }
            if (mCallBack != null) {
                mCallBack.onConnected(address);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mCallBack != null) {
                mCallBack.onCharacteristicChanged(gatt.getDevice().getAddress(), characteristic.getValue());
            }
        }
    };
}
