/*
 * Runs UpdateUtil end to end against the local backend server, which each test restarts on its own
 * data folder. checkCustoms reports through the Check callback, which await polls while idling the
 * main looper. The VersionModel it receives is then handed to update, which downloads the APK,
 * reports to the Download listener and starts the installer intent. The first test serves a newer
 * version with a 50,000-byte APK; the second serves the usual catalogue and expects no offer.
 */
package com.ralsato.commonlibrary.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.commonlibrary.update.net.CheckUpdateTask;
import com.ralsato.commonlibrary.update.newupdate.UpdateUtil;
import com.ralsato.smartbook.network.ServerURL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.BackendServer;

/**
 * The update check of Settings and the main screen (job 8/10): ask /Order/appUpdate/, offer a
 * release only when it is newer than the installed one, download its APK and open the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    /**
     * Any platform drawable id will do for the icon that both calls take.
     */
    private static final int ICON = android.R.drawable.stat_sys_download;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void pointAtLocalServer() {
        // Sets the server address only when none was given, so a run can point the tests
        // elsewhere; the default is the backend's usual port on loopback.
        if (System.getProperty("smartbook.server") == null) {
            System.setProperty("smartbook.server", "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/");
        }
    }

    /** Other test classes share the backend: leave it running on its usual catalogue. */
    @AfterClass
    public static void restoreServer() throws Exception {
        startServer(new File("stubs/backend/data"));
    }

    /**
     * Collects the outcome of the update check. The fields are volatile because the callback may
     * run on a thread other than the test's, and hasNew is a Boolean so that null means no reply
     * yet.
     */
    private static class Check implements CheckUpdateTask.Callback {
        volatile VersionModel model;
        volatile Boolean hasNew;
        volatile String error;

        @Override
        public void callBack(VersionModel model, boolean hasNewVersion) {
            this.model = model;
            this.hasNew = hasNewVersion;
        }

        @Override
        public void callError(String msg) {
            // A null message becomes empty text, so await can still see that an error arrived.
            error = msg == null ? "" : msg;
        }

        /**
         * Polls for up to 15 seconds, idling the main looper every 5 ms so that callbacks posted
         * to it can run. On timeout it returns quietly with the fields still null, and the
         * assertions that follow fail instead.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (hasNew == null && error == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
        }
    }

    /**
     * Keeps only the last progress values and whether each stage was reached; the test reads it
     * right after update returns, with no waiting.
     */
    private static class Download implements IUpdateListener {
        boolean started;
        int lastProgress = -1;
        long lastLength;
        boolean finished;
        String error;

        @Override
        public void onError(String errorMsg) {
            error = errorMsg;
        }

        @Override
        public void startDownLoad() {
            started = true;
        }

        @Override
        public void downLoadProcess(int progress, long downloadLength, long size) {
            lastProgress = progress;
            lastLength = downloadLength;
        }

        @Override
        public void finishDownLoad() {
            finished = true;
        }
    }

    private static void startServer(File dataDir) throws Exception {
        // Binds the server to the port of the base URL, so it listens where the client will
        // connect.
        BackendServer.start(new URL(ServerURL.getBaseURL()).getPort(), dataDir);
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        File data = tmp.newFolder("data");
        // versionCode 2001019 is the value the check must find newer, and the apk field names the
        // file written next to the catalogue.
        Files.write(new File(data, "catalog.json").toPath(), ("{\"appVersion\":{\"versionCode\":2001019,"
                + "\"versionName\":\"2.1.19\",\"content\":\"修复同步###新增模板\",\"apk\":\"smartnote.apk\"},"
                + "\"books\":[]}").getBytes(StandardCharsets.UTF_8));
        // 50,000 bytes of 7, compared byte for byte with the saved copy at the end.
        byte[] apkBytes = new byte[50000];
        Arrays.fill(apkBytes, (byte) 7);
        Files.write(new File(data, "smartnote.apk").toPath(), apkBytes);
        startServer(data);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateUtil updateUtil = new UpdateUtil();
        Check check = new Check();
        updateUtil.checkCustoms(activity, ServerURL.UPDATE_URL, null, null, ICON, check);
        check.await();

        assertNull(check.error);
        assertTrue("2001019 is newer than the installed 2001018", check.hasNew);
        assertEquals("修复同步###新增模板", check.model.getContent());

        // MainHomeActivity downloads on a worker thread; this test thread is one.
        Download download = new Download();
        // Called directly on this thread; every assertion below relies on update having finished
        // before it returns.
        updateUtil.update(activity, check.model, ICON, download);

        assertNull(download.error);
        assertTrue(download.started);
        // Progress ends at 100, and the downloaded length equals the file's 50,000 bytes.
        assertEquals(100, download.lastProgress);
        assertEquals(apkBytes.length, download.lastLength);
        assertTrue(download.finished);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The APK is saved in the external cache under update/, named after the version code, here
        // update_2001019.apk.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "update/update_2001019.apk");
        assertArrayEquals(apkBytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void sameVersionAsInstalledIsNotOffered() throws Exception {
        // The usual catalogue, the same one restored after the class; for it, no release is
        // offered.
        startServer(new File("stubs/backend/data"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Check check = new Check();

        new UpdateUtil().checkCustoms(activity, ServerURL.UPDATE_URL, null, null, ICON, check);
        check.await();

        assertNull(check.error);
        assertFalse(check.hasNew);
    }
}
