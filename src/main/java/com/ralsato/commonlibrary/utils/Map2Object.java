/*
 * Reads an object's instance fields by reflection into a new HashMap keyed by field name; a null
 * object gives an empty map.
 */
package com.ralsato.commonlibrary.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class Map2Object {

    /**
     * The object's own fields (not static ones) by name; fields holding null are left out.
     */
    public static Map<String, Object> objectToMap(Object obj) throws Exception {
        Map<String, Object> map = new HashMap<>();
        if (obj == null) {
            return map;
        }
        // getDeclaredFields covers only the runtime class itself, so fields inherited from a
        // superclass never appear in the map.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(obj);
            if (value != null) {
                map.put(field.getName(), value);
            }
        }
        return map;
    }
}
