/*
 * Wraps Glide's submit and get in a blocking call that returns a private mutable copy and releases
 * the Glide request afterwards. fetchBitmapByUrl chooses the thread and catches failures, while
 * fetch does the load, the copy and the clear.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.FutureTask;

/**
 * 用 Glide 同步取得网址或本地路径的图片，取不到时返回 null。
 * 返回的是 Glide 缓存图片的副本：调用方可以 recycle 它，缓存里的图片不受影响。
 * Glide 的同步取图只能在子线程做，在主线程调用时放到一个子线程里取并等它完成。
 */
public class GlideBitmapFetcher {

    private static final String TAG = "GlideBitmapFetcher";

    public static Bitmap fetchBitmapByUrl(Context context, String url) {
        try {
            // The main thread still blocks here, because task.get() waits for the worker thread,
            // so the UI stalls for the whole load.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                FutureTask<Bitmap> task = new FutureTask<>(() -> fetch(context, url));
                new Thread(task).start();
                return task.get();
            }
            return fetch(context, url);
        } catch (Exception e) {
            Log.e(TAG, "fetch bitmap failed: " + url, e);
            return null;
        }
    }

    private static Bitmap fetch(Context context, String url) throws Exception {
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit();
        try {
            Bitmap cached = target.get();
            Bitmap.Config config = cached.getConfig();
            // A hardware bitmap cannot be copied as mutable, so the copy is made as ARGB_8888
            // instead; the HARDWARE config exists only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) {
                config = Bitmap.Config.ARGB_8888;
            }
            return cached.copy(config, true);
        } finally {
            // Clearing in finally hands the cached bitmap back to Glide even when get or copy
            // throws; the copy returned above stays usable.
            Glide.with(context).clear(target);
        }
    }
}
