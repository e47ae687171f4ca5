package com.ralsato.smartbooklib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralsato.smartbooklib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cynorel_app";
  public static final String ENVIRONMENT = "cynorel";
}
