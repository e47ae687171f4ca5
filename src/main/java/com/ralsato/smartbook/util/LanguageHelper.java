/*
 * Lazily created singleton that decides and caches the app's display Locale. getDefault reads the
 * system locale once, maps zh-CN and zh-TW to the matching Chinese Locale constants, and otherwise
 * uses Locale.getDefault(). It then returns the cached value until clear() resets it.
 */
package com.ralsato.smartbook.util;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

public class LanguageHelper {
    private static LanguageHelper helper;
    private Locale mLocale;
    private LocaleList mLocaleList;
    public static final String SIMPLIFIED_CHINESE="zh-CN";
    public static final String TRADITIONAL_CHINESE="zh-TW";
    /**
     * On Android N and later the locale list is captured once here. Later system changes reach
     * getDefault only if this snapshot is empty.
     */
    private LanguageHelper() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mLocaleList = LocaleList.getDefault();
        }
    }

    /**
     * Locking on the class makes concurrent first calls share one instance.
     */
    public static LanguageHelper getHelper() {
        synchronized (LanguageHelper.class){
            if (helper == null){
                helper =new LanguageHelper();
            }
        }
        return helper;
    }

    public Locale getDefault(Context context){
            if (mLocale != null){
                return mLocale;
            }
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if(mLocaleList != null && mLocaleList.size() > 0) {
                locale = mLocaleList.get(0);
            } else {
                mLocaleList = LocaleList.getDefault();
                locale = context.getResources().getConfiguration().getLocales().get(0);
            }
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // Example: a zh_TW locale gives "zh-TW" and maps to TRADITIONAL_CHINESE. An en_US locale
        // gives "en-US", which falls through to Locale.getDefault().
        String lang_country = locale.getLanguage() + "-" + locale.getCountry();
        if (SIMPLIFIED_CHINESE.equals(lang_country)){
           mLocale = Locale.SIMPLIFIED_CHINESE;
        }else if (TRADITIONAL_CHINESE.equals(lang_country)){
            mLocale =   Locale.TRADITIONAL_CHINESE;
        }else {
            mLocale = Locale.getDefault();
        }
        return mLocale;
    }
    public void clear(){
        mLocale = null;
    }

}
