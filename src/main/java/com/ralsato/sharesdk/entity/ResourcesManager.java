/*
 * Maps the three listed ShareSDK action codes to fixed English phrases for messages.
 */
package com.ralsato.sharesdk.entity;

import cn.sharesdk.framework.Platform;

/**
 * Description: 平台动作（Platform.ACTION_*）的文字说明，用于出错提示
 */
public class ResourcesManager {

    public static String actionToString(int platformAction) {
        switch (platformAction) {
            case Platform.ACTION_AUTHORIZING:
                return "authorizing";
            case Platform.ACTION_USER_INFOR:
                return "getting user info";
            case Platform.ACTION_SHARE:
                return "sharing";
            // Any other code n becomes "action n", so unknown actions still give readable text.
            default:
                return "action " + platformAction;
        }
    }
}
