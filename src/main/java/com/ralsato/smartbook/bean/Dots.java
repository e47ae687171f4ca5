/*
 * Public mutable fields with no accessors; a new instance holds zeros.
 */
package com.ralsato.smartbook.bean;

/**
 * 一页中缓存的笔点（离线笔迹重画用）：坐标、压力与点的类型
 */
public class Dots {

    public float pointX;
    public float pointY;
    public int force;
    public int ntype;
}
