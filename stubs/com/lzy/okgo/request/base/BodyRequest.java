// Stand-in for OkGo's com.lzy.okgo.request.base.BodyRequest: a form body, a multipart body when a
// file is attached or isMultipart(true) was asked for, or a plain string body (upString).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private boolean isMultipart;
    private String content;

    public BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upString(String string) {
        this.content = string;
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (content != null) {
            return RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content);
        }
        if (!isMultipart && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, HttpParams.FileWrapper> entry : params.fileParamsMap.entrySet()) {
            HttpParams.FileWrapper file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.fileName, RequestBody.create(file.contentType, file.file));
        }
        return multipart.build();
    }

    @Override
    protected okhttp3.Request generateRequest(Headers headers, Callback<T> callback) {
        RequestBody body = generateRequestBody();
        if (callback != null) {
            body = new ProgressBody(body, callback);
        }
        return new okhttp3.Request.Builder().url(url).headers(headers).tag(tag).post(body).build();
    }

    /** Reports how much of the body has been written, on the main thread. */
    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<T> callback;

        ProgressBody(RequestBody delegate, Callback<T> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final Progress progress = new Progress();
            progress.totalSize = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.currentSize += byteCount;
                    final Progress now = progress.copy();
                    // Every write posts a callback here; OkGo's upload progress is throttled
                    // through Progress to about every 300 ms and also reports speed.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.uploadProgress(now);
                        }
                    });
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
