package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 同步取得网址或本地路径的图片（须在子线程调用），取不到时返回 null
 */
public class GlideBitmapFetcher {

    private static final String TAG = "GlideBitmapFetcher";

    public static Bitmap fetchBitmapByUrl(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            Log.e(TAG, "fetch bitmap failed: " + url, e);
            return null;
        }
    }
}
