package com.galvero.pen.penmsg;

import com.galvero.structure.AFDot;

import org.json.JSONObject;

import java.util.List;

public interface IAFPenOfflineDataListener {
    void offlineDataDidReceivePenData(List<AFDot> dots, JSONObject info);
}
