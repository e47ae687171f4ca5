/*
 * Drives FavoriteActivity in Robolectric against the backend and a per-test local HTTP server that
 * serves one article page. Most tests put a link on the clipboard before building the activity,
 * accept the offer dialog, and then check the saved row. The first test goes on to open the row
 * and delete it. One test saves 25 favourites straight to the server and swaps an interceptor into
 * the shared OkGo client, so that the second list query fails and a retry can be checked. Because
 * server replies arrive on other threads and are handed to the main looper, every wait goes
 * through waitFor, which both advances the looper clock and sleeps.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.lzy.okgo.OkGo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Favourites: a web link on the clipboard is offered when the screen shows, read with jsoup, saved
 * on the server (bookService/favourite_upload) and listed from it (favourite_query); a tap opens
 * it in the web view; edit mode deletes it (favourite_delete).
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * Local site serving /article, created in startSite before each test and stopped in stopSite
     * after it; pageUrl is its article address with the port the system chose.
     */
    private HttpServer site;
    private String pageUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default, so
        // tests never clash on a fixed port.
        site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/article", exchange -> {
            // One title, one paragraph and two images, one under src and one under data-src. The
            // first test expects the title as the row name, the paragraph as its description, a
            // second image shown and no third.
            byte[] body = ("<html><head><title>孕期食谱</title></head><body><p>每天一个鸡蛋</p>"
                    + "<img src=\"http://127.0.0.1/a.png\"><img data-src=\"http://127.0.0.1/b.png\"></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length must be the UTF-8 byte count, not the character count, because the
            // Chinese text takes more than one byte per character.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        site.start();
        // Read after start so the real bound port goes into the URL.
        pageUrl = "http://127.0.0.1:" + site.getAddress().getPort() + "/article";
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /** Like TestSupport.idleUntil, but lets the main looper's clock run so delayed messages come. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each moving the paused main-looper clock by 25 ms so delayed
        // messages fire, and each sleeping 25 ms of real time so network threads can reply. The
        // cap is about 5 s, and a timeout returns quietly, so callers assert the condition again
        // afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // Runs whatever the last round's work posted, even when the condition was already true on
        // entry.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(RecyclerView list, View row) {
        // Row left and top are relative to the list, so this is the row's centre in the list's
        // coordinates, which is where the events are dispatched.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up come at the same point 50 ms apart and are dispatched to the list instead of
        // calling performClick on the row, so the list's own touch handling sees a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void savesClipboardLinkListsOpensAndDeletesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800005525", "secret12");
        // Set before the activity is built, because the offer is expected as soon as the screen
        // shows.
        ClipboardUtils.copyText(context, pageUrl);

        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View empty = activity.findViewById(R.id.sv_empty);
        // With nothing saved yet, the empty view and the offer dialog both have to appear.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_favourite);
        // The saved favourite arrives from the server asynchronously after the positive button is
        // clicked.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("孕期食谱", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("每天一个鸡蛋", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        // The page had two images, so the second slot is shown and the third is hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image_second).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_image_third).getVisibility());
        // Once saved, the link is no longer on the clipboard.
        assertNull(ClipboardUtils.getText(context));

        tap(list, row);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(pageUrl, open.getStringExtra("url"));
        assertEquals("孕期食谱", open.getStringExtra("title"));

        // The title bar's right view switches to edit mode. The 50 ms of looper time lets delayed
        // UI work run before the next tap.
        activity.mTitleBar.getRightView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // In edit mode the same tap selects the row instead of opening it.
        tap(list, list.getChildAt(0));
        activity.findViewById(R.id.record_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty view is back right after the confirm, before the server's answer; the success
        // toast is awaited next.
        assertEquals(View.VISIBLE, empty.getVisibility());
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh activity reloads from the server, so an empty list here shows that the delete
        // reached the server.
        FavoriteActivity again = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View emptyAgain = again.findViewById(R.id.sv_empty);
        waitFor(() -> emptyAgain.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, emptyAgain.getVisibility());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_favourite)).getAdapter().getItemCount());
    }

    private static String nameOfRow(RecyclerView list, int position) {
        // Scrolls and then idles so the holder for that position is laid out;
        // findViewHolderForAdapterPosition returns null for an unbound position, which would throw
        // here.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name))
                .getText().toString();
    }

    @Test
    public void retryAfterAFailedPageLoadsThatSamePage() throws Exception {
        // the request fails as when the network drops
        retryAfterAFailedPageTwo("13800005526", request -> new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(503).message("Service Unavailable")
                .body(ResponseBody.create(MediaType.get("text/plain"), "")).build());
    }

    @Test
    public void retryAfterAPageRefusedByTheServerLoadsThatSamePage() throws Exception {
        // the server answers with an error status
        retryAfterAFailedPageTwo("13800005529", request -> new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), "{\"status\":\"500\",\"msg\":\"服务器忙\"}")).build());
    }

    /** 25 favourites saved; the second list request (page 2) gets the failure once, then the user retries. */
    private void retryAfterAFailedPageTwo(String phone, Function<Request, Response> failure) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(context, phone, "secret12");
        StringBuilder beans = new StringBuilder();
        // Names run 收藏01 to 收藏25 and URLs f01 to f25; %02d keeps two digits, so 1 becomes "01".
        for (int i = 1; i <= 25; i++) {
            String n = String.format("%02d", i);
            beans.append(i > 1 ? "," : "").append("{\"favouriteURL\":\"http://127.0.0.1/f").append(n)
                    .append("\",\"favouriteName\":\"收藏").append(n).append("\"}");
        }
        // Uploaded straight to the backend, with the JSON URL-encoded as the data form field.
        MainHomeActivityTest.postBook("favourite_upload", "uid=" + user.getId() + "&token=" + user.getToken()
                + "&data=" + URLEncoder.encode("{\"FavouriteInfoBeans\":[" + beans + "]}", "UTF-8"));
        // An empty clipboard means no offer dialog is raised over the list.
        ClipboardUtils.clear(context);

        // OkGo is a shared singleton, so the original client is kept and restored in the finally
        // block for later tests.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        AtomicInteger queries = new AtomicInteger();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            // Because of &&, the counter only rises for favourite_query requests. Only the second
            // one, page 2, gets the failure; the first and the retry go through.
            if (chain.request().url().toString().endsWith("favourite_query") && queries.incrementAndGet() == 2) {
                return failure.apply(chain.request());
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rv_favourite);
            // The first page holds 10 rows, and the newest upload, 收藏25, comes first.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            assertEquals("收藏25", nameOfRow(list, 0));

            // reaching the end asks for page 2, which fails; coming back to the end asks again
            list.scrollToPosition(9);
            waitFor(() -> queries.get() == 2);
            // Half a second of real time after the failed query lets its reply be delivered and
            // handled before the list is moved.
            long failed = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > failed);
            // Scrolling far up and back down reaches the end again, which triggers the second page
            // request.
            list.scrollBy(0, -10000);
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollBy(0, 10000);
            waitFor(() -> list.getAdapter().getItemCount() >= 20);
            // Exactly 20 rows means page 2 was added once. Row 10 is then 收藏15, since page 1 held
            // 25 down to 16 and page 2 holds 15 down to 6.
            assertEquals(20, list.getAdapter().getItemCount());
            assertEquals("收藏15", nameOfRow(list, 10));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void sharedTextWithATitleBeforeTheLinkIsSavedUnderThatTitle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800005527", "secret12");
        // A bracketed title comes before the link in the same clipboard text.
        ClipboardUtils.copyText(context, "【孕期好文】" + pageUrl);

        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View empty = activity.findViewById(R.id.sv_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(offer);
        // The dialog offers only the link part of the text.
        assertEquals(pageUrl, shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = activity.findViewById(R.id.rv_favourite);
        waitFor(() -> list.getChildCount() == 1);
        // The row is named after the text before the link, not after the page's own title.
        assertEquals("【孕期好文】", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void secureLinkHoldingAPlainLinkIsOfferedWhole() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.signIn(context, "13800005528", "secret12");
        // An https link whose query holds a full http URL.
        String link = "https://example.com/jump?to=" + pageUrl;
        ClipboardUtils.copyText(context, link);

        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        View empty = activity.findViewById(R.id.sv_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(offer);
        // The whole https link is offered, not the inner http URL.
        assertEquals(link, shadowOf(offer).getMessage().toString());
    }
}
