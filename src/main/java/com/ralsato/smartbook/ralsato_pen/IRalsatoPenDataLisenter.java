/*
 * Listener contract through which pen data and pen state reach the app. It covers the result of
 * registering the listener, live and hover dots, offline dot transfer (count, note list, progress,
 * failure, deletion result) and status reports such as name, MAC, battery, memory and time. Live
 * dots come with the previous dot, so a receiver can join consecutive points into strokes.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothDevice;

import com.tqltech.tqlpencomm.PenStatus;

import java.util.HashMap;
import java.util.List;

public interface IRalsatoPenDataLisenter {
    public void onPenDataLisenterSuccess();

    public void onPenDataLisenterFailure(String errCode);

    public void onNewSession(String sessionPageId, String index, String startTime);

    public void onDot(RalsatoDot ralsatoDot, RalsatoDot lastDot);

    public void onOfflineDot(RalsatoDot ralsatoDot);

    public void onOfflineDotNoteList(List<HashMap<String, String>> offlineDotNoteList);

    public void onOfflineDotNum(int num);

    public void onOfflineDotDelRet(boolean result);

    public void onHoverDot(RalsatoDot ralsatoDot);

    public void onReceivePenName(String penName);

    public void onReceiveMac(String macAddress);

    public void onReceiveAllPenStatus(PenStatus penStatus);

    public void onRemainBattery(int power);

    public void onMemoryFillLevel(int leftMemory, int allMemory);

    public void onOfflineTransProcess(int progress);

    public void onOfflineTransFailed(String errcode);

    public void onCurrentTime(long curTime);

    public void onElementDot(long curTime);

    public void onReceiveNewPenName(String penName);

    public void onDisConnected(boolean isManual, BluetoothDevice bluetoothDevice);

    public void onWarnActiveReport(int nReson);

    /**
     * Offline dot given as raw values rather than as a RalsatoDot; yPoint is a String while xPoint
     * is an int.
     */
    public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp);

    /**
     * Same seven leading parameters as the overload above, with the page height and width added at
     * the end.
     */
    public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp, int height, int width);
}
