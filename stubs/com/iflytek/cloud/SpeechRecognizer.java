// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer (the MSC SDK is not served here). It keeps
// the parameters; there is no recognition service on this machine, so a session started with
// startListening ends at once with ERROR_NO_NETWORK on the main thread, as a cloud recognizer reports
// when it cannot reach the service. No audio is recorded or saved.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechRecognizer {
    private final HashMap<String, String> params = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        final int code = SpeechUtility.getUtility() != null ? ErrorCode.SUCCESS : ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(code));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        listening = true;
        mainHandler.post(() -> {
            if (!listening) {
                return;
            }
            listening = false;
            listener.onError(new SpeechError(ErrorCode.ERROR_NO_NETWORK));
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }
}
