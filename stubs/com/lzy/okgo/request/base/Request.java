// Stand-in for OkGo's com.lzy.okgo.request.base.Request: collects tag, headers and params, builds
// the OkHttp request and runs it synchronously or asynchronously (with OkGo's retry count).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** The OkHttp request for this url, headers and params (body or query by request kind). */
    protected abstract okhttp3.Request generateRequest(Headers headers, Callback<T> callback);

    private Call newCall(Callback<T> callback) {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        return client.newCall(generateRequest(builder.build(), callback));
    }

    /** Runs the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return newCall(null).execute();
    }

    /** Runs the request on OkHttp's worker threads; the callback hears of it on the main thread. */
    public void execute(final Callback<T> callback) {
        final Request<T, R> self = this;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(self);
                enqueue(newCall(callback), callback, 0);
            }
        });
    }

    private void enqueue(final Call call, final Callback<T> callback, final int tries) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled() && tries < OkGo.getInstance().getRetryCount()) {
                    enqueue(c.clone(), callback, tries + 1);
                    return;
                }
                deliverError(c, e, callback);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try {
                    // Any non-2xx code is an error here; OkGo's cache policies send only 404 and
                    // 5xx to onError and pass other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        deliverError(c, new IOException("HTTP " + response.code() + " " + response.message()), callback);
                        return;
                    }
                    final T body = callback.convertResponse(response);
                    final Response<T> result = Response.success(body, c);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                            callback.onFinish();
                        }
                    });
                } catch (Throwable t) {
                    deliverError(c, t, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(Call call, Throwable t, final Callback<T> callback) {
        final Response<T> result = Response.error(t, call);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(result);
                callback.onFinish();
            }
        });
    }

    protected static void post(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }
}
