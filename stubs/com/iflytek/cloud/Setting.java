// Stand-in for iFlytek MSC's com.iflytek.cloud.Setting (the MSC SDK is not served here): the SDK's own
// log switch; the stand-in writes no log of its own.
package com.iflytek.cloud;

public class Setting {
    public static void setShowLog(boolean show) {
    }
}
