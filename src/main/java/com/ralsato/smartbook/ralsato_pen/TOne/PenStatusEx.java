/*
 * Extends the SDK pen status with a connection flag and a handwriting color, and adds getters and
 * setters for the inherited name, MAC, battery and memory fields. setPenStatus refreshes the
 * inherited fields from another status object.
 */
package com.ralsato.smartbook.ralsato_pen.TOne;

import android.text.TextUtils;

import com.tqltech.tqlpencomm.PenStatus;

public class PenStatusEx extends PenStatus {
    private boolean isConnected;
    private byte mHandwritingColor;

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setPenName(String penName) {
        mPenName = penName;
    }

    /**
     * When no name is set, a name is built from the last two MAC groups, e.g. "AA:BB:CC:DD:EE:FF"
     * gives "Ralsato-EEFF". The result is stored in mPenName, so a later MAC change does not
     * update it. A MAC without six parts leaves the name empty.
     */
    public String getPenName() {
        if (TextUtils.isEmpty(mPenName)) {
            if (!TextUtils.isEmpty(mPenMac)) {
                String[] macInfos = mPenMac.split(":");
                if(macInfos.length == 6){
                    mPenName = "Ralsato-"+macInfos[4]+macInfos[5];
                }
            }else  {
                // Reached only when the MAC is empty. Because the default is stored, a MAC set
                // afterwards no longer changes the name unless setPenName empties it again.
                mPenName = "SmartPen";
            }
        }
        return  mPenName;
    }

    public String getPenMac() {
        return mPenMac;
    }

    public void setPenMac(String penMac) {
        mPenMac = penMac;
    }

    public void setPenBattery(int penBattery) {
        mPenBattery = penBattery;
    }

    public int getPenBattery() {
        return mPenBattery;
    }

    public void setPenMemory(int penMemory) {
        mPenMemory = penMemory;
    }

    public int getPenMemory() {
        return mPenMemory;
    }

    public byte getHandwritingColor() {
        return mHandwritingColor;
    }

    public void setHandwritingColor(byte handwritingColor) {
        mHandwritingColor = handwritingColor;
    }


    /**
     * Copies each listed inherited field from the given status, overwriting name and MAC even with
     * null, while isConnected and the handwriting color keep their values. A null status throws a
     * NullPointerException on the first read.
     */
    public void setPenStatus(PenStatus status){
        mPenName = status.mPenName;
        mPenMac = status.mPenMac;
        mBtFirmware = status.mBtFirmware;
        mPenTime = status.mPenTime;
        mPenMemory = status.mPenMemory;
        mPenBattery = status.mPenBattery;
        mPenPowerOnMode = status.mPenPowerOnMode;
        mPenBeep = status.mPenBeep;
        mPenAutoOffTime = status.mPenAutoOffTime;
        mPenMcuVersion = status.mPenMcuVersion;
        mPenCustomer = status.mPenCustomer;
        mPenSensitivity = status.mPenSensitivity;
        mPenTwentyPressure = status.mPenTwentyPressure;
        mPenThirdPressure = status.mPenThirdPressure;
        mPenType = status.mPenType;
        mPenDotType = status.mPenDotType;
        mPenDataType = status.mPenDataType;
        mPenEnableLed = status.mPenEnableLed;
        mPenLedConfig = status.mPenLedConfig;
    }
}
