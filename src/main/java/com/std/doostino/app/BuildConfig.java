package com.std.doostino.app;

/**
 * The build's constants that the app reads. FLAVOR names the store the build is for; the shop
 * asks for the packages of the "cafe", "myket" or "google" build by it.
 */
public final class BuildConfig {
  public static final String FLAVOR = "playstore_fa";
}
