/*
 * When started as a thread, sends one synchronous POST to the update server, turns the JSON reply
 * into a VersionModel and reports to Callback on that same worker thread. Callbacks must therefore
 * switch to the UI thread themselves before touching views. A network error, an empty body,
 * malformed JSON, a status other than "200" or missing data each ends in callError and stops. Only
 * a complete reply reaches callBack, together with a comparison of its versionCode against the
 * installed app's.
 */
package com.ralsato.commonlibrary.update.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.commonlibrary.utils.JsonUtil;

import java.util.Map;

/**
 * Asks the update server for the newest release, on its own thread, and tells the callback
 * (on that thread) whether it is newer than the installed app. The server replies
 * {"status":"200","msg":"...","data":{"versionCode":..,"versionName":"..","content":"..","url":".."}}.
 */
public class CheckUpdateTask extends Thread {

    private static final String STATUS_OK = "200";

    private final Context mContext;
    private final String mUrl;
    private final Map<String, String> mHeaders;
    private final Map<String, Object> mParams;
    private final Callback mCallback;

    public CheckUpdateTask(Context context, String url, Map<String, String> headers, Map<String, Object> params, Callback callback) {
        // The application context is kept so that the thread does not hold the activity for the
        // length of the request.
        mContext = context.getApplicationContext();
        mUrl = url;
        mHeaders = headers;
        mParams = params;
        mCallback = callback;
    }

    @Override
    public void run() {
        String body;
        try {
            body = HttpUtils.doPostSyn(mContext, mUrl, mHeaders, mParams, null);
        } catch (NetException e) {
            mCallback.callError(e.getMessage());
            return;
        }
        if (TextUtils.isEmpty(body)) {
            mCallback.callError("no reply from the update server");
            return;
        }
        VersionReply reply;
        try {
            reply = JsonUtil.getGson().fromJson(body, VersionReply.class);
        } catch (JsonSyntaxException e) {
            mCallback.callError("bad reply from the update server");
            return;
        }
        if (reply == null || !STATUS_OK.equals(reply.status) || reply.data == null) {
            // When the reply parses but is refused, the server's own msg is passed on; it is null
            // if the reply lacked it.
            mCallback.callError(reply == null ? "bad reply from the update server" : reply.msg);
            return;
        }
        // Newer means strictly greater: server 12 over installed 11 gives true, and 12 over 12
        // gives false.
        mCallback.callBack(reply.data, reply.data.getVersionCode() > getInstalledVersionCode());
    }

    private long getInstalledVersionCode() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            // From API 28 the long version code is read; older systems only offer the int field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found, 0 is returned, so any positive server versionCode
            // counts as newer.
            return 0;
        }
    }

    private static class VersionReply {
        String status;
        String msg;
        VersionModel data;
    }

    public interface Callback {
        /** hasNewVersion is true when model is newer than the installed app. */
        void callBack(VersionModel model, boolean hasNewVersion);

        void callError(String msg);
    }
}
