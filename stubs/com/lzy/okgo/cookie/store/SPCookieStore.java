// Stand-in for OkGo's com.lzy.okgo.cookie.store.SPCookieStore: cookies kept across runs in
// SharedPreferences (one entry per cookie, as its Set-Cookie text).
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Entries are only added or overwritten, never removed. OkGo's SPCookieStore can also remove
 * cookies and their saved entries.
 */
public class SPCookieStore extends MemoryCookieStore {

    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String host = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null && cookie.persistent()) {
                super.saveCookie(url, java.util.Collections.singletonList(cookie));
            }
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        super.saveCookie(url, cookies);
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(url.host() + "|" + cookie.name() + "@" + cookie.domain() + cookie.path(), cookie.toString());
        }
        editor.apply();
    }
}
