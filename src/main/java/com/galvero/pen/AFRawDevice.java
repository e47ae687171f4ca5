/*
 * A static layer that forwards calls to AFBLE. It registers an event callback and a
 * raw-notification callback, and passes actions, state changes, authentication data and received
 * bytes to AFBLE, returning AFBLE's int or boolean result unchanged. Several methods accept
 * parameters they never forward, so only the arguments named in each method's comment reach AFBLE.
 * It also declares the callback interfaces and two sets of source-retained int codes: event codes
 * in the 0x65 to 0x84 range and action codes from 0x01 to 0x0C.
 */
package com.galvero.pen;

import com.galvero.structure.AFDot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class AFRawDevice {

    /**
     * Handed to AFBLE through AFSetNotifyDataDelegate.
     */
    public interface IAFNotifyDataCallback {
        public void NotifyPenData(long timestamp, byte[] data, int length);
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface AFE_EVENT_TYPE {
        final int AFE_Dot = 0x65;
        final int AFE_GetVersion = 0x66;
        final int AFE_GetBattery = 0x67;
        final int AFE_GetStorageSize = 0x68;
        final int AFE_ClearStorage = 0x69;
        final int AFE_GetDotsCount = 0x6A;
        final int AFE_GetDots = 0x6B;
        final int AFE_GetDeviceName = 0x6C;
        final int AFE_NotifyTimeout = 0x6D;
        final int AFE_GetID = 0x6E;
        final int AFE_Connected = 0x78;
        final int AFE_DisConnected = 0x79;
        final int AFE_AU1 = 0x7A;
        final int AFE_AU2 = 0x7B;
        final int AFE_GetBLEVersion = 0x7C;
        final int AFE_CalibResult = 0x7D;
        final int AFE_GetWorkingMode = 0x7E;
        final int AFE_SetWorkingModeResult = 0x80;
        final int AFE_ReadOTASize = 0x81;
        final int AFE_UpdateFW = 0x83;
        final int AFE_UpdateFWProgress = 0x84;
        final int AFE_UpdatingOTA = 0x82;
        final int AFE_DEvtBefDot = 0x7F;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface AFA_ACTION_TYPE {
        final int AFA_GetID = 0x01;
        final int AFA_SetID = 0x02;
        final int AFA_GetVersion = 0x03;
        final int AFA_GetBattery = 0x04;
        final int AFA_GetStorageSize = 0x05;
        final int AFA_ClearStorage = 0x06;
        final int AFA_GetDotsCount = 0x07;
        final int AFA_GetDots = 0x08;
        final int AFA_SetPaperSize = 0x09;
        final int AFA_GetBLEVersion = 0x0A;
        final int AFA_GetOTASize = 0x0B;
        final int AFA_StartUpdateFW = 0x0C;
    }

    /**
     * Registered with AFBLE through AFSetAFECallback.
     */
    public interface IAFECallback {
        public void AFEGetDots(int errorCode, int dotscount, int stroke_id, int QRestult, byte[] dots);

        public void offlineDataDidReceivePenData(AFDot[] points);

        public void evt(int eventType, byte[] data);
    }


    /**
     * Returns whatever AFBLE.setAFECallback reports.
     */
    static public boolean AFSetAFECallback(IAFECallback cb) {
        return AFBLE.setAFECallback(cb);
    }

    static public boolean AFSetNotifyDataDelegate(IAFNotifyDataCallback handler) {
        return AFBLE.setNotifyDataDelegate(handler);
    }

    /**
     * Only actionType and object reach AFBLE.doAction; the cards array is not read.
     */
    public static int AFDoAction(byte[] cards, int actionType, Object object) {
        return AFBLE.doAction(actionType, object);
    }

    /**
     * Only statusType is forwarded to AFBLE.doState; timestamp and object are ignored.
     */
    static public int AFDoState(long timestamp, int statusType, Object object) {
        return AFBLE.doState(statusType);
    }

    /**
     * Passes the timestamp, buffer and length to AFBLE.doAuth unchanged.
     */
    public static int AFDo1(long timestamp, byte[] strokeData, int length) {
        return AFBLE.doAuth(timestamp, strokeData, length);
    }


    /**
     * Passes output and length to AFBLE.receivedData; the origin array is not read here.
     */
    public static int AFReceivedData(byte[] origin, int length, byte[] output) {
        return AFBLE.receivedData(output, length);
    }


    /**
     * Passes true to AFBLE.setLog only when type is 1, and false for any other value.
     */
    static public void settmp1(int type) {
        AFBLE.setLog(type == 1);
    }
}
