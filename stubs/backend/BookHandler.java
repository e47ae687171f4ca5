// Stand-in for the app's backend server: the book endpoints ("bookService/...", favourites aside).
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The shop (from the catalogue), a user's activated books (activate, list, rename with an optional
 * cover, delete, detail, outline, page details), the page notes synced to them (put, delete, the
 * download check and its zip, remarks), the note-name search and the pen MAC check.
 * <p>
 * The download check answers "10000003" when nothing changed since the client's timestamp, else
 * "200" with a zip of the book's synced pages: "note/&lt;page&gt;.png" (ink) and
 * "picture/&lt;page&gt;.png" (pictures), pages 0-based as the app sends them, and each named page in
 * notenameinfos.
 */
class BookHandler extends Handler {

    /** isValid values of the pen check. */
    static final String PEN_VALID = "1001";
    static final String PEN_TAKEN = "1002";

    BookHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(String action, BackendServer.Request req) {
        Store.User user = auth(req);
        if (user == null) {
            return isAction(action) ? NOT_LOGGED_IN : null;
        }
        switch (action) {
            case "getbooklist":
                return bookList(req);
            case "activebook":
                return activate(req, user);
            case "mybooklists":
                return myBooks(req, user);
            case "deletemybook":
                return delete(req, user);
            case "modifymybook":
                return modify(req, user);
            case "getbookdetail":
                return detail(req);
            case "getbookoutline":
                return outline(req);
            case "getbookpagedetail":
                return pageDetail(req);
            case "syncputbookpage":
                return putPage(req, user);
            case "syncdeletebookpage":
                return deletePage(req, user);
            case "appsyncdownloadbookpage":
                return syncCheck(req, user);
            case "putbookpageremark":
                return putRemark(req, user);
            case "searchnotename":
                return searchNoteName(req, user);
            case "notifydevicemac":
                return checkPen(req, user);
            default:
                return null;
        }
    }

    private static boolean isAction(String action) {
        return Arrays.asList("getbooklist", "activebook", "mybooklists", "deletemybook", "modifymybook",
                "getbookdetail", "getbookoutline", "getbookpagedetail", "syncputbookpage", "syncdeletebookpage",
                "appsyncdownloadbookpage", "putbookpageremark", "searchnotename", "notifydevicemac").contains(action);
    }

    private static Map<String, Object> notFound() {
        return BackendServer.reply("10000002", "书籍不存在", null);
    }

    private Object bookList(BackendServer.Request req) {
        String type = req.get("booktype");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Catalog.Book b : store.catalog.books) {
            if (type.isEmpty() || type.equals(b.booktype)) {
                all.add(b.shopJson(req.base));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(all.size()));
        data.put("Booklist", page(all, req.getInt("pageNO", 1), req.getInt("pageSize", 0)));
        return BackendServer.ok(data);
    }

    private Object activate(BackendServer.Request req, Store.User user) {
        Catalog.Book book = store.catalog.book(req.get("bookId", "bookid"));
        if (book == null) {
            return notFound();
        }
        Store.MyBook my = new Store.MyBook();
        my.mybookid = store.nextId();
        my.uid = user.id;
        my.bookid = book.bookid;
        my.booknameforuser = req.get("booknameForUser", "booknameforuser");
        my.activetime = req.get("activeTime").isEmpty() ? Store.now() : req.get("activeTime");
        store.myBooks.put(my.mybookid, my);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mybookid", my.mybookid);
        data.put("booknameforuser", my.booknameforuser);
        data.put("bookid", my.bookid);
        return BackendServer.ok(data);
    }

    /** The user's books, newest first. */
    private List<Store.MyBook> booksOf(Store.User user) {
        List<Store.MyBook> list = new ArrayList<>();
        for (Store.MyBook b : store.myBooks.values()) {
            if (b.uid.equals(user.id)) {
                list.add(0, b);
            }
        }
        return list;
    }

    private Store.MyBook myBook(BackendServer.Request req, Store.User user) {
        Store.MyBook my = store.myBooks.get(req.get("mybookid", "mybookId", "myBookId"));
        return my != null && my.uid.equals(user.id) ? my : null;
    }

    private Object myBooks(BackendServer.Request req, Store.User user) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.MyBook my : booksOf(user)) {
            Catalog.Book book = store.catalog.book(my.bookid);
            if (book != null) {
                all.add(book.myBookJson(req.base, my));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookInfos", page(all, req.getInt("pageNO", 1), req.getInt("pageSize", 0)));
        data.put("total", String.valueOf(all.size()));
        return BackendServer.ok(data);
    }

    /** mybookid is a comma-separated list; only the user's own books go. */
    private Object delete(BackendServer.Request req, Store.User user) {
        int deleted = 0;
        for (String id : req.get("mybookid").split(",")) {
            Store.MyBook my = store.myBooks.get(id.trim());
            if (my != null && my.uid.equals(user.id)) {
                store.myBooks.remove(my.mybookid);
                deleted++;
            }
        }
        return deleted > 0 ? BackendServer.ok(null) : notFound();
    }

    /** A new name, and a new cover when a file part comes with it. */
    private Object modify(BackendServer.Request req, Store.User user) {
        Store.MyBook my = myBook(req, user);
        if (my == null) {
            return notFound();
        }
        String name = req.get("booknameForUser", "booknameforuser");
        if (!name.isEmpty()) {
            my.booknameforuser = name;
        }
        for (BackendServer.Upload cover : req.files.values()) {
            my.coverPath = store.putFile(cover.fileName, cover.bytes);
        }
        return BackendServer.ok(null);
    }

    private Object detail(BackendServer.Request req) {
        Catalog.Book book = store.catalog.book(req.get("bookid", "bookId"));
        return book == null ? notFound() : BackendServer.ok(book.detailJson(req.base));
    }

    /** Outline nodes {id, pid, name "label;page"}. */
    private Object outline(BackendServer.Request req) {
        Catalog.Book book = store.catalog.book(req.get("bookid", "bookId"));
        if (book == null) {
            return notFound();
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("outlineInfolist", book.outline);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("outlineinfo", info);
        return BackendServer.ok(data);
    }

    /** Pages pagestart..pageend (1-based, inclusive), each with its image and hot spots. */
    private Object pageDetail(BackendServer.Request req) {
        Catalog.Book book = store.catalog.book(req.get("bookid", "bookId"));
        if (book == null) {
            return notFound();
        }
        int pages = Integer.parseInt(book.pages);
        int start = Math.max(1, req.getInt("pagestart", 1));
        int end = Math.min(pages, req.getInt("pageend", pages));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int p = start; p <= end; p++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageid", Long.parseLong(book.bookid) * 10000 + p);
            m.put("pageindex", String.valueOf(p));
            m.put("pageurl", book.img(req.base, book.pageImages.get((p - 1) % book.pageImages.size())));
            List<JsonObject> areas = new ArrayList<>();
            for (JsonObject area : book.specialAreas) {
                if (area.has("pageindex") && String.valueOf(p).equals(area.get("pageindex").getAsString())) {
                    areas.add(book.area(req.base, area));
                }
            }
            m.put("specialAreaInfos", areas);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageinfos", list);
        return BackendServer.ok(data);
    }

    private Store.Page page(BackendServer.Request req, Store.MyBook my, boolean create) {
        int index = req.getInt("pageindex", -1);
        if (index < 0) {
            return null;
        }
        Store.Page page = my.pages.get(index);
        if (page == null && create) {
            page = new Store.Page();
            my.pages.put(index, page);
        }
        return page;
    }

    /** Keeps the page's ink ("note_pic") or picture ("picture_pic") and its note name. */
    private Object putPage(BackendServer.Request req, Store.User user) {
        Store.MyBook my = myBook(req, user);
        if (my == null) {
            return notFound();
        }
        Store.Page page = page(req, my, true);
        if (page == null) {
            return BackendServer.reply("101", "参数错误", null);
        }
        BackendServer.Upload note = req.files.get("note_pic");
        BackendServer.Upload picture = req.files.get("picture_pic");
        if (note != null) {
            page.note = note.bytes;
        }
        if (picture != null) {
            page.picture = picture.bytes;
        }
        if (req.params.containsKey("notename")) {
            page.notename = req.get("notename");
        }
        page.timestamp = Store.now();
        my.lastChange = System.currentTimeMillis() / 1000;
        return BackendServer.ok(null);
    }

    private Object deletePage(BackendServer.Request req, Store.User user) {
        Store.MyBook my = myBook(req, user);
        if (my == null) {
            return notFound();
        }
        int index = req.getInt("pageindex", -1);
        if (my.pages.remove(index) == null) {
            return BackendServer.reply("10000003", "没有数据", null);
        }
        my.lastChange = System.currentTimeMillis() / 1000;
        return BackendServer.ok(null);
    }

    private Object syncCheck(BackendServer.Request req, Store.User user) {
        Store.MyBook my = myBook(req, user);
        if (my == null) {
            return notFound();
        }
        long since;
        try {
            since = Long.parseLong(req.get("timestamp").trim());
        } catch (NumberFormatException e) {
            since = 0;
        }
        if (my.lastChange == 0 || my.lastChange <= since) {
            return BackendServer.reply("10000003", "已是最新", null);
        }
        List<Map<String, Object>> names = new ArrayList<>();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<Integer, Store.Page> e : my.pages.entrySet()) {
                Store.Page page = e.getValue();
                if (page.note != null) {
                    zip.putNextEntry(new ZipEntry("note/" + e.getKey() + ".png"));
                    zip.write(page.note);
                    zip.closeEntry();
                }
                if (page.picture != null) {
                    zip.putNextEntry(new ZipEntry("picture/" + e.getKey() + ".png"));
                    zip.write(page.picture);
                    zip.closeEntry();
                }
                if (!page.notename.isEmpty()) {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("pageindex", e.getKey());
                    n.put("notename", page.notename);
                    names.add(n);
                }
            }
        } catch (IOException e) {
            return BackendServer.reply("500", String.valueOf(e), null);
        }
        String path = store.putFile("sync.zip", bytes.toByteArray());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("zipurl", req.base + path.substring(1));
        data.put("notenameinfos", names);
        return BackendServer.ok(data);
    }

    /** The reader's page remark: a file part "page_remark_&lt;page&gt;". */
    private Object putRemark(BackendServer.Request req, Store.User user) {
        int stored = 0;
        for (Map.Entry<String, BackendServer.Upload> e : req.files.entrySet()) {
            if (!e.getKey().startsWith("page_remark_")) {
                continue;
            }
            int index;
            try {
                index = Integer.parseInt(e.getKey().substring("page_remark_".length()));
            } catch (NumberFormatException ex) {
                continue;
            }
            // The remark names the book, not one of the user's copies: it goes to each copy.
            for (Store.MyBook my : booksOf(user)) {
                if (my.bookid.equals(req.get("bookid", "bookId"))) {
                    my.pages.computeIfAbsent(index, k -> new Store.Page()).remark = e.getValue().bytes;
                    stored++;
                }
            }
        }
        return stored > 0 ? BackendServer.ok(null) : notFound();
    }

    /** Named pages of the user's books (or of one book) whose name holds searchinfo. */
    private Object searchNoteName(BackendServer.Request req, Store.User user) {
        String key = req.get("searchinfo").toLowerCase(Locale.ROOT);
        String only = req.get("mybookid");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Store.MyBook my : booksOf(user)) {
            if (!only.isEmpty() && !only.equals(my.mybookid)) {
                continue;
            }
            Catalog.Book book = store.catalog.book(my.bookid);
            for (Map.Entry<Integer, Store.Page> e : my.pages.entrySet()) {
                String name = e.getValue().notename;
                if (name.isEmpty() || !name.toLowerCase(Locale.ROOT).contains(key)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("notename", name);
                m.put("pageindex", e.getKey());
                m.put("mybookid", my.mybookid);
                m.put("bookid", my.bookid);
                m.put("timestamp", e.getValue().timestamp);
                m.put("name", book == null ? "" : book.name);
                m.put("nameforuser", my.booknameforuser);
                found.add(m);
            }
        }
        if (found.isEmpty()) {
            return BackendServer.reply("10000003", "没有数据", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("searchInfos", page(found, req.getInt("pageNO", 1), req.getInt("pageSize", 0)));
        data.put("total", found.size());
        return BackendServer.ok(data);
    }

    /**
     * A pen (12 hex digits, no colons) is bound to the first account that connects it; it stays
     * valid for that account and is refused ("1002") for any other.
     */
    private Object checkPen(BackendServer.Request req, Store.User user) {
        String mac = req.get("deviceMac").toUpperCase(Locale.ROOT);
        if (!mac.matches("[0-9A-F]{12}")) {
            return BackendServer.reply("101", "设备地址错误", null);
        }
        String owner = store.pens.get(mac);
        if (owner == null) {
            store.pens.put(mac, user.id);
            owner = user.id;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isValid", owner.equals(user.id) ? PEN_VALID : PEN_TAKEN);
        return BackendServer.ok(data);
    }
}
