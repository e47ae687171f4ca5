// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: thrown when the device has no Bluetooth LE.
package kr.neolab.sdk.pen.bluetooth;

public class BLENotSupportedException extends Exception {
    public BLENotSupportedException(String message) {
        super(message);
    }
}
