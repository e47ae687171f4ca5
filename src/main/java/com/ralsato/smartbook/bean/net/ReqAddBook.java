/*
 * Carries the book-activation request: user id, token, book id, activation time and the user's own
 * name for the book. Callers fill it with setters and then pass it to the static toMapParam. That
 * method reads the private fields by reflection and returns them as a name-to-value map, so the
 * field names are the parameter names.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 激活书本（bookService/activeBook）的请求
 */
public class ReqAddBook implements Serializable {

    private String uid;
    private String token;
    private String bookId;
    private String activeTime;
    private String booknameForUser;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setBooknameForUser(String booknameForUser) {
        this.booknameForUser = booknameForUser;
    }

    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        // getDeclaredFields covers only this class's own fields, not inherited ones, and returns
        // them in no guaranteed order; the HashMap keeps no order either.
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // A field left unset is dropped, so setting only uid and token yields a two-entry map.
            if (field.get(object) == null || field.getName().equals("serialVersionUID")
                    || field.getType().equals(File.class)) {
                continue;
            }
            result.put(field.getName(), field.get(object));
        }
        return result;
    }
}
