/*
 * Converts plain maps into OkGo request types: headers, form parameters with optional files, and a
 * query string appended to a URL. A null map gives an empty result, and each method makes a single
 * pass over the map it gets.
 */
package com.ralsato.commonlibrary.net.core;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.ralsato.commonlibrary.net.convert.URLEncodedUtil;

import java.io.File;
import java.util.Map;

public class HttpConvert {

    /**
     * map转换成头信息
     * @param paramsMap
     * @return
     */
    public static HttpHeaders convertMap2Header(Map<String, String> paramsMap) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                httpHeaders.put(entry.getKey(), entry.getValue());
            }
        }

        return httpHeaders;
    }


    public static HttpParams convertMap2Params(Map<String, Object> paramsMap, Map<String, File> fileMap) {
        //通用参数
        HttpParams params = new HttpParams();
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                Object obj = entry.getValue();
                if(obj == null){
                    continue;
                }
                // Only values whose exact class is Long, Integer, String, Boolean, Float or Double
                // are added. Null values and any other type, such as Short or a nested map, are
                // dropped silently.
                if(obj.getClass().equals(Long.class)){
                    params.put(entry.getKey(), (Long)entry.getValue());
                }else if(obj.getClass().equals(Integer.class)){
                    params.put(entry.getKey(), (Integer) entry.getValue());
                }else if(obj.getClass().equals(String.class)){
                    params.put(entry.getKey(), (String)entry.getValue());
                }else if(obj.getClass().equals(Boolean.class)){
                    params.put(entry.getKey(), (Boolean)entry.getValue());
                }else if(obj.getClass().equals(Float.class)){
                    params.put(entry.getKey(), (Float)entry.getValue());
                }else if(obj.getClass().equals(Double.class)){
                    params.put(entry.getKey(), (Double)entry.getValue());
                }

            }
        }
        if (fileMap != null) {
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                // Files go in after the plain values, each under its own key, as file parts of the
                // same parameter set.
                params.put(entry.getKey(), entry.getValue());
            }
        }

        return params;
    }
    public static String convert2URL(String url, Map<String, Object> paramsMap) {

        String param = null ;
        StringBuffer str = new StringBuffer();
        if(paramsMap != null){
            for(Map.Entry<String, Object> entry:paramsMap.entrySet()){
                str.append(URLEncodedUtil.toURLEncoded(entry.getKey())+ "=" + URLEncodedUtil.toURLEncoded(String.valueOf(entry.getValue())));
                str.append("&");
            }
            if(str.length() > 0){
                param = str.substring(0, str.length()-1);
            }
        }
        if(!TextUtils.isEmpty(param)){
            url += "?"+param;
        }
        return  url;
    }
}
