package com.galvero.pen;

/**
 * Receives firmware-update status reports.
 */
interface IAFPenReport {
    void onStatus(int status, int value);
}
