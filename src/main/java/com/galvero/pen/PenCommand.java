package com.galvero.pen;

/**
 * Bytes to write to the pen, with the delay in milliseconds before the write.
 */
class PenCommand {
    public byte[] data;
    public int delay;

    PenCommand(byte[] data, int delay) {
        this.data = data;
        this.delay = delay;
    }
}
