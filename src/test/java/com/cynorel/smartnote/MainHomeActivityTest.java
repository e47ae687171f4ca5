package com.cynorel.smartnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.service.SignCheckThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The main screen after login: four tabs, and the books tab lists the user's notebooks from the
 * backend, three to a row, followed by the add and delete tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    /** Posts a form to /api.php/1_3/bookService/ACTION on the test backend. */
    public static String postBook(String action, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.baseUrl() + "api.php/1_3/bookService/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    public static void activateBook(UserInfo user, String bookId, String name) throws Exception {
        postBook("activeBook", "uid=" + user.getId() + "&token=" + user.getToken() + "&bookId=" + bookId
                + "&booknameForUser=" + URLEncoder.encode(name, "UTF-8"));
    }

    /**
     * Starts the main screen. The package signature check stays in force; under the test the
     * package carries no signature and its thread stops there. Should it post its kill message,
     * that is taken off the queue here so that the rest of the screen can be tested.
     */
    public static MainHomeActivity startMainHome() throws Exception {
        MainHomeActivity activity = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof SignCheckThread) {
                t.join(5000);
            }
        }
        activity.getHandler().removeMessages(12008);
        return activity;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void showsFourTabsAndListsTheUsersNotebooks() throws Exception {
        TestSupport.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = TestSupport.signIn(context, "13900000101", "home123");
        activateBook(user, "21", "语文笔记");
        activateBook(user, "22", "数学笔记");

        MainHomeActivity activity = startMainHome();

        CommonTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getChildCount());
        List<String> tabTexts = texts(tabs, new ArrayList<>());
        assertTrue(tabTexts.toString(), tabTexts.containsAll(java.util.Arrays.asList("笔记本", "笔记", "OCR笔记", "我的")));

        RecyclerView books = activity.findViewById(R.id.rv_home_book);
        TestSupport.idleUntil(() -> books.getChildCount() > 0);
        // newest first: the two books, then the add tile on the first row; the delete tile below
        View firstRow = books.getChildAt(0);
        assertEquals("数学笔记", ((TextView) firstRow.findViewById(R.id.tv_book_name1)).getText().toString());
        assertEquals("语文笔记", ((TextView) firstRow.findViewById(R.id.tv_book_name2)).getText().toString());
        assertEquals(2, books.getAdapter().getItemCount());
    }
}
