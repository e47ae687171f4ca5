/*
 * Callbacks for pen connection events; receiveData gets each payload as a hex string.
 */
package com.ralsato.smartbook.ralsato_pen.ewrite.listener;

public interface EwritePenDataListener {

    void connect();

    void receiveData(String content);

    void disConnect();

    void connectTimeout();

    void connectError();
}
