/*
 * Int resource IDs for the recorder view's colors, held as static final constants in a class that
 * cannot be instantiated.
 */
package com.ralmevio.recorderview;

public final class R$color {
   public static final int color_blink = 2131099775;
   public static final int color_blue = 2131099776;
   public static final int color_gray = 2131099777;
   public static final int color_record_circle_bg = 2131099778;
   public static final int text_gray = 2131100763;

   private R$color() {
   }
}
