/*
 * App-wide constants: integer codes for voice and OCR note types, plus the boolean switch
 * SMART_PEN_ONLY_BBB.
 */
package com.cynorel.smartnote.config;

/**
 * @describe 应用参数
 */
public class AppConfig {

    public static final int NOTE_VOICE_TYPE = 1;//语音笔记
    public static final int NOTE_OCR_TYPE = 2;//OCR笔记

    public static final boolean SMART_PEN_ONLY_BBB = false;
}
