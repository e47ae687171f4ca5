/*
 * Exercises SearchNoteActivity end to end. Notes are saved on the backend through
 * NoteServer.saveNote, and a keyword is searched from the title bar. The test then checks the
 * result row, the search history stored for the user, the editor intent that a tap starts, the
 * history tag shown by a second activity, and the empty view for a keyword with no match. The tap
 * helper synthesises a touch instead of calling performClick, and allowClicks runs before the
 * test.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.NoteServer;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.ralsato.commonlibrary.UI.TagView.TagContainerLayout;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.smartbook.DB.SearchHistoryOP;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching notes: the keyword goes to /notebook/searchNote and the matching notes are listed; a
 * tap opens the note in the editor; the keyword is kept as a history tag that searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNoteActivityTest {

    /**
     * The backend address is set once for the whole class, since the test talks to it throughout.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestSupport.baseUrl();
    }

    @Before
    public void allowClicks() throws Exception {
        TestSupport.allowClicks();
    }

    /**
     * Sends a down and an up at the row's centre to the list itself, so the RecyclerView's own
     * touch handling decides which item was tapped; getLeft and getTop are relative to the parent,
     * which here is the list.
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share the down time and the up comes 50 ms later, which is well short of a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void findsNotesOpensOneAndKeepsTheKeyword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(context, "13800002424", "secret12");
        // The final argument 1 is the same note type that NoteFragmentTest lists on the plain-note
        // tab; only this note's name contains 饮食.
        NoteServer.saveNote(user, "孕期饮食", "<p>每天一个鸡蛋</p>", 1);
        NoteServer.saveNote(user, "产检记录", "<p>第12周</p>", 1);

        SearchNoteActivity activity = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
        EditText search = ((CommonTitleBar) activity.findViewById(R.id.common_title_bar)).getCenterSearchEditText();
        search.setText("饮食");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        // A single child shows that 产检记录, which lacks the keyword, was left out.
        assertEquals(1, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swipeLayout).getVisibility());
        assertEquals("孕期饮食", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The description shows the content text without the <p> tags that the note was saved
        // with.
        assertEquals("每天一个鸡蛋", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        // After one search, a history record for this user and keyword must exist in local
        // storage.
        assertNotNull(SearchHistoryOP.queryWithKeyword(user.getId(), 1, "饮食"));

        tap(list, list.getChildAt(0));
        // The tap only records the next started activity, so the editor is not built here; its
        // intent and the noteInfo extra are checked directly.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("孕期饮食", ((NoteInfo) open.getSerializableExtra("noteInfo")).getNotename());

        // A second activity reads the saved history when it is created, so the keyword shows as
        // its first tag without any typing.
        SearchNoteActivity again = Robolectric.buildActivity(SearchNoteActivity.class).setup().get();
        TagContainerLayout tags = again.findViewById(R.id.tg_view);
        assertEquals("饮食", ((TextView) tags.getChildAt(0)).getText().toString());
        // Clicking the tag searches again with its text, which gives the same single match.
        tags.getChildAt(0).performClick();
        RecyclerView againList = again.findViewById(R.id.rv_search_result);
        TestSupport.idleUntil(() -> againList.getChildCount() > 0);
        assertEquals("孕期饮食", ((TextView) againList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        search = ((CommonTitleBar) again.findViewById(R.id.common_title_bar)).getCenterSearchEditText();
        // For a keyword that matches no note, the result is seen through ll_empty becoming visible
        // rather than through a row count.
        search.setText("没有的词");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = again.findViewById(R.id.ll_empty);
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
