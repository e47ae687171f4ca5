/*
 * Keeps a process-wide map from string keys to `SpecialAreaInfo`. It sits in a public static
 * `HashMap` with thin static wrappers around it, and the constructor adds no state.
 */
package com.ralsato.smartbook.util;

import com.ralsato.smartbook.bean.SpecialAreaInfo;

import java.util.HashMap;
import java.util.Map;

public class SpecailAreaRectCache {
    /**
     * Unsynchronized, so concurrent writers need their own locking.
     */
    public static Map<String, SpecialAreaInfo> mHashMap = new HashMap<String, SpecialAreaInfo>();

    public SpecailAreaRectCache() {
    }

    public static void clear() {
        mHashMap.clear();
    }

    public static void update(String key, SpecialAreaInfo value) {
        // Putting an existing key replaces its earlier value.
        mHashMap.put(key, value);
    }

    public static void remove(String key) {
        mHashMap.remove(key);
    }

    public static SpecialAreaInfo get(String key) {
        // Returns null for a key that was never stored or has been removed.
        return mHashMap.get(key);
    }
}
