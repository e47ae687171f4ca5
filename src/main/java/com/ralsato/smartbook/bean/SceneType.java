package com.ralsato.smartbook.bean;

public enum SceneType {
    NOTHING(0),                  // 无
    A4(1),                       // A4 纵向
    A4_horizontal(2),            // A4 横向
    A5(3),                       // A5 纵向
    A5_horizontal(4),            // A5 横向
    B5(5),                       // B5 纵向
    B5_horizontal(6),            // B5 横向
    CUSTOM(7);                   // 自定义范围
    private final int value;
    // 构造器默认也只能是private, 从而保证构造函数只能在内部使用
    SceneType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Indexes values() by declaration position, not by value. It accepts 0 to 7, so 7 gives
     * CUSTOM; anything else gives NOTHING.
     */
    public static SceneType toSceneType(int value) {
        if (value < 0 || value >= values().length) {
            return NOTHING;
        }

        return values()[value];
    }
}
