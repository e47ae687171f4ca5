package com.minobex.blepenlib.callback;

import com.minobex.blepenlib.data.BleDevice;
import com.minobex.blepenlib.exception.BleException;

public abstract class BlePenStreamCallback {
    public abstract void onOpenPenStreamSuccess();

    public abstract void onOpenPenStreamFailure(BleException exception);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device);

    public abstract void onCoordDraw(int sessionSeq, String sessionID, int draw, int x, int y, int x_tilt, long timeStamp);

    public abstract void onRemainBattery(int battery);

    public abstract void onMemoryFillLevel(int memoryFillLevel, int result);

    public abstract void onOffLineCoordDraw(int sessionSeq, String sessionID, int draw, int x, int y, int x_tilt, long timeStamp, int startPtPos, int endPtPos);

    public abstract void onCurrentTime(long timeStamp);

    public abstract void onWarnActiveReport(int warnActiveRept);

    public abstract void onNewSession(String sessionID, String deviceId, String localId);
}
