// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: a Bluetooth error.
package com.tqltech.tqlpencomm;

public class BLEException extends Exception {
    public BLEException(String message) {
        super(message);
    }
}
