/*
 * Drives the books tab of MainHomeActivity with real server calls. Each test signs in a fresh
 * account, starts the main screen and acts on the tiles of rv_home_book, whose row 0 holds the
 * slots iv_book_cover1 to iv_book_cover3. Child activities are built separately from the intents
 * Robolectric recorded. Their results are passed back by calling home.onActivityResult with
 * request code 9001 or 9002. nameAt reads a row's text, myBooks fetches the user's book list from
 * the server, and holdAndLift replays a real long press through the window.
 */
package com.cynorel.smartnote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.activity.BookDetailNoOutlineActivity;
import com.cynorel.smartnote.activity.BookShopActivity;
import com.ralsato.smartbook.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The books tab: the "+" tile opens the shop, a book chosen there is activated and shows on the
 * shelf; the "-" tile starts edit mode, and the selected books are deleted on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reads the text of view id inside list child row; row is a child index, so it only reaches
     * rows that are currently laid out.
     */
    private static String nameAt(RecyclerView books, int row, int id) {
        return ((TextView) books.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Fetches the user's books from mybooklists in one page of up to 99 entries; the checked
     * exception is wrapped so callers such as the idleUntil condition below need not handle it.
     */
    private static String myBooks(UserInfo user) {
        try {
            return MainHomeActivityTest.postBook("mybooklists", "uid=" + user.getId() + "&token=" + user.getToken()
                    + "&pageNO=1&pageSize=99&booktype=13&channelId=5");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void addsABookFromTheShopAndDeletesItInEditMode() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000102", "home123");
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView books = home.findViewById(R.id.rv_home_book);
        // The shelf is filled from the server, so the first child appears only after the reply;
        // even an empty shelf yields row 0 with its tiles.
        TestSupport.idleUntil(() -> books.getChildCount() > 0);

        // empty shelf: the add tile comes first; tapping it opens the shop for result 9001
        TestSupport.allowClicks();
        books.getChildAt(0).findViewById(R.id.iv_book_cover1).performClick();
        Intent shopIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BookShopActivity.class.getName(), shopIntent.getComponent().getClassName());

        // The shop is built from the recorded intent, so it gets the extras the home tab put in
        // it.
        BookShopActivity shop = Robolectric.buildActivity(BookShopActivity.class, shopIntent).setup().get();
        RecyclerView shelf = shop.findViewById(R.id.rv_book);
        TestSupport.idleUntil(() -> shelf.getChildCount() > 0);
        assertEquals("A5 笔记本", ((TextView) shelf.getChildAt(0).findViewById(R.id.tv_book_name)).getText().toString());
        // Tapping the first shop entry selects it before tv_submit is pressed.
        shelf.getChildAt(0).performClick();
        TestSupport.allowClicks();
        shop.findViewById(R.id.tv_submit).performClick();
        // a notebook is named by the user first (NameDialog, prefilled with the book's name)
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_name)).setText("我的A5");
        nameDialog.findViewById(R.id.btn_submit).performClick();
        // The shop finishes once the activation reply is handled, and it must leave RESULT_OK with
        // a result intent.
        TestSupport.idleUntil(shop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());

        // The result is handed to home by hand with 9001, the request code the add tile used, so
        // that the home tab updates its shelf.
        home.onActivityResult(9001, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        // The first slot must show the name typed into the dialog, 我的A5, not the shop's book name.
        TestSupport.idleUntil(() -> "我的A5".equals(nameAt(books, 0, R.id.tv_book_name1)));
        assertEquals("我的A5", nameAt(books, 0, R.id.tv_book_name1));

        // the delete tile (third on the row) starts edit mode; select the book and delete it
        books.getChildAt(0).findViewById(R.id.iv_book_cover3).performClick();
        // The looper is idled so that the switch to edit mode has run before the delete bar is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        View deleteBar = home.findViewById(R.id.ll_delete);
        assertEquals(View.VISIBLE, deleteBar.getVisibility());
        // In edit mode the same cover selects the book instead of opening it.
        books.getChildAt(0).findViewById(R.id.iv_book_cover1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the only book is selected, so every book is: the label offers to undo select-all
        assertEquals("取消全选", ((TextView) home.findViewById(R.id.tv_selected)).getText().toString());
        home.findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // tv_delete asks for confirmation, and only the positive button goes on with the deletion.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete bar goes back to GONE once the deletion has been handled and edit mode ends.
        TestSupport.idleUntil(() -> deleteBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, deleteBar.getVisibility());
        // The server list must then be empty, which shows as the literal empty BookInfos array in
        // the reply.
        assertTrue(MainHomeActivityTest.postBook("mybooklists", "uid=" + user.getId() + "&token=" + user.getToken()
                + "&pageNO=1&pageSize=99&booktype=13&channelId=5").contains("\"BookInfos\":[]"));
    }

    @Test
    public void deleteTileOnAnEmptyShelfHintsToAddABook() throws Exception {
        TestSupport.baseUrl();
        TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000131", "home123");
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView books = home.findViewById(R.id.rv_home_book);
        TestSupport.idleUntil(() -> books.getChildCount() > 0);

        // empty shelf: add tile, delete tile, placeholder; the delete tile only hints
        TestSupport.allowClicks();
        // On an empty shelf the delete tile is the second slot; once a book is added it is the
        // third, as in the first test.
        books.getChildAt(0).findViewById(R.id.iv_book_cover2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有笔记本，试着先添加自己的笔记本吧！", ShadowToast.getTextOfLatestToast());
        // Edit mode is not entered, so the delete bar stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_delete).getVisibility());
    }

    @Test
    public void renamesABookFromItsDetails() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000106", "home123");
        // The book is activated on the server before the main screen starts, so the shelf loads it
        // under the name 旧名字.
        MainHomeActivityTest.activateBook(user, "21", "旧名字");
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView books = home.findViewById(R.id.rv_home_book);
        TestSupport.idleUntil(() -> books.getChildCount() > 0);

        // a long press on the cover opens the book's details for result 9002
        books.getChildAt(0).findViewById(R.id.iv_book_cover1).performLongClick();
        Intent detailIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailNoOutlineActivity.class.getName(), detailIntent.getComponent().getClassName());
        BookDetailNoOutlineActivity detail = Robolectric.buildActivity(BookDetailNoOutlineActivity.class, detailIntent).setup().get();
        TestSupport.allowClicks();
        // The title bar's right view opens the same NameDialog that is used when a book is added.
        detail.mTitleBar.getRightView().performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.et_name)).setText("新名字");
        nameDialog.findViewById(R.id.btn_submit).performClick();
        // The detail screen shows the new name at once, before the server has confirmed it.
        assertEquals("新名字", ((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString());
        // The rename reaches the server asynchronously; the condition fetches the book list again
        // each time it is checked, until the list contains 新名字.
        TestSupport.idleUntil(() -> myBooks(user).contains("新名字"));
        shadowOf(Looper.getMainLooper()).idle();

        // Leaving through the title bar's left view sets RESULT_OK, and that result is passed to
        // home with 9002, the code the long press used.
        detail.mTitleBar.getLeftView().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        home.onActivityResult(9002, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // After the result is handled, the shelf must show the new name in the first slot.
        assertEquals("新名字", nameAt(books, 0, R.id.tv_book_name1));
    }

    /** Presses the view with the finger held past the long-press time, then lifts it. */
    private static void holdAndLift(Activity activity, View view) {
        // Window coordinates are used because the events go to the decor view, which needs
        // positions within the whole window, not within the view's parent.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper past the long-press timeout plus 100 ms lets the pending long-press
        // callback run while the finger is still down; with the platform default of 500 ms the
        // looper moves on 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event carries the current uptime, so it comes later than the down.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void holdingACoverOpensOnlyTheBooksDetails() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000133", "home123");
        MainHomeActivityTest.activateBook(user, "21", "物理");
        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView books = home.findViewById(R.id.rv_home_book);
        TestSupport.idleUntil(() -> books.getChildCount() > 0);

        // A real hold delivers the long press, and then the lift, which could also be taken as a
        // tap; the test checks that only the detail screen results.
        holdAndLift(home, books.getChildAt(0).findViewById(R.id.iv_book_cover1));
        // give a tap's book check time to come back from the server and open the book
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Thread.sleep runs beside idleFor so that background work gets real time as well; 30
            // rounds give about 1.5 s of both looper time and wall time.
            Thread.sleep(50);
        }
        List<String> started = new ArrayList<>();
        // Every started activity is drained from the queue, so an extra intent from a tap would
        // appear in the list.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        // Exactly one intent, the one for the detail screen, may have been started.
        assertEquals(Arrays.asList(BookDetailNoOutlineActivity.class.getName()), started);
    }
}
