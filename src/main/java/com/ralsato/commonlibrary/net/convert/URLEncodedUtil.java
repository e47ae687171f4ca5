/*
 * Wraps the JDK URL encoder and decoder with UTF-8. Null or empty input, and any exception (which
 * is logged first), gives an empty string, so callers never get null back.
 */
package com.ralsato.commonlibrary.net.convert;

import android.util.Log;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class URLEncodedUtil {

    /**
     * encodeURI处理
     * @param str
     * @return
     */
    public static String toURLEncoded(String str) {
        if (str == null || str.equals("")) {
            return "";
        } else {
            try {
                // Round-trips the string through its default-charset bytes read back as UTF-8,
                // then encodes it. Spaces become '+', so "a b&c" turns into "a+b%26c".
                String strtemp = new String(str.getBytes(), "UTF-8");
                strtemp = URLEncoder.encode(strtemp, "UTF-8");
                return strtemp;
            } catch (Exception e) {
                Log.e("URLEncodedUtil","toURLEncoded error:" + str,e);
            }
        }
        return "";
    }

    /**
     * 解码
     * @param str
     * @return
     */
    public static String toURLDecoded(String str) {
        if (str == null || str.equals("")) {
            return "";
        } else {
            try {
                String strtemp=new String(str.getBytes(), "UTF-8");
                strtemp = URLDecoder.decode(strtemp, "UTF-8");
                return strtemp;
            } catch (Exception e) {
                Log.e("URLEncodedUtil", "toURLDecoded error:" + str, e);
            }
        }
        return "";
    }
}
