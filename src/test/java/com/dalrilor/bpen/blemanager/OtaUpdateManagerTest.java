/*
 * Runs OtaUpdateManager's firmware check against a JDK HttpServer on a free local port. The
 * bpen.firmware.server property points to that server. The handler at /firmware/latest records the
 * request body and answers with whatever reply the current test set. check() builds the manager
 * and waits up to 10 seconds for either callback, then returns status, version and url, or "error
 * <code>" when onError fires.
 */
package com.dalrilor.bpen.blemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.model.Pen;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The BiBi firmware check asks the firmware service (here on this machine) for the newest
 * firmware of the pen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaUpdateManagerTest {
    private HttpServer server;
    /**
     * Holds the last body the handler read; it is written on the server thread and read only after
     * the latch has released.
     */
    private final String[] requestBody = new String[1];
    /**
     * Each test must set this before check(), because the handler reads it on every request.
     */
    private String reply;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 means the default queue length.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/firmware/latest", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[1024];
                int n;
                // read returns -1 at end of stream, which ends the loop; with a 1024-byte buffer
                // it never returns 0.
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                // The body is kept as UTF-8 text so the test can parse it as JSON afterwards.
                requestBody[0] = buf.toString("UTF-8");
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            // Giving the exact length makes the response fixed-length rather than chunked.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base address ends in "/", and requests reach the handler only if their path is
        // /firmware/latest.
        System.setProperty("bpen.firmware.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the property keeps a later test from reaching this stopped server's port.
        System.clearProperty("bpen.firmware.server");
    }

    private String[] check() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OtaUpdateManager manager = new OtaUpdateManager(app, null, null);
        // Both callback branches count down, so the await returns on whichever one fires first.
        final CountDownLatch done = new CountDownLatch(1);
        // Slots hold status, version and url. onError fills only slot 0, as "error <code>", and
        // leaves the others null.
        final String[] result = new String[3];
        manager.checkFirmwareVersion(app, new Pen("BBBB2-0011", "C0:11:22:33:44:11", false), new CheckVersionCallback() {
            @Override
            public void callback(int status, String newVersion, String url) {
                result[0] = String.valueOf(status);
                result[1] = newVersion;
                result[2] = url;
                done.countDown();
            }

            @Override
            public void onError(int code, String message) {
                result[0] = "error " + code;
                done.countDown();
            }
        });
        // If nothing calls back within 10 seconds, await returns false and the test fails instead
        // of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void newestFirmwareAndItsAddressAreReported() throws Exception {
        // The service sends code as a string, "200", and puts the version and file address inside
        // the response object.
        reply = "{\"code\":\"200\",\"response\":{\"newstFirmware\":\"2.0.1\",\"fileurl\":\"http://127.0.0.1/fw.zip\"}}";

        String[] result = check();

        // The int status was stored with String.valueOf, so it is compared as "1".
        assertEquals("1", result[0]);
        assertEquals("2.0.1", result[1]);
        assertEquals("http://127.0.0.1/fw.zip", result[2]);
        // The request body is JSON, and its mac and penName values must come from the Pen given to
        // the check.
        JsonObject sent = new JsonParser().parse(requestBody[0]).getAsJsonObject();
        assertEquals("C0:11:22:33:44:11", sent.get("mac").getAsString());
        assertEquals("BBBB2-0011", sent.get("penName").getAsString());
    }

    @Test
    public void refusedCheckIsAnError() throws Exception {
        // This reply has a failing code and no response object, so onError is expected to fire
        // with code 0.
        reply = "{\"code\":\"500\"}";

        assertEquals("error 0", check()[0]);
    }
}
