// Stand-in for the cloud handwriting-recognition (OCR) service that ParseNoteActivity hands note
// images to. There is no such service here: every request is answered with "service unavailable".
package com.tencentcloudapi.ocr;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class HandwritingOcrClient {

    public interface Callback {
        void onResult(String text);

        void onError(String message);
    }

    /**
     * Answers on the main thread, as a network reply would be posted back.
     */
    public void recognize(final File image, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (image == null || !image.isFile()) {
                    callback.onError("image not found");
                } else {
                    callback.onError("recognition service unavailable");
                }
            }
        });
    }
}
