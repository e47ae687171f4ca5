/*
 * Callbacks through which a recorder pulls each frame's packed pixels and reports encoding
 * progress, elapsed seconds and warnings.
 */
package com.ralsato.record.core;

import com.ralsato.record.config.RecordState;

/**
 * 录屏接口类
 */
public interface ImageRecordInterface {
    int[] getRecordByteBuffer();

    void onVideoCodeState(int state);

    void onRecordTimeChange(int timer);

    void onRecordWarning(RecordState state);
}
