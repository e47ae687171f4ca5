// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (the MSC SDK is not served here): an error
// code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super(describe(errorCode));
        this.errorCode = errorCode;
    }

    private static String describe(int errorCode) {
        switch (errorCode) {
            case ErrorCode.ERROR_NO_NETWORK:
                return "无法连接语音识别服务";
            case ErrorCode.ERROR_COMPONENT_NOT_INSTALLED:
                return "语音组件未初始化";
            default:
                return "语音识别错误";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + ".(错误码:" + errorCode + ")" : getMessage();
    }
}
