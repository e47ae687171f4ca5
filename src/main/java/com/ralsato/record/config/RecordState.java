package com.ralsato.record.config;

/**
 * Declaration order fixes ordinal(), so reordering these constants changes any value derived from
 * ordinal().
 */
public enum RecordState {

    /**
     * 继续录制
     */
    CONTINUE,

    /**
     * 暂停录制
     */
    PAUSE,

    /**
     * 开始录制
     */
    START,

    /**
     * 录制结束
     */
    END,

    /**
     * 录制取消
     */
    CANCEL,

    /**
     * 录制中
     */
    RECORDING,

    /**
     * 阻力时刻
     */
    RESISTANCE,

    /**
     * 录制失败
     */
    ERROR,

    /**
     * 编码
     */
    CODING,

    /**
     * 保存中
     */
    SAVING,

    /**
     * 完成
     */
    COMPLETE
}
