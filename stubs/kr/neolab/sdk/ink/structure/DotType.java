// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: pen action codes of a dot.
package kr.neolab.sdk.ink.structure;

public class DotType {
    public static final int PEN_ACTION_DOWN = 17;
    public static final int PEN_ACTION_MOVE = 18;
    public static final int PEN_ACTION_UP = 20;

    public static boolean isPenActionMove(int type) {
        return type == PEN_ACTION_MOVE;
    }

    public static boolean isPenActionUp(int type) {
        return type == PEN_ACTION_UP;
    }
}
