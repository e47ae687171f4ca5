/*
 * Opens a shop page by its id, in the app that handles the taobao scheme if one is installed and
 * in the browser otherwise.
 */
package com.ralsato.smartbook.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开淘宝店铺：装有淘宝客户端时用客户端打开，否则用浏览器打开店铺网页
 */
public class TaobaoUtils {

    public static void gotoShop(Activity activity, String shopId, int requestCode) {
        String shop = "shop" + shopId + ".taobao.com";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://" + shop));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + shop));
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
