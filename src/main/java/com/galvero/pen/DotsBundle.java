package com.galvero.pen;

import com.galvero.structure.AFDot;

import org.json.JSONObject;

import java.util.List;

/**
 * One batch of stored dots read from the pen, with its read counters.
 */
class DotsBundle {
    public List<AFDot> dots;
    public JSONObject info;
}
