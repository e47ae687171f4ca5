package com.ralsato.speech.core;

/**
 * Receives the events of one dictation session: start, recognised text, volume, end and error.
 */
public interface ISpeechProcess {
    void begin();

    void onReceivedText(final String text);

    void onVolumeChanged(int volume, final byte[] data);

    void onEnd();

    void onError(final String msg);
}
