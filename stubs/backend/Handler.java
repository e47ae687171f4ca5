// Stand-in for the app's backend server: what every group of endpoints shares.
package backend;

import java.util.List;
import java.util.Map;

/** A group of endpoints ("user", "bookService", ...) over the shared state. */
abstract class Handler {

    /** The reply when the token is unknown or does not belong to the uid sent with it. */
    static final Map<String, Object> NOT_LOGGED_IN = BackendServer.reply("401", "登录已失效，请重新登录", null);

    final Store store;

    Handler(Store store) {
        this.store = store;
    }

    /** The reply to the action, or null when the group has no such action. */
    abstract Object handle(String action, BackendServer.Request req);

    /**
     * The user the request's token belongs to ("token", or "userToken"), or null. A uid ("uid" or
     * "id") sent with it must be that user's.
     */
    Store.User auth(BackendServer.Request req) {
        Store.User user = store.userByToken(req.get("token", "userToken"));
        if (user == null) {
            return null;
        }
        String uid = req.get("uid", "id");
        return uid.isEmpty() || uid.equals(user.id) ? user : null;
    }

    /** Page pageNo (1-based) of pageSize items. */
    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, (pageNo - 1) * pageSize);
        if (from >= all.size()) {
            return all.subList(0, 0);
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }
}
