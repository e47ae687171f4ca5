// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: a typed message from the pen.
package kr.neolab.sdk.pen.penmsg;

import org.json.JSONException;
import org.json.JSONObject;

public class PenMsg {
    private final int penMsgType;
    private final String content;

    public PenMsg(int penMsgType) {
        this(penMsgType, null);
    }

    public PenMsg(int penMsgType, String content) {
        this.penMsgType = penMsgType;
        this.content = content;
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
