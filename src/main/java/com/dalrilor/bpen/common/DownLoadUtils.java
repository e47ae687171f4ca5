/*
 * Streams a URL on OkHttp's worker thread into name.part beside the destination and renames it
 * into place only after the whole body is read, so the destination name never holds a partial
 * download. Listener calls come from that worker thread, except an early success or a malformed
 * URL, which are reported on the caller's thread. One instance is shared through get().
 */
package com.dalrilor.bpen.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder in the background, reporting progress in percent.
 */
public class DownLoadUtils {

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess();

        void onFailed();
    }

    /**
     * Created lazily; get is synchronized, so concurrent first calls cannot create two.
     */
    private static DownLoadUtils sInstance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownLoadUtils get() {
        if (sInstance == null) {
            sInstance = new DownLoadUtils();
        }
        return sInstance;
    }

    /**
     * Saves url as dir/name; with overwrite unset an existing file counts as downloaded.
     */
    public void download(String url, String dir, String name, boolean overwrite, final DownloadListener listener) {
        final File target = new File(dir, name);
        // Only existence is checked, not size or content.
        if (!overwrite && target.isFile()) {
            listener.onSuccess();
            return;
        }
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for a URL it cannot parse, which
            // becomes onFailed without any request being made.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onFailed();
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    File part = new File(target.getPath() + ".part");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // Multiplying in long avoids overflow; for example, a total of
                                // 20000 reports 40 after 8192 bytes, 81 after 16384 and 100 at the
                                // end, each percent only once.
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.onProgress(percent);
                                }
                            }
                        }
                    }
                    // An existing destination is deleted first because File.renameTo may not
                    // replace it; a failure to delete or to rename ends in onFailed.
                    if (target.exists() && !target.delete() || !part.renameTo(target)) {
                        listener.onFailed();
                        return;
                    }
                    listener.onSuccess();
                } catch (IOException e) {
                    listener.onFailed();
                }
            }
        });
    }
}
