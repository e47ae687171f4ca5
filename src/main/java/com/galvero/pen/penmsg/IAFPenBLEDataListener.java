package com.galvero.pen.penmsg;

/**
 * Receives the bytes the SDK would write to the pen when it runs without its own GATT link.
 */
public interface IAFPenBLEDataListener {
    void DataToPen(byte[] data);
}
