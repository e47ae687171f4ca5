// Stand-in for iFlytek MSC's com.iflytek.cloud.ErrorCode (the MSC SDK is not served here): the codes the
// stand-in reports.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No network connection to the recognition service. */
    public static final int ERROR_NO_NETWORK = 20001;
    /** The SDK was used before SpeechUtility.createUtility. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
