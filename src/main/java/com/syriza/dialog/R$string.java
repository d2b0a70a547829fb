/*
 * Resource ID of the app_name string; the private constructor prevents instantiation.
 */
package com.syriza.dialog;

public final class R$string {
   public static final int app_name = 2131951667;

   private R$string() {
   }
}
