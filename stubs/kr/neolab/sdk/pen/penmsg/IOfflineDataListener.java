// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves.
package kr.neolab.sdk.pen.penmsg;

import kr.neolab.sdk.ink.structure.Stroke;
import kr.neolab.sdk.metadata.structure.Symbol;

public interface IOfflineDataListener {
    void onReceiveOfflineStrokes(Object connectingObj, String macAddress, Stroke[] strokes, int sectionId, int ownerId, int noteId, Symbol[] symbols);
}
