/*
 * Provides a single shared tag string constant.
 */
package com.ralsato.smartbook.config;

public class VariateConfig {
    public static final String TAG = "OidActivity";
}
