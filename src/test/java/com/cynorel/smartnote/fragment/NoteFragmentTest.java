/*
 * Runs the note tabs of MainHomeActivity against the backend. Notes are saved with
 * NoteServer.saveNote; type 1 lands in the first NoteFragment and type 2 in the second, the OCR
 * tab. noteTabs collects the NoteFragment instances, names reads the laid-out rows, and menu
 * drives a row's popup to pin or delete a note. Editing goes through NoteDetailActivity: save is
 * clicked, the page's returnHtml callback is called from a separate thread, and the editor's
 * result is delivered back with receiveResult so that the list refreshes.
 */
package com.cynorel.smartnote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.NoteServer;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.activity.NoteDetailActivity;
import com.cynorel.smartnote.activity.SearchNoteActivity;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.mricheditor.RichEditorCallback;
import com.ralsato.smartbook.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The note tabs of the main screen: plain and OCR notes listed from /notebook/getNotesList, pin
 * (addNoteInFront) and delete (removeNote) from a row's menu, and a note written in the editor
 * shows up in the list when the editor returns.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    /**
     * Keeps only the NoteFragment instances, in the order the fragment manager lists them; the
     * tests take index 0 as the plain-note tab and index 1 as the OCR tab.
     */
    private static List<NoteFragment> noteTabs(MainHomeActivity activity) {
        List<NoteFragment> tabs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteFragment) {
                tabs.add((NoteFragment) f);
            }
        }
        return tabs;
    }

    /**
     * Reads tv_name of each laid-out child, so rows scrolled out of view are not included.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** Opens the row's menu and picks entry (0 delete, 1 pin or unpin). */
    private static void menu(Application app, RecyclerView list, int row, int entry) {
        list.getChildAt(row).findViewById(R.id.iv_edit).performClick();
        // The popup's content view holds the entry list as its second child; the popup is the
        // latest one known to the application shadow, so it must be read right after the edit icon
        // opens it.
        ListView items = (ListView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1);
        // performItemClick with both position and id set to entry selects that entry the way a tap
        // on it would.
        items.performItemClick(null, entry, entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsPinsDeletesAndShowsANewNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(app, "13800001818", "secret12");
        NoteServer.saveNote(user, "早孕反应", "<p>恶心</p>", 1);
        NoteServer.saveNote(user, "产检", "<p>B超</p>", 1);
        // Two plain notes and one OCR note, so the plain tab should list 2 and the OCR tab 1.
        NoteServer.saveNote(user, "手写页", "<p>识别的字</p>", 2);

        MainHomeActivity main = MainHomeActivityTest.startMainHome();
        List<NoteFragment> tabs = noteTabs(main);
        RecyclerView notes = tabs.get(0).getView().findViewById(R.id.rv_note);
        RecyclerView ocrNotes = tabs.get(1).getView().findViewById(R.id.rv_note);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // The OCR count is read from the adapter because that tab is not shown yet, so its rows
        // may not be laid out as children.
        TestSupport.idleUntil(() -> notes.getChildCount() == 2 && ocrNotes.getAdapter().getItemCount() == 1);
        assertTrue(names(notes).toString(), names(notes).containsAll(Arrays.asList("早孕反应", "产检")));
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        TestSupport.idleUntil(() -> ocrNotes.getChildCount() == 1);
        // Tab child 2 shows the OCR tab; child 1 is then pressed again so the pin and delete steps
        // act on the plain list.
        assertEquals("手写页", names(ocrNotes).get(0));
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second row's name is kept, since pinning that note must move it to the top.
        String last = names(notes).get(1);
        // Entry 1 on row 1 pins that note through addNoteInFront.
        menu(app, notes, 1, 1);
        TestSupport.idleUntil(() -> last.equals(names(notes).get(0)));
        assertEquals(last, names(notes).get(0));

        // Entry 0 on row 0 deletes the note just pinned, and the confirm dialog's positive button
        // lets the deletion go ahead.
        menu(app, notes, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> notes.getChildCount() == 1);
        assertEquals(1, notes.getChildCount());
        // The server's list of type-1 notes must no longer contain the deleted name.
        assertFalse(NoteServer.post("getNotesList", user, "noteType", "1", "noteid", "").contains(last));

        // The add path is taken with these four permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TestSupport.allowClicks();
        tabs.get(0).getView().findViewById(R.id.iv_add_note).performClick();
        // getNextStartedActivityForResult keeps the request code with the intent, and the same
        // intent is later given to receiveResult so the result is matched to this request.
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(NoteDetailActivity.class.getName(), edit.getComponent().getClassName());
        NoteDetailActivity editor = Robolectric.buildActivity(NoteDetailActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_note_title)).setText("胎心");
        ((CommonTitleBar) editor.findViewById(R.id.common_title_bar)).getRightCustomView().findViewById(R.id.tv_save).performClick();
        // Idling lets the work started by the save click run before the page callback is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow returns the object the editor registered on its WebView under the JavaScript
        // interface name MRichEditor.
        RichEditorCallback page = (RichEditorCallback) shadowOf((WebView) editor.findViewById(R.id.wv_container))
                .getJavascriptInterface("MRichEditor");
        // returnHtml is called on a separate thread, as a call from the page's JavaScript would
        // arrive off the main thread; join waits until it has returned.
        Thread js = new Thread(() -> page.returnHtml("<p>140次每分</p>"));
        js.start();
        js.join();
        TestSupport.idleUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // The editor's result code and intent are delivered to main for the intent started above.
        shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestSupport.idleUntil(() -> notes.getChildCount() == 2);
        assertTrue(names(notes).toString(), names(notes).contains("胎心"));
        // With a note listed, the plain tab's empty view must stay GONE.
        assertEquals(View.GONE, tabs.get(0).getView().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void theOcrTabRefreshesAfterEditingAndSearchesOcrNotes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(app, "13800006161", "secret12");
        NoteServer.saveNote(user, "手写页", "<p>识别的字</p>", 2);
        MainHomeActivity main = MainHomeActivityTest.startMainHome();
        NoteFragment ocrTab = noteTabs(main).get(1);
        RecyclerView ocrNotes = ocrTab.getView().findViewById(R.id.rv_note);
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // Only the OCR note exists for this account, so the OCR tab has exactly one row.
        TestSupport.idleUntil(() -> ocrNotes.getChildCount() == 1);

        // an OCR note renamed in the editor comes back renamed on the OCR tab
        TestSupport.allowClicks();
        View row = ocrNotes.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A tap built from a down and an up at the row's centre, sent to the list so its item
        // touch handling opens the editor.
        ocrNotes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ocrNotes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        NoteDetailActivity editor = Robolectric.buildActivity(NoteDetailActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_note_title)).setText("手写页二");
        ((CommonTitleBar) editor.findViewById(R.id.common_title_bar)).getRightCustomView().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RichEditorCallback page = (RichEditorCallback) shadowOf((WebView) editor.findViewById(R.id.wv_container))
                .getJavascriptInterface("MRichEditor");
        // The content goes back unchanged; only the title differs from what was saved.
        Thread js = new Thread(() -> page.returnHtml("<p>识别的字</p>"));
        js.start();
        js.join();
        TestSupport.idleUntil(editor::isFinishing);
        shadowOf(main).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The OCR tab must show the new title 手写页二 in its first row once the result is handled.
        TestSupport.idleUntil(() -> "手写页二".equals(names(ocrNotes).get(0)));
        assertEquals("手写页二", names(ocrNotes).get(0));

        // the search box of the OCR tab looks through OCR notes
        TestSupport.allowClicks();
        ((CommonTitleBar) ocrTab.getView().findViewById(R.id.common_title_bar)).getCenterSearchEditText().performClick();
        // Clicking the OCR tab's search field starts SearchNoteActivity rather than searching in
        // place, and the search screen is built from that recorded intent.
        SearchNoteActivity search = Robolectric.buildActivity(SearchNoteActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText box = ((CommonTitleBar) search.findViewById(R.id.common_title_bar)).getCenterSearchEditText();
        box.setText("识别");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_search_result);
        TestSupport.idleUntil(() -> found.getChildCount() > 0);
        // One match shows the search covers OCR notes and finds this one by its content 识别的字,
        // since its title 手写页二 does not contain the keyword.
        assertEquals(1, found.getChildCount());
        assertEquals("手写页二", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
