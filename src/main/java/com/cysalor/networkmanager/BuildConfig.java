package com.cysalor.networkmanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cysalor.networkmanager";
  public static final String BUILD_TYPE = "release";
  public static final String TOKEN_URL = "https://auth.tokenhost.example/connect/";
  public static final String FLAVOR = "hiltRx";
  public static final String FLAVOR_injection = "hilt";
  public static final String FLAVOR_threading = "rx";
}
