/*
 * Holds the resource id constant for the view id image.
 */
package com.zennovan.sdk;

public final class R$id {
  public static final int image = 0x7f0a01ee;

  private R$id() {
  }
}
