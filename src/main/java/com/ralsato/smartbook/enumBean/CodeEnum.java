/*
 * Contract for types that expose an integer code and a text description.
 */
package com.ralsato.smartbook.enumBean;

public interface CodeEnum {
    int getCode();
    String getDesc();
}
