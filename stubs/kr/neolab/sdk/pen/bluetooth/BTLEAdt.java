// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: the GATT profile versions.
package kr.neolab.sdk.pen.bluetooth;

public class BTLEAdt {
    public enum UUID_VER {VER_2, VER_5}
}
