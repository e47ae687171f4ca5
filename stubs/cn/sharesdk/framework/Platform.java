// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobTech ShareSDK is not served here). There is
// no social app or service on this machine: share and sign-in report an error to the listener on the
// main thread, as the SDK does when the platform's client is missing. Wechat overrides sign-in.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Shares through the platform's client; none is installed here. */
    public void share(ShareParams params) {
        reportError(ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
    }

    /** Authorises and fetches the user's profile; account is unused by the platforms here. */
    public void showUser(String account) {
        reportError(ACTION_USER_INFOR, new IllegalStateException(name + " client is not installed"));
    }

    protected void reportComplete(final int action, final HashMap<String, Object> res) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(this, action, res);
            }
        });
    }

    protected void reportError(final int action, final Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, action, throwable);
            }
        });
    }

    protected void keep(String key, String value) {
        db.put(key, value);
    }

    /** What to share; keys follow the setter names. */
    public static class ShareParams {
        private final HashMap<String, Object> map = new HashMap<>();

        public void setText(String text) {
            map.put("text", text);
        }

        public String getText() {
            return (String) map.get("text");
        }

        public void setTitle(String title) {
            map.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            map.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            map.put("url", url);
        }

        public String getUrl() {
            return (String) map.get("url");
        }

        public void setImagePath(String imagePath) {
            map.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            map.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            map.put("imageData", imageData);
        }

        public void setImageFileProviderPath(String path) {
            map.put("imageFileProviderPath", path);
        }

        public void setShareType(int shareType) {
            map.put("shareType", shareType);
        }

        public void setSite(String site) {
            map.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            map.put("siteUrl", siteUrl);
        }

        public HashMap<String, Object> toMap() {
            return map;
        }
    }
}
