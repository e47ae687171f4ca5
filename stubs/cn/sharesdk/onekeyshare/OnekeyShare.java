// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (MobTech ShareSDK is not served here): the
// share grid is a plain list dialog of the platforms that are not hidden, then the app's own entries.
// Choosing a platform fills its ShareParams, runs the customize callback and shares through the
// platform (no client here, so the callback hears an error); choosing an own entry runs its listener.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String imagePath;
    private String url;
    private String site;
    private String siteUrl;
    private Activity activity;
    private final List<String> hidden = new ArrayList<>();
    private final List<String> customLabels = new ArrayList<>();
    private final List<View.OnClickListener> customListeners = new ArrayList<>();
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Comments, videos, files, music and addresses go to platforms this stand-in does not reach. */
    public void setComment(String comment) {
    }

    public void setVideoUrl(String videoUrl) {
    }

    public void setFilePath(String filePath) {
    }

    public void setMusicUrl(String musicUrl) {
    }

    public void setAddress(String address) {
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** There is no edit page to skip. */
    public void setSilent(boolean silent) {
    }

    public void addHiddenPlatform(String platform) {
        hidden.add(platform);
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        customLabels.add(label);
        customListeners.add(listener);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final List<String> platforms = new ArrayList<>(ShareSDK.getPlatformNames());
        platforms.removeAll(hidden);
        final List<String> labels = new ArrayList<>(platforms);
        labels.addAll(customLabels);
        new AlertDialog.Builder(activity != null ? activity : context)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    if (which < platforms.size()) {
                        share(ShareSDK.getPlatform(platforms.get(which)));
                    } else {
                        View.OnClickListener listener = customListeners.get(which - platforms.size());
                        if (listener != null) {
                            listener.onClick(((AlertDialog) dialog).getListView());
                        }
                    }
                })
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setImagePath(imagePath);
        params.setUrl(url);
        params.setSite(site);
        params.setSiteUrl(siteUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
