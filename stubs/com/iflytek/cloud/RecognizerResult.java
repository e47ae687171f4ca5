// Stand-in for iFlytek MSC's com.iflytek.cloud.RecognizerResult (the MSC SDK is not served here): one
// result of the recognition service.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String result;

    public RecognizerResult(String result) {
        this.result = result;
    }

    public String getResultString() {
        return result;
    }
}
