/*
 * Calls through which protocol code queries connection state and reports pen events, such as
 * authorization, dots, messages, offline bundles, firmware version, storage space and
 * firmware-update progress, and sends commands with write.
 */
package com.galvero.pen;

import com.galvero.pen.penmsg.PenMsg;
import com.galvero.structure.AFDot;

interface PenEventHandler
{
    boolean getAllowOffline();

    PenDevice getConnected();

    boolean getIsEstablished();

    String getMacAddress();

    int getPenStatus();

    boolean isReqUsedAmount();

    void onAfterEnNotifyEnd();

    void onAuthorized();

    void onCreateDot(AFDot dot);

    void onCreateMsg(PenMsg msg);

    void onCreateOfflineData(DotsBundle bundle);

    void onGetFWVer();

    void onGetOfflineDotsCnt();

    void onGetTotalSpace(int total);

    void onOTAWriteUpdate(short delta, boolean isCompleted);

    void onOTASizeReceived(int totalSize);

    void onStartUpdateFW(boolean start);

    void onUpdateFWProgress(byte bProgress);

    void unbind(boolean releaseConn);

    void unbind();

    void write(PenCommand command);
}
