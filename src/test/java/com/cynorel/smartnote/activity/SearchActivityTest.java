/*
 * Drives SearchActivity against the backend set by TestSupport.baseUrl. Each test signs in a fresh
 * account, activates book 21 through MainHomeActivityTest.postBook and reads the personal book id
 * from the RespAddBook reply. It stores pages with note names through OpenBookTest.putPage, types
 * a keyword into the title bar's search field and fires the IME search action. It then checks
 * rv_search_result, first for a single matching row and then for results that arrive in pages of
 * ten as the list is scrolled.
 */
package com.cynorel.smartnote.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.fragment.OpenBookTest;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespAddBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching notebooks by the names of their page notes: the hit shows the note name and its book.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void findsAPageByItsNoteName() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000109", "home123");
        String reply = MainHomeActivityTest.postBook("activeBook", "uid=" + user.getId() + "&token=" + user.getToken()
                + "&bookId=21&booknameForUser=%E7%89%A9%E7%90%86");
        // The personal book id comes from the activation reply, so putPage files the pages under
        // the copy of book 21 that this user just activated.
        String myBookId = JsonUtil.getGson().fromJson(reply, RespAddBook.class).getData().getMybookid();
        // Only the name 牛顿定律 contains the keyword 牛顿 and page 5's name does not, so exactly one
        // row is expected.
        OpenBookTest.putPage(user, "21", myBookId, 4, "牛顿定律", new byte[]{1, 2, 3});
        OpenBookTest.putPage(user, "21", myBookId, 5, "电磁感应", new byte[]{1, 2, 3});

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText key = ((CommonTitleBar) search.findViewById(R.id.common_title_bar)).getCenterSearchEditText();
        key.setText("牛顿");
        // Setting the text is followed by onEditorAction with IME_ACTION_SEARCH, the same action
        // the keyboard's search key delivers, and that action is what starts the query here.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // Rows appear only after the network reply, so the count is asserted after the idleUntil
        // condition has seen at least one child.
        TestSupport.idleUntil(() -> results.getChildCount() > 0);
        assertEquals(1, results.getChildCount());
        assertEquals("牛顿定律", ((TextView) results.getChildAt(0).findViewById(R.id.tv_note_name)).getText().toString());
    }

    @Test
    public void pagesOnPastTheSecondPageOfResults() throws Exception {
        TestSupport.baseUrl();
        UserInfo user = TestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000119", "home123");
        String reply = MainHomeActivityTest.postBook("activeBook", "uid=" + user.getId() + "&token=" + user.getToken()
                + "&bookId=21&booknameForUser=%E7%89%A9%E7%90%86");
        String myBookId = JsonUtil.getGson().fromJson(reply, RespAddBook.class).getData().getMybookid();
        // All 25 page names contain 牛顿, so every page matches; at ten per request that is 10 + 10
        // + 5 over three loads.
        for (int page = 1; page <= 25; page++) {
            OpenBookTest.putPage(user, "21", myBookId, page, "牛顿第" + page + "页", new byte[]{1, 2, 3});
        }

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText key = ((CommonTitleBar) search.findViewById(R.id.common_title_bar)).getCenterSearchEditText();
        key.setText("牛顿");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // getItemCount is used instead of getChildCount because the adapter holds every loaded
        // result, while only the rows laid out on screen are children.
        TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 10);
        // each time the last row comes into view the next page of ten is asked for
        results.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 20);
        // The second scroll reaches the end again and asks for the third page, which holds the
        // last 5 of the 25 matches.
        results.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> results.getAdapter().getItemCount() == 25);
        assertEquals(25, results.getAdapter().getItemCount());
    }
}
