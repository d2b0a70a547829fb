/*
 * Holds int resource IDs, one per attribute name of the recorder view, as static constants; the
 * same values reappear, in this same order, inside the AudioRecordView array of R$styleable.
 */
package com.ralmevio.recorderview;

public final class R$attr {
   public static final int blink_color = 2130968747;
   public static final int cancel_icon_color = 2130968788;
   public static final int cancel_text = 2130968789;
   public static final int circle_color = 2130968861;
   public static final int mic_active_icon = 2130969668;
   public static final int mic_hint_bg = 2130969669;
   public static final int mic_hint_color = 2130969670;
   public static final int mic_hint_enable = 2130969671;
   public static final int mic_hint_text = 2130969672;
   public static final int mic_icon = 2130969673;
   public static final int slide_cancel_text = 2130970004;
   public static final int vibration_enable = 2130970287;

   /**
    * Private so no instance is ever made; callers only read the static fields.
    */
   private R$attr() {
   }
}
