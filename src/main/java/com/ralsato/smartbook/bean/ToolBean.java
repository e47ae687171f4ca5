/*
 * Holds drawing-tool settings (line width, eraser width, colour number and a clear flag) and
 * stores them as Gson JSON in SharedPreferences. The pen and the eraser use separate keys,
 * PEN_TOOL_SETTING and ERASER_TOOL_SETTING. Each getter returns a default instance when nothing is
 * stored and otherwise parses the stored JSON. Each updater writes the whole object and returns
 * whether the write succeeded.
 */
package com.ralsato.smartbook.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;

public class ToolBean {

    public static final String TAG = "ToolBean";
    public static final float DEFAULT_PEN_SIZE = 5.0f;
    /**
     * The 1 and 10 limits are not applied anywhere in this class, so setLineWidth accepts any
     * float.
     */
    public static final int DEFAULT_MIN_PEN_SIZE = 1;
    public static final int DEFAULT_MAX_PEN_SIZE = 10;
    public static final int DEFAULT_ERASEAR_SIZE = 20;
    public static final int DEFAULT_PEN_COLOR_NUMBER = 2000;

    /**
     * These initialisers give new ToolBean() its defaults of 5.0 line width, 20 eraser width and
     * colour number 2000. Gson builds objects through the no-argument constructor, so fields
     * missing from stored JSON keep these values too.
     */
    private float lineWidth = DEFAULT_PEN_SIZE;

    private float eraserWidth = DEFAULT_ERASEAR_SIZE;
    private int colorNum = DEFAULT_PEN_COLOR_NUMBER;

    /**
     * Defaults to false and is stored in JSON under the field name isClear.
     */
    private boolean isClear;

    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setEraserWidth(float eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    /**
     * 获取笔设置的本地缓存对象
     */
    public static ToolBean getToolBeanSetting(Context context) {
        // An absent key yields the "" default, which routes to a fresh default instance instead of
        // parsing.
        String json = (String) SharedPreferencesUtils.getParam(context, "PEN_TOOL_SETTING", "");
        if (TextUtils.isEmpty(json)) {
            return new ToolBean();
        } else {
            // Malformed stored JSON makes Gson throw JsonSyntaxException, and nothing here catches
            // it.
            return JsonUtil.getGson().fromJson(json, ToolBean.class);
        }
    }

    /**
     * 更新笔设置的缓存对象
     */
    public static boolean updateToolBeanSetting(Context context, ToolBean toolBean) {
        // A null argument returns false without writing anything.
        if (null == toolBean) {
            return false;
        }
        // Every field is serialised, including eraserWidth, even though this is the pen key.
        boolean result = SharedPreferencesUtils.setParam(context, "PEN_TOOL_SETTING",
                JsonUtil.getGson().toJson(toolBean));
        if (!result) {
            Log.e(TAG, "updateToolBeanSetting failed: ");
            return false;
        }
        return true;
    }

    /**
     * 获取橡皮擦设置的本地缓存对象
     */
    public static ToolBean getEraserToolBeanSetting(Context context) {
        // Same steps as the pen getter but on its own key, so pen and eraser settings can differ.
        String json = (String) SharedPreferencesUtils.getParam(context, "ERASER_TOOL_SETTING", "");
        if (TextUtils.isEmpty(json)) {
            return new ToolBean();
        } else {
            return JsonUtil.getGson().fromJson(json, ToolBean.class);
        }
    }

    /**
     * 更新橡皮擦设置的缓存对象
     */
    public static boolean updateEraserToolBeanSetting(Context context, ToolBean toolBean) {
        if (null == toolBean) {
            return false;
        }
        // A false result is logged and passed on to the caller as false.
        boolean result = SharedPreferencesUtils.setParam(context, "ERASER_TOOL_SETTING",
                JsonUtil.getGson().toJson(toolBean));
        if (!result) {
            Log.e(TAG, "updateEraserToolBeanSetting failed: ");
            return false;
        }
        return true;
    }
}
