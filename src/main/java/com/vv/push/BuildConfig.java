package com.vv.push;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.vv.push";
  public static final String BUILD_TYPE = "release";
}
