package com.cynorel.smartnote.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.NoteServer;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.flyco.tablayout.CommonTabLayout;
import com.ralsato.smartbook.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notes tabs list the user's cloud notes of their own type: plain notes on the notes tab,
 * OCR notes on the OCR tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    private static RecyclerView listOfTab(MainHomeActivity home, int tab) {
        ((CommonTabLayout) home.findViewById(R.id.tab_layout)).getChildAt(tab).performClick();
        return home.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_note);
    }

    private static String nameAt(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void eachNotesTabListsItsOwnNoteType() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000104", "home123");
        NoteServer.post("upLoadNote", user, "notebook_id", "0", "notename", "会议记录", "content", "<p>明天九点开会</p>", "noteType", "1", "noteid", "");
        NoteServer.post("upLoadNote", user, "notebook_id", "0", "notename", "拍照识别", "content", "<p>识别的文字</p>", "noteType", "2", "noteid", "");

        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView notes = listOfTab(home, 1);
        TestSupport.idleUntil(() -> notes.getChildCount() > 0);
        assertEquals(1, notes.getChildCount());
        assertEquals("会议记录", nameAt(notes, 0));
        assertTrue(((TextView) notes.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString().contains("明天九点开会"));

        RecyclerView ocrNotes = listOfTab(home, 2);
        TestSupport.idleUntil(() -> ocrNotes.getChildCount() > 0);
        assertEquals(1, ocrNotes.getChildCount());
        assertEquals("拍照识别", nameAt(ocrNotes, 0));
    }
}
