/*
 * Wraps the system ClipboardManager for copying, reading and clearing plain text; each method
 * fetches the service from the given context.
 */
package com.ralsato.commonlibrary.UI.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public class ClipboardUtils {

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The text on the clipboard, or null when it holds none.
     */
    public static CharSequence getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Only the first item is read; coerceToText also turns a URI or intent item into text.
            return clip.getItemAt(0).coerceToText(context);
        }
        return null;
    }

    public static void clear(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.clearPrimaryClip();
        } else {
            // Before Android P there is no clear call, so an empty plain-text clip replaces the
            // current one.
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
