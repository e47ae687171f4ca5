/*
 * Wraps the platform android.app.AlertDialog.Builder in a builder of its own. newBuilder hands out
 * a Builder, each setter forwards its value to the wrapped platform builder and returns the same
 * Builder so calls can be chained, and show builds and displays the dialog. The private
 * constructor keeps the outer class from being created, so it serves only as the entry point to
 * Builder.
 */
package com.ralsato.commonlibrary.UI.Dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builder-style message dialog with a title, a message and two buttons.
 */
public class AlertDialog {

    private AlertDialog() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        /**
         * All settings live in this wrapped platform builder; Builder keeps no state of its own.
         */
        private final android.app.AlertDialog.Builder mBuilder;

        private Builder(Context context) {
            mBuilder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            mBuilder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mBuilder.setMessage(message);
            return this;
        }

        /**
         * The resource id overloads take string ids and resolve them through the context given to
         * newBuilder.
         */
        public Builder setMessage(int messageId) {
            mBuilder.setMessage(messageId);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mBuilder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mBuilder.setNegativeButton(textId, listener);
            return this;
        }

        /** Builds the dialog and shows it. */
        public void show() {
            // Each call builds a new dialog from the current settings, so calling show twice shows
            // two dialogs.
            mBuilder.show();
        }
    }
}
