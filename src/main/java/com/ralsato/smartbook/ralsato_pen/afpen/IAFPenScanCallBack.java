/*
 * Receives each scanned pen's address and display name from AFPenClientCtrl.
 */
package com.ralsato.smartbook.ralsato_pen.afpen;

public interface IAFPenScanCallBack {

    void AFPenScanCallBack(String macAddress, String penName);
}
