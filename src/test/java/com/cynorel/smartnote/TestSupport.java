package com.cynorel.smartnote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespUserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For the account tests: the replacement backend on this machine, started once, with the app's
 * server setting (read when ServerURL loads) pointed at it; and clicks through ButterKnife.
 */
public class TestSupport {

    public static synchronized String baseUrl() throws Exception {
        String base = System.getProperty("smartbook.server");
        if (base == null) {
            int port = BackendServer.start(0);
            base = "http://127.0.0.1:" + port + "/";
            System.setProperty("smartbook.server", base);
        }
        return base;
    }

    /**
     * ButterKnife's click listener drops clicks until a message it posted has run; a test that
     * ends before that leaves clicks off for the next one. Call before clicking.
     */
    public static void allowClicks() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Posts a form to /api.php/1_3/user/ACTION and returns the reply body. */
    public static String postUser(String action, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + "api.php/1_3/user/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Runs the main looper until done (replies come from network threads), for at most 5 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers the phone on the backend (unless it is already) the way the register screen does. */
    public static void register(String phone, String password, String realname) throws Exception {
        postUser("isValidPhone", "phone=" + phone + "&channel_id=5&type=3");
        postUser("PhRegisterEx", "phone=" + phone + "&password=" + HashUtil.getSha1HexString(password)
                + "&realname=" + URLEncoder.encode(realname, "UTF-8") + "&code=1234&type=3&channel_id=5");
    }

    /** Logs in on the backend; the reply as the app reads it. */
    public static RespUserInfo login(String phone, String password) throws Exception {
        String body = postUser("Login", "phone=" + phone + "&password=" + HashUtil.getSha1HexString(password) + "&type=3");
        return JsonUtil.getGson().fromJson(body, RespUserInfo.class);
    }

    /** Registers, logs in and stores the user as the login screen does: the app is signed in. */
    public static UserInfo signIn(Context context, String phone, String password) throws Exception {
        register(phone, password, "小明");
        UserInfo user = login(phone, password).getData();
        UserInfoUtil.saveUserInfo(context, user);
        return user;
    }
}
