/*
 * Starts BackendServer before each test on the port its start call returns and stops it after the
 * test. Each test posts requests and checks the JSON "status" field. post builds a URL-encoded
 * form from alternating name/value arguments, postFile builds a multipart body with one file part,
 * and both go through send. The tests chain calls: later requests reuse the code, user id, token
 * or mybookid returned by earlier ones.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;

/** Drives the stand-in backend over HTTP on 127.0.0.1, as the app's requests reach it. */
public class BackendServerTest {

    private String mBase;

    @Before
    public void setUp() throws Exception {
        mBase = "http://127.0.0.1:" + BackendServer.start(0) + "/api.php/1_3/";
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void registerWithSentCodeThenLogIn() throws Exception {
        // The code the server issues here is read back from sentCodes; the last entry is the
        // newest.
        assertEquals("200", post("user/getcodeEx", "A", "wrapped-key", "B", "sealed-phone").get("status").getAsString());
        List<String> codes = BackendServer.sentCodes();
        String code = codes.get(codes.size() - 1);
        // Always picks a value different from the real code: "0000" becomes "1111", and any other
        // code gets "0000".
        String wrongCode = code.equals("0000") ? "1111" : "0000";

        // The test expects 108 for a wrong code, 200 for the right one, and 202 when the same
        // phone registers a second time.
        assertEquals("108", post("user/PhRegisterEx", "phone", "13800000001", "realname", "Ann",
                "password", "a94a8fe5", "code", wrongCode).get("status").getAsString());
        JsonObject registered = post("user/PhRegisterEx", "phone", "13800000001", "realname", "Ann",
                "password", "a94a8fe5", "code", code);
        assertEquals("200", registered.get("status").getAsString());
        assertEquals("202", post("user/PhRegisterEx", "phone", "13800000001", "realname", "Ann",
                "password", "a94a8fe5", "code", code).get("status").getAsString());

        JsonObject login = post("user/Login", "phone", "13800000001", "password", "a94a8fe5", "type", "3");
        assertEquals("200", login.get("status").getAsString());
        assertEquals("Ann", login.getAsJsonObject("data").get("realname").getAsString());
        // The u_id from registration must equal the id that login returns for the same phone.
        assertEquals(registered.getAsJsonObject("data").get("u_id").getAsString(),
                login.getAsJsonObject("data").get("id").getAsString());
        // The test expects 103 for a wrong password and 203 for a phone never registered.
        assertEquals("103", post("user/Login", "phone", "13800000001", "password", "wrong").get("status").getAsString());
        assertEquals("203", post("user/Login", "phone", "13900000000", "password", "a94a8fe5").get("status").getAsString());
    }

    @Test
    public void activatedBookIsListedUntilDeleted() throws Exception {
        // Third-party login yields the id and token that every following bookService call sends.
        JsonObject user = post("user/loginWithThird", "openid", "wx-1", "registertype", "2", "realname", "V2Vp").getAsJsonObject("data");
        String uid = user.get("id").getAsString();
        String token = user.get("token").getAsString();

        // A token that does not match the user's is expected to give 401.
        assertEquals("401", post("bookService/mybooklists", "uid", uid, "token", "stale").get("status").getAsString());
        // Activating bookId 999 is expected to fail with 10000002.
        assertEquals("10000002", post("bookService/activeBook", "uid", uid, "token", token,
                "bookId", "999", "booknameForUser", "x").get("status").getAsString());
        String mybookid = post("bookService/activeBook", "uid", uid, "token", token, "bookId", "21",
                "activeTime", "1700000000", "booknameForUser", "Diary").getAsJsonObject("data").get("mybookid").getAsString();

        // The list reports the activated book under "id", and the user's name for it under
        // lower-case "booknameforuser".
        JsonObject list = post("bookService/mybooklists", "uid", uid, "token", token, "pageNO", "1", "pageSize", "10").getAsJsonObject("data");
        assertEquals("1", list.get("total").getAsString());
        JsonObject book = list.getAsJsonArray("BookInfos").get(0).getAsJsonObject();
        assertEquals(mybookid, book.get("mybookid").getAsString());
        assertEquals("21", book.get("id").getAsString());
        assertEquals("Diary", book.get("booknameforuser").getAsString());

        assertEquals("200", post("bookService/deletemyBook", "uid", uid, "token", token, "mybookid", mybookid).get("status").getAsString());
        // After deletion the total is 0, even with no paging fields sent.
        assertEquals("0", post("bookService/mybooklists", "uid", uid, "token", token).getAsJsonObject("data").get("total").getAsString());
    }

    @Test
    public void syncedPageComesBackInTheDownloadZip() throws Exception {
        JsonObject user = post("user/loginWithThird", "openid", "wx-2", "registertype", "2", "realname", "V2Vp").getAsJsonObject("data");
        String uid = user.get("id").getAsString();
        String token = user.get("token").getAsString();
        String mybookid = post("bookService/activeBook", "uid", uid, "token", token, "bookId", "22",
                "booknameForUser", "B5").getAsJsonObject("data").get("mybookid").getAsString();
        // Before any page is uploaded, a download sync from timestamp 0 answers 10000003.
        assertEquals("10000003", post("bookService/appSyncDownloadBookPage", "uid", uid, "token", token,
                "bookid", "22", "mybookid", mybookid, "timestamp", "0").get("status").getAsString());

        byte[] ink = {1, 2, 3, 4};
        // Uploads four bytes as the note_pic file for pageindex 3 with the name "Plan".
        assertEquals("200", postFile("bookService/syncPutBookPage", "note_pic", ink, "uid", uid, "token", token,
                "bookid", "22", "mybookid", mybookid, "pageindex", "3", "notename", "Plan", "timestamp", "1").get("status").getAsString());

        JsonObject sync = post("bookService/appSyncDownloadBookPage", "uid", uid, "token", token,
                "bookid", "22", "mybookid", mybookid, "timestamp", "0");
        assertEquals("200", sync.get("status").getAsString());
        JsonObject name = sync.getAsJsonObject("data").getAsJsonArray("notenameinfos").get(0).getAsJsonObject();
        assertEquals(3, name.get("pageindex").getAsInt());
        assertEquals("Plan", name.get("notename").getAsString());
        List<String> entries = new ArrayList<>();
        // The zip is fetched straight from the returned zipurl. Its single entry, note/3.png, is
        // named after the uploaded page index.
        try (ZipInputStream zip = new ZipInputStream(new URL(sync.getAsJsonObject("data").get("zipurl").getAsString()).openStream())) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                entries.add(e.getName());
            }
        }
        assertEquals(List.of("note/3.png"), entries);

        // A timestamp one minute past the current time again gets 10000003.
        String later = String.valueOf(System.currentTimeMillis() / 1000 + 60);
        assertEquals("10000003", post("bookService/appSyncDownloadBookPage", "uid", uid, "token", token,
                "bookid", "22", "mybookid", mybookid, "timestamp", later).get("status").getAsString());
        assertEquals(1, post("bookService/searchNotename", "uid", uid, "token", token, "searchinfo", "pla")
                .getAsJsonObject("data").getAsJsonArray("searchInfos").size());
    }

    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // The arguments are read in pairs, so an odd count throws at kv[i + 1]. Names and values
        // are UTF-8 URL-encoded: ("a", "x y") becomes "a=x+y".
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        return send(path, "application/x-www-form-urlencoded", form.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject postFile(String path, String fileKey, byte[] file, String... kv) throws Exception {
        String boundary = "b0undary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < kv.length; i += 2) {
            // Field values are written without escaping, one part per pair, each preceded by the
            // boundary line.
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + kv[i] + "\"\r\n\r\n"
                    + kv[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey
                + "\"; filename=\"page.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(file);
        // The closing delimiter ends with "--" after the boundary. Without it the body is an
        // unterminated multipart message.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send(path, "multipart/form-data; boundary=" + boundary, body.toByteArray());
    }

    private JsonObject send(String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(mBase + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // The whole body is written and the stream closed before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // HttpURLConnection throws from getInputStream on an error status, so such a reply fails
        // the test instead of being parsed. A reply that is not a JSON object fails in
        // getAsJsonObject.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
