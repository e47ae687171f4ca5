/*
 * Checks that a page uploaded by another device ends up on this device when the book is opened.
 * The test signs in, activates book 21 to get a mybookid, and uploads page 3's ink and note name
 * with putPage, which sends the same multipart POST a second device would. It then opens the home
 * screen and clicks the first book cover. It checks that the read screen starts for that mybookid,
 * that the page's file holds exactly the uploaded bytes, and that the note name is in the local
 * table. The steps must run in this order: sign-in supplies the uid and token, and activeBook
 * supplies the mybookid that the upload and every check use.
 */
package com.cynorel.smartnote.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorel.smartnote.MainHomeActivity;
import com.cynorel.smartnote.MainHomeActivityTest;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.TestSupport;
import com.cynorel.smartnote.activity.PregnantBookReadActivity;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespAddBook;
import com.ralsato.smartbook.util.PathCofig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Opening a notebook: the sync check finds a page written on another device, its ink and note
 * name are downloaded into this book's folders (DownloadBook), then the book opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenBookTest {

    /** A page's ink as another device uploads it (syncPutBookPage, multipart). */
    public static void putPage(UserInfo user, String bookId, String myBookId, int page, String name, byte[] png) throws Exception {
        // The boundary must not occur inside any part's bytes; the nanoTime suffix also gives each
        // call a different one.
        String boundary = "----page" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Field order does not matter to multipart. The timestamp is in whole seconds, so
        // 1700000000123 ms is sent as 1700000000.
        String[][] fields = {{"uid", user.getId()}, {"token", user.getToken()}, {"bookid", bookId}, {"mybookid", myBookId},
                {"pageindex", String.valueOf(page)}, {"notename", name}, {"timestamp", String.valueOf(System.currentTimeMillis() / 1000)}};
        for (String[] f : fields) {
            // Each text part is a delimiter line, a Content-Disposition header, a blank line, then
            // the value and CRLF.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The file part is named note_pic and typed image/png, and its raw bytes follow with no
        // encoding.
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"note_pic\"; filename=\"note.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png);
        // The CRLF ends the PNG bytes, and the delimiter with a trailing "--" closes the whole
        // body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.baseUrl() + "api.php/1_3/bookService/syncPutBookPage").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // The header must carry the same boundary string as the body, or the server cannot split
        // the parts.
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toByteArray());
        }
        // getResponseCode sends the request and reads the status, so the page is stored on the
        // server before the app runs its sync check.
        assertEquals(200, conn.getResponseCode());
    }

    @Test
    public void downloadsTheSyncedPagesAndOpensTheBook() throws Exception {
        TestSupport.baseUrl();
        Context context = RuntimeEnvironment.getApplication();
        // The user id and token returned here go into the activeBook form and every multipart
        // upload.
        UserInfo user = TestSupport.signIn(context, "13900000105", "home123");
        // activeBook registers book 21 for this user under the display name "draft" and answers
        // with JSON.
        String reply = MainHomeActivityTest.postBook("activeBook", "uid=" + user.getId() + "&token=" + user.getToken()
                + "&bookId=21&booknameForUser=draft");
        // The mybookid names this user's copy of book 21; the upload, the local file path and the
        // started intent are all checked against it.
        String myBookId = JsonUtil.getGson().fromJson(reply, RespAddBook.class).getData().getMybookid();
        // The bytes start like a PNG signature, but they are only compared byte for byte and never
        // decoded.
        byte[] ink = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        putPage(user, "21", myBookId, 3, "第三页笔记", ink);

        MainHomeActivity home = MainHomeActivityTest.startMainHome();
        RecyclerView books = home.findViewById(R.id.rv_home_book);
        // Rows appear only after the book list loads, so the test idles until the RecyclerView has
        // a child.
        TestSupport.idleUntil(() -> books.getChildCount() > 0);
        TestSupport.allowClicks();
        // The first row is expected to be the book just activated, because the intent's mybookid
        // is asserted below.
        books.getChildAt(0).findViewById(R.id.iv_book_cover1).performClick();

        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity still
        // returns it on the next line.
        TestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals(PregnantBookReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(myBookId, ((MyBookBean) read.getSerializableExtra("bookInfo")).getMybookid());
        // The local path is built from user id, mybookid, book id 21 and page 3, and it must hold
        // exactly the uploaded bytes.
        assertArrayEquals(ink, Files.readAllBytes(Paths.get(PathCofig.getNoteFileName(context, user.getId(), myBookId, 21, 3))));
        // The note name is looked up in the local table by mybookid and page index, 3 here as in
        // the upload.
        assertEquals("第三页笔记", BookNoteNameOP.queryBookNoteName(myBookId, 3).getNotename());
    }
}
