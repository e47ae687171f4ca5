/*
 * Answers every bridge call with a fixed response string, ignoring the incoming data, and does
 * nothing when no callback is given.
 */
package com.ralsato.commonlibrary.fbrowser.browser;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
