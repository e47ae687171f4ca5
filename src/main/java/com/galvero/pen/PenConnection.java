/*
 * Contract for the Bluetooth link that DPenCtrl drives: connecting to a PenDevice, sending pen
 * requests, and reporting firmware, battery and connection status. It also holds the listeners for
 * messages, dots, offline data and raw BLE data. DPenCtrl registers itself with setController and
 * reports each new scan hit through onDeviceDiscovered.
 */
package com.galvero.pen;

import android.content.Context;

import com.galvero.pen.penmsg.IAFPenBLEDataListener;
import com.galvero.pen.penmsg.IAFPenDotListener;
import com.galvero.pen.penmsg.IAFPenMsgListener;
import com.galvero.pen.penmsg.IAFPenOfflineDataListener;

interface PenConnection
{
    boolean connect(PenDevice device);

    int checkDevice(PenDevice device);

    void clearState();

    int disconnect();

    void release();

    void requestFWVer();

    void requestBatInfo();

    void requestOfflineDataInfo();

    int requestAllOfflineData();

    boolean requestOfflineDataWithRange(int sectionOwnerId, long offset);

    void requestDeleteOfflineData();

    void initialize();

    String getFirmwareVersion();

    int getBatteryLevel();

    boolean isConnected();

    int getOfflineAvailableCnt();

    String getConnectedDevice();

    String getPenAddress();

    Context getContext();

    IAFPenDotListener getDotListener();

    IAFPenOfflineDataListener getOffLineDataListener();

    IAFPenMsgListener getListener();

    IAFPenBLEDataListener getBLEDataListener();

    int getPenStatus();

    void setDotListener(IAFPenDotListener listener);

    void setListener(IAFPenMsgListener listener);

    void setOffLineDataListener(IAFPenOfflineDataListener lis);

    void setBLEDataListener(IAFPenBLEDataListener lis);

    void setContext(Context context);

    void setController(PenController ctrl);

    String getDeviceAddress();

    void onDeviceDiscovered(PenDevice afDevice);

    void setState(int state);

    long GetFlashCapacity();

    void GetFlashUsedAmount();

    int connectWithMode(PenDevice penDevice, int mode);

    String readDeviceName() throws PenException;


    /**
     * State codes for setState; the connection sequence idle, scanning, connecting, connected,
     * established counts upward from 1, and disconnecting is 6.
     */
    final static int STATE_ESTABLISHED = 5;
    final static int STATE_CONNECTING = 3;
    final static int STATE_CONNECTED = 4;
    final static int STATE_DISCONNECTING = 6;
    final static int STATE_SCANNING = 2;
    final static int STATE_IDLE = 1;
}
