/*
 * Two int image resource IDs for the wizard pager, as static constants.
 */
package com.tech.freak.wizardpager;

public final class R$drawable {
   public static final int editbox = 2131231081;
   public static final int ic_person = 2131231201;

   private R$drawable() {
   }
}
