/*
 * Holds the integer resource ID of the checkbox color; the private constructor prevents instances.
 */
package com.syriza.dialog;

public final class R$color {
   public static final int checkbox = 2131099761;

   private R$color() {
   }
}
