/*
 * Callback pair for one asynchronous request, carrying the reply object or an error object.
 */
package com.dalrilor.bpen.api;

import com.google.gson.JsonObject;

public interface ApiCallback {
    void onSuccess(JsonObject result);

    void onFailure(JsonObject error);
}
