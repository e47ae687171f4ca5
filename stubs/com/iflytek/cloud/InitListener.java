// Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (the MSC SDK is not served here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
