/*
 * Starts BackendServer once for the class on the port of ServerURL's base URL, then drives the
 * app's own request paths against it and checks both the parsed replies and what the server
 * stored. Requests run off the main thread while their callbacks come back through the main
 * looper, so every wait goes through waitFor, which pumps Robolectric's main looper until a flag
 * is set or 15 seconds pass. Every test but the first begins with signIn, which registers, logs in
 * and stores the user, so later calls take the id and token from the stored UserInfo. Each test
 * uses its own phone number, since register requires the phone check to answer 200 and a
 * registered number answers 202.
 */
package com.ralsato.smartbook.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;



import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.net.core.HttpUtils;
import com.ralsato.commonlibrary.net.core.IHttpFileListener;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.secure.hash.HashUtil;
import com.ralsato.smartbook.bean.BookListBean;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.RegisterResponse;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.ValidateResponse;
import com.ralsato.smartbook.bean.net.ReqAddBook;
import com.ralsato.smartbook.bean.net.ReqBookListSupplement;
import com.ralsato.smartbook.bean.net.ReqSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.ReqSyncPutBookPage;
import com.ralsato.smartbook.bean.net.RespAddBook;
import com.ralsato.smartbook.bean.net.RespBookListInfo;
import com.ralsato.smartbook.bean.net.RespMyBookList;
import com.ralsato.smartbook.bean.net.RespNoteInfoList;
import com.ralsato.smartbook.bean.net.RespSaveNote;
import com.ralsato.smartbook.bean.net.RespSyncDownloadBookPage;
import com.ralsato.smartbook.bean.net.RespUserInfo;
import com.ralsato.smartbook.util.UserInfoUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/**
 * The app's requests as the screens make them (NetWorkData -> HttpUtils -> OkGo on OkHttp, or OkGo
 * directly), against the replacement server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDataTest {

    /**
     * Loopback address with BackendServer's default port, used only when no other base address is
     * given.
     */
    private static final String DEFAULT_SERVER = "http://127.0.0.1:" + BackendServer.DEFAULT_PORT + "/";

    @BeforeClass
    public static void startServer() throws Exception {
        // A value already set for the run is kept; the default is put in place before the base URL
        // is read below.
        if (System.getProperty("smartbook.server") == null) {
            System.setProperty("smartbook.server", DEFAULT_SERVER);
        }
        // The server listens on the port of the base URL the app's requests go to, so both sides
        // meet whichever address was chosen.
        int port = new URL(ServerURL.getBaseURL()).getPort();
        // The server's data is read from this path relative to the working directory of the test
        // run.
        BackendServer.start(port, new File("stubs/backend/data"));
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** Collects what HttpUtils hands to the screen's listener, on the main thread. */
    private static class Listener implements IHttpListen, IHttpFileListener {
        /**
         * Set by either success callback: the raw string from onSucess or the parsed object from
         * onClassSucess.
         */
        Object result;
        String error;
        /**
         * The download callback records the file but does not set done, so a download counts as
         * finished only through onFinished or onError.
         */
        String file;
        /**
         * Set by a success, onFinished or onError; waitFor polls this flag.
         */
        boolean done;

        @Override public void onProcessStart(int requestCode) { }
        @Override public void onPrcess(int requestCode, int process) { }
        @Override public void onSucess(int requestCode, String result) { this.result = result; done = true; }
        @Override public void onSucess(int requestCode, String path, String fileName) { file = path + "/" + fileName; }
        @Override public void onClassSucess(int requestCode, Object result) { this.result = result; done = true; }
        @Override public void onFinished(int requestCode) { done = true; }
        @Override public void onError(int requestCode, String error) { this.error = error; done = true; }

        <T> T await() throws InterruptedException {
            waitFor(() -> done);
            // The cast is unchecked; a reply of another class throws ClassCastException at the
            // caller's assignment, and after onError or a bare onFinished this returns null.
            @SuppressWarnings("unchecked") T t = (T) result;
            return t;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier ready) throws InterruptedException {
        // Deadline of 15 seconds from now; the loop stops at the flag or the deadline, whichever
        // comes first.
        long end = System.currentTimeMillis() + 15000;
        while (!ready.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper so callbacks posted there can fire; the
            // short sleep leaves time to the threads doing the network work.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // Reached on either way out of the loop, so a timeout fails the test with this message
        // instead of returning quietly.
        assertTrue("no reply from the server", ready.getAsBoolean());
    }

    /** RegisterMobActivity's phone check through OkGo: 200 free, 202 registered. */
    private int checkPhone(String phone) throws Exception {
        // One-element array, so the anonymous callback can hand the body back through an
        // effectively final local.
        final String[] body = new String[1];
        Map<String, String> check = new HashMap<>();
        check.put("phone", phone);
        check.put("channel_id", "5");
        check.put("type", "3");
        OkGo.<String>post(ServerURL.URL_PHONE_CHECK).tag(this).params(check).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body[0] = response.body();
            }
        });
        // Only onSuccess fills the body, so an HTTP failure ends as the timeout assertion in
        // waitFor.
        waitFor(() -> body[0] != null);
        return new Gson().fromJson(body[0], ValidateResponse.class).getStatus();
    }

    /** RegisterMobActivity: phone check, then the phone registration, both posted through OkGo. */
    private RegisterResponse register(String phone, String password) throws Exception {
        final String[] body = new String[2];
        // The registration below needs a number still free, which the check reports as 200.
        assertEquals(200, checkPhone(phone));

        OkGo.<String>post(ServerURL.url_phone_registerEx)
                .tag(this)
                .params("phone", phone)
                .params("realname", "Tester")
                .params("password", HashUtil.getSha1HexString(password))
                .params("regip", "127.0.0.1")
                .params("type", "3")
                .params("invitation", "")
                .params("code", "1234")
                .params("channel_id", "5")
                .params("appcode", "12")
                .params("ostype", "Android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        body[1] = response.body();
                    }
                });
        waitFor(() -> body[1] != null);
        // The registration status is an int, while the login reply below carries its status as the
        // string "200".
        return new Gson().fromJson(body[1], RegisterResponse.class);
    }

    /** LoginActivity: NetWorkData.userLogin with the SHA-1 of the password; the user is stored. */
    private RespUserInfo login(String phone, String password) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", HashUtil.getSha1HexString(password));
        params.put("channel_id", "5");
        params.put("appcode", "12");
        Listener listener = new Listener();
        // Request code 1; the listener's await returns the parsed RespUserInfo.
        NetWorkData.userLogin(context, params, 1, listener);
        return listener.await();
    }

    private UserInfo signIn(String phone) throws Exception {
        assertEquals(200, register(phone, "secret1").getStatus());
        RespUserInfo resp = login(phone, "secret1");
        assertEquals("200", resp.getStatus());
        // Stored through UserInfoUtil and read back, so tests use the UserInfo exactly as the app
        // would load it.
        UserInfoUtil.saveUserInfo(context, resp.getData());
        return UserInfoUtil.getUserInfo(context);
    }

    @Test
    public void registerThenLogin_storesTheUser_wrongPasswordIsRefused() throws Exception {
        RegisterResponse registered = register("13800000001", "secret1");
        assertEquals(200, registered.getStatus());
        assertNotNull(registered.getData().getToken());

        RespUserInfo wrong = login("13800000001", "not-it");
        // A wrong password still arrives through the success path, as a reply with a non-200
        // status, a message and no user data.
        assertFalse("200".equals(wrong.getStatus()));
        assertFalse(wrong.getMsg().isEmpty());
        assertNull(wrong.getData());

        RespUserInfo ok = login("13800000001", "secret1");
        assertEquals("200", ok.getStatus());
        // The u_id of the registration and the id of the login name the same user.
        assertEquals(registered.getData().getU_id(), ok.getData().getId());
        UserInfoUtil.saveUserInfo(context, ok.getData());
        assertEquals(ok.getData().getToken(), UserInfoUtil.getUserInfo(context).getToken());
        assertEquals("13800000001", UserInfoUtil.getUserInfo(context).getPhone());

        // Once the number is registered, the same phone check now answers 202.
        assertEquals(202, checkPhone("13800000001"));
    }

    @Test
    public void shopActivateAndMyBooks() throws Exception {
        UserInfo user = signIn("13800000002");

        ReqBookListSupplement shop = new ReqBookListSupplement();
        shop.setUid(user.getId());
        shop.setToken(user.getToken());
        shop.setPageNO("1");
        shop.setPageSize("20");
        shop.setBooktype("13");
        shop.setChannelId("5");
        Listener listener = new Listener();
        NetWorkData.getBookList(context, 5008, shop, listener);
        RespBookListInfo books = listener.await();
        assertEquals("200", books.getStatus());
        BookListBean first = books.getData().getBooklist().get(0);
        assertNotNull(first.getName());

        ReqAddBook add = new ReqAddBook();
        add.setUid(user.getId());
        add.setToken(user.getToken());
        add.setBookId(first.getId());
        // Active time is in Unix seconds: milliseconds divided by 1000, with the remainder
        // dropped.
        add.setActiveTime(String.valueOf(System.currentTimeMillis() / 1000));
        add.setBooknameForUser("My notes");
        listener = new Listener();
        NetWorkData.addMyBook(context, 5009, add, listener);
        RespAddBook added = listener.await();
        assertEquals("200", added.getStatus());
        String mybookid = added.getData().getMybookid();

        listener = new Listener();
        // The shop request is reused here for its uid, token and paging values.
        NetWorkData.getMyBookList(context, 5018, shop, listener);
        RespMyBookList mine = listener.await();
        assertEquals("200", mine.getStatus());
        MyBookBean book = null;
        // Scans the whole list and keeps the last entry with the new mybookid; null stays if none
        // matches.
        for (MyBookBean b : mine.getData().getBookInfos()) {
            if (mybookid.equals(b.getMybookid())) {
                book = b;
            }
        }
        assertNotNull(book);
        assertEquals(first.getId(), book.getBookid());
        assertEquals("My notes", book.getBooknameforuser());
        // getBookId gives the same book id as an int; parsing the shop's string id must give the
        // same number.
        assertEquals(Integer.parseInt(first.getId()), book.getBookId());
    }

    @Test
    public void saveNoteThenListIt() throws Exception {
        UserInfo user = signIn("13800000003");
        Map<String, Object> save = new HashMap<>();
        save.put("uid", user.getId());
        save.put("token", user.getToken());
        save.put("notebook_id", "0");
        save.put("content", "<p>hello <img src=\"http://127.0.0.1/a.png\"></p>");
        save.put("notename", "First");
        save.put("noteType", 1);
        Listener listener = new Listener();
        // The save and the later list go through the same NoteManager call, differing in request
        // code, parameters and response class.
        NetWorkData.NoteManager(context, 10249, save, null, null, RespSaveNote.class, listener);
        RespSaveNote saved = listener.await();
        assertEquals("200", saved.getStatus());

        Map<String, Object> query = new HashMap<>();
        query.put("uid", user.getId());
        query.put("token", user.getToken());
        query.put("pageSize", 10);
        query.put("pageNo", 1);
        query.put("noteType", 1);
        listener = new Listener();
        NetWorkData.NoteManager(context, 10241, query, null, null, RespNoteInfoList.class, listener);
        RespNoteInfoList list = listener.await();
        assertEquals("200", list.getStatus());
        // The phone number is new to this run, so the one saved note makes up the whole list.
        assertEquals(1, list.getData().getTotal());
        NoteInfo note = list.getData().getList().get(0);
        assertEquals(saved.getData().getNoteid(), note.getId());
        assertEquals("First", note.getNotename());
        assertTrue(note.getContent().contains("hello"));
    }

    /** A page's ink goes up as a multipart file; the sync check then hands out a package to download. */
    @Test
    public void pageUploadThenSyncPackageDownload() throws Exception {
        UserInfo user = signIn("13800000004");
        Listener listener = new Listener();
        ReqAddBook add = new ReqAddBook();
        add.setUid(user.getId());
        add.setToken(user.getToken());
        ReqBookListSupplement shop = new ReqBookListSupplement();
        shop.setUid(user.getId());
        shop.setToken(user.getToken());
        shop.setPageNO("1");
        shop.setPageSize("20");
        shop.setBooktype("13");
        NetWorkData.getBookList(context, 5008, shop, listener);
        // await's result is cast inline here because it is used without a typed local.
        String bookId = ((RespBookListInfo) listener.await()).getData().getBooklist().get(0).getId();
        add.setBookId(bookId);
        add.setActiveTime(String.valueOf(System.currentTimeMillis() / 1000));
        add.setBooknameForUser("Sync");
        listener = new Listener();
        NetWorkData.addMyBook(context, 5009, add, listener);
        String mybookid = ((RespAddBook) listener.await()).getData().getMybookid();

        // A seven-byte file in the cache directory serves as the page's ink image for the
        // multipart upload.
        File ink = new File(context.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(ink)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ReqSyncPutBookPage put = new ReqSyncPutBookPage();
        put.setBookid(bookId);
        put.setPageindex("0");
        put.setUid(user.getId());
        put.setToken(user.getToken());
        put.setNotename("Page one");
        put.setMybookid(mybookid);
        put.setNote_pic(ink);
        put.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        listener = new Listener();
        NetWorkData.syncPutBookPage(context, put, 10020, listener);
        // The upload reply is read only as the common RespBase status.
        assertEquals("200", ((RespBase) listener.await()).getStatus());

        ReqSyncDownloadBookPage check = new ReqSyncDownloadBookPage();
        check.setUid(user.getId());
        check.setToken(user.getToken());
        check.setBookid(bookId);
        check.setTimestamp("0");
        check.setMybookid(mybookid);
        listener = new Listener();
        NetWorkData.syncCheckBookPage(context, check, 10022, listener);
        RespSyncDownloadBookPage sync = listener.await();
        assertEquals("200", sync.getStatus());

        // Target directory for the package; it is passed as a path together with the file name.
        File dir = new File(context.getCacheDir(), "sync");
        Listener download = new Listener();
        NetWorkData.fileDownload(context, 10023, dir.getPath(), "book.zip", sync.getData().getZipurl(), download);
        // The download listener is waited on directly, since its success callback never sets done.
        waitFor(() -> download.done);
        assertNull(download.error);
        // File.length gives 0 for a missing file, so this also checks that the file was written.
        assertTrue(new File(dir, "book.zip").length() > 0);
    }

    /** HttpUtils.doPostJson hands a non-JSON reply and an HTTP failure to the listener's onError. */
    @Test
    public void nonJsonAndHttpFailureReachOnError() throws Exception {
        UserInfo user = signIn("13800000005");
        ReqBookListSupplement shop = new ReqBookListSupplement();
        shop.setUid(user.getId());
        shop.setToken(user.getToken());
        shop.setPageNO("1");
        shop.setPageSize("20");
        shop.setBooktype("13");
        Listener listener = new Listener();
        NetWorkData.getBookList(context, 5008, shop, listener);
        // The first book's cover URL points at a resource whose body is not JSON.
        String cover = ((RespBookListInfo) listener.await()).getData().getBooklist().get(0).getPicture();

        listener = new Listener();
        // Posting to the cover URL yields a reply that cannot parse as RespBase, which doPostJson
        // reports through onError.
        HttpUtils.doPostJson(context, 7, cover, null, new HashMap<>(), null, listener, RespBase.class);
        listener.await();
        assertNull(listener.result);
        // A parse failure gives the err_platform_data string, not the server's text.
        assertEquals(context.getString(R.string.err_platform_data), listener.error);

        listener = new Listener();
        // A path the server has no file for gives an HTTP failure; only the presence of an error
        // is checked, not its text.
        HttpUtils.doPostJson(context, 8, ServerURL.URL_BASE + "resources/no-such-file", null, new HashMap<>(), null, listener, RespBase.class);
        listener.await();
        assertNull(listener.result);
        assertNotNull(listener.error);
    }

    /** HttpUtils.doGet puts the parameters in the query: a space, "&", "=" or Chinese text reaches the server whole. */
    @Test
    public void getParametersReachTheServerWhole() throws Exception {
        UserInfo user = signIn("13800000006");
        Map<String, Object> params = new HashMap<>();
        params.put("id", user.getId());
        params.put("token", user.getToken());
        // Sent unencoded, the "&" and "=" would split the value, so the server would read realname
        // as "Ann " plus a separate " Bob" parameter with the value "1 张".
        params.put("realname", "Ann & Bob=1 张");
        Listener listener = new Listener();
        HttpUtils.doGet(context, 9, ServerURL.url_info_revise, null, params, listener);
        listener.await();
        assertNull(listener.error);
        // A fresh login reads the stored name back from the server, so the check covers what the
        // server kept rather than the local copy.
        assertEquals("Ann & Bob=1 张", login("13800000006", "secret1").getData().getRealname());
    }

    /** NetWorkData.userUpdateNickName sends the new name to the server. */
    @Test
    public void nickNameUpdateReachesTheServer() throws Exception {
        UserInfo user = signIn("13800000007");
        Map<String, Object> params = new HashMap<>();
        params.put("id", user.getId());
        params.put("token", user.getToken());
        params.put("realname", "Nick");
        Listener listener = new Listener();
        // Request code 10002; the reply is checked only for its status.
        NetWorkData.userUpdateNickName(context, 10002, params, listener);
        assertEquals("200", ((RespBase) listener.await()).getStatus());
        // The new name is read back from the server through a second login.
        assertEquals("Nick", login("13800000007", "secret1").getData().getRealname());
    }
}
