/*
 * Shares one Gson instance, built once with HTML escaping turned off, so characters such as < and
 * = are written as themselves rather than as Unicode escapes.
 */
package com.ralsato.commonlibrary.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public class JsonUtil {

    private static final Gson sGson = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return sGson;
    }

    /**
     * true when the text is a JSON object or array.
     */
    public static boolean isGoodJson(String json) {
        if (StringUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Bare scalars such as 1 or "text" parse without error but give false here.
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
