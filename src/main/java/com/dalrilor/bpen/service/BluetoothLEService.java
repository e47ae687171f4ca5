/*
 * onCreate publishes the instance in sRunning for BiBiCommand, and onDestroy withdraws it. A link
 * is set up in steps: connect records mConnectingMac and opens GATT, and the callback discovers
 * the pen's service, stores the write characteristic and enables notifications. Only when the
 * descriptor write completes, or at once if the pen has no descriptor, does onLinkReady set
 * mConnectedMac and queue the firmware and battery requests. Commands wait in mCommandQueue and go
 * out one per completed write, because Android's GATT client runs one operation at a time, and
 * closeGatt resets the link state.
 */
package com.dalrilor.bpen.service;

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
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.callback.BlueDelegate;
import com.dalrilor.bpen.common.ByteUtil;
import com.dalrilor.bpen.decoder.PointDecoder;
import com.dalrilor.bpen.model.Pen;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Owns the Bluetooth LE link to one BiBi pen. It scans for pens, connects, enables the pen's
 * notifications, writes commands one at a time and decodes each notification packet: point
 * records go through PointDecoder, and every event goes to the delegate.
 * <p>
 * A notification packet starts with its type byte: PACKET_POINTS (5-byte basic records),
 * PACKET_POINTS_EXT (6-byte extended records), PACKET_OFFLINE_POINTS (5-byte records the pen
 * stored while no app was connected), PACKET_BATTERY (one byte, percent), PACKET_REMAINING_BYTES
 * (four bytes, most significant first) and PACKET_FIRMWARE (ASCII version text).
 */
public class BluetoothLEService extends Service {
    private static final String TAG = "BluetoothLEService";

    /**
     * onServicesDiscovered needs this service with both the notify and the write characteristic; a
     * pen lacking any of them fails to connect.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; writing it is what makes the pen
     * start sending notifications.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Name prefix of BiBi pens in their advertising. */
    public static final String PEN_NAME_PREFIX = "BBBB";

    public static final int PACKET_POINTS = 0x01;
    public static final int PACKET_POINTS_EXT = 0x02;
    public static final int PACKET_OFFLINE_POINTS = 0x03;
    public static final int PACKET_BATTERY = 0x04;
    public static final int PACKET_REMAINING_BYTES = 0x05;
    public static final int PACKET_FIRMWARE = 0x06;

    /**
     * Commands go out as single-byte writes; the casts are needed because the values exceed 127.
     */
    public static final byte CMD_UPLOAD_STORED_DATA = (byte) 0x81;
    public static final byte CMD_ENTER_DFU = (byte) 0x82;
    public static final byte CMD_GET_FIRMWARE = (byte) 0x83;
    public static final byte CMD_GET_BATTERY = (byte) 0x84;

    private static final int BASIC_RECORD_SIZE = 5;
    private static final int EXTENDED_RECORD_SIZE = 6;

    /** Firmware version the connected pen reported; empty until it does. */
    public static String currentFirmwareVersion = "";

    /**
     * Set in onCreate, not on bind, so BiBiCommand reaches the service as soon as it is created.
     */
    private static BluetoothLEService sRunning;

    private final BiBiBinder mBinder = new BiBiBinder(this);
    private BlueDelegate mDelegate;

    private BluetoothAdapter mAdapter;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * mConnectingMac is set from connect until the link is ready, and mConnectedMac only from then
     * on; closeGatt clears both.
     */
    private String mConnectingMac;
    private String mConnectedMac;
    /**
     * Taken from the device at connect and not cleared by closeGatt; getConnectedPen reads it only
     * while mConnectedMac is set.
     */
    private String mConnectedName;
    /**
     * Set by enterDfu and cleared when the next link becomes ready; getConnectedPen reports it as
     * the pen's boot-loader flag.
     */
    private boolean mDfuRequested;
    private final LinkedList<byte[]> mCommandQueue = new LinkedList<>();
    /**
     * True while a write awaits onCharacteristicWrite; the queue and this flag change only under
     * the service's lock.
     */
    private boolean mWriting;

    private ScanCallback mScanCallback;
    /**
     * Addresses already reported during the current scan; startScan clears it, so a new scan
     * reports the same pens again.
     */
    private final List<String> mScannedMacs = new ArrayList<>();

    public static BluetoothLEService getRunning() {
        return sRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager == null ? null : manager.getAdapter();
        sRunning = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        stopScan();
        closeGatt();
        // Clears the field only if it still points here, so a newer instance that is already
        // published is kept.
        if (sRunning == this) {
            sRunning = null;
        }
        super.onDestroy();
    }

    public void setblueDelegate(BlueDelegate delegate) {
        mDelegate = delegate;
    }

    public boolean startScan() {
        if (mAdapter == null || !mAdapter.isEnabled()) {
            return false;
        }
        BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        stopScan();
        mScannedMacs.clear();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                String name = device.getName();
                // Falls back to the advertised name when the system has no cached name for the
                // device.
                if (name == null && result.getScanRecord() != null) {
                    name = result.getScanRecord().getDeviceName();
                }
                // each pen is reported once per scan
                if (name == null || !name.startsWith(PEN_NAME_PREFIX) || mScannedMacs.contains(device.getAddress())) {
                    return;
                }
                mScannedMacs.add(device.getAddress());
                if (mDelegate != null) {
                    mDelegate.onScanResult(device);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e(TAG, "scan failed " + errorCode);
                mScanCallback = null;
                if (mDelegate != null) {
                    mDelegate.onScanFailed(errorCode);
                }
            }
        };
        scanner.startScan(mScanCallback);
        return true;
    }

    public void stopScan() {
        if (mScanCallback == null) {
            return;
        }
        if (mAdapter != null && mAdapter.getBluetoothLeScanner() != null) {
            mAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
        }
        mScanCallback = null;
    }

    public boolean connect(String mac) {
        // checkBluetoothAddress accepts only the colon-separated, upper-case form, so a lower-case
        // address fails here, and onConnectFailed then runs on the caller's thread.
        if (mAdapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            if (mDelegate != null) {
                mDelegate.onConnectFailed(mac);
            }
            return false;
        }
        stopScan();
        // Any earlier link is torn down without an onDisconnected event for it.
        closeGatt();
        BluetoothDevice device = mAdapter.getRemoteDevice(mac);
        mConnectingMac = mac;
        mConnectedName = device.getName();
        // autoConnect false asks for a direct attempt; a true result here only means the attempt
        // started, and the outcome arrives in onConnectionStateChange.
        mGatt = device.connectGatt(this, false, mGattCallback);
        return mGatt != null;
    }

    public void disconnect() {
        // Read before closeGatt nulls both fields; closing the GATT client stops its callbacks, so
        // the event is sent from here.
        String mac = mConnectedMac != null ? mConnectedMac : mConnectingMac;
        closeGatt();
        if (mac != null && mDelegate != null) {
            mDelegate.onDisconnected(mac);
        }
    }

    public String getConnectedMac() {
        return mConnectedMac;
    }

    public Pen getConnectedPen() {
        if (mConnectedMac == null) {
            return null;
        }
        return new Pen(mConnectedName, mConnectedMac, mDfuRequested);
    }

    /**
     * Asks the pen to send the data it stored offline: it answers with the byte count still
     * stored, then the stored points.
     */
    public void askForStoredData() {
        // Resets the decoder before the stored upload, as onLinkReady does for a new link.
        PointDecoder.reset();
        sendCommand(CMD_UPLOAD_STORED_DATA);
    }

    /**
     * Tells the pen to restart in its firmware-update boot loader.
     */
    public void enterDfu() {
        mDfuRequested = true;
        sendCommand(CMD_ENTER_DFU);
    }

    private synchronized void sendCommand(byte command) {
        // mWriteCharacteristic is set only once services are discovered, so commands sent before
        // that are dropped, not queued.
        if (mGatt == null || mWriteCharacteristic == null) {
            // The byte prints signed, so CMD_UPLOAD_STORED_DATA appears as -127.
            Log.e(TAG, "no pen connected, command " + command + " dropped");
            return;
        }
        mCommandQueue.add(new byte[]{command});
        writeNext();
    }

    private synchronized void writeNext() {
        // Leaves the queue alone while a write is in flight; onCharacteristicWrite calls back in
        // when that write finishes.
        if (mWriting || mCommandQueue.isEmpty() || mGatt == null) {
            return;
        }
        mWriting = true;
        mWriteCharacteristic.setValue(mCommandQueue.poll());
        if (!mGatt.writeCharacteristic(mWriteCharacteristic)) {
            // If the stack refuses the write, the polled command is not put back, and the
            // remaining ones wait for the next sendCommand.
            mWriting = false;
        }
    }

    /**
     * Disconnects and closes in that order, then resets every link field and the static firmware
     * version; mConnectedName and mDfuRequested are left as they are.
     */
    private synchronized void closeGatt() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
        }
        mGatt = null;
        mWriteCharacteristic = null;
        mConnectingMac = null;
        mConnectedMac = null;
        mCommandQueue.clear();
        mWriting = false;
        currentFirmwareVersion = "";
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String mac = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A GATT connection is not yet a usable link: the pen's service must be found
                // first.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Decided before closeGatt nulls mConnectedMac: a ready link that drops reports
                // onDisconnected, while a drop during setup reports onConnectFailed.
                boolean wasConnected = mac.equals(mConnectedMac);
                // Only the current GATT client is closed, so an event from another client leaves
                // the current link alone.
                if (gatt == mGatt) {
                    closeGatt();
                }
                if (mDelegate != null) {
                    if (wasConnected) {
                        mDelegate.onDisconnected(mac);
                    } else {
                        mDelegate.onConnectFailed(mac);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(WRITE_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null || write == null) {
                String mac = gatt.getDevice().getAddress();
                closeGatt();
                if (mDelegate != null) {
                    mDelegate.onConnectFailed(mac);
                }
                return;
            }
            mWriteCharacteristic = write;
            // This only enables local delivery; the pen starts notifying once the descriptor below
            // is written.
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
            if (cccd != null) {
                cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(cccd);
            } else {
                onLinkReady(gatt);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD_UUID.equals(descriptor.getUuid())) {
                onLinkReady(gatt);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Uses the same lock as sendCommand, writeNext and closeGatt; the next command goes
            // out whatever the status of this one.
            synchronized (BluetoothLEService.this) {
                mWriting = false;
                writeNext();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (NOTIFY_UUID.equals(characteristic.getUuid())) {
                onPacket(characteristic.getValue());
            }
        }
    };

    private void onLinkReady(BluetoothGatt gatt) {
        mConnectedMac = gatt.getDevice().getAddress();
        mConnectingMac = null;
        mDfuRequested = false;
        PointDecoder.reset();
        if (mDelegate != null) {
            mDelegate.onConnected(mConnectedMac);
        }
        // Queued in this order, so the battery request goes out only after the firmware write
        // completes.
        sendCommand(CMD_GET_FIRMWARE);
        sendCommand(CMD_GET_BATTERY);
    }

    /**
     * Decodes one notification packet from the pen.
     */
    void onPacket(byte[] packet) {
        if (packet == null || packet.length == 0) {
            return;
        }
        int type = ByteUtil.toUnsigned(packet[0]);
        switch (type) {
            case PACKET_POINTS:
            case PACKET_OFFLINE_POINTS:
                // Bytes after the last whole record are ignored: a 12-byte packet holds records at
                // offsets 1 and 6, and its last byte is skipped because 11 + 5 > 12.
                for (int start = 1; start + BASIC_RECORD_SIZE <= packet.length; start += BASIC_RECORD_SIZE) {
                    if (mDelegate != null) {
                        mDelegate.onPoint(PointDecoder.decodeBasic(packet, start), type == PACKET_OFFLINE_POINTS);
                    }
                }
                break;
            case PACKET_POINTS_EXT:
                for (int start = 1; start + EXTENDED_RECORD_SIZE <= packet.length; start += EXTENDED_RECORD_SIZE) {
                    if (mDelegate != null) {
                        mDelegate.onPoint(PointDecoder.decodeExtended(packet, start), false);
                    }
                }
                break;
            case PACKET_BATTERY:
                if (packet.length > 1 && mDelegate != null) {
                    mDelegate.onBattery(ByteUtil.toUnsigned(packet[1]));
                }
                break;
            case PACKET_REMAINING_BYTES:
                if (packet.length > 4 && mDelegate != null) {
                    // Most significant byte first: 00 00 01 2C gives 300.
                    mDelegate.onRemainingDataBytes(ByteUtil.toInt(packet[1], packet[2], packet[3], packet[4]));
                }
                break;
            case PACKET_FIRMWARE:
                // A packet holding only the type byte yields an empty version; trim drops leading
                // and trailing spaces and control characters, such as NUL padding.
                currentFirmwareVersion = new String(packet, 1, packet.length - 1, StandardCharsets.US_ASCII).trim();
                break;
            default:
                // Unknown types are logged and otherwise ignored.
                Log.w(TAG, "unknown packet type " + type);
                break;
        }
    }
}
