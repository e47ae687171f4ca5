/*
 * Parses a JSON array of OutlineInfo with Gson into the list the outline tree is built from.
 */
package com.ralsato.smartbook.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsato.smartbook.bean.OutlineInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 书本目录：把目录 JSON 数组（OutlineInfo 列表）转成目录树适配器用的数据
 */
public class TreeUtils {

    public List<OutlineInfo> getDataList(String json) {
        List<OutlineInfo> list = new Gson().fromJson(json, new TypeToken<List<OutlineInfo>>() {
        }.getType());
        // Gson yields null for empty input, so an empty list is returned instead and callers can
        // iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }
}
