/*
 * Drives an app update in two steps: checkCustoms starts a CheckUpdateTask, then the caller runs
 * update on a worker thread to stream the APK into a cache folder and launch the installer. The
 * two volatile flags are the link between that download thread and other threads. doBackground and
 * cancel set them, and the download loop reads them after each chunk. update resets both flags
 * when it starts, so they only affect a download already running. Notification objects are built
 * lazily and kept for the object's lifetime.
 */
package com.ralsato.commonlibrary.update.newupdate;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.update.IUpdateListener;
import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.commonlibrary.update.net.CheckUpdateTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Checks the update server for a newer release, downloads its APK and hands it to the system
 * installer. A download can go on in the background, shown as a notification.
 */
public class UpdateUtil {

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x5570;
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private volatile boolean mBackground = false;
    private volatile boolean mCancelled = false;
    private NotificationManager mNotificationManager;
    private Notification.Builder mNotificationBuilder;

    /**
     * Asks url (with the given headers and form parameters, either may be null) for the newest
     * release; the answer reaches callback on a worker thread.
     */
    public void checkCustoms(Activity activity, String url, Map<String, String> headers, Map<String, Object> params,
                             int iconRes, CheckUpdateTask.Callback callback) {
        new CheckUpdateTask(activity, url, headers, params, callback).start();
    }

    /**
     * Downloads the release's APK on the calling thread (not the UI thread), reporting to
     * listener, then opens the installer. iconRes is the notification icon once in the
     * background.
     */
    public void update(Activity activity, VersionModel model, int iconRes, IUpdateListener listener) {
        Context context = activity.getApplicationContext();
        mCancelled = false;
        mBackground = false;
        if (model == null || TextUtils.isEmpty(model.getUrl())) {
            listener.onError("the release has no download address");
            return;
        }
        // The external cache is preferred; the internal cache is the fallback when the system
        // gives no external folder.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update");
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onError("cannot create " + dir);
            return;
        }
        // Naming the file by versionCode means a second download of the same release overwrites
        // the earlier file.
        File apk = new File(dir, "update_" + model.getVersionCode() + ".apk");

        listener.startDownLoad();
        OkHttpClient client = HttpUtils.getOkHttpClientBuilder(activity.getApplication(), false).build();
        Request request = new Request.Builder().url(model.getUrl()).build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            ResponseBody body = response.body();
            // A non-2xx status or a missing body stops before the output file is opened, so there
            // is nothing to delete on this path.
            if (!response.isSuccessful() || body == null) {
                listener.onError("download failed: HTTP " + response.code());
                return;
            }
            long total = body.contentLength();
            long received = 0;
            int lastProgress = -1;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // The flag is checked after a read and before the write, so on cancel the
                    // chunk just read is dropped.
                    if (mCancelled) {
                        break;
                    }
                    out.write(buffer, 0, len);
                    received += len;
                    // With a known size, 4,096,000 of 8,192,000 bytes gives 50. When the server
                    // sends no length (total -1), progress stays 0.
                    int progress = total > 0 ? (int) (received * 100 / total) : 0;
                    // Reporting only on change limits the listener and the notification to at most
                    // 101 updates, one per percent, whatever the chunk count. With an unknown
                    // size, only the first chunk is reported.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.downLoadProcess(progress, received, total);
                        if (mBackground) {
                            showProgressNotification(context, iconRes, progress);
                        }
                    }
                }
            } finally {
                out.close();
            }
            if (mCancelled) {
                apk.delete();
                cancelNotification();
                listener.onError("download cancelled");
                return;
            }
        } catch (IOException e) {
            // Any read or write failure gets the same clean-up as a cancel: the partial file is
            // deleted, the notification cleared and the error reported.
            apk.delete();
            cancelNotification();
            listener.onError("download failed: " + e.getMessage());
            return;
        } finally {
            // Closing the response on every path releases the connection, including on the early
            // return for a failed status.
            if (response != null) {
                response.close();
            }
        }
        cancelNotification();
        listener.finishDownLoad();
        try {
            install(context, apk);
        } catch (IllegalArgumentException e) {
            listener.onError("cannot open the installer: " + e.getMessage());
        }
    }

    public boolean isBackground() {
        return mBackground;
    }

    /** Lets the running download go on with a progress notification instead of the dialog. */
    public void doBackground() {
        mBackground = true;
    }

    /** Stops the running download and deletes what it received. */
    public void cancel() {
        // The loop notices at its next chunk; update then deletes the file and reports "download
        // cancelled" through onError.
        mCancelled = true;
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the installer is started from an application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }

    private void showProgressNotification(Context context, int iconRes, int progress) {
        // The manager, channel and builder are created on the first background progress update and
        // reused; later calls only change the progress.
        if (mNotificationBuilder == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "update", NotificationManager.IMPORTANCE_LOW));
                mNotificationBuilder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                mNotificationBuilder = new Notification.Builder(context);
            }
            mNotificationBuilder.setSmallIcon(iconRes)
                    .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true);
        }
        mNotificationBuilder.setProgress(100, progress, false).setContentText(progress + "%");
        mNotificationManager.notify(NOTIFICATION_ID, mNotificationBuilder.build());
    }

    private void cancelNotification() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
