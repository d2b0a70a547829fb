/*
 * Holds the resource id constant for the banner drawable.
 */
package com.zennovan.sdk;

public final class R$drawable {
  public static final int banner = 0x7f0800a4;

  private R$drawable() {
  }
}
