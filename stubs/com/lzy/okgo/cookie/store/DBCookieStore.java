// Stand-in for OkGo's com.lzy.okgo.cookie.store.DBCookieStore: cookies kept across runs in a small
// SQLite table.
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Rows are only ever added or replaced here. OkGo's DBCookieStore can also remove cookies and
 * their stored rows.
 */
public class DBCookieStore extends MemoryCookieStore {

    private final SQLiteDatabase db;

    public DBCookieStore(Context context) {
        db = context.openOrCreateDatabase("okgo_cookie.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS cookie (key TEXT PRIMARY KEY, host TEXT, value TEXT)");
        try (Cursor cursor = db.rawQuery("SELECT host, value FROM cookie", null)) {
            while (cursor.moveToNext()) {
                HttpUrl url = HttpUrl.parse("http://" + cursor.getString(0) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, cursor.getString(1));
                if (cookie != null && cookie.persistent()) {
                    super.saveCookie(url, Collections.singletonList(cookie));
                }
            }
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        super.saveCookie(url, cookies);
        for (Cookie cookie : cookies) {
            ContentValues values = new ContentValues();
            values.put("key", url.host() + "|" + cookie.name() + "@" + cookie.domain() + cookie.path());
            values.put("host", url.host());
            values.put("value", cookie.toString());
            db.insertWithOnConflict("cookie", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
