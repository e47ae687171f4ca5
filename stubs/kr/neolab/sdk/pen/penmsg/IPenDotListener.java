// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves.
package kr.neolab.sdk.pen.penmsg;

import kr.neolab.sdk.ink.structure.Dot;

public interface IPenDotListener {
    void onReceiveDot(String macAddress, Dot dot);
}
