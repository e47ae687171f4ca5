// Stand-in for the app's backend server: the favourites endpoints ("bookService/favourite_...").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Saved web links. Upload and delete carry their items as a JSON string in "data"
 * ({"FavouriteInfoBeans":[...]} and {"favouriteIds":[{"Id_platfrom":...}]}); each saved item gets
 * its server id in Id_platfrom. A link the user already saved answers "90000001"; an empty list
 * answers "10000003".
 */
class FavouriteHandler extends Handler {

    FavouriteHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(String action, BackendServer.Request req) {
        if (!action.equals("favourite_upload") && !action.equals("favourite_query") && !action.equals("favourite_delete")) {
            return null;
        }
        Store.User user = auth(req);
        if (user == null) {
            return NOT_LOGGED_IN;
        }
        JsonObject data = null;
        if (!action.equals("favourite_query")) {
            try {
                JsonElement parsed = JsonParser.parseString(req.get("data"));
                data = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (JsonSyntaxException e) {
                data = null;
            }
            if (data == null) {
                return BackendServer.reply("101", "参数错误", null);
            }
        }
        switch (action) {
            case "favourite_upload":
                return upload(data, user);
            case "favourite_delete":
                return delete(data, user);
            default:
                return query(req, user);
        }
    }

    private Object upload(JsonObject data, Store.User user) {
        if (!data.has("FavouriteInfoBeans") || !data.get("FavouriteInfoBeans").isJsonArray()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        List<Store.Favourite> added = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("FavouriteInfoBeans")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject bean = e.getAsJsonObject().deepCopy();
            String url = bean.has("favouriteURL") ? bean.get("favouriteURL").getAsString() : "";
            for (Store.Favourite f : store.favourites.values()) {
                if (f.uid.equals(user.id) && f.url.equals(url)) {
                    return BackendServer.reply("90000001", "已经收藏过了", null);
                }
            }
            Store.Favourite f = new Store.Favourite();
            f.id = store.nextId();
            f.uid = user.id;
            f.url = url;
            bean.remove("isChecked");
            bean.addProperty("Id_platfrom", f.id);
            f.bean = bean;
            added.add(f);
        }
        if (added.isEmpty()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        for (Store.Favourite f : added) {
            store.favourites.put(f.id, f);
        }
        return BackendServer.ok(null);
    }

    private Object delete(JsonObject data, Store.User user) {
        if (!data.has("favouriteIds") || !data.get("favouriteIds").isJsonArray()) {
            return BackendServer.reply("101", "参数错误", null);
        }
        int deleted = 0;
        for (JsonElement e : data.getAsJsonArray("favouriteIds")) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("Id_platfrom")) {
                continue;
            }
            Store.Favourite f = store.favourites.get(e.getAsJsonObject().get("Id_platfrom").getAsString());
            if (f != null && f.uid.equals(user.id)) {
                store.favourites.remove(f.id);
                deleted++;
            }
        }
        return deleted > 0 ? BackendServer.ok(null) : BackendServer.reply("10000003", "没有数据", null);
    }

    /** Newest first. */
    private Object query(BackendServer.Request req, Store.User user) {
        List<JsonObject> all = new ArrayList<>();
        for (Store.Favourite f : store.favourites.values()) {
            if (f.uid.equals(user.id)) {
                all.add(0, f.bean);
            }
        }
        if (all.isEmpty()) {
            return BackendServer.reply("10000003", "没有收藏", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("favouriteInfoBeans", page(all, req.getInt("pageNO", 1), req.getInt("pageSize", 0)));
        data.put("total", all.size());
        return BackendServer.ok(data);
    }
}
