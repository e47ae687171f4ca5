package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 书的笔记名列表（bookService/notenameList）的请求
 */
public class ReqBookNoteNames implements Serializable {


    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.get(object) == null || field.getName().equals("serialVersionUID")
                    || field.getType().equals(File.class)) {
                continue;
            }
            result.put(field.getName(), field.get(object));
        }
        return result;
    }
}
