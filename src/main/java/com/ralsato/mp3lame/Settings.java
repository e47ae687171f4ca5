/*
 * Holds the audio capture parameters, the MP3 file name and the output paths, plus the Handler
 * message codes RecordingThread sends to report its state.
 */
package com.ralsato.mp3lame;

import android.media.AudioFormat;
import android.os.Environment;

public class Settings {

    /**
     * Codes 1–5 are sent by RecordingThread.run; 8 and 9 are sent as literals by its pause and
     * resume methods.
     */
    public static final int MSG_RECORDING_START = 1;
    public static final int MSG_RECORDING_STOP = 2;
    public static final int MSG_RECORDING_STATE_ERROR = 3;
    public static final int MSG_RECORDING_EXCEPTION = 4;
    public static final int MSG_RECORDING_RELEASE = 5;
    public static final int MSG_DRAW_ENDING = 6;
    public static final int MSG_FILE_EXCEPTION = 7;
    public static final int MSG_RECORDING_PAUSE = 8;
    public static final int MSG_RECORDING_RESUME = 9;

    /**
     * Static fields evaluated once when the class loads, so later storage changes are not
     * reflected.
     */
    public static String sdcardPath = Environment.getExternalStorageDirectory().toString();
    public static String recordingPath = sdcardPath + "/ralsato_recording/";

    /**
     * Null until setMp3FileName is called.
     */
    private String mstrMp3FileName = null;

    /**
     * Defaults give 16000 Hz mono 16-bit PCM capture until changed.
     */
    private int FREQUENCY = 16000;
    private int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private int AUDIOFORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private int BITRATES = 128;

    public Settings() {

    }

    /**
     * Arguments are channel, frequency, format and bitrate in that order; none are checked.
     */
    public void updateAudioParam(int channel, int frequency, int audioFormat, int bitrates) {
        this.CHANNEL = channel;
        this.FREQUENCY = frequency;
        this.AUDIOFORMAT = audioFormat;
        this.BITRATES = bitrates;
    }

    public int getFREQUENCY() {
        return FREQUENCY;
    }

    /**
     * Setters return this for chaining, except setBITRATES.
     */
    public Settings setFREQUENCY(int FREQUENCY) {
        this.FREQUENCY = FREQUENCY;
        return this;
    }

    public int getCHANNEL() {
        return CHANNEL;
    }

    public Settings setCHANNEL(int CHANNEL) {
        this.CHANNEL = CHANNEL;
        return this;
    }

    public int getAUDIOFORMAT() {
        return AUDIOFORMAT;
    }

    public Settings setAUDIOFORMAT(int AUDIOFORMAT) {
        this.AUDIOFORMAT = AUDIOFORMAT;
        return this;
    }

    public int getBITRATES() {
        return BITRATES;
    }

    public void setBITRATES(int BITRATES) {
        this.BITRATES = BITRATES;
    }

    public Settings setMp3FileName(String mstrMp3FileName) {
        this.mstrMp3FileName = mstrMp3FileName;
        return this;
    }

    public String getMp3FileName() {
        return mstrMp3FileName;
    }
}
