/*
 * Holds the preference keys and the pen name prefix, and stores the user's chosen pen type through
 * SharedPreferencesUtils. The getter, setter and clear method all share the PEN_TYPE_KEY entry;
 * the getter turns the stored int back into a RalsatoPenType.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.content.Context;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;

public class PenConfigure {

    private final static String TAG = PenConfigure.class.getSimpleName();

    /**
     * 笔信息存储keys
     */
    public final static String PEN_NAME_PREFIX = "Ralsato-";
    public final static String PEN_MAC = "PEN_MAC";
    public final static String PEN_NAME = "PEN_NAME";
    public final static String PEN_POWER = "PEN_POWER";
    public final static String PEN_FW_VERSION = "PEN_FW_VERSION";
    public final static String PEN_MEMORY = "PEN_MEMORY";
    public final static String PEN_FLASH_CAPACTITY = "PEN_FLASH_CAPACTITY";
    public final static String PEN_FLASH_USED = "PEN_FLASH_USED";
    public final static String PEN_OFFLINE_DOT = "PEN_OFFLINE_DOT";
    public final static String PEN_CONNECTED_BY_OTHER_APP = "PEN_CONNECTED_BY_OTHER_APP";

    public final static String PEN_TYPE_KEY = "PEN_TYPE_KEY";

    /**
     * 取出当前用户选择的笔类型
     *
     * @return 返回GdkoalaPenType
     */
    public final static RalsatoPenType getUserPenType(Context context) {

        // If no value is stored under the key, the code of PEN_TYPE_NEO_2 is used. The returned
        // value is cast to Integer and unboxed, so the key must hold an int as written by
        // setUserPenType.
        int code = (Integer) SharedPreferencesUtils.getParam(context, PEN_TYPE_KEY, RalsatoPenType.PEN_TYPE_NEO_2.getPenType());

        // A stored -1 is replaced by code 2 before lookup, so a stored -1 gives fromCode(2).
        if (code == -1) {
            code = 2;
        }
        return RalsatoPenType.fromCode(code);
    }


    /**
     * 设置当前用户选择的笔类型
     */
    public final static void setUserPenType(Context context, int penType) {

        // penType is stored as given, with no check, so any int written here is later passed to
        // RalsatoPenType.fromCode.
        SharedPreferencesUtils.setParam(context, PEN_TYPE_KEY, penType);
    }

    /**
     * 清除笔类型
     * @param context
     */
    public final static void clearPenType(final Context context){
        SharedPreferencesUtils.removeString(context,PEN_TYPE_KEY);
    }

}
