package com.ralsato.commonlibrary.carmera.cropper;

import android.app.Activity;

import com.ralsato.commonlibrary.system.IntentUtils;

import java.util.HashMap;
import java.util.Map;

public class SystemUtils {

    /**
     * Starts cls with the entries of params as typed extras, each under its key's text.
     */
    public static void switchActivity(Activity activity, Class<?> cls, Map<Object, Object> params) {
        Map<String, Object> extras = null;
        if (params != null) {
            extras = new HashMap<>();
            for (Map.Entry<Object, Object> entry : params.entrySet()) {
                extras.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        IntentUtils.switchActivity(activity, cls, extras);
    }
}
