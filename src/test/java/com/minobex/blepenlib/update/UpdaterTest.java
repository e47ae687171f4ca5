/*
 * Tests Updater's static check, log upload and firmware splitting against a JDK HttpServer on a
 * free local port. /check answers with JSON whose Data field is itself a JSON string. /fw.bin
 * serves 392 bytes in which each byte equals its index taken mod 256, so each hex frame shows
 * which offsets it carries. Each test waits on a CountDownLatch for Updater's callback for at most
 * 10 seconds. The log and whole-package tests add contexts to the running server.
 */
package com.minobex.blepenlib.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The MinoBex firmware updater against an update server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdaterTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            // Data is escaped twice, once for the Java literal and once for the quotes inside the
            // inner JSON string.
            byte[] body = "{\"State\":\"0\",\"NewFir\":\"0\",\"Data\":\"{\\\"Site\\\":\\\"http://127.0.0.1/fw.bin\\\",\\\"Version\\\":\\\"1.2\\\"}\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/fw.bin", exchange -> {
            // That is 392 bytes in all, 352 plus 40.
            byte[] body = new byte[352 + 40];
            for (int i = 0; i < body.length; i++) {
                // The cast wraps, so index 256 is stored as 0x00.
                body[i] = (byte) i;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // base has no trailing slash, and each test appends its own path.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void checkReportsTheNewerFirmwareAndItsAddress() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] result = new Object[2];
        Updater.check(base + "/check", (code, url, msg) -> {
            result[0] = code;
            result[1] = url;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Code 1 comes with the address taken from Site inside the nested Data JSON.
        assertEquals(1, result[0]);
        assertEquals("http://127.0.0.1/fw.bin", result[1]);
    }

    @Test
    public void unreachableServerReportsNetworkError() throws Exception {
        // With the server stopped the connection is refused, and Updater is expected to report
        // code 400.
        server.stop(0);
        final CountDownLatch done = new CountDownLatch(1);
        final int[] code = new int[1];
        Updater.check(base + "/check", (c, url, msg) -> {
            code[0] = c;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(400, code[0]);
    }

    @Test
    public void updateLogGoesToTheLogServerSetting() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final String[] form = new String[1];
        // HttpServer accepts new contexts after start, so this test adds the log endpoint to the
        // running server.
        server.createContext("/Main/Logs", exchange -> {
            form[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            done.countDown();
        });
        // The log base ends in "/", and the form must arrive at /Main/Logs beneath it.
        System.setProperty("blepenlib.log.server", base + "/");
        try {
            Updater.uploadUpdateLog("1.2", "SN42");
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("blepenlib.log.server");
        }
        // The raw form text is the failure message, so a mismatch shows what was actually sent.
        assertTrue(form[0], form[0].contains("serial=SN42") && form[0].contains("version=1.2"));
    }

    @Test
    public void firmwareIsCutIntoCrcFramedCommands() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final ArrayList<ArrayList<SparseArray<String>>> got = new ArrayList<>();
        // The callback gets a list of packages, each a SparseArray of hex-string frames keyed by
        // frame index.
        Updater.downloadAndUnzip(base + "/fw.bin", packages -> {
            got.add(packages);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Package 0 is the header, and each frame is a lowercase hex string.
        SparseArray<String> header = got.get(0).get(0);
        // 73 header bytes (the first one set to 05): four 15-byte frames and one of 13
        assertEquals(5, header.size());
        assertEquals("020210000518191a1b1c1d1e1f202122232425e1", header.get(0));
        assertEquals("02420e04535455565758595a5b5c5d5e5f62", header.get(4));
    }

    @Test
    public void firmwareBodyOfWholePackagesIsCutToo() throws Exception {
        // The body is all zeros because this test checks only the package and frame counts.
        server.createContext("/fw-whole.bin", exchange -> {
            byte[] body = new byte[351 + 1912];
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        final CountDownLatch done = new CountDownLatch(1);
        final ArrayList<ArrayList<SparseArray<String>>> got = new ArrayList<>();
        Updater.downloadAndUnzip(base + "/fw-whole.bin", packages -> {
            got.add(packages);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // the header, then one body package of 1912 bytes: 127 frames of 15 and one of 7
        assertEquals(2, got.get(0).size());
        assertEquals(128, got.get(0).get(1).size());
    }
}
