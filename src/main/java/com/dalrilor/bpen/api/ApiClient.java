/*
 * Posts a JSON body to the firmware endpoint with OkHttp and reports back through an ApiCallback
 * on OkHttp's worker thread. Transport errors, HTTP error statuses and replies that are not a JSON
 * object all reach onFailure as a {code, message} object built by error, so callers handle one
 * error shape.
 */
package com.dalrilor.bpen.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client of the pen maker's firmware service. Its address comes from the setting
 * -Dbpen.firmware.server (a run points it at this machine, http://127.0.0.1:PORT/).
 */
public class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    static String baseUrl() {
        // Read on each request, so changing the property affects the next call; the value needs a
        // trailing slash, because the path is appended directly.
        return System.getProperty("bpen.firmware.server", "https://firmware.example/");
    }

    /**
     * POSTs {curFirmwareVersion, mac, penName}; the reply is {code, response:{newstFirmware, fileurl}}.
     */
    public static void requestLatestFirmware(JsonObject body, final ApiCallback callback) {
        Request request = new Request.Builder()
                .url(baseUrl() + "firmware/latest")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code -1 marks a transport failure; String.valueOf turns a missing message into
                // the text null.
                callback.onFailure(error(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (!response.isSuccessful()) {
                        // The HTTP status becomes the code and the raw body the message, e.g. 500
                        // with the server's error text.
                        callback.onFailure(error(response.code(), text));
                        return;
                    }
                    callback.onSuccess(new JsonParser().parse(text).getAsJsonObject());
                } catch (IOException | RuntimeException e) {
                    // Code -2 covers a body that could not be read or is not a JSON object.
                    callback.onFailure(error(-2, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static JsonObject error(int code, String message) {
        JsonObject obj = new JsonObject();
        obj.addProperty("code", code);
        obj.addProperty("message", message);
        return obj;
    }
}
