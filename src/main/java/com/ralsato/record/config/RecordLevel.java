package com.ralsato.record.config;

/**
 * Recording quality level: the tens digit picks the frame size (the video's short side), the units
 * digit the frame rate. The default level 23 records 720 pixels at 15 frames a second.
 */
public class RecordLevel {

    private static final int[] FRAME_SIZES = {480, 720, 1080};
    private static final int[] FRAME_RATES = {8, 12, 15};

    public static int getFrameRate(int level) {
        return FRAME_RATES[pick(level % 10)];
    }

    public static int getFrameProgressive(int level) {
        return FRAME_SIZES[pick(level / 10 % 10)];
    }

    private static int pick(int digit) {
        return Math.max(1, Math.min(3, digit)) - 1;
    }
}
