package com.ralsato.commonlibrary.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts screens with the entries of a map as intent extras, each under its own type, so the
 * target reads them with getStringExtra, getIntExtra, getSerializableExtra and so on.
 */
public class IntentUtils {

    public static void switchActivity(Context context, Class<?> cls, Map<String, ?> params) {
        Intent intent = buildIntent(context, cls, params);
        // A non-activity context has no task of its own to start the screen in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void switchActivityForResult(Activity activity, Class<?> cls, int requestCode, Map<String, ?> params) {
        activity.startActivityForResult(buildIntent(activity, cls, params), requestCode);
    }

    static Intent buildIntent(Context context, Class<?> cls, Map<String, ?> params) {
        Intent intent = new Intent(context, cls);
        if (params == null) {
            return intent;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            putExtra(intent, entry.getKey(), entry.getValue());
        }
        return intent;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // A null value is left out, so the target gets its default.
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Short) {
            intent.putExtra(key, (short) (Short) value);
        } else if (value instanceof Byte) {
            intent.putExtra(key, (byte) (Byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(key, (char) (Character) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            // Beans go in as Serializable and are read back with getSerializableExtra.
            intent.putExtra(key, (Serializable) value);
        }
    }
}
