/*
 * Enumerates distribution channels, each mapped to a fixed string code from "1" to "14" with gaps;
 * getChannel returns that code so it can be compared with string channel values.
 */
package com.ralsato.smartbook.config;

/**
 * 渠道配置
 */
public enum ChannelConfig {

    CHANNEL_RALSATO("1"),
    CHANNEL_GFEDU("2"),
    CHANNEL_XXBJ("3"),
    CHANNEL_HANVON("4"),
    CHANNEL_CYNOREL("5"),
    CHANNEL_LIANGSHISHU("6"),
    CHANNEL_OTHER("7"),//其他
    CHANNEL_LIANGSHISHU_TEST("8"),//培训用
    CHANNEL_RECORD_CLASS("11"),//录课
    CHANNEL_PARTY_NOTE("13"),//党建
    CHANNEL_XIAO_AI("14");

    private String channel;

    private ChannelConfig(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
