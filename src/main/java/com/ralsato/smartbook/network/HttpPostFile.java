/*
 * Sends POST requests through OkGo with headers, form values and files given as plain maps. doPost
 * converts the header map into HttpHeaders and the value and file maps into HttpParams. It then
 * posts to the URL, tagged with taskid, and passes the response to the given StringCallback. The
 * class keeps no state, and every method is static.
 */
package com.ralsato.smartbook.network;

import android.content.Context;
import android.text.TextUtils;

import com.ralsato.smartbook.bean.FileInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

import okhttp3.MediaType;

public class HttpPostFile {
    /**
     * A null map yields an empty HttpHeaders; each entry is copied as a key and value pair.
     */
    public static HttpHeaders convertMap2Header(Map<String, String> headers) {
        HttpHeaders httpHeaders = new HttpHeaders();

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpHeaders.put(entry.getKey(), entry.getValue());
            }
        }

        return httpHeaders;
    }

    /**
     * Null values are skipped. Only Long, Integer, String, Boolean, Float and Double are added;
     * values of any other type are dropped without notice.
     */
    public static HttpParams convertMap2Params(Map<String, Object> params, Map<String, FileInfo> files) {
        HttpParams httpParams = new HttpParams();

        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    continue;
                }

                // Matching uses exact class equality; for example, a Short or BigDecimal value
                // fails every branch.
                if (value.getClass().equals(Long.class)) {
                    httpParams.put(entry.getKey(), (Long) entry.getValue());
                } else if (value.getClass().equals(Integer.class)) {
                    httpParams.put(entry.getKey(), (Integer) entry.getValue());
                } else if (value.getClass().equals(String.class)) {
                    httpParams.put(entry.getKey(), (String) entry.getValue());
                } else if (value.getClass().equals(Boolean.class)) {
                    httpParams.put(entry.getKey(), (Boolean) entry.getValue());
                } else if (value.getClass().equals(Float.class)) {
                    httpParams.put(entry.getKey(), (Float) entry.getValue());
                } else if (value.getClass().equals(Double.class)) {
                    httpParams.put(entry.getKey(), (Double) entry.getValue());
                }
            }
        }

        // Files are added after the form values, and every FileInfo value must be non-null or this
        // throws NullPointerException.
        if (files != null) {
            for (Map.Entry<String, FileInfo> entry : files.entrySet()) {
                // With a media type, the file goes out with its file name and parsed type; without
                // one, only the File object is passed.
                if (!TextUtils.isEmpty(entry.getValue().getFileMediaType())) {
                    httpParams.put(entry.getKey(), entry.getValue().getFile(), entry.getValue().getFileName(), MediaType.parse(entry.getValue().getFileMediaType()));
                } else {
                    httpParams.put(entry.getKey(), entry.getValue().getFile());
                }
            }
        }

        return httpParams;
    }

    public static void doPost(Context context, int taskid, String url, Map<String, String> headers, Map<String, Object> params, Map<String, FileInfo> files, StringCallback stringCallback) {
        HttpHeaders httpHeaders = convertMap2Header(headers);
        HttpParams httpParams = convertMap2Params(params, files);

        boolean isMulPart = false;

        // Multipart is chosen only when both maps are non-null, even if empty; for example, params
        // null with one file gives isMultipart(false).
        if ((params != null) && (files != null)) {
            isMulPart = true;
        }

        OkGo.<String>post(url)
                .isMultipart(isMulPart)
                .tag(taskid)
                .params(httpParams)
                .headers(httpHeaders)
                .execute(stringCallback);
    }
}
