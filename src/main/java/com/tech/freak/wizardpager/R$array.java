/*
 * Holds one int array resource ID, for the wizard pager's photo source choices.
 */
package com.tech.freak.wizardpager;

public final class R$array {
   public static final int image_photo_sources = 2130903042;

   private R$array() {
   }
}
