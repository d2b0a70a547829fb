/*
 * Int resource IDs for the recorder view's images: microphone icons, a blinking indicator, a
 * chevron, a send icon, backgrounds and a set of lock images.
 */
package com.ralmevio.recorderview;

public final class R$drawable {
   public static final int bg_mic_expand = 2131230972;
   public static final int bg_record_tip = 2131230973;
   public static final int ic_blinking = 2131231166;
   public static final int ic_chevron_left_gray_24dp = 2131231178;
   public static final int ic_launcher_background = 2131231187;
   public static final int ic_mic_blue_24dp = 2131231194;
   /**
    * The black and white record microphones are two distinct IDs, so a caller picks one explicitly
    * by name.
    */
   public static final int ic_record_mic_black = 2131231204;
   public static final int ic_record_mic_white = 2131231205;
   public static final int ic_send_white_24dp = 2131231210;
   /**
    * The seven lock_ entries share a prefix but each is its own constant and needs its own lookup
    * by name.
    */
   public static final int lock_arrow = 2131231226;
   public static final int lock_close = 2131231227;
   public static final int lock_middle = 2131231228;
   public static final int lock_open = 2131231229;
   public static final int lock_round = 2131231230;
   public static final int lock_round_shadow = 2131231231;
   public static final int lock_top = 2131231232;

   private R$drawable() {
   }
}
