// Stand-in for the app's backend server: the cloud note endpoints ("notebook/...").
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * A user's notes (list, pin, remove, search, save, share link, image upload) and note categories
 * (list with counts, add, rename, remove). Lists put pinned notes first, then the latest saved.
 * A share link serves the note's HTML at /share/note/&lt;key&gt;.
 */
class NoteHandler extends Handler {

    NoteHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(String action, BackendServer.Request req) {
        switch (action) {
            case "getnoteslist":
            case "addnoteinfront":
            case "removenote":
            case "searchnote":
            case "uploadnote":
            case "sharenotehandle":
            case "uploadnoteimage":
            case "getnotebooklist":
            case "addnotebook":
            case "removenotebook":
            case "changenotename":
                break;
            default:
                return null;
        }
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        switch (action) {
            case "getnoteslist":
                return list(req, user, null);
            case "searchnote":
                return list(req, user, req.get("keywords").toLowerCase(Locale.ROOT));
            case "addnoteinfront":
                return pin(req, user);
            case "removenote":
                return remove(req, user);
            case "uploadnote":
                return save(req, user);
            case "sharenotehandle":
                return share(req, user);
            case "uploadnoteimage":
                return uploadImage(req);
            case "getnotebooklist":
                return categories(req, user);
            case "addnotebook":
                return addCategory(req, user);
            case "changenotename":
                return renameCategory(req, user);
            default:
                return removeCategory(req, user);
        }
    }

    private Store.Note note(Store.User user, String id) {
        Store.Note note = store.notes.get(id);
        return note != null && note.uid.equals(user.id) ? note : null;
    }

    private static Map<String, Object> noNote() {
        return BackendServer.reply("10000003", "笔记不存在", null);
    }

    /** The user's notes of noteType (and category noteid), those holding keyword if given. */
    private Object list(BackendServer.Request req, Store.User user, String keyword) {
        String type = req.get("noteType");
        String category = req.get("noteid");
        List<Store.Note> all = new ArrayList<>();
        for (Store.Note n : store.notes.values()) {
            if (!n.uid.equals(user.id) || (!type.isEmpty() && !type.equals(n.noteType))
                    || (!category.isEmpty() && !category.equals(n.notebookId))) {
                continue;
            }
            if (keyword != null && !n.notename.toLowerCase(Locale.ROOT).contains(keyword)
                    && !n.content.toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            all.add(n);
        }
        all.sort(Comparator.comparingInt((Store.Note n) -> -n.topState)
                .thenComparing((Store.Note n) -> Long.parseLong(n.updateTime), Comparator.reverseOrder()));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Note n : page(all, req.getInt("pageNo", 1), req.getInt("pageSize", 0))) {
            items.add(n.toJson());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        data.put("total", all.size());
        return BackendServer.ok(data);
    }

    private Object pin(BackendServer.Request req, Store.User user) {
        Store.Note note = note(user, req.get("notepageid"));
        if (note == null) {
            return noNote();
        }
        note.topState = "1".equals(req.get("topstate")) ? 1 : 0;
        return BackendServer.ok(null);
    }

    private Object remove(BackendServer.Request req, Store.User user) {
        Store.Note note = note(user, req.get("notepageid"));
        if (note == null) {
            return noNote();
        }
        store.notes.remove(note.id);
        return BackendServer.ok(null);
    }

    /** A new note, or the note noteid updated. */
    private Object save(BackendServer.Request req, Store.User user) {
        Store.Note note;
        if (req.get("noteid").isEmpty()) {
            note = new Store.Note();
            note.id = store.nextId();
            note.uid = user.id;
            note.createTime = Store.now();
            note.noteType = req.get("noteType");
            store.notes.put(note.id, note);
        } else {
            note = note(user, req.get("noteid"));
            if (note == null) {
                return noNote();
            }
        }
        note.notename = req.get("notename");
        note.content = req.get("content");
        note.notebookId = req.get("notebook_id").isEmpty() ? "0" : req.get("notebook_id");
        note.updateTime = Store.now();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("noteid", note.id);
        return BackendServer.ok(data);
    }

    private Object share(BackendServer.Request req, Store.User user) {
        Store.Note note = note(user, req.get("noteid"));
        if (note == null) {
            return noNote();
        }
        if (note.shareKey == null) {
            note.shareKey = UUID.randomUUID().toString().replace("-", "");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(note.notename)
                + "</title></head><body><h3>" + escape(note.notename) + "</h3>" + note.content + "</body></html>";
        store.files.put("/share/note/" + note.shareKey, new Store.Blob("text/html; charset=utf-8",
                html.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shareurl", req.base + "share/note/" + note.shareKey);
        return BackendServer.ok(data);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object uploadImage(BackendServer.Request req) {
        BackendServer.Upload file = req.files.get("file");
        if (file == null || file.bytes.length == 0) {
            return BackendServer.reply("101", "没有图片", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgUrl", req.base + store.putFile(file.fileName, file.bytes).substring(1));
        return BackendServer.ok(data);
    }

    /** Categories {id, notename, count} of noteType. */
    private Object categories(BackendServer.Request req, Store.User user) {
        String type = req.get("noteType");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Category c : store.categories.values()) {
            if (!c.uid.equals(user.id) || (!type.isEmpty() && !type.equals(c.noteType))) {
                continue;
            }
            int count = 0;
            for (Store.Note n : store.notes.values()) {
                if (n.uid.equals(user.id) && n.notebookId.equals(c.id)) {
                    count++;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("notename", c.notename);
            m.put("count", count);
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("total", list.size());
        return BackendServer.ok(data);
    }

    private Object addCategory(BackendServer.Request req, Store.User user) {
        if (req.get("notename").trim().isEmpty()) {
            return BackendServer.reply("101", "名称不能为空", null);
        }
        Store.Category c = new Store.Category();
        c.id = store.nextId();
        c.uid = user.id;
        c.notename = req.get("notename");
        c.noteType = req.get("noteType");
        store.categories.put(c.id, c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("noteid", c.id);
        return BackendServer.ok(data);
    }

    private Store.Category category(BackendServer.Request req, Store.User user) {
        Store.Category c = store.categories.get(req.get("noteid"));
        return c != null && c.uid.equals(user.id) ? c : null;
    }

    private Object renameCategory(BackendServer.Request req, Store.User user) {
        Store.Category c = category(req, user);
        if (c == null) {
            return noNote();
        }
        if (req.get("notename").trim().isEmpty()) {
            return BackendServer.reply("101", "名称不能为空", null);
        }
        c.notename = req.get("notename");
        return BackendServer.ok(null);
    }

    /** The category goes; its notes stay, uncategorised. */
    private Object removeCategory(BackendServer.Request req, Store.User user) {
        Store.Category c = category(req, user);
        if (c == null) {
            return noNote();
        }
        store.categories.remove(c.id);
        for (Store.Note n : store.notes.values()) {
            if (n.uid.equals(user.id) && n.notebookId.equals(c.id)) {
                n.notebookId = "0";
            }
        }
        return BackendServer.ok(null);
    }
}
