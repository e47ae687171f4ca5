// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: thrown for a request the pen's protocol lacks.
package kr.neolab.sdk.pen.bluetooth.lib;

public class ProtocolNotSupportedException extends Exception {
    public ProtocolNotSupportedException(String message) {
        super(message);
    }
}
