/*
 * Application entry point: at startup it sets up the sharing library and stores a default pen type
 * on first run. It also has a helper that packs share fields into a ShareInfo.
 */
package com.cynorel;

import android.content.Context;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.sharesdk.ShareInfo;
import com.ralsato.sharesdk.ShareSDKUtils;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;

public class CynoRelApplication extends PregnantApplication {

    /**
     * Fills every field from the arguments. The title doubles as the site name, and url is reused
     * as the title link, target link and site link.
     */
    public static ShareInfo getShareInfoEx(Context context, String title, String imageurl, String url, String shareText, String commment,String videoUrl) {
        ShareInfo oks = new ShareInfo();
        oks.setTitle(title);
        oks.setTitleURL(url);
        oks.setShareText(shareText);
        oks.setImageURL(imageurl);
        oks.setUrl(url);
        oks.setComment(commment);
        oks.setSite(title);
        oks.setSiteUrl(url);
        oks.setVideoUrl(videoUrl);
        return oks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // WeChat sign-in and sharing both need the Mob SDK set up.
        ShareSDKUtils.shareSDKUtilsInit(this);
        int pentype = (int)(SharedPreferencesUtils.getParam(this, "PEN_TYPE_KEY",-1));
        // -1 is the default when nothing is saved under the key, so the default pen type is
        // written only on first run and a saved choice is kept.
        if(pentype == -1){
            PenConfigure.setUserPenType(this,RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
        }


    }
}
