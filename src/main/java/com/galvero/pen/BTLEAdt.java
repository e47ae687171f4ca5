/*
 * Connects to one pen over Bluetooth LE through Android's GATT API and passes its traffic to
 * listeners registered by the app, using one shared instance from getInstance(). connectWithMode()
 * starts the GATT link and a timeout. The GATT callback then requests an MTU, discovers services,
 * picks the write and notify characteristics from the pen's profile, enables notification and
 * starts a CommProcessor session on a ConnectedThread. Incoming notifications are queued to that
 * thread and decoded by AFRawDevice. Outgoing commands go through a list of PKTCMD entries and a
 * WriteCharacteristicThread that cuts each payload to the MTU and waits for each write callback.
 * Protocol results come back as PenEventHandler callbacks that update shared state (penStatus,
 * battery, versions, offline sections) and reach the app as messages posted to a main-thread
 * Handler, while offline section bookkeeping lives in small files under PenUtils.deviceDirectory.
 */
package com.galvero.pen;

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
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galvero.pen.penmsg.IAFPenBLEDataListener;
import com.galvero.pen.penmsg.IAFPenDotListener;
import com.galvero.pen.penmsg.IAFPenMsgListener;
import com.galvero.pen.penmsg.IAFPenOfflineDataListener;
import com.galvero.pen.penmsg.PenMsg;
import com.galvero.structure.AFAGetDots;
import com.galvero.structure.AFAUpdateFW;
import com.galvero.structure.AFDot;
import com.galvero.util.LogUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one pen link at a time. penStatus is the shared phase flag: resetState() sets 1,
 * markConnecting() sets 2, STATE_CONNECTED sets 3, onAfterEnNotifyEnd() sets 4, setStateWaitAuth()
 * sets 5 and startAfterAuth() sets 6. isConnected(), getIsEstablished() and most request methods
 * act only when it is 4.
 */
@SuppressWarnings("deprecation")
class BTLEAdt implements PenConnection {
    public static final int MODE_NORMAL = 1;
    public static final int MODE_TEST = 2;
    public static final int MODE_OTA = 3;
    private static final boolean D = true;
    /**
     * enableNotification() writes this descriptor, and its completion in onDescriptorWrite() is
     * what starts the protocol session, so this write must complete before any pen traffic is
     * processed.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"); // Client Characteristic Configuration descriptor
    /**
     * Shared instance created lazily by getInstance(); the constructor runs init(), so every new
     * BTLEAdt also starts its own worker thread.
     */
    private static BTLEAdt instance;
    /**
     * STATE_CONNECTED resets mtuIndex to 0 and requests MTU_SIZES[mtuIndex]. onMtuChanged() then
     * stores whatever MTU the stack granted, which may be smaller than the one asked for.
     */
    private static final int[] MTU_SIZES = {247, 151, 23};
    private Context context;
    private int mtuIndex = 0;
    /**
     * Negotiated ATT MTU from onMtuChanged(); each characteristic write carries at most mtuSize -
     * 3 bytes, for example 244 bytes when 247 is granted.
     */
    private int mtuSize;
    /**
     * Replaced as a whole by _SetPenCount() and cleared on message type 11.
     * requestAllOfflineData() and onCreateOfflineData() walk it in list order, and
     * offlineAvailableCount holds the sum of endOffset - startOffset over its entries.
     */
    ArrayList<OfflineSection> offlineSections = new ArrayList<>();
    int offlineAvailableCount = 0;
    /**
     * Running total of offline dots reported during an all-sections read. It is reset by
     * requestAllOfflineData() and _SetPenCount() and added to in onCreateOfflineData().
     */
    int readedOfflineCount = 0;
    /**
     * Automatic retries left after a disconnect with status 133. connect() restores it to 2, but
     * the retry path calls checkDevice() directly, so one connect() gets at most two retries
     * before PenMsg(3) is sent.
     */
    int reconnectAttempts = 2;
    OfflineSection currentSection;
    ArrayList<Integer> offsets;
    /**
     * targetPen is the pen passed to connectWithMode(). connectedPen is a copy made on
     * STATE_CONNECTED when the GATT device address matches it, and its prefix selects the
     * PenProfile used during service discovery.
     */
    PenDevice connectedPen, targetPen;
    long penCount;
    /**
     * usedAmountRequested is raised by GetFlashUsedAmount() and lowered in onGetOfflineDotsCnt()
     * once the used amount has been reported.
     */
    boolean busy, usedAmountRequested;
    /**
     * Set from onGetTotalSpace(); GetFlashCapacity() substitutes PenConstants.firmwareMagic while
     * it is still 0.
     */
    public long flashCapacity;
    /**
     * Set to 1 by requestOfflineDataWithRange() and to 2 by requestAllOfflineData();
     * onCreateOfflineData() uses it to decide whether to rewrite the counts and move on to the
     * next section.
     */
    int offlineRequestType;
    FileWriter dotLogWriter;
    BufferedWriter dotBufferedWriter;
    /**
     * Binary capture opened on the first saveBinaryCommand() call and closed and nulled by
     * releaseConnection(), so each connection gets a fresh file.
     */
    BufferedOutputStream rawStream;
    HandlerThread queryThread;
    public StatusHandler statusHandler;
    public BLEDataSession dataSession;
    int writeSequence;
    PenController deviceCallback;
    private boolean allowOffline = true;
    private IAFPenMsgListener msgListener = null;
    private IAFPenDotListener dotListener = null;
    private IAFPenBLEDataListener bleDataListener = null;
    private IAFPenOfflineDataListener offlineDataListener = null;
    private String penMacAddress = null;
    private String sppMacAddress = null;
    public String deviceName = null;
    private boolean unbindRequested = false;
    /**
     * Cleared when a write cannot be delivered and restored by finishDisconnect().
     */
    private boolean writeEnabled = true;
    /**
     * Set by the connect timeout task. While it is true, onConnectionStateChange() ignores every
     * event until the next connectWithMode() clears it.
     */
    private boolean connectTimedOut = false;
    private Timer connectTimer;
    private TimerTask connectTimeoutTask;
    private Timer watchdogTimer;
    private TimerTask watchdogTask;
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothGatt gatt = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    /**
     * Set to 2 once the write and notify characteristics are found, and handed to ConnectedThread;
     * unbind() sets it back to 0.
     */
    private int connectionType = 0;
    private int batteryLevel = 0;
    /**
     * Starts at 1, the only value in which connectWithMode() will begin a new connection.
     */
    private int penStatus = 1;
    public String fwVersion = "";
    public String bleVersion = "";
    /**
     * Delivers results on the main thread: what 1 carries an AFDot for the dot listener, what 2 a
     * PenMsg for the message listener, and what 3 a DotsBundle for the offline listener. Worker
     * and callback threads post here instead of calling listeners directly.
     */
    private Handler eventHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    AFDot dot = (AFDot) msg.obj;

                    if (dotListener != null)
                        dotListener.onReceiveDot(dot);// call callback
                }
                break;
                case 2: {
                    PenMsg responseMsg = (PenMsg) msg.obj;

                    // A message without an address gets penMacAddress, which connectWithMode() and
                    // startAfterAuth() set from the target pen's key.
                    if (responseMsg.pen_mac_address == null
                            || responseMsg.pen_mac_address.length() == 0)
                        responseMsg.pen_mac_address = penMacAddress;
                    // Types 4 and 3 are logged as a disconnect or connection failure; in both
                    // branches the message is dropped when no listener is set.
                    if (responseMsg.penMsgType == 4
                            || responseMsg.penMsgType == 3) {
                        LogUtil.d("[BTAdt/mHandler] PenMsgType.PEN_DISCONNECTED or PenMsgType.PEN_CONNECTION_FAILURE");
                        if (msgListener == null)
                            return;
                    } else {
                        if (responseMsg.content != null) {
                            Log.d("handleMessage", responseMsg.content);
                        }
                        if (msgListener == null)
                            return;
                        if (responseMsg.content != null) {
                            Log.d("handleMessage1", responseMsg.content);

                        }
                    }
                    msgListener.onReceiveMessage(responseMsg);
                }
                break;
                case 3: {
                    DotsBundle offlineData = (DotsBundle) msg.obj;

                    offlineDataListener.offlineDataDidReceivePenData(offlineData.dots, offlineData.info);
                }
                break;
            }
        }

    };
    /**
     * Runs the connection sequence. STATE_CONNECTED requests an MTU, onMtuChanged() starts service
     * discovery, onServicesDiscovered() picks the characteristics and enables notification, and
     * onDescriptorWrite() starts the CommProcessor session.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Recent gaps between notifications, at most three, used to decide when to ask for a
        // higher connection priority; the list is recreated on each STATE_CONNECTED.
        ArrayList<Long> intervals;
        int minGapMillis = 100;
        // After a priority request, lastTimeoutTime is set minGapMillis into the future, so
        // sampling pauses for about twice minGapMillis. A lastPacketTime of -1 makes the first gap
        // very large, which clears the samples.
        long lastTimeoutTime = 0;
        long lastPacketTime = -1;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            LogUtil.e("onConnectionStatusChange status " + status + ", newStatue " + newState);

            super.onConnectionStateChange(gatt, status, newState);

            if (connectTimedOut) {
                return;
            }

            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    // In verbose mode each connection opens a new packet log, closing any previous
                    // one; logPacket() writes to it.
                    if (PenConstants.verbose) {
                        String logFileName = "pkt__" + PenConstants.timeFormat.format(new Date()) + ".txt";

                        try {
                            if (PenUtils.debugWriter != null)
                                PenUtils.debugWriter.close();
                            PenUtils.debugWriter = new FileWriter(new File(context.getExternalFilesDir("").getAbsolutePath(), logFileName).getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // connectedPen is refreshed only when the connected device is the target;
                    // otherwise the previous connectedPen stays in place.
                    if (gatt.getDevice().getAddress().equals(targetPen.address)) {
                        //Save connected pen info to connectedPen var
                        connectedPen = new PenDevice(targetPen.address, targetPen.name, targetPen.prefix);
                        PenUtils.setDeviceDirectory(connectedPen.key);
                    }
                    // Resets the interval statistics so gaps from an earlier link do not trigger a
                    // priority change.
                    lastTimeoutTime = 0;
                    lastPacketTime = -1;
                    BTLEAdt.this.gatt = gatt;
                    intervals = new ArrayList<>();
                    LogUtil.e("STATE_CONNECTED");
                    mtuIndex = 0;
                    // Only the MTU request is made here. Service discovery waits for
                    // onMtuChanged(), which starts it only on GATT_SUCCESS.
                    gatt.requestMtu(MTU_SIZES[mtuIndex]);
                    AFRawDevice.AFDoState(PenUtils.lastUpdateTime, 1, null);
                    penStatus = 3;
                    // penStatus 3 marks a GATT link whose characteristics are not yet set up;
                    // PenMsg(13) reports it.
                    sendPenMsg(new PenMsg(13));
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    AFRawDevice.AFDoState(PenUtils.lastUpdateTime, 2, null);
                    LogUtil.e("STATE_DISCONNECTED");

                    // Captured before releaseConnection() and resetState() overwrite penStatus.
                    int conType = penStatus;
                    // releaseConnection() must run before resetState(). It joins ConnectedThread,
                    // whose finishDisconnect() posts PenMsg(4) only while penStatus is still 4.
                    releaseConnection();
                    resetState();

                    // Status 133 retries the same target through checkDevice() while
                    // reconnectAttempts lasts. With 2 left, the pen is retried twice, and the
                    // third such failure reports PenMsg(3).
                    if (status == 133 /*BluetoothGatt.GATT_ERROR*/) {
                        if (reconnectAttempts > 0) {
                            checkDevice(targetPen);
                            reconnectAttempts--;
                        } else {
                            sendPenMsg(new PenMsg(3));
                        }
                        LogUtil.d("133Disconnected");
                        return;
                    }

                    // For an established link (status 4), the join inside releaseConnection() has
                    // already let finishDisconnect() post PenMsg(4), so no failure message is
                    // added.
                    if (conType == 4)
                        return;

                    sendPenMsg(new PenMsg(3));
                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    break;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            // A failed discovery does nothing here; the connect timeout task is left to end the
            // attempt.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = gatt.getServices();

                for (BluetoothGattService gattService : gattServices) {
                    if (gattService != null) {
                        // The profile is chosen by the connected pen's name prefix. Each index i
                        // pairs writeUuids[i] with notifyUuids[i], and the first pair whose two
                        // characteristics are both present in this service is used.
                        PenProfile profile = DPenCtrl.getInstance().profiles.get(connectedPen.prefix);

                        for (int i = 0; i < profile.notifyUuids.size(); i++) {
                            String sChar = profile.writeUuids.get(i);// for write
                            String rChar = profile.notifyUuids.get(i);// for notification
                            int notifyfound = -1, indications = -1;

                            //// for notification...

                            int j;

                            for (j = 0; j < gattService.getCharacteristics().size(); j++) {
                                BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristics().get(j);
                                String properUuid = gattCharacteristic.getUuid().toString();

                                // UUID.toString() yields lowercase text, so profile UUID strings
                                // must be lowercase to match.
                                if (PenUtils.isNotifiable(gattCharacteristic) && properUuid.equals(rChar)) {
                                    notifyfound = j;
                                    break;
                                }
                            }
                            //// for write...
                            for (j = 0; j < gattService.getCharacteristics().size(); j++) {
                                BluetoothGattCharacteristic mCharacteristic = gattService.getCharacteristics().get(j);
                                String properUuid = mCharacteristic.getUuid().toString();

                                if ((PenUtils.isWritable(mCharacteristic) || PenUtils.isWriteNoResponse(mCharacteristic)) && properUuid.equals(sChar)) {
                                    // connectedPen.state records 2 when the write characteristic
                                    // supports writes with response, and 1 when it only allows
                                    // write-without-response.
                                    if (PenUtils.isWritable(mCharacteristic)) {
                                        connectedPen.state = 2;
                                    } else {
                                        connectedPen.state = 1;
                                    }
                                    indications = j;
                                    break;
                                }
                            }
                            // Both characteristics must be found; a service holding only one of
                            // them is passed over.
                            if (notifyfound != -1 && indications != -1) {
                                writeCharacteristic = gattService.getCharacteristics().get(indications);
                                // Notification is enabled and the thread is started here, but
                                // packet processing begins only in onDescriptorWrite(), after the
                                // descriptor write completes.
                                enableNotification(gattService.getCharacteristics().get(notifyfound), true);// set notify
                                connectionType = 2;
                                connectedThread = new ConnectedThread(connectionType);
                                connectedThread.start();

                                break;
                            }
                        }
                    } else {
                        LogUtil.d("cannot find service");
                        disconnect();
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);// 'status' means error if set not 0
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] receivedData = characteristic.getValue();
            // A 20-byte packet made only of zero bytes is dropped before logging, timing and
            // queueing; any nonzero byte or any other length keeps the packet.
            boolean remove = receivedData.length == 20;

            if (remove) {
                for (int i = 0; i < receivedData.length; i++) {
                    if (receivedData[i] != 0) {
                        remove = false;
                        break;
                    }
                }
            }

            if (remove) {
                return;
            }

            long receivedAt = System.currentTimeMillis();

            if (PenConstants.verbose) {
                logPacket(receivedData, receivedAt);
            }
            if (PenConstants.logEnabled) {
                saveBinaryCommand(receivedData, 1, receivedAt);
            }

            // Gaps over 1000 ms restart sampling. Otherwise three gaps are collected and the
            // fourth packet averages them: gaps of 40, 50 and 60 ms give 50. If that average
            // exceeds PenUtils.readChunkSize, high priority is requested and sampling pauses.
            long interval = receivedAt - lastPacketTime;

            lastPacketTime = receivedAt;

            if (interval > 1000) {
                intervals.clear();
            } else {
                if (receivedAt - lastTimeoutTime > minGapMillis) {
                    if (intervals.size() < 3) {
                        intervals.add(interval);
                    } else {
                        Long sum = 0L;

                        for (Long tmp : intervals) {
                            sum += tmp;
                        }
                        float avg = (float) sum / (float) intervals.size();
                        if (avg > PenUtils.readChunkSize) {
                            setHighConnectionPriority();
                            lastTimeoutTime = receivedAt + minGapMillis;
                        }
                        intervals.clear();
                    }
                }
            }
            // receivedBytes counts bytes since the last characteristic write, which resets it.
            // Each kept packet then goes to ConnectedThread's queue and is decoded there, off this
            // callback.
            receivedBytes += receivedData.length;
            connectedThread.enqueueData(receivedData);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);// 'status' means error if set not 0
            // Wakes WriteCharacteristicThread, which waits after every successful
            // writeCharacteristic() call; this keeps one write request outstanding at a time.
            connectedThread.releaseWriteThread();
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtil.d("call onDescriptorRead");
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtil.d("call onDescriptorWrite status : " + status);
            LogUtil.d("found service v2");

            // The descriptor write from enableNotification() is the last setup step, so its
            // completion starts the CommProcessor session whatever the status.
            startProcessing();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
            LogUtil.d("call onREliableWriteCompleted");
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);

            LogUtil.d("call onReadRemoteRssi");
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtuSize, status);

            // The granted MTU is stored; services are discovered only on success.
            mtuSize = mtu;
            LogUtil.d("onMtuChanged " + mtuSize + " " + mtuSize + " " + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices();
            }
        }

    };
    int receivedBytes = 0;
    protected ConnectedThread connectedThread;
    /**
     * Callbacks given to BLEDataSession for firmware update traffic.
     */
    BLEDataSession.IBLEDataSession sessionCallback = new BLEDataSession.IBLEDataSession() {

        @Override
        public Context getContext() {
            return BTLEAdt.this.getContext();
        }

        @Override
        public void reportStatus(int global_status, int status) {
            // what 4112 equals StatusHandler.MSG_STATUS (0x1010). handleMessage() is called
            // directly, so the reporter runs on the caller's thread rather than on the main
            // looper.
            Message msg = Message.obtain(statusHandler);

            msg.what = 4112;
            msg.arg1 = global_status;
            msg.arg2 = status;
            statusHandler.handleMessage(msg);
        }

        @Override
        public void timeoutAfterWrited() {
            // When the session times out after a full buffer was written, the current packet is
            // written again.
            dataSession.writeCurrentPacket(connectedThread);
        }
    };

    public BTLEAdt() {
        init();
    }

    /**
     * Runs at the end of ConnectedThread.run(). It posts PenMsg(4) only if the link had reached
     * penStatus 4, then resets penStatus and the unbind and write flags.
     */
    private void finishDisconnect() {
        busy = false;

        JSONObject jObject = new JSONObject();

        if (this.penStatus == 4) {
            sendPenMsg(new PenMsg(4, jObject));
            PenUtils.startTime = System.currentTimeMillis();
        }
        resetState();
        unbindRequested = false;
        writeEnabled = true;
    }

    /**
     * Reads eight bytes from index in big-endian order; bytes 0,0,0,0,0,0,1,2 give 258. The array
     * needs at least index + 8 bytes.
     */
    static long bytesToLong(byte[] bytes, int index) {
        long n = 0;

        for (int i = index; i < index + 8; i++) {
            n = n << 8;
            n |= (bytes[i] & 0xff);
        }
        return n;
    }

    /**
     * Turns on local notification delivery and writes the client configuration descriptor; the
     * result arrives in onDescriptorWrite(). It needs both the adapter and the gatt.
     */
    private void enableNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter == null || gatt == null) {
            LogUtil.d("BluetoothAdapter not initialized");
            return;
        }

        gatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);

        // enable notification if supported
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        gatt.writeDescriptor(descriptor);
    }

    private void notifyOfflineData(DotsBundle offlinedata) {
        if (offlineDataListener != null) {
            offlineDataListener.offlineDataDidReceivePenData(offlinedata.dots, offlinedata.info);
        }
    }

    /**
     * Hands a live dot to the main-thread handler as what 1.
     */
    private void postDot(AFDot afdot) {
        Message m = eventHandler.obtainMessage(1, afdot);

        m.sendToTarget();
    }

    /**
     * Big-endian inverse of bytesToLong(): 258 becomes 0,0,0,0,0,0,1,2. Used for the timestamp
     * trailer in binary captures.
     */
    static byte[] longToBytes(long n) {
        long num = n;
        byte[] byteNum = new byte[8];
        for (int ix = 7; ix >= 0; --ix) {
            byteNum[ix] = (byte) (num & 0xff);
            num >>= 8;
        }
        return byteNum;
    }

    /**
     * Assumes connectedThread holds a CommProcessor, which the constructor creates for connection
     * type 2.
     */
    private void startProcessing() {
        ((CommProcessor) connectedThread.getPacketProcessor()).startSession();
    }

    /**
     * Tears down one connection: flushes the capture files, stops and joins ConnectedThread, then
     * closes the gatt. It does nothing when PenConstants.offlineEnabled, so the offline-mode
     * thread from setBLEDataListener() survives.
     */
    private void releaseConnection() {

        if (PenConstants.offlineEnabled) {
            return;
        }
        if (dotBufferedWriter != null) {
            try {
                dotBufferedWriter.flush();
                dotBufferedWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (rawStream != null) {
            try {
                rawStream.flush();
                rawStream.close();
                rawStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        onConnectPrepare();

        // join() waits until readLoop() sees the empty packet queued by stopRunning(); run() then
        // calls finishDisconnect() on that thread before join returns.
        if (connectedThread != null) {
            connectedThread.stopRunning();
            try {
                connectedThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connectedThread = null;
        }
        // Without a gatt, offsets and the test-mode log writers are left as they are.
        if (gatt == null) return;
        gatt.close();
        gatt = null;
        offsets = null;
        if (PenConstants.testMode) {
            try {
                if (dotLogWriter != null)
                    dotLogWriter.close();
            } catch (IOException e) {
            }
            try {
                if (PenUtils.logWriter != null)
                    PenUtils.logWriter.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Double-checked creation under the class lock.
     */
    public static BTLEAdt getInstance() {
        if (instance == null)
            synchronized (BTLEAdt.class) {
                if (instance == null) {

                    instance = new BTLEAdt();
                }
            }
        return instance;
    }

    /**
     * Gets the default adapter, starts the query worker, creates the BLEDataSession and builds a
     * StatusHandler on the main looper. The return value tells whether a Bluetooth adapter exists.
     */
    private boolean init() {
        busy = false;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        queryThread = new HandlerThread("AsyncQueryWorker");
        queryThread.start();
        initSessions();
        queryThread.getLooper();
        statusHandler = new StatusHandler(Looper.getMainLooper());
        return bluetoothAdapter != null;
    }

    private void markConnecting() {
        this.penStatus = 2;

    }

    /**
     * Called once the link is established (penStatus 4). In test mode it opens the dot and raw-dot
     * log files, schedules a high-priority request, and posts PenMsg(2).
     */
    private void startSession() {

        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String logFileName = "dot__" + s.format(new Date()) + ".txt";
        String logFileName1 = "origdot__" + s.format(new Date()) + ".txt";
        if (PenConstants.testMode) {
            try {
                dotLogWriter = new FileWriter(new File(context.getExternalFilesDir("").getAbsolutePath(), logFileName).getAbsolutePath());
                PenUtils.logWriter = new FileWriter(new File(context.getExternalFilesDir("").getAbsolutePath(), logFileName1).getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The priority request runs 2000 ms later on the main looper; if the gatt is gone by then,
        // setHighConnectionPriority() skips the request.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setHighConnectionPriority();
            }
        }, 2000);

        sendPenMsg(new PenMsg(2));
    }

    /**
     * Called through ConnectedThread.onAuthorized(). It records the target's key as penMacAddress
     * and cancels the connect timeout. Unless the link is already at penStatus 4, it passes an id
     * derived from the pen name to AFRawDevice.AFDo1().
     */
    private void startAfterAuth() {
        if (this.targetPen != null)
            this.penMacAddress = this.targetPen.key;
        if (this.connectTimer != null)
            this.connectTimer.cancel();

        if (this.penStatus != 4) {
            this.onDisconnectPrepare();
            String id = "";
            String pw = "";
            if (this.connectedPen != null) {
                // The name without its prefix is split at half its length. With a 2-character
                // prefix and the name AB12345678, pname is 12345678, hlen is 4 and id becomes
                // 1234.
                String pname = this.connectedPen.name.substring(this.connectedPen.prefix.length());
                int len = pname.length(), hlen = len / 2;
                id = pname.substring(0, hlen).toLowerCase();
                pw = pname.substring(hlen - 1, pname.length()).toLowerCase();
            }
            byte[] iByte = id.getBytes(StandardCharsets.US_ASCII);
            byte[] pByte = pw.getBytes(StandardCharsets.US_ASCII);
            AFRawDevice.AFDo1(PenUtils.lastUpdateTime, iByte, 1);
        }
        this.penStatus = 6;
    }

    private void setStateWaitAuth() {
        this.penStatus = 5;
    }

    private void resetState() {
        this.penStatus = 1;
    }

    public void reconnectTarget() {
        connect(targetPen);
    }

    /**
     * Records the one-byte readChunkSize value as a type-4 capture entry, then asks Android for
     * CONNECTION_PRIORITY_HIGH; the return value is always 0.
     */
    int setHighConnectionPriority() {
        byte priority = (byte) PenUtils.readChunkSize;
        byte[] priorityCmd = new byte[]{priority};

        if (PenConstants.logEnabled) {
            saveBinaryCommand(priorityCmd, 4, System.currentTimeMillis());
        }
        if (this.gatt != null) {
            this.gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        }
        return 0;
    }

    /**
     * Queues 2550 bytes made of ten runs of 1..255; the index j*255 + i - 1 runs from 0 (j 0, i 1)
     * to 2549 (j 9, i 255).
     */
    protected void writeTestPattern() {
        byte[] testPattern = new byte[2550];

        for (int j = 0; j < 10; j++) {
            for (int i = 1; i <= 255; i++)
                testPattern[j * 255 + i - 1] = (byte) i;
        }
        connectedThread.write(new PenCommand(testPattern, 0));
    }

    /**
     * Falls back to PenConstants.firmwareMagic and keeps it until onGetTotalSpace() supplies a
     * value.
     */
    @Override
    public long GetFlashCapacity() {
        if (flashCapacity == 0)
            flashCapacity = PenConstants.firmwareMagic;

        return flashCapacity;
    }

    /**
     * The result is reported later from onGetOfflineDotsCnt(), which checks the flag set here.
     */
    @Override
    public void GetFlashUsedAmount() {
        usedAmountRequested = true;
        requestOfflineDataInfo();
    }

    /**
     * Starts a GATT connection and a timeout of mode milliseconds; checkDevice() uses 10000.
     * Returns 0 when started, -1 without adapter or address, -2 if already established, -3 if a
     * link exists in another phase, -4 for an unknown device, -5 for a non-LE device and -6 when
     * penStatus is not 1. All failures except -3 also post a PenMsg.
     */
    @Override
    public synchronized int connectWithMode(PenDevice item, int mode) {
        String connectMacAddress = item.address;
        LogUtil.e("connectToDevice id:" + Thread.currentThread().getId());
        if (this.bluetoothAdapter == null || connectMacAddress == null) {
            PenMsg resultMsg = new PenMsg(3);

            resultMsg.pen_mac_address = connectMacAddress;
            sendPenMsg(resultMsg);
            return -1;
        }

        // getConnectionState2() also resets penStatus to 1 when no gatt exists, so a leftover
        // phase from a closed link does not block the check below.
        if (getConnectionState2() == BluetoothGatt.STATE_CONNECTED) {
            if (this.penStatus == 4) {
                PenMsg resultMsg = new PenMsg(6);

                resultMsg.pen_mac_address = connectMacAddress;
                sendPenMsg(resultMsg);
                return -2;
            } else if (this.penStatus != 1) {
                return -3;
            }
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(connectMacAddress);

        if (device == null) {
            LogUtil.w("Device not found.  Unable to connect.");
            PenMsg resultMsg = new PenMsg(3);

            resultMsg.pen_mac_address = connectMacAddress;
            sendPenMsg(resultMsg);
            return -4;
        }

        // Only types other than LE and unknown are rejected; devices of unknown type are let
        // through.
        if (device.getType() != BluetoothDevice.DEVICE_TYPE_LE && device.getType() != BluetoothDevice.DEVICE_TYPE_UNKNOWN) {
            LogUtil.w("MacAddress is not Bluetooth LE Type");
            PenMsg resultMsg = new PenMsg(3);

            resultMsg.pen_mac_address = connectMacAddress;
            sendPenMsg(resultMsg);
            return -5;
        }

        // This failure is posted straight to eventHandler instead of through sendPenMsg(), so the
        // connection in progress is not released.
        if (penStatus != 1) {
            PenMsg resultMsg = new PenMsg(3);

            resultMsg.pen_mac_address = connectMacAddress;
            this.eventHandler.obtainMessage(2, resultMsg).sendToTarget();
            return -6;
        }

        // The target and penStatus 5 are set before connectGatt(), so the callbacks already see
        // them.
        this.targetPen = item;
        this.penMacAddress = item.key;
        setStateWaitAuth();
        this.sendPenMsg(new PenMsg(1));
        /* save pen name */

        this.deviceName = device.getName();
        if (this.connectTimer != null)
            this.connectTimer.cancel();
        this.connectTimer = new Timer();

        // On timeout, connectTimedOut makes later state callbacks return early, and the link is
        // released and reported as failed.
        this.connectTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                connectTimedOut = true;
                LogUtil.d("Run WatchDot : connect failed");
                resetState();
                releaseConnection();
                // connect failed
                sendPenMsg(new PenMsg(3));
            }
        };
        connectTimedOut = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogUtil.e("call connectGatt");

            // autoConnect is false, so the stack makes one direct attempt; from API 23,
            // TRANSPORT_LE forces the LE transport.
            gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, false, gattCallback);
        }

        try {
            // mode is the delay in milliseconds before the timeout task runs. A negative value
            // makes schedule() throw; the exception is caught and no timeout is set.
            this.connectTimer.schedule(this.connectTimeoutTask, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("Trying to create a new connection.");
        return 0;
    }

    @Override
    public String readDeviceName() throws PenException {
        // Returns null unless established; otherwise the model comes from the CommProcessor.
        if (!isConnected()) return null;
        CommProcessor cp = (CommProcessor) this.connectedThread.getPacketProcessor();
        return cp.getPenModel();
    }

    /**
     * Queues a PKTCMD with action 12 whose otaupdatesize carries mode; the command handler passes
     * it on as AFAUpdateFW.updatesize. connectedThread must already exist.
     */
    @Override
    public void setState(int mode) {

        final int setCode = 131;
        CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(12, setCode, true);

        tmpCmd.otaupdatesize = mode;
        this.connectedThread.pktcmdList.add(tmpCmd);
        this.connectedThread.sendNextCmd();
    }

    @Override
    public void setController(PenController controller) {

        this.deviceCallback = controller;
    }

    /**
     * Every PenMsg except connectWithMode()'s -6 case goes through here. Types 14 and 3 first
     * release the connection and cancel the connect timer, and type 14 is then delivered to
     * listeners as 3.
     */
    protected void sendPenMsg(PenMsg responseMsg) {
        int penMsgType = responseMsg.penMsgType;

        if (penMsgType == 14 || penMsgType == 3) {
            releaseConnection();
            if (this.connectTimer != null) {
                this.connectTimer.cancel();
            }
        }
        if (responseMsg.content != null) {
            Log.d("responseMsg", responseMsg.content);
        }
        if (responseMsg.penMsgType == 14) {
            responseMsg.penMsgType = 3;
        }
        this.eventHandler.obtainMessage(2, responseMsg).sendToTarget();
    }

    public void setSppMacAddress(String sppMacAddress) {
        this.sppMacAddress = sppMacAddress;
    }

    // ============================ Core parts for communication ===========================

    void saveBinaryCommand(byte[] data, int dataType, long timestamp) {
        // Appends one capture record: the 4-byte header from buildCommand(), the data, and an
        // 8-byte big-endian timestamp, so a 20-byte packet takes 32 bytes. The file is created on
        // the first call of a connection, named from the pen address without colons, and replaces
        // any file with that name. Type 1 marks received data, 2 written chunks and 4 a priority
        // request.
        if (this.connectedThread == null) return;
        if (data == null || data.length == 0) return;
        synchronized (this) {
            if (this.rawStream == null) {
                SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String fileName = "bcmd_" + this.connectedPen.address.replace(":", "") + "_" + s.format(new Date()) + ".bin";
                String filePath = this.context.getExternalFilesDir("") + "/" + fileName;
                try {
                    File f = new File(filePath);
                    if (f.exists())
                        f.delete();
                    f.createNewFile();
                    this.rawStream = new BufferedOutputStream(new FileOutputStream(f));
                    byte[] tmpByte = this.buildCommand(dataType, data.length);
                    this.rawStream.write(tmpByte);
                    this.rawStream.write(data);
                    this.rawStream.write(BTLEAdt.longToBytes(timestamp));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Append data
                byte[] tmpByte = this.buildCommand(dataType, data.length);

                try {
                    this.rawStream.write(tmpByte);
                    this.rawStream.write(data);
                    this.rawStream.write(BTLEAdt.longToBytes(timestamp));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes one line of sdkVersion, time and hex payload to PenUtils.debugWriter and flushes it
     * per packet; it relies on the writer opened on STATE_CONNECTED.
     */
    void logPacket(byte[] data, long receivedAt) {
        if (this.connectedThread == null)
            return;
        if (data == null || data.length == 0) return;
        String hexStr, logMsg;

        hexStr = PenUtils.toHexString(data);
        synchronized (this) {
            logMsg = String.format("%s %s %s\n", PenConstants.sdkVersion, PenConstants.timeFormat.format(new Date()), hexStr);
            try {
                PenUtils.debugWriter.write(logMsg);
                PenUtils.debugWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes req_id and req_len to the processor's handleEvent(), only when the link is
     * established or offline mode is on. If the processor accepts, the read chunk size switches to
     * notifyChunkSize and high priority is requested.
     */
    boolean processCommand(int req_id, long req_len) {
        boolean handled = false;

        if (connectedThread != null && (connectedThread.getIsEstablished() || PenConstants.offlineEnabled)) {
            handled = connectedThread.getPacketProcessor().handleEvent(req_id, req_len);
            if (handled) {
                PenUtils.readChunkSize = PenUtils.notifyChunkSize;
                setHighConnectionPriority();
            }
        }
        return handled;
    }

    /**
     * Remembers the section so onCreateOfflineData() can find the next one, then requests it by
     * start and length; section 100..250 becomes a request of 150 from 100.
     */
    boolean requestOfflineSection(OfflineSection section) {
        this.currentSection = section;
        return processCommand(section.startOffset, section.endOffset - section.startOffset);
    }

    /**
     * Restores the retry budget before starting, unlike checkDevice(), which the retry path uses.
     */
    @Override
    public boolean connect(PenDevice item) {
        reconnectAttempts = 2;
        return checkDevice(item) == 0;
    }

    /**
     * Builds the capture header from two fixed bytes, a type byte chosen by header, and a length
     * byte. Only the low 8 bits of the length are kept, so 300 is stored as 44. Types 3 and 4
     * store 1, and any other header leaves the last two bytes 0.
     */
    byte[] buildCommand(int header, int length) {
        byte[] result = new byte[4];

        result[0] = -85;
        result[1] = -70;

        if (header == 1) {
            result[2] = -5;
            result[3] = (byte) length;
        } else if (header == 2) {
            result[2] = -4;
            result[3] = (byte) length;
        } else if (header == 3) {
            result[2] = -3;
            result[3] = 1;
        } else if (header == 4) {
            result[2] = -2;
            result[3] = 1;
        }
        return result;
    }

    @Override
    public String getDeviceAddress() {
        return this.penMacAddress;
    }

    /**
     * Reports a discovered pen as PenMsg type 5 with its key and name.
     */
    @Override
    public synchronized void onDeviceDiscovered(PenDevice pen) {

        JSONObject jObject = new JSONObject();

        try {
            jObject.put("STRING_PEN_MAC_ADDRESS", pen.key);
            jObject.put("STRING_DEVICE_NAME", pen.name);
        } catch (NumberFormatException | JSONException e) {
            e.printStackTrace();
        }

        PenMsg responseMsg = new PenMsg(5, jObject);

        sendPenMsg(responseMsg);

    }

    /**
     * Calls BluetoothDevice.removeBond through reflection; any exception, including a missing
     * method, returns false.
     */
    public boolean removeBond(String mac) {
        BluetoothDevice devToBeRemoved = bluetoothAdapter.getRemoteDevice(mac);
        boolean success = false;

        try {
            Method m = devToBeRemoved.getClass().getMethod("removeBond", (Class[]) null);
            m.invoke(devToBeRemoved, (Object[]) null);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Uses a fixed 10000 ms connect timeout.
     */
    @Override
    public synchronized int checkDevice(PenDevice item) {
        return connectWithMode(item, 10000);
    }

    /**
     * Queues action 11 and wakes the command handler; connectedThread must already exist.
     */
    @Override
    public void clearState() {
        CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(11, 129, true);

        this.connectedThread.pktcmdList.add(tmpCmd);
        this.connectedThread.sendNextCmd();
    }

    @Override
    public String getPenAddress() {
        LogUtil.d("getConnectingDevice status=" + this.penStatus);
        // Returns the address only while penStatus is 2 or 5.
        if (this.penStatus != 5 && this.penStatus != 2) {
            return null;
        }
        return this.penMacAddress;
    }

    /**
     * Pending commands are dropped and the command thread is stopped before the GATT disconnect,
     * so nothing more is sent. The teardown itself happens when STATE_DISCONNECTED arrives, while
     * PenMsg(15) is posted right away.
     */
    @Override
    public int disconnect() {
        int nStatus = -1;

        if (bluetoothAdapter == null || gatt == null) {//If the bluetoothadapter is not attached or the gatt is empty
            return nStatus;
        }
        LogUtil.e("mBluetoothGatt.disconnect");
        if (connectedThread != null) {
            if (this.connectedThread.pktcmdList != null)
                this.connectedThread.pktcmdList.clear();
            if (connectedThread.cmdThread != null)
                connectedThread.cmdThread.quit();
        }
        gatt.disconnect();
        sendPenMsg(new PenMsg(15));
        nStatus = 0;
        return nStatus;
    }

    /**
     * Only when established: queues action 5.
     */
    @Override
    public void release() {
        if (this.connectedThread != null && this.connectedThread.getIsEstablished()) {
            CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(5, 104, false);

            this.connectedThread.pktcmdList.add(tmpCmd);
            this.connectedThread.sendNextCmd();
        }
    }

    @Override
    public boolean isConnected() {
        return this.penStatus == 4;
    }

    @Override
    public IAFPenBLEDataListener getBLEDataListener() {
        return this.bleDataListener;
    }

    /**
     * Needs both a GATT-level connection and penStatus 4.
     */
    @Override
    public String getConnectedDevice() {
        if (getConnectionState2() == BluetoothGatt.STATE_CONNECTED && this.penStatus == 4) {
            return gatt.getDevice().getName();
        }
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IAFPenMsgListener getListener() {
        return msgListener;
    }

    @Override
    public IAFPenOfflineDataListener getOffLineDataListener() {
        return this.offlineDataListener;
    }

    @Override
    public int getOfflineAvailableCnt() {
        return this.offlineAvailableCount;
    }

    @Override
    public int getPenStatus() {
        return this.penStatus;
    }

    @Override
    public String getFirmwareVersion() {
        return this.fwVersion;
    }

    @Override
    public void initialize() {

        CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(10, 124, true);

        this.connectedThread.pktcmdList.add(tmpCmd);
        this.connectedThread.sendNextCmd();
    }

    @Override
    public IAFPenDotListener getDotListener() {
        return this.dotListener;
    }

    /**
     * Returns 0 when no connection thread exists; otherwise returns the last value from a type 7
     * message.
     */
    @Override
    public int getBatteryLevel() {
        if (this.connectedThread == null)
            return 0;
        else
            return this.batteryLevel;
    }

    /**
     * Links a fresh BLEDataSession to sessionCallback; init() calls it.
     */
    public void initSessions() {
        dataSession = new BLEDataSession();
        dataSession.sessionCallback = sessionCallback;
    }

    /**
     * Starts at the first section the processor accepts and marks the read as type 2; later
     * sections follow from onCreateOfflineData(). Returns -1 if no section is accepted, including
     * when the list is empty.
     */
    @Override
    public int requestAllOfflineData() {
        this.readedOfflineCount = 0;
        for (int i = 0; i < this.offlineSections.size(); i++) {
            if (requestOfflineSection(this.offlineSections.get(i))) {
                offlineRequestType = 2;
                return 0;
            }
            LogUtil.e("listOfflineSection[" + i + "] " + this.offlineSections.get(i).startOffset + " " + this.offlineSections.get(i).endOffset + " bad parameter");
        }
        return -1;
    }

    /**
     * Queues action 4 only when established; otherwise the call does nothing.
     */
    @Override
    public void requestBatInfo() {

        if (this.connectedThread != null && this.connectedThread.getIsEstablished()) {
            CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(4, 103, false);

            this.connectedThread.pktcmdList.add(tmpCmd);
            this.connectedThread.sendNextCmd();
        }
    }

    /**
     * Queues action 6 only when established.
     */
    @Override
    public void requestDeleteOfflineData() {
        if (this.connectedThread != null && this.connectedThread.getIsEstablished()) {
            CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(6, 105, false);

            this.connectedThread.pktcmdList.add(tmpCmd);
            this.connectedThread.sendNextCmd();
        }
    }

    @Override
    public void requestFWVer() {
        JSONObject jObject = new JSONObject();

        try {
            jObject.put("STRING_FWVER", this.fwVersion + "_" + this.bleVersion);

            PenMsg responseMsg = new PenMsg(8, jObject);

            sendPenMsg(responseMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestOfflineDataInfo() {

        if (this.connectedThread != null && this.connectedThread.getIsEstablished()) {
            // Skipped while dataSession.status is 3.
            if (this.dataSession.status == 3)
                return;

            CommProcessor.PKTCMD tmpCmd = new CommProcessor.PKTCMD(7, 106, false);

            this.connectedThread.pktcmdList.add(tmpCmd);
            this.connectedThread.sendNextCmd();
        }
    }

    /**
     * A range request does not move on to further sections; its results are forwarded as they
     * arrive.
     */
    @Override
    public boolean requestOfflineDataWithRange(int from, long to) {
        this.offlineRequestType = 1;
        return processCommand(from, to);
    }

    public String getSppMacAddress() {
        return this.sppMacAddress;
    }

    /**
     * In offline mode, a listener set while no connection thread exists gets one built and
     * authorized at once. Data can then be fed through manuallyInput(), and writes go to
     * DataToPen() instead of the gatt.
     */
    @Override
    public void setBLEDataListener(IAFPenBLEDataListener mBleDataListener) {
        this.bleDataListener = mBleDataListener;

        if (this.getBLEDataListener() != null && this.connectedThread == null && PenConstants.offlineEnabled) {
            this.connectedThread = new ConnectedThread(2);
            this.connectedThread.start();
            this.connectedThread.onAuthorized();
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setDotListener(IAFPenDotListener dotListener) {
        this.dotListener = dotListener;
    }

    @Override
    public void setListener(IAFPenMsgListener msgListener) {
        this.msgListener = msgListener;
    }

    @Override
    public void setOffLineDataListener(IAFPenOfflineDataListener offlineDataListener) {
        this.offlineDataListener = offlineDataListener;
    }

    void onConnectPrepare() {

    }

    void onDisconnectPrepare() {

    }

    /**
     * Asks BluetoothManager for the GATT state of the current device. Without a context or gatt it
     * resets penStatus to 1 and returns 0, which equals BluetoothProfile.STATE_DISCONNECTED.
     */
    synchronized int getConnectionState2() {
        if (this.getContext() != null && this.gatt != null) {
            BluetoothDevice device = this.gatt.getDevice();
            final BluetoothManager bluetoothManager = (BluetoothManager) this.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        } else {
            this.resetState();
            return 0;
        }
    }

    /**
     * Sends writes one after another: payloads queued by write() are taken one at a time and cut
     * into MTU-sized chunks. After each chunk is written, the thread waits until
     * onCharacteristicWrite() calls release().
     */
    public class WriteCharacteristicThread extends Thread {
        private boolean run;
        private int writeOffset = 0, retryCount;
        private boolean writed = false;
        private byte[] writeBytes;
        /**
         * Holds at most 128 payloads; put() blocks the caller when the queue is full.
         */
        private ArrayBlockingQueue<byte[]> writeBytesQueue = null;

        public WriteCharacteristicThread() {
            super();

            this.writeBytesQueue = new ArrayBlockingQueue<>(128);

            this.run = true;
            this.retryCount = 0;
        }

        /**
         * One step of the loop. While writed is true, the next chunk comes from writeBytes at
         * writeOffset; otherwise a new payload is taken, blocking until one arrives. An empty
         * payload, as queued by stopRunning(), returns at once.
         */
        private void writeCharacteristic() {
            if (gatt == null || writeCharacteristic == null) {
                return;
            }
            if (!writed) {
                try {
                    writeBytes = this.writeBytesQueue.take();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    writeBytes = null;
                }
                if (writeBytes == null || writeBytes.length == 0) {
                    return;
                }

                writeOffset = 0;
                writed = true;
            }
            int writeLen = 0;
            int quotient = writeBytes.length;

            // A chunk is mtuSize - 3 bytes unless the rest fits. With MTU 247, a 600-byte payload
            // goes out as 244, 244 and 112, and the last chunk clears writed.
            if (writeOffset + mtuSize - 3 < quotient) {
                writeLen = mtuSize - 3;
            } else {
                writeLen = quotient - writeOffset;
                writed = false;
            }
            byte[] writeOne = new byte[writeLen];

            System.arraycopy(writeBytes, writeOffset, writeOne, 0, writeLen);
            writeCharacteristic.setValue(writeOne);
            if (PenConstants.logEnabled) {
                long curMillis = System.currentTimeMillis();

                saveBinaryCommand(writeOne, 2, curMillis);
            }
            // This thread object's monitor is held from the write request until wait() releases
            // it, so release() cannot notify between the two.
            synchronized (this) {
                if (gatt == null) {
                    LogUtil.e("write mBluetoothGatt null");
                    writeEnabled = false;
                    connectedThread.unbind(true);
                    return;
                }
                // Writes the value set above; receivedBytes restarts at every attempt.
                boolean ret = gatt.writeCharacteristic(BTLEAdt.this.writeCharacteristic);

                receivedBytes = 0;
                if (ret) {
                    writeOffset += writeLen;
                    retryCount = 0;
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The session timeout starts only after the callback for the final chunk.
                    if (writeOffset == writeBytes.length && dataSession != null)
                        dataSession.scheduleTimeout();// schedule timeout once the whole buffer is written
                } else {
                    // A refused write keeps writed true, so the same chunk is retried after 10 ms.
                    // A refusal after three retries unbinds the connection with the error flag.
                    if (retryCount >= 3) {
                        writeEnabled = false;
                        connectedThread.unbind(true);
                    }
                    sleepMillis(10);
                    retryCount++;
                    writed = true;
                }
            }
        }

        private void sleepMillis(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from onCharacteristicWrite() to end the wait() after a chunk.
         */
        public void release() {
            synchronized (this) {
                notify();
            }
        }

        @Override
        public void run() {
            while (this.run) {
                writeCharacteristic();
            }
        }

        /**
         * The empty payload unblocks a take() in progress; run is cleared afterwards, so the loop
         * stops at its next check.
         */
        public void stopRunning() {
            try {
                this.writeBytesQueue.put(new byte[0]);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            this.run = false;
        }

        /**
         * Copies the payload and queues it. Without a gatt or write characteristic it returns
         * false, and in offline mode it hands the copy to the BLE data listener's DataToPen()
         * instead.
         */
        public boolean write(PenCommand packet) {
            if (gatt == null || writeCharacteristic == null) {
                if (PenConstants.offlineEnabled && getBLEDataListener() != null) {
                    byte[] bytesTmp = new byte[packet.data.length];
                    System.arraycopy(packet.data, 0, bytesTmp, 0, bytesTmp.length);
                    getBLEDataListener().DataToPen(bytesTmp);
                }
                return false;
            }
            byte[] bytesTmp = new byte[packet.data.length];

            System.arraycopy(packet.data, 0, bytesTmp, 0, bytesTmp.length);
            try {
                this.writeBytesQueue.put(bytesTmp);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return true;
        }
    }


    /**
     * Worker for one connection. It feeds queued notifications to AFRawDevice on its own thread
     * and owns the write thread and a HandlerThread that sends queued PKTCMDs. It receives
     * protocol results through PenEventHandler callbacks that update BTLEAdt state.
     */
    public class ConnectedThread extends Thread implements PenEventHandler {
        HandlerThread cmdThread;
        Handler cmdHandler;
        /**
         * The command most recently sent by the command handler.
         */
        public CommProcessor.PKTCMD prevCmd;

        private boolean running = false;
        private ArrayBlockingQueue<byte[]> packetQueue = null;
        private String macAddress;
        private String sppAddress;
        private WriteCharacteristicThread writeThread;
        private PenProtocol packetProcessor;
        /**
         * Synchronized list of pending commands; each sendNextCmd() sends at most one, taken from
         * the head.
         */
        public List<CommProcessor.PKTCMD> pktcmdList;
        int pendingCount;

        public ConnectedThread(int connectionType) {
            this.cmdThread = new HandlerThread("cmdHandlerThread");
            this.pktcmdList = Collections.synchronizedList(new ArrayList<CommProcessor.PKTCMD>());
            this.pendingCount = 0;
            this.packetQueue = new ArrayBlockingQueue<>(128);
            this.writeThread = new WriteCharacteristicThread();
            this.writeThread.start();
            this.cmdThread.start();
            // On what 1, removes the head command and sends it through AFRawDevice.AFDoAction().
            // Action 8 carries an AFAGetDots filled from the command's offline fields, action 12
            // an AFAUpdateFW with the update size, and other actions no parameter. An empty list
            // makes the message do nothing.
            this.cmdHandler = new Handler(this.cmdThread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1 && ConnectedThread.this.pktcmdList.size() > 0) {
                        CommProcessor.PKTCMD tmpCmd = ConnectedThread.this.pktcmdList.get(0);

                        ConnectedThread.this.prevCmd = tmpCmd;
                        ConnectedThread.this.pktcmdList.remove(0);

                        if (tmpCmd.action_type == 8) {
                            AFAGetDots param = new AFAGetDots();
                            param.count = tmpCmd.reqOfflineOffset;
                            param.offset = tmpCmd.reqOfflineLen;
                            AFRawDevice.AFDoAction(PenUtils.emptyMacAddress, tmpCmd.action_type, param);
                        } else if (tmpCmd.action_type == 12) {
                            AFAUpdateFW param = new AFAUpdateFW();
                            param.updatesize = tmpCmd.otaupdatesize;
                            AFRawDevice.AFDoAction(PenUtils.emptyMacAddress, tmpCmd.action_type, param);
                        } else {
                            AFRawDevice.AFDoAction(PenUtils.emptyMacAddress, tmpCmd.action_type, null);
                        }
                    }
                }
            };
            // Addresses are copied at creation; later changes to penMacAddress do not reach
            // getMacAddress().
            this.packetQueue.clear();
            this.macAddress = penMacAddress;
            this.sppAddress = sppMacAddress;
            if (context != null) {
                try {
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                }
            }
            // Only connection type 2 gets a CommProcessor; any other type leaves packetProcessor
            // null.
            if (connectionType == 2) {
                packetProcessor = new CommProcessor(this);
            }
            allowOffline = true;
            running = true;
        }

        /**
         * Blocks on the packet queue and feeds each packet to AFRawDevice on this thread, so
         * decoding does not run on the GATT callback. The empty packet from stopRunning() is
         * passed on with length 0, after which the cleared running flag ends the loop.
         */
        private void readLoop() {
            while (running) {
                synchronized (packetQueue) {
                    try {
                        byte[] packet = packetQueue.take();

                        AFRawDevice.AFReceivedData(PenUtils.emptyMacAddress, packet.length, packet);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Rebuilds the offline section bookkeeping from the pen's dot count. _ono holds the offset
         * of the last live dot, written by onCreateDot(), and the sections file lists stored
         * ranges as JSON. Sections ending past count are dropped, and _lso and _ono are both set
         * to count.
         */
        public void _SetPenCount(int count) {
            LogUtil.e("_SetPenCount=" + count);
            penCount = count;
            readedOfflineCount = 0;
            int lso = 0;
            int ono = 0;
            File lsoFile = new File(PenUtils.deviceDirectory, "_lso");
            File onoFile = new File(PenUtils.deviceDirectory, "_ono");

            if (lsoFile.exists()) {
                BufferedReader br;

                try {
                    br = new BufferedReader(new FileReader(lsoFile));
                    lso = Integer.parseInt(br.readLine());
                    br.close();
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            if (onoFile.exists()) {
                BufferedReader br;

                try {
                    br = new BufferedReader(new FileReader(onoFile));
                    ono = Integer.parseInt(br.readLine());
                    br.close();
                } catch (FileNotFoundException e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            LogUtil.e("_lso=" + lso + " _ono=" + ono);

            int offcnt = 0;
            ArrayList<OfflineSection> _offlineSections = new ArrayList<>();
            ArrayList<OfflineSection> _deletedOfflineSections = new ArrayList<>();
            try {
                JSONObject jsonObj;
                boolean bAdd;
                File objFile = new File(PenUtils.deviceDirectory, "sections");
                // A missing sections file is created with an empty list, so the read below finds
                // the array.
                if (objFile.exists() == false) {
                    objFile.createNewFile();
                    JSONArray jArray = new JSONArray();
                    JSONObject jObject = new JSONObject();

                    jObject.put("sections", jArray);
                    BufferedOutputStream bs = new BufferedOutputStream(new FileOutputStream(objFile));

                    bs.write(jObject.toString().getBytes());
                    bs.close();
                }

                FileInputStream fis = new FileInputStream(objFile);

                if (fis.available() > 0) {
                    byte[] buffer = new byte[fis.available()];

                    fis.read(buffer);
                    String json = new String(buffer);

                    jsonObj = new JSONObject(json);
                    JSONArray m_jArry = jsonObj.getJSONArray("sections");

                    //If recent created session is not added to sections, the session will be added, if it is added in the past, it doens't..
                    if (count > ono + 1) {
                        // A new range from ono to count is added unless it is already listed. With
                        // ono 100 and count 250, 100..250 is added; with 0..100 already listed,
                        // offlineAvailableCount becomes 100 + 150 = 250. count must exceed ono +
                        // 1, so a gap of one dot or less adds nothing.
                        JSONObject recentSession = new JSONObject();

                        recentSession.put("startOffset", ono);
                        recentSession.put("endOffset", count);
                        bAdd = true;
                        int i;
                        for (i = 0; i < m_jArry.length(); i++) {
                            JSONObject jo_inside = (JSONObject) m_jArry.get(i);
                            int startOffset = jo_inside.getInt("startOffset");
                            int endOffset = jo_inside.getInt("endOffset");
                            if (startOffset == ono && endOffset == count) {
                                bAdd = false;
                                break;
                            }
                        }
                        if (bAdd) {
                            m_jArry.put(recentSession);
                            jsonObj.put("sections", m_jArry);
                            // Write to sections file newly added session.
                            BufferedOutputStream bs = new BufferedOutputStream(new FileOutputStream(objFile));

                            bs.write(jsonObj.toString().getBytes());
                            bs.close();
                        }
                    }

                    for (int i = 0; i < m_jArry.length(); i++) {
                        JSONObject jo_inside = (JSONObject) m_jArry.get(i);
                        int startOffset = jo_inside.getInt("startOffset");
                        int endOffset = jo_inside.getInt("endOffset");

                        OfflineSection section = new OfflineSection();

                        section.startOffset = startOffset;
                        section.endOffset = endOffset;
                        // Sections ending beyond count no longer fit the pen's data. After the
                        // count drops to 50, both 0..100 and 100..250 are removed from the list
                        // and from the file.
                        if (section.endOffset <= count) {
                            offcnt += section.endOffset - section.startOffset;
                            _offlineSections.add(section);
                        } else {
                            _deletedOfflineSections.add(section);
                        }
                    }

                    // Remove sections that end beyond the current count from the file
                    for (int i = 0; i < _deletedOfflineSections.size(); i++) {//Compare current deleted section to all sections
                        for (int j = 0; j < m_jArry.length(); j++) {
                            OfflineSection cur_deleted_section = _deletedOfflineSections.get(i);
                            JSONObject jo_inside = (JSONObject) m_jArry.get(j);
                            int startOffset = jo_inside.getInt("startOffset");
                            int endOffset = jo_inside.getInt("endOffset");
                            if (cur_deleted_section.startOffset == startOffset && cur_deleted_section.endOffset == endOffset) {
                                m_jArry.remove(j);
                                break;
                            }
                        }
                    }
                    if (_deletedOfflineSections.size() > 0) {
                        jsonObj.put("sections", m_jArry);
                        BufferedOutputStream bs = new BufferedOutputStream(new FileOutputStream(objFile));

                        bs.write(jsonObj.toString().getBytes());
                        bs.close();
                    }
                    // _lso and _ono are rewritten only when the sections file had content.
                    OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(lsoFile));
                    fw.write(String.valueOf(count));
                    fw.close();
                    OutputStreamWriter fw2 = new OutputStreamWriter(new FileOutputStream(onoFile));
                    fw2.write(String.valueOf(count));
                    fw2.close();
                }
                fis.close();

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            // These fields are replaced even after a read error, and then hold only what was
            // collected before the error.
            offlineSections = _offlineSections;
            offlineAvailableCount = offcnt;

        }

        /**
         * Empty arrays are dropped here, so the only empty entry is the stop marker that
         * stopRunning() puts directly. put() blocks the GATT callback when 128 packets are
         * waiting.
         */
        void enqueueData(byte[] receivedData) {
            if (receivedData == null || receivedData.length == 0) return;
            try {
                packetQueue.put(receivedData);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Removes the first entry matching both offsets and rewrites the file. Returns false when
         * the file is missing or empty or has no match.
         */
        boolean deleteSection(OfflineSection section) throws IOException, JSONException {
            boolean result = false;
            File objFile = new File(PenUtils.deviceDirectory, "sections");

            if (objFile.exists() == false)
                return result;

            FileInputStream fis = new FileInputStream(objFile);

            if (fis.available() > 0) {
                byte[] buffer = new byte[fis.available()];

                fis.read(buffer);
                String json = new String(buffer);
                JSONObject jsonObj = new JSONObject(json);
                JSONArray m_jArry = jsonObj.getJSONArray("sections");

                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = (JSONObject) m_jArry.get(i);
                    int startOffset = jo_inside.getInt("startOffset");
                    int endOffset = jo_inside.getInt("endOffset");

                    if (startOffset == section.startOffset && endOffset == section.endOffset) {
                        m_jArry.remove(i);
                        jsonObj.put("sections", m_jArry);
                        BufferedOutputStream bs = new BufferedOutputStream(new FileOutputStream(objFile, false));

                        bs.write(jsonObj.toString().getBytes());
                        bs.close();
                        result = true;
                        break;
                    }
                }
            }
            return result;
        }

        public void addCmd(CommProcessor.PKTCMD item) {
            this.pktcmdList.add(item);
        }

        @Override
        public boolean getAllowOffline() {
            return allowOffline;
        }

        public Handler getCmdHandler() {
            return cmdHandler;
        }

        @Override
        public PenDevice getConnected() {
            return connectedPen;
        }

        @Override
        public boolean getIsEstablished() {
            return penStatus == 4;
        }

        @Override
        public String getMacAddress() {
            return macAddress;
        }

        public PenProtocol getPacketProcessor() {
            return this.packetProcessor;
        }

        @Override
        public int getPenStatus() {
            return penStatus;
        }

        public String getSPPMacAddress() {
            return this.sppAddress;
        }

        @Override
        public boolean isReqUsedAmount() {
            return usedAmountRequested;
        }

        /**
         * Injects bytes as if received, going straight to the packet queue.
         */
        public void manuallyInput(byte[] data) {
            enqueueData(data);
        }

        /**
         * Queues raw bytes for the writer without the copy that write() makes.
         */
        public void manuallyWrite(byte[] data) {
            try {
                this.writeThread.writeBytesQueue.put(data);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Marks the link established: cancels the connect timeout, sets penStatus 4 and runs
         * startSession().
         */
        @Override
        public void onAfterEnNotifyEnd() {
            if (connectTimer != null)
                connectTimer.cancel();

            penStatus = 4;
            startSession();
        }

        @Override
        public void onAuthorized() {
            startAfterAuth();
        }

        @Override
        public void onCreateDot(AFDot dot) {
            if (penStatus != 4)
                return;

            // Type 2 dots save their offset to _ono, so the next _SetPenCount() starts a new
            // section from that point.
            if (dot.type == 2) {
                File objFile = new File(PenUtils.deviceDirectory, "_ono");

                try {
                    OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(objFile));

                    osw.write(String.valueOf(dot.mOffset));
                    osw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (PenConstants.testMode) {
                String logMsg;

                logMsg = String.format("%s %s %d %d %d %d %d\n", PenConstants.sdkVersion, PenConstants.timeFormat.format(new Date()), dot.X, dot.Y, dot.book_no, dot.page, dot.type);
                try {
                    dotLogWriter.write(logMsg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            postDot(dot);
        }

        /**
         * Types 8 and 16 only update fwVersion or bleVersion and are not forwarded. Type 7 stores
         * the battery value and is forwarded. Type 11 clears the section list and files before
         * forwarding, and every other type is forwarded unchanged.
         */
        @Override
        public void onCreateMsg(PenMsg msg) {
            switch (msg.penMsgType) {
                case 8:
                case 16:

                    JSONObject jsonObject = msg.getContentByJSONObject();

                    if (jsonObject != null) {
                        try {
                            if (msg.penMsgType == 8)
                                fwVersion = jsonObject.getString("STRING_FWVER");
                            else if (msg.penMsgType == 16)
                                bleVersion = jsonObject.getString("STRING_PEN_BLEVERSION");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 7:
                    batteryLevel = msg.getContentByJSONObject().optInt("INT_BATT_VAL");
                    break;
                case 11:
                    offlineSections.clear();
                    offlineAvailableCount = 0;
                    File objFile = new File(PenUtils.deviceDirectory, "sections");

                    objFile.delete();

                    File _lso = new File(PenUtils.deviceDirectory, "_lso");

                    File _ono = new File(PenUtils.deviceDirectory, "_ono");

                    if (_lso.exists()) {
                        _lso.delete();
                    }
                    if (_ono.exists()) {
                        _ono.delete();
                    }

                    sendPenMsg(msg);
                    return;
                default:
                    break;
            }
            sendPenMsg(msg);
        }

        @Override
        public void onCreateOfflineData(DotsBundle data) {
            if (PenConstants.testMode) {
                List<AFDot> myDots = data.dots;
                String logMsg;
                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < myDots.size(); i++) {
                    AFDot myDot = myDots.get(i);

                    logMsg = String.format("%s %s %d %d %d %d %d\n", PenConstants.sdkVersion, PenConstants.timeFormat.format(new Date()), myDot.X, myDot.Y, myDot.book_no, myDot.page, myDot.type);
                    sb.append(logMsg);
                }
                try {
                    dotLogWriter.write(sb.toString());
                    dotLogWriter.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // For an all-sections read, the info counts are rewritten as cumulative totals. With
            // sections of 150 and 100, the first reports 150 of 250 when it finishes; when
            // readedCnt equals totalCnt for a section, the next section in the list is requested.
            if (offlineRequestType == 2) {
                try {
                    int totalCount = data.info.getInt("totalCnt");
                    int readedCount = data.info.getInt("readedCnt");

                    data.info.remove("totalCnt");
                    data.info.remove("readedCnt");
                    readedOfflineCount += readedCount;
                    data.info.put("readedCnt", readedOfflineCount);
                    data.info.put("totalCnt", offlineAvailableCount);
                    if (readedCount == totalCount && currentSection != null) {
                        int index = offlineSections.indexOf(currentSection);

                        index++;
                        if (index < offlineSections.size())
                            requestOfflineSection(offlineSections.get(index));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                notifyOfflineData(data);
            } else if (offlineRequestType == 1) {
                notifyOfflineData(data);
            }
        }

        @Override
        public void onGetFWVer() {
        }

        /**
         * Reports PenMsg(10) with the processor's state times 8 as LONG_FLASH_USED, so 1000 gives
         * 8000. This happens only when requested and when flashCapacity is at least state.
         */
        @Override
        public void onGetOfflineDotsCnt() {
            if (penStatus != 4)
                return;

            if (isReqUsedAmount()) {
                long capacity = flashCapacity;

                if (capacity >= getPacketProcessor().state) {
                    usedAmountRequested = false;

                    JSONObject jObject = new JSONObject();

                    try {
                        jObject.put("LONG_FLASH_USED", getPacketProcessor().state * 8);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    PenMsg msg = new PenMsg(10, jObject);

                    onCreateMsg(msg);
                }
            }
        }

        /**
         * The pen's total space replaces any fallback held in flashCapacity.
         */
        @Override
        public void onGetTotalSpace(int space_kb) {
            flashCapacity = space_kb;
        }

        /**
         * Packets for the update are built once the pen reports the size.
         */
        @Override
        public void onOTASizeReceived(int size) {
            if (dataSession == null) {
                return;
            }
            dataSession.buildPackets(size);
        }

        /**
         * Records the pen's acknowledgement and, when otaisupdate is set, writes the next packet.
         */
        @Override
        public void onOTAWriteUpdate(short otaupdatenum, boolean otaisupdate) {
            if (dataSession == null)
                return;
            dataSession.onPacketAck(otaupdatenum, otaisupdate);
            if (otaisupdate) {
                dataSession.writeCurrentPacket(connectedThread);
            }
        }

        /**
         * Posted rather than handled inline, so the reporter runs on the main looper; arg1 is 6 on
         * success and 7 otherwise.
         */
        @Override
        public void onStartUpdateFW(boolean success) {
            Message msg = Message.obtain(statusHandler);

            msg.what = StatusHandler.MSG_STATUS;
            msg.arg1 = success ? 6 : 7;
            statusHandler.sendMessage(msg);
        }

        /**
         * Progress goes in arg2, with arg1 set to 8.
         */
        @Override
        public void onUpdateFWProgress(byte progress) {
            Message msg = Message.obtain(statusHandler);

            msg.what = StatusHandler.MSG_STATUS;
            msg.arg1 = 8;
            msg.arg2 = progress;
            statusHandler.sendMessage(msg);
        }

        public void releaseWriteThread() {
            this.writeThread.release();
        }

        /**
         * After the read loop ends, finishDisconnect() runs on this thread.
         */
        @Override
        public void run() {
            LogUtil.d("[BTAdt/ConnectedThread] STARTED");
            setName("ConnectionThread");
            if (this.running)
                this.readLoop();
            finishDisconnect();
        }

        public void sendNextCmd() {
            this.cmdHandler.sendEmptyMessage(1);
        }

        /**
         * Stops the writer, resets the processor through onStart(), quits the command thread and
         * wakes readLoop() with an empty packet; the caller may join() afterwards.
         */
        public void stopRunning() {
            LogUtil.d("[BTAdt/ConnectedThread] stopRunning()");
            if (writeThread != null) {
                this.writeThread.stopRunning();
                writeThread = null;
            }
            if (this.packetProcessor != null)
                ((CommProcessor) this.packetProcessor).onStart();
            this.cmdThread.quit();
            this.running = false;
            try {
                this.packetQueue.put(new byte[0]);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void unbind() {
            unbind(false);
        }

        /**
         * Records whether the unbind came from an error, then disconnects the gatt and stops this
         * thread.
         */
        @Override
        public void unbind(boolean error) {
            unbindRequested = error;
            connectionType = 0;

            disconnect();
            stopRunning();
        }

        /**
         * Writes are dropped once stopRunning() has nulled the writer.
         */
        @Override
        public void write(PenCommand packet) {
            if (this.writeThread != null) {
                this.writeThread.write(packet);
            }
        }
    }

    /**
     * Forwards MSG_STATUS messages to the reporter as onStatus(arg1, arg2); setReporter() must be
     * called first.
     */
    static class StatusHandler extends Handler {
        public static final int MSG_STATUS = 0x1010;
        IAFPenReport reporter;

        public StatusHandler(Looper looper) {
            super(looper);
        }

        public void setReporter(IAFPenReport reporter) {
            this.reporter = reporter;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STATUS:
                    reporter.onStatus(msg.arg1, msg.arg2);
                    break;
            }
        }
    }
}
