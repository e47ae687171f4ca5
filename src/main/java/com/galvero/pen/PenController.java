/*
 * Operations DPenCtrl offers to apps: scanning for pens, connecting by stored key or by address
 * and name, and sending raw bytes. Apps also set paper sizes and listeners, and send battery,
 * firmware, flash and offline-data requests to the connected pen.
 */
package com.galvero.pen;

import android.content.Context;

import com.galvero.pen.penmsg.IAFPenBLEDataListener;
import com.galvero.pen.penmsg.IAFPenDotListener;
import com.galvero.pen.penmsg.IAFPenMsgListener;
import com.galvero.pen.penmsg.IAFPenOfflineDataListener;

import java.util.List;

interface PenController
{
    /**
     * The key is a profile prefix followed by the device address, as PenDevice builds it.
     */
    boolean connect(String key);

    boolean connect(String address, String name);

    /**
     * Returns 0 when a scan starts; DPenCtrl uses 2, 3 and 4 for failures.
     */
    int btStartForPeripheralsList(Context context);

    void btStopSearchPeripheralsList();

    boolean CustomWrite(byte[] buffer);

    boolean DataFromPen(byte[] buffer);

    String getVersion();

    void SetPaperSize(List<PaperSize> paperSizesOri);

    void SetPaperSizeMillimeter(List<PaperSize> paperSizesOri);

    int disconnect();

    void enableJitter(boolean enabled);

    void setBLEDataListener(IAFPenBLEDataListener listener);

    void setDotListener(IAFPenDotListener listener);

    void setListener(IAFPenMsgListener listener);

    void setContext(Context context);

    void setOffLineDataListener(IAFPenOfflineDataListener offLineDataLis);

    void requestBatInfo();

    void requestFWVer();

    void requestOfflineDataInfo();

    int requestAllOfflineData();

    boolean requestOfflineDataWithRange(int sectionOwnerId, long offset);

    void requestDeleteOfflineData();

    int getOfflineAvailableCnt();

    String getConnectedDevice();

    IAFPenMsgListener getListener();

    IAFPenOfflineDataListener getOffLineDataListener();

    long GetFlashCapacity();

    void GetFlashUsedAmount();


}
