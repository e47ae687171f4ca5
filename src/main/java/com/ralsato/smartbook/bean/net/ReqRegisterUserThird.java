/*
 * Carries the third-party login/registration request: the external openid, an app code, channel
 * id, type, avatar, registration type and real name. Setters fill it, and toMapParam reads the
 * private fields back by reflection into a map keyed by field name. Because of this, channel_id is
 * sent with its underscore.
 */
package com.ralsato.smartbook.bean.net;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录注册（user/loginWithThird）的请求
 */
public class ReqRegisterUserThird implements Serializable {

    private String openid;
    private String appcode;
    private String channel_id;
    private String type;
    /**
     * An image address held as text, not a file, so toMapParam keeps it; only File-typed fields
     * are dropped.
     */
    private String userheadimg;
    private String registertype;
    private String realname;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserheadimg(String userheadimg) {
        this.userheadimg = userheadimg;
    }

    public void setRegistertype(String registertype) {
        this.registertype = registertype;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Builds request parameters from the fields declared on the object's own class. Null fields,
     * File fields and serialVersionUID are skipped.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Three skips apply: a null value, a field named serialVersionUID (none is declared
            // here), and any File field. With all seven setters called, the map has seven entries.
            if (field.get(object) == null || field.getName().equals("serialVersionUID")
                    || field.getType().equals(File.class)) {
                continue;
            }
            result.put(field.getName(), field.get(object));
        }
        return result;
    }
}
