/*
 * Holds string resource id constants for the app name, banner and ad loading errors, and server.
 */
package com.zennovan.sdk;

public final class R$string {
  public static final int app_name = 0x7f130033;

  public static final int empty_banner_ads = 0x7f1300a1;

  public static final int error_loading_ads = 0x7f1300a9;

  public static final int error_loading_banner = 0x7f1300aa;

  public static final int server = 0x7f1301ca;

  private R$string() {
  }
}
