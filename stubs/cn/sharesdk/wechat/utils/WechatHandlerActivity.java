// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (MobTech ShareSDK is not served
// here): the screen WeChat calls back into. No WeChat runs on this machine, so no request ever carries a
// message; the screen closes at once.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
