/*
 * Keeps an activity and a video address; watchVideo opens PlayVideoActivity with that address as
 * the video ID, a fixed title and the local flag set to false.
 */
package com.ralsato.smartbook.third;

import android.app.Activity;

import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.smartbook.activity.PlayVideoActivity;

import java.util.HashMap;

/**
 * 观看书页区域关联的视频。视频平台的播放页在这里换成应用自己的 PlayVideoActivity，直接播放区域的地址。
 */
public class GFVideoUtil {

    private final Activity mActivity;
    private final String mUrl;

    public GFVideoUtil(Activity activity, String url) {
        mActivity = activity;
        mUrl = url;
    }

    public void watchVideo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoID", mUrl);
        params.put("videoName", "视频播放");
        params.put("videoLocal", false);
        IntentUtils.switchActivity(mActivity, PlayVideoActivity.class, params);
    }
}
