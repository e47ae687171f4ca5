/*
 * Request object that turns itself into a map for sending; it declares no fields of its own.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.Map2Object;

import java.io.Serializable;
import java.util.Map;

/**
 * 老师批注（bookService/queryBookPageComment）的请求
 */
public class ReqTeacherCommentSupplement implements Serializable {


    /**
     * Delegates to Map2Object.objectToMap on this instance. If that throws, the stack trace is
     * printed and null is returned, so callers must check for null.
     */
    public Map<String, Object> toHashMap(){
        try {
            return Map2Object.objectToMap(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
