/*
 * Exercises PregnantBookReadActivity against an HTTP backend whose address TestSupport.baseUrl
 * supplies. Before each test the user signs in, book 21 is activated and the first entry of the
 * user's book list is taken. Each test then opens the reader through an intent that carries that
 * book and a zero-based page index. Pen input goes straight into onDot and onElementDot. Results
 * are read back from the note layer's recorded canvas calls, the note files named by PathCofig,
 * the local DAOs and the entry names of the server's sync package. Legacy graphics mode turns the
 * canvas shadow into a ShadowLegacyCanvas that keeps a history of lines and circles. Saving and
 * syncing finish after the call that triggers them, so most tests poll with TestSupport.idleUntil
 * before they assert.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.dalrilor.bpen.model.BasePointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.sharesdk.entity.ResourcesManager;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookPageDao;
import com.ralsato.smartbook.DB.OffLineDotDao;
import com.ralsato.smartbook.DB.PdfFileDao;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.bibiPen.BiBiPenProxy;
import com.ralsato.smartbook.util.PathCofig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import cn.sharesdk.framework.Platform;

/**
 * The notebook reader against the replacement backend: opening a book at a page (job 27), pen dots
 * through the pen listener as strokes, page turns by the pen's page and offline dots replayed (28),
 * printed control codes (29), swiping pages (30), clearing a page with
 * /bookService/syncDeleteBookPage (31), saving and syncing a page with /bookService/syncPutBookPage
 * and the drawer of named pages (32), sharing the page image and saving a snapshot to the gallery
 * (35), choosing a template (36), exporting to PDF (37), and quitting saves the last page (39).
 * Audio notes (33) and micro-videos (34) are in PregnantBookReadRecordTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PregnantBookReadActivityTest {

    private Context context;
    private UserInfo user;
    /**
     * The book every test writes in. All note, picture and share file paths are keyed by its ids,
     * and the ids come from the server's list.
     */
    private MyBookBean book;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Calls baseUrl once before any test and ignores the result, so whatever it sets up is
        // ready before the first sign-in.
        TestSupport.baseUrl();
    }

    @Before
    public void signInWithBook() throws Exception {
        context = RuntimeEnvironment.getApplication();
        user = TestSupport.signIn(context, "13811115555", "secret12");
        // The book is activated before the list is requested, so the list holds at least one entry
        // for the get(0) below.
        postBook("activeBook", "bookId=21&booknameForUser=A5");
        RespMyBookList list = JsonUtil.getGson().fromJson(postBook("mybooklists", "pageNO=1&pageSize=10"), RespMyBookList.class);
        book = list.getData().getBookInfos().get(0);
    }

    /**
     * Posts a URL-encoded form to the bookService action and appends uid and token from the
     * signed-in user, so it needs user to be set first. For example, mybooklists with
     * "pageNO=1&pageSize=10" sends "pageNO=1&pageSize=10&uid=...&token=...". It returns the whole
     * UTF-8 response body.
     */
    private String postBook(String action, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.baseUrl() + "api.php/1_3/bookService/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write((form + "&uid=" + user.getId() + "&token=" + user.getToken()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() read up to the end of the stream. An empty body has no
            // token, so "" is returned.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /**
     * setup() runs the reader through create, start, resume and visible. Page indexes count from
     * 0, so index 2 is the third page.
     */
    private PregnantBookReadActivity open(int pageId) {
        Intent intent = new Intent(context, PregnantBookReadActivity.class);
        intent.putExtra("bookInfo", book);
        intent.putExtra("pageId", pageId);
        return Robolectric.buildActivity(PregnantBookReadActivity.class, intent).setup().get();
    }

    /**
     * Searches only the direct children of rl_book and returns the first NoteDrawView. If there is
     * none, an AssertionError fails the test.
     */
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

    /** Robolectric's record of what was drawn on the note layer's canvas: its dots and lines. */
    private static ShadowLegacyCanvas marks(NoteDrawView layer) throws Exception {
        // mCanvas is private, so reflection reads it. Shadow.extract returns the legacy shadow,
        // which holds the draw history.
        Field canvas = NoteDrawView.class.getDeclaredField("mCanvas");
        canvas.setAccessible(true);
        return Shadow.extract(canvas.get(layer));
    }

    /** How many lines and dots the note layer has drawn so far. */
    private static int[] markCount(NoteDrawView layer) throws Exception {
        ShadowLegacyCanvas canvas = marks(layer);
        // Element 0 is the line count and element 1 the circle count. markedNear reads its since
        // argument in the same order to skip earlier marks.
        return new int[]{canvas.getLinePaintHistoryCount(), canvas.getCirclePaintHistoryCount()};
    }

    /** Whether a line or dot drawn on the note layer since the given counts passes within 3 pixels of p. */
    private static boolean markedNear(NoteDrawView layer, int[] since, int[] p) throws Exception {
        ShadowLegacyCanvas canvas = marks(layer);
        // Starts at since[0], so only lines drawn after the snapshot are tested.
        for (int i = since[0]; i < canvas.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = canvas.getDrawnLine(i);
            if (distance(p, line.startX, line.startY, line.stopX, line.stopY) <= 3) {
                return true;
            }
        }
        for (int i = since[1]; i < canvas.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent dot = canvas.getDrawnCircle(i);
            // A dot counts when p lies within its radius plus 3 px of the centre. For example, a
            // centre at (100,100) with radius 5 matches p=(107,100), because 7 ≤ 8.
            if (Math.hypot(p[0] - dot.centerX, p[1] - dot.centerY) <= dot.radius + 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shortest distance from p to the segment (x0,y0)-(x1,y1). t is the projection of p onto the
     * line as a fraction of the segment, and a zero-length segment uses t=0, its start point. For
     * example, the segment (0,0)-(10,0) and p=(15,3) give t=1.5.
     */
    private static double distance(int[] p, float x0, float y0, float x1, float y1) {
        double dx = x1 - x0;
        double dy = y1 - y0;
        double t = dx == 0 && dy == 0 ? 0 : ((p[0] - x0) * dx + (p[1] - y0) * dy) / (dx * dx + dy * dy);
        // Clamping t to [0,1] measures points beyond an end to that end. In the example, t becomes
        // 1 and the distance is hypot(5,3) ≈ 5.83.
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(p[0] - (x0 + t * dx), p[1] - (y0 + t * dy));
    }

    /** Whether the page the note layer shows holds the note image saved at path. */
    private static boolean shows(NoteDrawView layer, String path) {
        // The shadow bitmap's description names the file it was decoded from, so a matching path
        // means the saved note image is on the layer.
        return Shadows.shadowOf(layer.getNoteBitmap()).getDescription().contains(path);
    }

    /**
     * One stroke from paper position (fx, fy) on the pen's page, through the pen listener: a pen-down
     * dot, ten move dots one unit apart to the right, a pen-up dot (twelve dots: the reader saves a
     * page once more than ten arrived).
     */
    private static void stroke(PregnantBookReadActivity activity, int penPage, float fx, float fy) {
        // x runs from fx to fx+11 at a fixed y. dotType is 0 for i=0, 1 for i=1 to 10 and 2 for
        // i=11.
        for (int i = 0; i < 12; i++) {
            RalsatoDot dot = new RalsatoDot();
            // Matches the book id 21 that signInWithBook activates.
            dot.noteId = 21;
            dot.pageId = penPage;
            dot.fx = fx + i;
            dot.fy = fy;
            dot.force = 300;
            dot.dotType = i == 0 ? 0 : i == 11 ? 2 : 1;
            // The same dot object is passed as both arguments of onDot.
            activity.onDot(dot, dot);
        }
    }

    /** Pixels on the note layer of paper position (fx, fy), as the reader scales them (1.524 mm a unit). */
    private static int[] viewPoint(NoteDrawView layer, MyBookBean book, float fx, float fy) {
        // w and h are the code area in units, its size in mm divided by 1.524. For example, a
        // width of 148 mm gives w ≈ 97.11, so on a 1000 px bitmap fx=30 maps to (int)(30000/97.11)
        // = 308. The casts truncate.
        Bitmap page = layer.getNoteBitmap();
        float w = Float.parseFloat(book.getCodesizewidth()) / 1.524f;
        float h = Float.parseFloat(book.getCodesizeheight()) / 1.524f;
        return new int[]{(int) (fx * page.getWidth() / w), (int) (fy * page.getHeight() / h)};
    }

    @Test
    public void opensBookAtPageWithItsNotesAndPageDetails() throws Exception {
        // A note saved for page 3 (index 2) earlier: a dot in the middle of the page.
        Bitmap saved = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        new Canvas(saved).drawCircle(100, 150, 10, new Paint());
        // Index 2 is the page that open(2) shows, so the note file and the reader agree.
        String notePath = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 2);
        ImageUtil.saveBitmap(saved, notePath, 100);

        PregnantBookReadActivity activity = open(2);
        // The local page rows for book 21 arrive after open returns, so the test waits for them.
        TestSupport.idleUntil(() -> !BookPageDao.queryAllByBookId(21).isEmpty());

        assertFalse(activity.isFinishing());
        assertFalse(BookPageDao.queryAllByBookId(21).isEmpty());
        assertTrue("the page's saved note is shown", shows(noteLayer(activity), notePath));
    }

    @Test
    public void penDotsBecomeStrokesOnThePage() throws Exception {
        PregnantBookReadActivity activity = open(0);
        NoteDrawView layer = noteLayer(activity);
        // Pen page numbers are shifted by the book's page offset: index 0 is written as
        // getPageOffset(), and index n as offset + n.
        int penPage = book.getPageOffset();

        stroke(activity, penPage, 30, 40);

        // A {0, 0} snapshot counts every mark drawn since the layer was created.
        int[] none = {0, 0};
        assertTrue("the stroke is drawn where the pen wrote", markedNear(layer, none, viewPoint(layer, book, 30, 40)));
        // x=40 lies on the stroke, which runs from 30 to 41, while (70,100) is far from any of its
        // points.
        assertTrue(markedNear(layer, none, viewPoint(layer, book, 40, 40)));
        assertFalse(markedNear(layer, none, viewPoint(layer, book, 70, 100)));
    }

    @Test
    public void offlineDotsOfThePageAreDrawnWhenItOpens() throws Exception {
        // The pen page of index 3, which the reader opens below.
        int penPage = 3 + book.getPageOffset();
        for (int i = 0; i < 12; i++) {
            String type = i == 0 ? "1" : i == 11 ? "3" : "2";
            // Twelve offline rows for that pen page. Their type strings are "1" first, "3" last
            // and "2" between, like a down, moves and an up.
            OffLineDotDao.insertOffLineDotInfo(new OffLineDotInfo(null, i, 3, 27, book.getRawbookId(), penPage,
                    1000 + i, 30 + i, 40, 0, 0, 300, 0, 0, 0, type, 0));
        }

        PregnantBookReadActivity activity = open(3);
        // The reader removes offline dots after it replays them, so an empty table marks the end
        // of the replay.
        TestSupport.idleUntil(() -> OffLineDotDao.queryAll().isEmpty());

        NoteDrawView layer = noteLayer(activity);
        assertTrue("the pen's offline stroke is on the page", markedNear(layer, new int[]{0, 0}, viewPoint(layer, book, 35, 40)));
        assertTrue("replayed dots leave the database", OffLineDotDao.queryAll().isEmpty());
    }

    @Test
    public void writingOnAnotherPageSavesAndSyncsTheLeftPage() throws Exception {
        PregnantBookReadActivity activity = open(0);
        NoteDrawView layer = noteLayer(activity);
        int offset = book.getPageOffset();
        String page0 = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 0);
        // Removes any file left by an earlier run, so exists() below proves that this run saved
        // it.
        new File(page0).delete();

        stroke(activity, offset, 30, 40);
        // Snapshot taken after the first stroke, so the checks below look only at marks drawn
        // after the pen moves to another page.
        int[] leftPage = markCount(layer);
        // offset + 4 is page index 4. The wait below shows that a dot for another page saves the
        // page that was showing.
        stroke(activity, offset + 4, 60, 90);
        TestSupport.idleUntil(() -> new File(page0).exists());

        assertTrue("the left page's notes are saved", new File(page0).exists());
        assertTrue("the stroke goes on the pen's page", markedNear(layer, leftPage, viewPoint(layer, book, 60, 90)));
        // The old stroke at (30,40) is not drawn again on the page now showing.
        assertFalse(markedNear(layer, leftPage, viewPoint(layer, book, 30, 40)));

        // The server sync ends after the local save, so it gets its own wait.
        TestSupport.idleUntil(() -> serverNotes().contains("note/0.png"));
        assertTrue("the server holds the synced page", serverNotes().contains("note/0.png"));
    }

    @Test
    public void swipingLeftTurnsToTheNextPage() throws Exception {
        Bitmap saved = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        new Canvas(saved).drawCircle(100, 150, 10, new Paint());
        // Page index 1 gets a non-empty saved note while the reader opens at index 0.
        ImageUtil.saveBitmap(saved, PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 1), 100);
        String page1 = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 1);
        PregnantBookReadActivity activity = open(0);
        assertFalse(shows(noteLayer(activity), page1));

        View bookView = activity.findViewById(R.id.rl_book);
        long t = SystemClock.uptimeMillis();
        // A right-to-left drag from x=600 to 150 at y=300: DOWN, MOVE, MOVE, UP, 10 ms apart,
        // which is 450 px in 30 ms.
        int[] xs = {600, 450, 300, 150};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Arguments in order: down time, event time, action, x, y, meta state. All four events
            // share the same down time.
            bookView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], 300, 0));
        }

        assertTrue("the next page's notes are shown", shows(noteLayer(activity), page1));
    }

    @Test
    public void printedCodesSetThePenAndTurnPages() throws Exception {
        PregnantBookReadActivity activity = open(0);
        NoteDrawView layer = noteLayer(activity);

        // Two printed codes in a row. The three asserts show their effect on the ink colour, the
        // pen size and the stored tool colour number.
        activity.onElementDot(35);
        activity.onElementDot(4);
        assertEquals(Color.BLUE, layer.getPenColor());
        assertEquals(4.0f, layer.getPenSize(), 0.001f);
        assertEquals(1001, ToolBean.getToolBeanSetting(activity).getColorNum());

        // A stroke first gives page 0 content, so the file written after code 52 shows the page
        // turn saved it.
        stroke(activity, book.getPageOffset(), 30, 40);
        activity.onElementDot(52);
        String page0 = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 0);
        assertTrue("turning the page saves the page left", new File(page0).exists());
    }

    @Test
    public void biBiPenOnAPrintedCodePageSetsTheLineWidth() throws Exception {
        // the default (BiBi) pen, its service bound before the reader opens and takes its dots
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The default pen binds BluetoothLEService. Registering a created instance's binder lets
        // that bind complete, and getRalsatoPen then loads the pen before the reader opens.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLEService.class),
                Robolectric.buildService(BluetoothLEService.class).create().get().onBind(null));
        ((PregnantApplication) app).getRalsatoPen();
        // Runs the work the pen load posted, so the reader registers with a ready pen.
        ShadowLooper.idleMainLooper();
        PregnantBookReadActivity activity = open(0);

        BasePointData point = new BasePointData();
        point.setPressure(100);
        // The page number packs 21 into the bits above 16 and 207 into the low 16: 21<<16 =
        // 1376256, and OR 207 gives 1376463.
        point.setPageNumber(21L << 16 | 207);
        BiBiPenProxy.getInstance().onPoint(point, false);
        // The point goes through the pen proxy, not onDot, and any UI update it posts runs before
        // the size is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(1.0f, noteLayer(activity).getPenSize(), 0.001f);
    }

    @Test
    public void namedPageIsListedInTheDrawer() throws Exception {
        // Opens page index 2 and types a name for it before writing.
        PregnantBookReadActivity activity = open(2);
        ((EditText) activity.findViewById(R.id.et_note_name)).setText("Shopping list");
        stroke(activity, book.getPageOffset() + 2, 30, 40);
        activity.onActionEvent(180002, null);

        activity.openLeftLayout();
        RecyclerView names = activity.findViewById(R.id.recycler_notename);
        // A RecyclerView makes no row views until it is measured and laid out. 600x1200 leaves
        // room for the first row, so getChildAt(0) exists.
        names.measure(0, 0);
        names.layout(0, 0, 600, 1200);
        assertEquals(1, names.getAdapter().getItemCount());
        TextView name = names.getChildAt(0).findViewById(R.id.tv_note_name);
        assertEquals("Shopping list", name.getText().toString());

        // Tapping the row puts its name back into the name field.
        names.getChildAt(0).performClick();
        assertEquals("Shopping list", ((EditText) activity.findViewById(R.id.et_note_name)).getText().toString());
    }

    @Test
    public void clearingThePageDeletesItsNotesHereAndOnTheServer() throws Exception {
        PregnantBookReadActivity activity = open(0);
        String page0 = PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 0);
        stroke(activity, book.getPageOffset(), 30, 40);
        activity.onActionEvent(180002, null);
        // Waits until the server holds page 0 before clearing, so its later absence proves the
        // delete reached the server.
        TestSupport.idleUntil(() -> serverNotes().contains("note/0.png"));
        activity.onActionEvent(180001, null);

        ToolBean clear = ToolBean.getToolBeanSetting(activity);
        clear.setClear(true);
        // A ToolBean with clear set, passed to the eraser callback, opens a confirmation dialog.
        // Its positive button accepts the clear below.
        activity.onSetEraserSizeCallback(clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the server listing until page 0 has left the sync package.
        TestSupport.idleUntil(() -> !serverNotes().contains("note/0.png"));

        assertFalse(new File(page0).exists());
        assertFalse("the server no longer holds the page", serverNotes().contains("note/0.png"));
    }

    @Test
    public void clearingANamedPageDropsItsName() throws Exception {
        PregnantBookReadActivity activity = open(0);
        ((EditText) activity.findViewById(R.id.et_note_name)).setText("Shopping list");
        stroke(activity, book.getPageOffset(), 30, 40);
        activity.onActionEvent(180002, null);
        TestSupport.idleUntil(() -> serverNotes().contains("note/0.png"));
        activity.onActionEvent(180001, null);
        // The name of page index 0 is found under page 1, so the name store counts pages from 1.
        assertTrue(BookNoteNameOP.queryBookNoteName(book.getMybookid(), 1) != null);

        ToolBean clear = ToolBean.getToolBeanSetting(activity);
        clear.setClear(true);
        activity.onSetEraserSizeCallback(clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> BookNoteNameOP.queryBookNoteName(book.getMybookid(), 1) == null);

        assertTrue("the cleared page keeps no name", BookNoteNameOP.queryBookNoteName(book.getMybookid(), 1) == null);
    }

    /** The note images the server holds for the book (the entries of its sync package), e.g. "note/0.png". */
    private List<String> serverNotes() {
        List<String> names = new ArrayList<>();
        try {
            JsonObject reply = JsonUtil.getGson().fromJson(
                    postBook("appSyncDownloadBookPage", "mybookid=" + book.getMybookid() + "&timestamp=0"), JsonObject.class);
            if (!reply.has("data")) {
                return names;
            }
            URL zip = new URL(reply.getAsJsonObject("data").get("zipurl").getAsString());
            try (ZipInputStream in = new ZipInputStream(zip.openStream())) {
                for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                    names.add(e.getName());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return names;
    }

    @Test
    public void chosenTemplateBecomesThePageBackground() throws Exception {
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = templates.findViewById(R.id.rv_template);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 1 is the second template. The assert below shows that it returns template5.
        list.getChildAt(1).performClick();
        templates.findViewById(R.id.tv_submit).performClick();
        // The result intent set by the submit button carries the template id as the
        // template_drawable_id extra.
        Intent result = Shadows.shadowOf(templates).getResultIntent();
        assertEquals(R.drawable.template5, result.getIntExtra("template_drawable_id", -1));

        PregnantBookReadActivity activity = open(3);
        // The template result is passed in as request 1004 for page 3. The assert shows that the
        // reader stored it for that page.
        activity.onActivityResult(1004, Activity.RESULT_OK, result);
        assertEquals(R.drawable.template5, TemplateUtils.getTemplateResId(activity, user.getId(), book.getBookId(), book.getMybookId(), 3));
    }

    /** A page's template stays on that page: book 7 page 1 of my book 15 is not book 71 page 1 of my book 5. */
    @Test
    public void chosenTemplateStaysOnItsOwnPage() {
        // Book 7 with my book 15 and book 71 with my book 5 read "715" when their digits are
        // joined. Same user and page, so this checks that the stored key keeps them apart.
        TemplateUtils.setBookPageTemplateResId(context, user.getId(), 7, 15, 1, R.drawable.template5);
        assertEquals(R.drawable.template5, TemplateUtils.getTemplateResId(context, user.getId(), 7, 15, 1));
        assertEquals(TemplateUtils.getDefaultTemplate(1), TemplateUtils.getTemplateResId(context, user.getId(), 71, 5, 1));
    }

    @Test
    public void pageImageIsSharedAndSavedToTheGallery() throws Exception {
        PregnantBookReadActivity activity = open(4);
        stroke(activity, book.getPageOffset() + 4, 30, 40);
        // Path where the share action writes the image of page 4.
        String shareFile = PathCofig.getShareFileName(context, book.getBookId(), 4);
        // A picture inserted on the page survives the share.
        File picture = new File(PathCofig.getPictureFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 4));
        // createNewFile returns false when the file already exists, so either branch means the
        // picture is there.
        assertTrue(picture.createNewFile() || picture.exists());

        activity.onActionEvent(DrawAction.ACTION_DOWN_SHARE_NOTE, null);
        assertTrue("the page image is made for sharing", new File(shareFile).exists());
        ShadowLooper.idleMainLooper();
        // The share opens a list dialog, and its first item is the platform that the assert names.
        ShadowAlertDialog grid = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Wechat", grid.getItems()[0].toString());
        grid.clickOnItem(0);
        ShadowLooper.idleMainLooper();
        // No WeChat client here: the share fails, the app says so and drops the image.
        assertEquals(String.format(context.getString(R.string.share_failed), "Wechatcaught error at " + ResourcesManager.actionToString(Platform.ACTION_SHARE)),
                ShadowToast.getTextOfLatestToast());
        assertFalse(new File(shareFile).exists());
        assertTrue(picture.exists());

        activity.onActionEvent(DrawAction.ACTION_PHOTO_EXPORT, null);
        // Each snapshot is one insert into the external images URI, as galleryImages filters it.
        assertEquals(1, galleryImages().size());
        String name = galleryImages().get(0).getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // The display name begins with "cynorel_", and the toast below must contain the same name.
        assertTrue(name, name.startsWith("cynorel_"));
        assertEquals("image/jpeg", galleryImages().get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertEquals("保存图片成功，请到相册查看，文件名为：" + name, ShadowToast.getTextOfLatestToast());

        // A second snapshot draws the page background again: the one the first snapshot recycled
        // must not be what the reader gets back (on a device: "trying to use a recycled bitmap").
        activity.onActionEvent(DrawAction.ACTION_PHOTO_EXPORT, null);
        assertEquals(2, galleryImages().size());
        // getRootImage is private. Reflection calls it for page 4 after the second snapshot.
        Method rootImage = PregnantBookReadActivity.class.getDeclaredMethod("getRootImage", int.class);
        rootImage.setAccessible(true);
        assertFalse(((Bitmap) rootImage.invoke(activity, 4)).isRecycled());
    }

    /**
     * Returns the values of every insert that the shadow content resolver recorded for the
     * external images URI, in insert order. Inserts to other URIs are skipped.
     */
    private List<ContentValues> galleryImages() {
        List<ContentValues> saved = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : Shadows.shadowOf(context.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                saved.add(insert.getContentValues());
            }
        }
        return saved;
    }

    @Test
    public void exportsPagesToAPdfThatOpensFromTheList() throws Exception {
        PregnantBookReadActivity activity = open(1);
        stroke(activity, book.getPageOffset() + 1, 30, 40);

        // Exports the range "1-2" under the title "my notes". The stored row reports 2 pages and
        // uses the title as its file name.
        activity.onExportPage(ExportPdfDlg.PAGE_TYPE_3, "1-2", "my notes");
        // The PDF row appears after the export finishes, so the test polls for it.
        TestSupport.idleUntil(() -> !PdfFileDao.queryAll().isEmpty());

        List<PdfFileInfo> pdfs = PdfFileDao.queryAll();
        assertEquals(1, pdfs.size());
        assertEquals("my notes", pdfs.get(0).getPdfFileName());
        assertEquals("2", pdfs.get(0).getFilePages());
        File pdf = new File(pdfs.get(0).getFileFullPath());
        assertTrue(pdf.length() > 0);

        PdfFileListActivity list = Robolectric.buildActivity(PdfFileListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The PDF list's rows live in a view with the id rv_video_list.
        RecyclerView rows = list.findViewById(R.id.rv_video_list);
        rows.getChildAt(0).performClick();
        // The viewer is built from the intent the list started when its first row was tapped.
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // The title ends with " / 2" once the viewer knows the page count. The full title is the
        // file name followed by page 1 of 2.
        TestSupport.idleUntil(() -> viewer.getTitle().toString().endsWith(" / 2"));
        assertEquals(pdf.getName() + " 1 / 2", viewer.getTitle().toString());
    }

    @Test
    public void backSavesTheLastPageAndQuits() throws Exception {
        PregnantBookReadActivity activity = open(5);
        stroke(activity, book.getPageOffset() + 5, 30, 40);

        TestSupport.allowClicks();
        activity.findViewById(R.id.rl_back).performClick();
        // Back does not finish at once. The reader waits for the page sync, so the activity is
        // still open right after the click and finishing only after polling.
        assertFalse("it quits once the page is synced", activity.isFinishing());
        TestSupport.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The last page index is stored under the my-book id with a default of 0, so 5 can only
        // come from this exit.
        assertEquals(5, SharedPreferencesUtils.getParam(activity, book.getMybookid(), 0));
        assertTrue(new File(PathCofig.getNoteFileName(context, user.getId(), book.getMybookid(), book.getBookId(), 5)).exists());
        assertTrue(serverNotes().contains("note/5.png"));
    }
}
