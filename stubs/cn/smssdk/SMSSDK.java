// Stand-in for MobTech's cn.smssdk.SMSSDK (Mob SMSSDK is not served here). It sends no SMS: asking for a
// code makes a random 4-digit code for that country and phone, keeps it and writes it to the log (tag
// "SMSSDK"); submitting a code checks it against the kept one, which is used up on success. Results go
// to the registered handlers on the main thread; a failure carries a Throwable.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class SMSSDK {
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final HashMap<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    /** No country list is kept: any country code is accepted when a code is asked for. */
    public static void getSupportedCountries() {
        report(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_ERROR, new UnsupportedOperationException("no country list"));
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(country, phone, null, null);
    }

    public static void getVerificationCode(String country, String phone, OnSendMessageHandler handler) {
        getVerificationCode(country, phone, null, handler);
    }

    public static void getVerificationCode(String country, String phone, String template, OnSendMessageHandler handler) {
        if (handler != null && handler.onSendMessage(country, phone)) {
            return;
        }
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        synchronized (SMSSDK.class) {
            codes.put(country + ":" + phone, code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        boolean matches;
        synchronized (SMSSDK.class) {
            String key = country + ":" + phone;
            matches = code != null && code.equals(codes.get(key));
            if (matches) {
                codes.remove(key);
            }
        }
        if (matches) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("wrong verification code"));
        }
    }

    private static void report(final int event, final int result, final Object data) {
        final List<EventHandler> targets;
        synchronized (SMSSDK.class) {
            targets = new ArrayList<>(handlers);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler handler : targets) {
                handler.afterEvent(event, result, data);
            }
        });
    }
}
