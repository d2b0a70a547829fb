/*
 * Integer resource IDs for this package's drawables: circle and corner shapes, button selectors
 * with their normal, pressed and disabled shapes, two icons, and progress_bar_states. The IDs are
 * passed to Android resource APIs rather than used for their values. The private constructor keeps
 * the class to static members only.
 */
package com.syriza.dialog;

public final class R$drawable {
   public static final int a_circle = 2131230789;
   public static final int a_corner = 2131230790;
   public static final int btn_cancel_selector = 2131230982;
   public static final int btn_natural_red_selector = 2131230987;
   public static final int btn_natural_red_shape = 2131230988;
   public static final int btn_natural_red_shape_pressed = 2131230989;
   public static final int btn_natural_selector = 2131230990;
   public static final int btn_natural_shape = 2131230991;
   public static final int btn_natural_shape_pressed = 2131230992;
   public static final int btn_selector = 2131230997;
   public static final int btn_shape = 2131230998;
   public static final int btn_shape_disabled = 2131230999;
   public static final int btn_shape_pressed = 2131231000;
   public static final int btn_shape_red_disabled = 2131231001;
   public static final int icon = 2131231214;
   public static final int icon2 = 2131231215;
   public static final int progress_bar_states = 2131231349;

   private R$drawable() {
   }
}
