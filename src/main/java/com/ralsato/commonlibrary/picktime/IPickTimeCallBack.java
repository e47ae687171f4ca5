package com.ralsato.commonlibrary.picktime;

/**
 * Result of PickTimeUtils.showPickTime.
 */
public interface IPickTimeCallBack {

    /**
     * @param strTime the time as HH:mm:ss
     */
    void timeCallBack(int hour, int minute, int second, int millis, String strTime);

    void onTimeCancel();
}
