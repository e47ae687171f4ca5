/*
 * Captures microphone audio on its own thread and passes it to a consumer as short-sample chunks
 * through a BlockingQueue. run reads PCM in the Settings format, drops leading all-zero buffers,
 * and enqueues a copy of each read until stopped. Other threads steer it only through the volatile
 * pause and stop flags, and each lifecycle step is sent to the Handler as a Settings message code.
 */
package com.ralsato.mp3lame;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class RecordingThread extends Thread {
    private Handler mHandler;
    private Settings mSettings;
    private BlockingQueue<short[]> recordQueue;
    private volatile boolean isStoped = false;
    private volatile boolean isPause = false;
    /**
     * Static, so all instances share it; each run overwrites it.
     */
    private static int bufferSize;

    public RecordingThread(Handler handler, BlockingQueue<short[]> audioQueue, Settings settings) {
        this.mHandler = handler;
        this.recordQueue = audioQueue;
        this.mSettings = settings;
    }

    public void stopRecording() {
        isStoped = true;
        isPause = true;
    }

    public void run() {
        AudioRecord audioRecord = null;
        try {
            bufferSize = AudioRecord.getMinBufferSize(mSettings.getFREQUENCY(),
                    mSettings.getCHANNEL(), mSettings.getAUDIOFORMAT());
            short[] buffer = new short[bufferSize];
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    mSettings.getFREQUENCY(), mSettings.getCHANNEL(),
                    mSettings.getAUDIOFORMAT(), bufferSize);
            int audioRecordState = audioRecord.getState();
            if (audioRecordState == AudioRecord.STATE_INITIALIZED) {
                audioRecord.startRecording();
                mHandler.sendEmptyMessage(Settings.MSG_RECORDING_START);
                boolean zeroCheck = true;
                // Paused iterations sleep 200 ms and re-check, so a stop takes effect within one
                // sleep or one read.
                while (!isStoped) {
                    if (isPause) {
                        Thread.sleep(200);
                        continue;
                    }
                    int bufferReadSize = audioRecord.read(buffer, 0, bufferSize);
                    // Skip leading buffers until the first one with a non-zero sample sum
                    if (zeroCheck) {
                        // Signed samples are summed, so a buffer whose values cancel out, or an
                        // empty read, also counts as silent.
                        double sum = 0;
                        for (int i = 0; i < bufferReadSize; i++) {
                            sum += buffer[i];
                        }
                        if (sum == 0) {
                            continue;
                        } else {
                            zeroCheck = false;
                        }
                    }
                    // Copied because buffer is reused by the next read; the copy is trimmed to the
                    // samples actually read.
                    short[] tmpBuf = new short[bufferReadSize];
                    System.arraycopy(buffer, 0, tmpBuf, 0, bufferReadSize);
                    recordQueue.add(tmpBuf);

                }
                mHandler.sendEmptyMessage(Settings.MSG_RECORDING_STOP);
                audioRecord.stop();
            }else{
                mHandler.sendEmptyMessage(Settings.MSG_RECORDING_STATE_ERROR);
            }
        } catch (Exception ex) {
            mHandler.sendEmptyMessage(Settings.MSG_RECORDING_EXCEPTION);
        } finally {
            try {
                // Throws if the AudioRecord was never built; the empty catch absorbs it and no
                // release message is sent.
                audioRecord.release();
                mHandler.sendEmptyMessage(Settings.MSG_RECORDING_RELEASE);
            } catch (Exception ex) {

            }
        }
    }

    public void pauseRecording() {
        isPause = true;
        // 8 and 9 equal Settings.MSG_RECORDING_PAUSE and MSG_RECORDING_RESUME.
        mHandler.sendEmptyMessage(8);
    }

    public void resumeRecording() {
        isPause = false;
        mHandler.sendEmptyMessage(9);
    }
}
