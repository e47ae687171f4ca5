/*
 * Test double for the pen data listener. It records the dots, offline dots, offline transfer
 * progress values and element codes a driver reports, plus the last offline dot count and battery
 * level. Every other callback is ignored, so tests can inspect what reached the app.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothDevice;

import com.tqltech.tqlpencomm.PenStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps what a pen driver hands the app.
 */
public class RecordingPenListener implements IRalsatoPenDataLisenter {
    /**
     * The lists are public and mutable and are appended in callback order. Nothing clears them, so
     * each test needs a fresh instance.
     */
    public final List<RalsatoDot> dots = new ArrayList<>();
    public final List<RalsatoDot> offlineDots = new ArrayList<>();
    public final List<Integer> offlineProgress = new ArrayList<>();
    public final List<Long> elementCodes = new ArrayList<>();
    /**
     * -1 tells "never called" apart from a reported 0. A later call overwrites the earlier value,
     * so only the last report is kept.
     */
    public int offlineDotNum = -1;
    public int battery = -1;

    @Override public void onPenDataLisenterSuccess() { }
    @Override public void onPenDataLisenterFailure(String errCode) { }
    @Override public void onNewSession(String sessionPageId, String index, String startTime) { }
    /**
     * Only the new dot is stored and lastDot is dropped, so a stroke shows up as the ordered list
     * of dots.
     */
    @Override public void onDot(RalsatoDot ralsatoDot, RalsatoDot lastDot) { dots.add(ralsatoDot); }
    @Override public void onOfflineDot(RalsatoDot ralsatoDot) { offlineDots.add(ralsatoDot); }
    @Override public void onOfflineDotNoteList(List<HashMap<String, String>> offlineDotNoteList) { }
    @Override public void onOfflineDotNum(int num) { offlineDotNum = num; }
    @Override public void onOfflineDotDelRet(boolean result) { }
    @Override public void onHoverDot(RalsatoDot ralsatoDot) { }
    @Override public void onReceivePenName(String penName) { }
    @Override public void onReceiveMac(String macAddress) { }
    @Override public void onReceiveAllPenStatus(PenStatus penStatus) { }
    @Override public void onRemainBattery(int power) { battery = power; }
    @Override public void onMemoryFillLevel(int leftMemory, int allMemory) { }
    @Override public void onOfflineTransProcess(int progress) { offlineProgress.add(progress); }
    @Override public void onOfflineTransFailed(String errcode) { }
    @Override public void onCurrentTime(long curTime) { }
    /**
     * The argument arrives as curTime but is recorded in elementCodes.
     */
    @Override public void onElementDot(long curTime) { elementCodes.add(curTime); }
    @Override public void onReceiveNewPenName(String penName) { }
    @Override public void onDisConnected(boolean isManual, BluetoothDevice bluetoothDevice) { }
    @Override public void onWarnActiveReport(int nReson) { }
    /**
     * Neither onOffLineDot overload records anything; offline points are captured only through
     * onOfflineDot.
     */
    @Override public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp) { }
    @Override public void onOffLineDot(int xPoint, String yPoint, float pressure, float dotX, int nDotDimension, int pageIndex, long timestamp, int height, int width) { }
}
