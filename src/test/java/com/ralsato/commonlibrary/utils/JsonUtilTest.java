package com.ralsato.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.smartbook.bean.net.ReqBookListSupplement;

import org.junit.Test;

import java.util.Map;

/**
 * Server replies become beans through JsonUtil's Gson, after isGoodJson has told JSON from
 * an error page; request beans become form parameters through Map2Object.
 */
public class JsonUtilTest {

    @Test
    public void replyMapsOntoTheBeanFields() {
        String reply = "{\"versionCode\":2001019,\"versionName\":\"2.1.19\","
                + "\"content\":\"修复同步###新增模板\",\"url\":\"http://127.0.0.1/app.apk\",\"unknown\":1}";
        VersionModel model = JsonUtil.getGson().fromJson(reply, VersionModel.class);
        assertEquals(2001019, model.getVersionCode());
        assertEquals("修复同步###新增模板", model.getContent());
        assertEquals("http://127.0.0.1/app.apk", model.getUrl());
        // Text is written out unescaped, as the server sends it back.
        assertEquals("{\"content\":\"<p>笔记</p>\"}", JsonUtil.getGson().toJson(java.util.Collections.singletonMap("content", "<p>笔记</p>")));
    }

    @Test
    public void onlyObjectsAndArraysCountAsGoodJson() {
        assertTrue(JsonUtil.isGoodJson("{\"status\":\"200\",\"msg\":\"ok\"}"));
        assertTrue(JsonUtil.isGoodJson("[1,2]"));
        assertFalse(JsonUtil.isGoodJson("<html>502 Bad Gateway</html>"));
        assertFalse(JsonUtil.isGoodJson("{\"status\":"));
        assertFalse(JsonUtil.isGoodJson("200"));
        assertFalse(JsonUtil.isGoodJson(""));
        assertFalse(JsonUtil.isGoodJson(null));
    }

    @Test
    public void requestBeanBecomesParametersWithoutItsUnsetFields() {
        ReqBookListSupplement req = new ReqBookListSupplement();
        req.setUid("5");
        req.setToken("t0k");
        req.setPageNO("1");

        Map<String, Object> map = req.toHashMap();

        assertEquals("5", map.get("uid"));
        assertEquals("t0k", map.get("token"));
        assertEquals("1", map.get("pageNO"));
        assertEquals("1", map.get("channelId"));
        // Unset fields are left out: the form converter cannot take null values.
        assertFalse(map.containsKey("booktype"));
        assertFalse(map.containsKey("pageSize"));
    }
}
