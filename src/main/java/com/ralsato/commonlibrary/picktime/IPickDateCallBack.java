package com.ralsato.commonlibrary.picktime;

/**
 * Result of PickDateUtils.showPickDate.
 */
public interface IPickDateCallBack {

    /**
     * @param month    0-11, as DatePicker gives it
     * @param strDate  the date as yyyy-MM-dd (month 1-12)
     */
    void dateCallBack(int year, int month, int day, String strDate);

    void onDateCancel();
}
