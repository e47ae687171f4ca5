// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: the pen's status fields.
package com.tqltech.tqlpencomm;

public class PenStatus {
    public String mPenName;
    public String mPenMac;
    public String mBtFirmware;
    public long mPenTime;
    public int mPenMemory;
    public int mPenBattery;
    public boolean mPenPowerOnMode;
    public boolean mPenBeep;
    public int mPenAutoOffTime;
    public String mPenMcuVersion;
    public String mPenCustomer;
    public int mPenSensitivity;
    public int mPenTwentyPressure;
    public int mPenThirdPressure;
    public String mPenType;
    public int mPenDotType;
    public int mPenDataType;
    public boolean mPenEnableLed;
    public int mPenLedConfig;

    @Override
    public String toString() {
        return "PenStatus{name=" + mPenName + ", mac=" + mPenMac + ", battery=" + mPenBattery + ", memory=" + mPenMemory + "}";
    }
}
