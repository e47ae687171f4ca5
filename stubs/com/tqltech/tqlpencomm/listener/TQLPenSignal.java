// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: the pen event callbacks.
package com.tqltech.tqlpencomm.listener;

import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.ElementCode;
import com.tqltech.tqlpencomm.PenStatus;

public interface TQLPenSignal {
    void onConnected();
    void onDisconnected();
    void onConnectFailed();
    void onWriteCmdResult(int code);
    void onException(BLEException e);
    void onOfflineDataList(int i);
    void onStartOfflineDownload(boolean b);
    void onStopOfflineDownload(boolean b);
    void onPenPauseOfflineDataTransferResponse(boolean b);
    void onPenContinueOfflineDataTransferResponse(boolean b);
    void onFinishedOfflineDownload(boolean b);
    void onReceiveOfflineStrokes(Dot dot);
    void onReceiveOfflineProgress(int i);
    void onPenDeleteOfflineDataResponse(boolean b);
    void onReceivePresssureValue(int i, int i1);
    void onReceiveDot(Dot dot);
    void onPenNameSetupResponse(boolean b);
    void onPenTimetickSetupResponse(boolean b);
    void onPenAutoShutdownSetUpResponse(boolean b);
    void onReceivePenAutoOffTime(int i);
    void onPenFactoryResetSetUpResponse(boolean b);
    void onPenAutoPowerOnSetUpResponse(boolean b);
    void onPenBeepSetUpResponse(boolean b);
    void onPenSensitivitySetUpResponse(boolean b);
    void onPenLedConfigResponse(boolean b);
    void onPenDotTypeResponse(boolean b);
    void onPenChangeLedColorResponse(boolean b);
    void onReceivePenAllStatus(PenStatus penStatus);
    void onReceivePenMac(String s);
    void onReceivePenName(String s);
    void onReceivePenBtFirmware(String s);
    void onReceivePenTime(long l);
    void onReceivePenBattery(int battery, boolean b);
    void onReceivePenMemory(int i);
    void onReceivePenMcuVersion(String s);
    void onReceivePenType(String s);
    void onReceivePenDotType(int type);
    void onReceivePenBeepModel(boolean b);
    void onReceivePenEnableLed(Boolean aBoolean);
    void onReceivePenSensitivity(int type);
    void onReceivePenAutoPowerOnModel(boolean b);
    void onReceivePenLedConfig(int type);
    void onReceiveElementCode(ElementCode elementCode);
    void onReceivePenHandwritingColor(int i);
}
