/*
 * Holds the layout resource id constant for banner_view.
 */
package com.zennovan.sdk;

public final class R$layout {
  public static final int banner_view = 0x7f0d004f;

  private R$layout() {
  }
}
