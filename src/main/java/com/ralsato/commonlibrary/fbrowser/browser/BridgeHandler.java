package com.ralsato.commonlibrary.fbrowser.browser;

/**
 * Handles one message sent from a page's script; the reply goes back through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
