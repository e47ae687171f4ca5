// Stand-in for the app's backend server: the state it keeps (in memory) from what the app sends it.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Users and their tokens, activated books with their synced pages, cloud notes and their
 * categories, favourites, pens, feedback and uploaded files. Ids are handed out in sequence.
 */
class Store {

    final Catalog catalog;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> sentCodes = new LinkedHashMap<>(); // SMS code sent and not yet used -> what for
    final List<String> checkedPhones = new ArrayList<>();        // phones that passed the phone check (codes sent by the SMS service)
    final Map<String, MyBook> myBooks = new LinkedHashMap<>();   // mybookid -> book
    final Map<String, Note> notes = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Favourite> favourites = new LinkedHashMap<>();
    final Map<String, String> pens = new HashMap<>();            // device MAC -> user id
    final List<String[]> feedback = new ArrayList<>();           // {user id, content, time}
    final Map<String, Blob> files = new HashMap<>();             // served path -> file

    private int mNextId = 1;

    Store(Catalog catalog) {
        this.catalog = catalog;
    }

    String nextId() {
        return String.valueOf(mNextId++);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Keeps bytes under /files/ and returns the path they are served at. */
    String putFile(String fileName, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            ext = fileName.substring(dot).toLowerCase(Locale.ROOT);
        }
        String path = "/files/" + UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(path, new Blob(Catalog.typeOf(path), bytes));
        return path;
    }

    /** A file that GET may fetch: an upload, a built package, or one of the catalogue's. */
    Blob file(String path) {
        Blob blob = files.get(path);
        if (blob == null) {
            blob = catalog.file(path);
        }
        return blob;
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        if (phone.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    /** Removes the user and everything that belongs to them. */
    void deleteUser(User user) {
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        myBooks.values().removeIf(b -> b.uid.equals(user.id));
        notes.values().removeIf(n -> n.uid.equals(user.id));
        categories.values().removeIf(c -> c.uid.equals(user.id));
        favourites.values().removeIf(f -> f.uid.equals(user.id));
        pens.values().removeIf(user.id::equals);
    }

    static class User {
        String id;
        String phone = "";
        String password = "";     // the SHA-1 hex the app sends
        String realname = "";
        String avatar = "";
        String registertype = "1"; // 1 phone, 2 WeChat, 3 QQ
        String openid = "";
        String userheadimg = "";
        String token = "";         // the newest token, returned with the user

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("token", token);
            m.put("realname", realname);
            m.put("username", realname);
            m.put("name", realname);
            m.put("phone", phone);
            m.put("id_str", idStr());
            m.put("registertype", registertype);
            m.put("openid", openid);
            m.put("avatar", avatar);
            m.put("userheadimg", userheadimg);
            m.put("user_type", "3");
            return m;
        }

        String idStr() {
            return String.format(Locale.ROOT, "%08d", Integer.parseInt(id));
        }
    }

    /** A catalogue book a user activated, with the page notes synced to it. */
    static class MyBook {
        String mybookid;
        String uid;
        String bookid;
        String booknameforuser;
        String activetime;
        String coverPath = "";     // the user's own cover, if one was uploaded
        long lastChange;           // last put/delete of a page, in unix seconds
        final TreeMap<Integer, Page> pages = new TreeMap<>();   // by 0-based page index
    }

    static class Page {
        String notename = "";
        byte[] note;
        byte[] picture;
        byte[] remark;
        String timestamp = "";
    }

    static class Note {
        String id;
        String uid;
        String notebookId = "0";
        String noteType = "";
        String notename = "";
        String content = "";
        String createTime;
        String updateTime;
        int topState;
        String shareKey;

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("notename", notename);
            m.put("content", content);
            m.put("create_time", createTime);
            m.put("update_time", updateTime);
            m.put("top_state", topState);
            m.put("notebook_id", notebookId);
            m.put("noteType", noteType);
            return m;
        }
    }

    static class Category {
        String id;
        String uid;
        String notename;
        String noteType = "";
    }

    static class Favourite {
        String id;
        String uid;
        String url;
        com.google.gson.JsonObject bean;
    }

    static class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }
}
