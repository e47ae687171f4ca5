package com.ralsato.smartbook.bean;

import com.ralsato.smartbook.network.ServerURL;

/**
 * 书页元素命令用到的资源：背景音乐地址（服务器 resources/music/1.mp3 ... 20.mp3）
 */
public class ElementCmdCode {

    /**
     * Filled once when the class loads; index i holds track i+1, so entry 0 ends in music/1.mp3.
     */
    public static final String[] MUSIC_LIST = new String[20];

    static {
        for (int i = 0; i < MUSIC_LIST.length; i++) {
            MUSIC_LIST[i] = ServerURL.RUL_resources + "music/" + (i + 1) + ".mp3";
        }
    }
}
