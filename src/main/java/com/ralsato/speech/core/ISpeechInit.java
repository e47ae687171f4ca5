package com.ralsato.speech.core;

/**
 * Receives the recognizer's initialisation outcome: a success flag plus a readable message.
 */
public interface ISpeechInit {
    void initResult(boolean success, final String msg);
}
