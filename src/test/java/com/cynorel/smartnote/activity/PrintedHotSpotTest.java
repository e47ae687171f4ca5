/*
 * Drives the book reader end to end against the test backend. The test signs a user in, activates
 * book 40 and takes the first entry of that user's book list, opens PregnantBookReadActivity on
 * it, and waits until page records for book 40 are stored. penDown then feeds the reader synthetic
 * pen dots and drains the main looper. started scans the activities the reader launched for one of
 * a given class, and status fetches each resulting address over HTTP.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.DB.BookPageDao;
import com.ralsato.smartbook.activity.PlayVideoActivity;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Job 38, printed hot spots: on page 1 of the exercise book (book 40) the backend's page details
 * hold a video button and a web button; a pen dot on either opens the player or the web page with
 * the address the backend gives for it, and both addresses are served.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintedHotSpotTest {

    /**
     * The returned address is discarded. Only the call's side effect is wanted before any test
     * runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    /** A pen-down dot at paper position (fx, fy) on the book's first page, as the BiBi pen hands it on. */
    private static void penDown(PregnantBookReadActivity activity, MyBookBean book, float fx, float fy) throws InterruptedException {
        Thread.sleep(250); // the reader takes one hot-spot touch per 200 ms
        RalsatoDot dot = new RalsatoDot();
        // The note id matches the bookId activated in the test (40), and the page id is taken from
        // the fetched book, so the dot addresses that book's pages.
        dot.noteId = 40;
        dot.pageId = book.getPageOffset();
        dot.fx = fx;
        dot.fy = fy;
        dot.force = 300;
        dot.dotType = 0;
        // The same dot object is passed as both arguments. Idling the main looper afterwards runs
        // whatever the reader posted, such as an activity start, before the caller looks for it.
        activity.onDot(dot, dot);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the shadow's queue of started activities until one of the given class turns up.
     * Intents before it are discarded, and null means nothing matched. Example: if the reader
     * started some other screen and then PlayVideoActivity, asking for PlayVideoActivity skips the
     * first and returns the second.
     */
    private static Intent started(PregnantBookReadActivity activity, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * getInputStream throws for an error status such as 404, so a missing file fails the test with
     * an exception rather than a wrong code. Try-with-resources closes the stream.
     */
    private static int status(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream()) {
            return conn.getResponseCode();
        }
    }

    @Test
    public void penOnAPrintedButtonPlaysItsVideoOrOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(context, "13900007338", "secret12");
        // The uid and token form a query string that is reused for both book calls.
        String auth = "uid=" + user.getId() + "&token=" + user.getToken();
        // Activating book 40 first is what should put it at the head of the list fetched next.
        MainHomeActivityTest.postBook("activeBook", auth + "&bookId=40&booknameForUser=lesson");
        MyBookBean book = JsonUtil.getGson().fromJson(MainHomeActivityTest.postBook("mybooklists",
                auth + "&pageNO=1&pageSize=10"), RespMyBookList.class).getData().getBookInfos().get(0);
        Intent intent = new Intent(context, PregnantBookReadActivity.class).putExtra("bookInfo", book).putExtra("pageId", 0);
        PregnantBookReadActivity activity = Robolectric.buildActivity(PregnantBookReadActivity.class, intent).setup().get();
        // Hot spots come from the page details, so the dots must wait until book 40's pages are in
        // the local database.
        TestSupport.idleUntil(() -> !BookPageDao.queryAllByBookId(40).isEmpty());

        // Paper position (15, 15) should hit the video button, and (15, 35) further down should
        // hit the web button.
        penDown(activity, book, 15, 15);
        Intent video = started(activity, PlayVideoActivity.class);
        assertNotNull("the video button starts the player", video);
        assertEquals(TestSupport.baseUrl() + "resources/img/hotspot_40_video.mp4", video.getStringExtra("videoID"));
        // A default of true makes the assertion fail if the extra is missing, so the player must
        // be told explicitly that the video is remote.
        assertFalse(video.getBooleanExtra("videoLocal", true));

        penDown(activity, book, 15, 35);
        Intent web = started(activity, WebviewActivity.class);
        assertNotNull("the web button opens the page", web);
        assertEquals(TestSupport.baseUrl() + "resources/img/hotspot_40_page.html", web.getStringExtra("url"));

        // The addresses are fetched only after the screen checks pass, so a failure here points at
        // the served files rather than the reader.
        assertEquals(200, status(video.getStringExtra("videoID")));
        assertEquals(200, status(web.getStringExtra("url")));
    }
}
