package com.galvero.structure;

/**
 * Parameter of the get-dots action: how many stored dots to read, from which offset.
 */
public class AFAGetDots {
    public int count;
    public int offset;
}
