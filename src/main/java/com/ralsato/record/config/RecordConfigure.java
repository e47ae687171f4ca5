/*
 * Static helpers that store recording options as preferences, each option pairing a public key
 * constant with a getter and setter.
 */
package com.ralsato.record.config;

import android.content.Context;

import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;

public class RecordConfigure {

    /**
     * 录制时摄像头是否开启
     */
    public static final String OPEN_CAMREA = "OPEN_CAMREA";
    /**
     * Returns false until setNeedOpenCamera(context, true) has been stored.
     */
    public static boolean needOpenCamera(Context context) {
        return  (boolean) SharedPreferencesUtils.getParam(context,OPEN_CAMREA,false);
    }

    public static void setNeedOpenCamera(Context context,boolean needOpen) {
         SharedPreferencesUtils.setParam(context,OPEN_CAMREA,needOpen);
    }


    /**
     * 是否设置视频水印
     */
    public static final String VIDEO_WATER_PRINT = "VIDEO_WATER_PRINT";
    /**
     * Defaults to false, so no watermark is applied unless explicitly enabled.
     */
    public static boolean needSetWaterPrint(Context context) {
        return  (boolean) SharedPreferencesUtils.getParam(context,VIDEO_WATER_PRINT,false);
    }

    public static void setneedSetWaterPrint(Context context,boolean needOpen) {
        SharedPreferencesUtils.setParam(context,VIDEO_WATER_PRINT,needOpen);
    }




    /**
     * 视频清晰度设置
     */
    /**
     * @description 视频清晰度
     */
    public  static class VideoDefinition {
        /**
         * Values 1 to 3 run from highest to lowest definition; getDefinition returns one of these
         * only if the setters stored one.
         */
        public static final int VIDEO_DEFINITION_HIGH_1 = 1;
        public static final int VIDEO_DEFINITION_NORMAL_2 = 2;
        public static final int VIDEO_DEFINITION_LOW_3 = 3;
    }
    public static final String VIDEO_DEFINITION = "VIDEO_DEFINITION";
    public static int getDefinition(Context context) {
        // Default 2 equals VideoDefinition.VIDEO_DEFINITION_NORMAL_2, so normal definition applies
        // before any choice is saved.
        return  (int) SharedPreferencesUtils.getParam(context,VIDEO_DEFINITION,2);
    }

    public static void setDefinition(Context context,int definition) {
        // Stores any int unchecked, so callers should pass a VideoDefinition constant.
        SharedPreferencesUtils.setParam(context,VIDEO_DEFINITION,definition);
    }




}
