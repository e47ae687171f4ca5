/*
 * Builds the common HTTP request headers: an agent string, the app type and channel from manifest
 * metadata, a device identifier, and the current time in seconds. The static fields are resolved
 * once, when the class loads, through FApplication.sApp, so that instance must exist before first
 * use. getHeaderMap instead reads values again on each call, mostly from the given context.
 */
package com.ralsato.commonlibrary.net.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ralsato.commonlibrary.FApplication;
import com.ralsato.commonlibrary.device.MobileInfoUtils;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.metadata.MetadataUtils;

import java.util.HashMap;
import java.util.Map;

public class HeaderParamsManger {

    public static final String CHANNLE_KEY = "UMENG_CHANNEL";
    public static final String DEFAULT_CHANNEL = "UMENG_CHANNEL";

    /**
     * The default value is the same text as the key, so a missing channel entry yields the key
     * name itself.
     */
    public static final String X_RALSATO_SP = MetadataUtils.getValue(
            FApplication.sApp, CHANNLE_KEY, DEFAULT_CHANNEL);


    public static final String DEFAULT_APP_TYPE = "APP_CODE_TYPE";
    public static final String X_RALSATO_APPTYPE = MetadataUtils.getValue(FApplication.sApp, DEFAULT_APP_TYPE, "1");

    //设备唯一标识
    public static final String X_RALSATO_DEVICEID = MobileInfoUtils.getSingleton().getIMEI(FApplication.sApp);


    public static final String HTTP_HEADER_AGENT = "x-ralsato-agent";
    public static final String HTTP_HEADER_APPCODE = "x-ralsato-appcode";
    public static final String  HTTP_HEADER_SP = "x-ralsato-sp";
    public static final String  HTTP_HEADER_DEVICEID = "x-ralsato-deviceid";
    public static final String  HTTP_HEADER_TIME = "x-ralsato-time";


    public static Map<String, String> getHeaderMap(Context context) {
        Map<String, String> headerValue = new HashMap<>();

        headerValue.put(HTTP_HEADER_AGENT, getAgent(context));
        headerValue.put(HTTP_HEADER_APPCODE, MetadataUtils.getValue(FApplication.sApp, DEFAULT_APP_TYPE, "1"));
        headerValue.put(HTTP_HEADER_SP,
                MetadataUtils.getValue(context, CHANNLE_KEY, DEFAULT_CHANNEL));
        headerValue.put(HTTP_HEADER_DEVICEID, MobileInfoUtils.getSingleton().getIMEI(context));
        // Seconds since the epoch: 1700000000123 ms gives "1700000000". The value is fixed when
        // the map is built, so headers captured once (as HttpUtils.init does) keep that moment's
        // time.
        headerValue.put(HTTP_HEADER_TIME, String.valueOf(System.currentTimeMillis() / 1000));

        return headerValue;
    }


    /**
     * 获取 android信息
     */
    public static String getAgent(Context context) {
        // Produces "brand;android/release;androidPhone/versionName". If the package lookup fails,
        // versionName stays empty and the string ends with "androidPhone/". A null versionName
        // becomes the text "null".
        PackageManager pm = context.getPackageManager();
        PackageInfo pinfo = null;
        String versionName = "";
        try {
            pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = String.valueOf(pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        StringBuffer agent = new StringBuffer();
        agent.append(Build.BRAND + ";")
                .append("android/" + Build.VERSION.RELEASE + ";")
                .append("androidPhone/" + versionName);
        Logger.d("agent:" + agent.toString());
        return agent.toString();
    }



}
