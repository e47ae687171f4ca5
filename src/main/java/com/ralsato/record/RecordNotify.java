/*
 * Listener contract for recording progress: elapsed time, state changes with a message, error
 * codes and the finished file path.
 */
package com.ralsato.record;

import com.ralsato.record.config.RecordState;

import java.util.Date;

public interface RecordNotify {

    boolean onRecordTimeChange(Date newTime);

    boolean onRecordState(RecordState recordState, String info);

    void onRecordError(int errcode);

    void onRecordFinished(String recordFile);

}
