/*
 * Handles messages the WeChat client passes to the ShareSDK handler activity. A request from
 * WeChat relaunches this app through its launcher intent. A shown message whose media is an
 * app-extend object has its extInfo text displayed in a short toast.
 */
package com.ralsato.sharesdk.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	/**
	 * 处理微信发出的向第三方应用请求app message
	 * <p>
	 * 在微信客户端中的聊天页面有“添加工具”，可以将本应用的图标添加到其中 此后点击图标，下面的代码会被执行。这里仅仅只是打开自己而已
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null) {
			Intent iLaunchMyself = getPackageManager()
					.getLaunchIntentForPackage(getPackageName());
			startActivity(iLaunchMyself);
		}
	}

	/**
	 * 处理微信向第三方应用发起的消息
	 * <p>
	 * 此处用来接收从微信发送过来的消息，接受方的微信客户端会通过这个方法，将应用的自定义信息发送回本应用，当作回调。
	 * <p>
	 * 这里只是将信息以Toast展示出来
	 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// The instanceof check guards the cast below; a message with any other media type is
		// ignored without feedback.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
