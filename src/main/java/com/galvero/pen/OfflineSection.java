package com.galvero.pen;

import java.io.Serializable;

/**
 * A range of the pen's flash that holds stored dots.
 */
class OfflineSection implements Serializable {
    public int startOffset;
    public int endOffset;
}
