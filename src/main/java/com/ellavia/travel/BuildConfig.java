package com.ellavia.travel;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ellavia.travel";

  public static final String BUILD_TYPE = "release";
}
