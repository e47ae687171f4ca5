/*
 * Carries the request that registers a pen's MAC address: user id, token, device MAC and channel
 * id. After the setters are called, toMapParam turns the object into a map keyed by field name.
 * The field names therefore become the request's parameter names, and renaming a field changes
 * what is sent.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 登记笔的 MAC（bookService/notifyDeviceMac）的请求
 */
public class ReqAddPen implements Serializable {

    private String uid;
    private String token;
    private String deviceMac;
    private String channelId;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            // setAccessible is needed because every field is private; without it field.get throws
            // the declared IllegalAccessException.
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
