package com.galvero.pen.penmsg;

public interface IAFPenMsgListener {
    void onReceiveMessage(PenMsg penMsg);
}
