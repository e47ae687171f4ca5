package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestBackend;
import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.DB.BookPageDao;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.util.PathCofig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * The reader (jobs 27, 28, 32): a book opened at a page shows that page's saved notes and caches
 * the page details from /bookService/getBookPageDetail; pen dots handed to the pen listener become
 * strokes on the page; a stroke on another page saves the left page's notes and syncs them with
 * /bookService/syncPutBookPage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PregnantBookReadActivityTest {

    private Context context;
    private UserInfo user;
    private MyBookBean book;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.baseUrl();
    }

    @Before
    public void signInWithBook() throws Exception {
        context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context, "13800005555", "secret12");
        postBook("activeBook", "bookId=21&booknameForUser=A5");
        RespMyBookList list = JsonUtil.getGson().fromJson(postBook("mybooklists", "pageNO=1&pageSize=10"), RespMyBookList.class);
        book = list.getData().getBookInfos().get(0);
    }

    private String postBook(String action, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestBackend.baseUrl() + "api.php/1_3/bookService/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write((form + "&uid=" + user.getId() + "&token=" + user.getToken()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private PregnantBookReadActivity open(int pageId) {
        Intent intent = new Intent(context, PregnantBookReadActivity.class);
        intent.putExtra("bookInfo", book);
        intent.putExtra("pageId", pageId);
        return Robolectric.buildActivity(PregnantBookReadActivity.class, intent).setup().get();
    }

    private static NoteDrawView noteLayer(PregnantBookReadActivity activity) {
        ViewGroup bookView = activity.findViewById(R.id.rl_book);
        for (int i = 0; i < bookView.getChildCount(); i++) {
            View child = bookView.getChildAt(i);
            if (child instanceof NoteDrawView) {
                return (NoteDrawView) child;
            }
        }
        throw new AssertionError("no note layer on the page");
    }

    private static boolean inkAround(Bitmap bitmap, int x, int y) {
        for (int dx = -3; dx <= 3; dx++) {
            for (int dy = -3; dy <= 3; dy++) {
                if (Color.alpha(bitmap.getPixel(x + dx, y + dy)) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One stroke at paper position (fx, fy) on the pen's page: down, move, up, through the pen listener. */
    private static void stroke(PregnantBookReadActivity activity, int penPage, float fx, float fy) {
        int[] types = {0, 1, 2};
        for (int i = 0; i < types.length; i++) {
            RalsatoDot dot = new RalsatoDot();
            dot.noteId = 21;
            dot.pageId = penPage;
            dot.fx = fx + i;
            dot.fy = fy;
            dot.force = 300;
            dot.dotType = types[i];
            activity.onDot(dot, dot);
        }
    }

    /** View pixels of paper position (fx, fy), as the reader scales them (1.524 paper units per mm). */
    private static int[] viewPoint(NoteDrawView layer, MyBookBean book, float fx, float fy) {
        float w = Float.parseFloat(book.getCodesizewidth()) / 1.524f;
        float h = Float.parseFloat(book.getCodesizeheight()) / 1.524f;
        return new int[]{(int) (fx * layer.getWidth() / w), (int) (fy * layer.getHeight() / h)};
    }

    @Test
    public void opensBookAtPageWithItsNotesAndPageDetails() throws Exception {
        // A note saved for page 3 (index 2) earlier: a dot in the middle of the page.
        Bitmap saved = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        new Canvas(saved).drawCircle(100, 150, 10, new Paint());
        String notePath = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 2);
        ImageUtil.saveBitmap(saved, notePath, 100);

        PregnantBookReadActivity activity = open(2);
        TestBackend.idleUntil(() -> !BookPageDao.queryAllByBookId(21).isEmpty());

        assertFalse(activity.isFinishing());
        assertFalse(BookPageDao.queryAllByBookId(21).isEmpty());
        Bitmap shown = noteLayer(activity).getNoteBitmap();
        assertTrue("the page's saved note is shown", inkAround(shown, shown.getWidth() / 2, shown.getHeight() / 2));
        assertFalse(inkAround(shown, 10, 10));
    }

    @Test
    public void penDotsBecomeStrokesOnThePage() {
        PregnantBookReadActivity activity = open(0);
        NoteDrawView layer = noteLayer(activity);
        int penPage = book.getPageOffset();

        stroke(activity, penPage, 30, 40);

        int[] p = viewPoint(layer, book, 30, 40);
        Bitmap note = layer.getNoteBitmap();
        assertTrue("the stroke is drawn where the pen wrote", inkAround(note, p[0], p[1]));
        int[] blank = viewPoint(layer, book, 70, 100);
        assertFalse(inkAround(note, blank[0], blank[1]));
    }

    @Test
    public void writingOnAnotherPageSavesAndSyncsTheLeftPage() throws Exception {
        PregnantBookReadActivity activity = open(0);
        NoteDrawView layer = noteLayer(activity);
        int offset = book.getPageOffset();
        String page0 = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 0);
        new File(page0).delete();

        stroke(activity, offset, 30, 40);
        stroke(activity, offset + 4, 60, 90);
        TestBackend.idleUntil(() -> new File(page0).exists());

        assertTrue("the left page's notes are saved", new File(page0).exists());
        Bitmap newPage = layer.getNoteBitmap();
        int[] old = viewPoint(layer, book, 30, 40);
        int[] now = viewPoint(layer, book, 60, 90);
        assertFalse("the new page starts without the old page's stroke", inkAround(newPage, old[0], old[1]));
        assertTrue(inkAround(newPage, now[0], now[1]));

        String[] reply = {""};
        TestBackend.idleUntil(() -> {
            try {
                reply[0] = postBook("appSyncDownloadBookPage", "mybookid=" + book.getMybookid() + "&timestamp=0");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return reply[0].contains("\"200\"");
        });
        assertNotNull(reply[0]);
        assertTrue("the server holds the synced page: " + reply[0], reply[0].contains("\"status\":\"200\""));
    }
}
