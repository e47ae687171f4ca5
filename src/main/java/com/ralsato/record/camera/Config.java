/*
 * Reads and writes display-layout values, camera-view placement, camera facing and per-type pen
 * colours as key-value preferences through SharedPreferencesUtils, using the Context given at
 * construction. The container-size getters pass the screen width or height as the default, while
 * the camera-placement getters pass 0. setCameraSize is the only public way to store the camera
 * rectangle; it writes four separate keys that the getters then read back one at a time. Pen
 * colours get one key per pen type.
 */
package com.ralsato.record.camera;

import android.content.Context;
import android.graphics.Color;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.system.ScreenUtils;

/**
 * 其他约定变量保存
 */

public class Config {

    /**
     * Context passed to every SharedPreferencesUtils and ScreenUtils call, so the instance works
     * only while it stays usable.
     */
    private Context mContext;

    private String PREF_NAME = "BASE_CONTAINER_HEIGHT";

    /**
     * Each constant is a preference key string; renaming one makes values already saved under the
     * old key unreachable.
     */
    private final String SCREEN_WIDTH = "SCREEN_WIDTH";
    private final String SCREEN_HEIGHT = "SCREEN_HEIGHT";

    private final String BASE_CONTAINER_WIDTH = "BASE_CONTAINER_WIDTH";
    private final String BASE_CONTAINER_HEIGHT = "BASE_CONTAINER_HEIGHT";

    private final String CANVAS_CONTAINER_WIDTH = "CANVAS_CONTAINER_WIDTH";
    private final String CANVAS_CONTAINER_HEIGHT = "CANVAS_CONTAINER_HEIGHT";

    private final String CANVAS_WIDTH = "CANVAS_WIDTH";
    private final String CANVAS_HEIGHT = "CANVAS_HEIGHT";

    private final String PROJECT_WIDTH = "PROJECT_WIDTH";
    private final String PROJECT_HEIGHT = "PROJECT_HEIGHT";

    private final String CAMERA_LEFT = "CAMERA_LEFT";
    private final String CAMERA_TOP = "CAMERA_TOP";
    private final String CAMERA_WIDTH = "CAMERA_WIDTH";
    private final String CAMERA_HEIGHT = "CAMERA_HEIGHT";
    private final String CAMERA_FACING_FRONT = "CAMERA_FACING_FRONT";

    private final String CANVAS_BG = "CANVAS_BG";

    private final String CHAT_WIDTH = "CHAT_WIDTH";
    private final String CHAT_HEIGHT = "CHAT_HEIGHT";

    private final String TEMP_ACTION_TIMEOUT = "TEMP_ACTION_TIMEOUT";

    private final String RECORD_SIZE_WIDTH = "RECORD_SIZE_WIDTH";
    private final String RECORD_SIZE_HEIGHT = "RECORD_SIZE_HEIGHT";

    private final String RECORD_QUALITY = "RECORD_QUALITY";

    private final String WEIKE_WIDTH = "WEIKE_WIDTH";
    private final String WEIKE_HEIGHT = "WEIKE_HEIGHT";

    private final String WEIKE_COLUMN = "WEIKE_COLUMN";

    private final String PROJECT_COLUMN = "PROJECT_COLUMN";

    private final String ASPECT_RATIO = "ASPECT_RATIO";

    private final String CURSOR_TYPE = "CURSOR_TYPE";

    private final String POINTER_COLOR = "POINTER_COLOR";

    private final String SHAPE_FILL = "SHAPE_FILL";

    private final String OBJECT_EDITABLE = "OBJECT_EDITABLE";

    private final String PEN_WIDTH = "PEN_WIDTH";

    private final String PEN_COLOR = "PEN_COLOR";

    private final String OBJECT_SEEKBAR_VALUE = "OBJECT_SEEKBAR_VALUE";


    public Config(Context context) {
        mContext = context;
    }

    public int getCanvasContainerWidth() {
        // The cast unboxes an Integer, so anything stored under this key must have been an int;
        // the default is used when nothing is stored.
        return (int) SharedPreferencesUtils.getParam(mContext, CANVAS_CONTAINER_WIDTH, ScreenUtils.getScreenWidth(mContext));
    }

    public int getCanvasContainerHeight() {
        return (int) SharedPreferencesUtils.getParam(mContext, CANVAS_CONTAINER_HEIGHT, ScreenUtils.getScreenHeight(mContext));
    }


    /**
     * Writes left, top, width and height under four independent keys, which getCameraLeft,
     * getCameraTop, getCameraWidth and getCameraHeight read back.
     */
    public void setCameraSize(int left, int top, int width, int height) {
        setCameraLeft(left);
        setCameraTop(top);
        setCameraWidth(width);
        setCameraHeight(height);
    }


    private void setCameraHeight(int value) {
        SharedPreferencesUtils.setParam(mContext, CAMERA_HEIGHT, value);
    }

    private void setCameraWidth(int value) {
        SharedPreferencesUtils.setParam(mContext, CAMERA_WIDTH, value);
    }


    private void setCameraTop(int value) {
        SharedPreferencesUtils.setParam(mContext, CAMERA_TOP, value);
    }


    private void setCameraLeft(int value) {
        SharedPreferencesUtils.setParam(mContext, CAMERA_LEFT, value);
    }


    public int getBaseContainerWidth() {
        // Shares its default with getCanvasContainerWidth: without a stored value both report the
        // screen width.
        return (int) SharedPreferencesUtils.getParam(mContext, BASE_CONTAINER_WIDTH, ScreenUtils.getScreenWidth(mContext));
    }

    public int getBaseContainerHeight() {
        return (int) SharedPreferencesUtils.getParam(mContext, BASE_CONTAINER_HEIGHT, ScreenUtils.getScreenHeight(mContext));
    }


    public int getCameraLeft() {
        // Defaults to 0, so before setCameraSize is ever called the camera rectangle reads as 0,0
        // with zero size.
        return (int) SharedPreferencesUtils.getParam(mContext, CAMERA_LEFT, 0);
    }

    public int getCameraTop() {
        return (int) SharedPreferencesUtils.getParam(mContext, CAMERA_TOP, 0);
    }

    public int getCameraWidth() {
        return (int) SharedPreferencesUtils.getParam(mContext, CAMERA_WIDTH, 0);
    }

    public int getCameraHeight() {
        return (int) SharedPreferencesUtils.getParam(mContext, CAMERA_HEIGHT, 0);
    }


    public boolean getCameraViewFacingFront() {
        // Defaults to true, so the front-facing camera is chosen until
        // setCameraViewFacingFront(false) is stored.
        return (boolean) SharedPreferencesUtils.getParam(mContext, CAMERA_FACING_FRONT, true);
    }

    public void setCameraViewFacingFront(boolean isFront) {
        SharedPreferencesUtils.setParam(mContext, CAMERA_FACING_FRONT, isFront);

    }

    public int getPenColor(int penViewType) {
        // The pen type number is appended to the key, so type 3 reads "PEN_COLOR3"; each type
        // keeps its own colour and defaults to Color.BLACK.
        return (int) SharedPreferencesUtils.getParam(mContext, PEN_COLOR + penViewType, Color.BLACK);
    }

    public void setPenColor(int penViewType, int color) {
        // Must receive the same penViewType used by getPenColor, or the colour lands under a
        // different key.
        SharedPreferencesUtils.setParam(mContext, PEN_COLOR + penViewType, color);

    }
}
