package com.galvero.structure;

/**
 * Parameter of the start-update action: the firmware size in bytes.
 */
public class AFAUpdateFW {
    public int updatesize;
}
