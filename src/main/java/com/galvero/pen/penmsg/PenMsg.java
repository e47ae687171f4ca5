package com.galvero.pen.penmsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A typed message of the AF pen SDK, with optional JSON content and the pen's address.
 */
public class PenMsg {
    public int penMsgType;
    public String pen_mac_address;
    public String content;

    public PenMsg(int penMsgType) {
        this.penMsgType = penMsgType;
    }

    public PenMsg(int penMsgType, JSONObject content) {
        this.penMsgType = penMsgType;
        this.content = content == null ? null : content.toString();
    }

    public int getPenMsgType() {
        return penMsgType;
    }

    public String getContent() {
        return content;
    }

    public JSONObject getContentByJSONObject() {
        if (content == null) {
            return null;
        }
        try {
            return new JSONObject(content);
        } catch (JSONException e) {
            return null;
        }
    }
}
