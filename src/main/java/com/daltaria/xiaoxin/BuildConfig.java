package com.daltaria.xiaoxin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daltaria.exuecloud.parent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "exue_parent";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.1.2";
  public static final String APP_TYPE = "exue_parent";
}
