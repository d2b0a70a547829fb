/*
 * Pairs an array of attribute IDs with index constants, so a caller can find each attribute's
 * position within that array by name.
 */
package com.ralmevio.recorderview;

public final class R$styleable {
   /**
    * Each element equals an R$attr constant, in the order listed there; for example
    * AudioRecordView[3] is 2130968861, the same value as R$attr.circle_color, and
    * AudioRecordView_circle_color below is 3.
    */
   public static final int[] AudioRecordView = new int[]{2130968747, 2130968788, 2130968789, 2130968861, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130970004, 2130970287};
   /**
    * Index constants run from 0 to 11 with no gaps, matching the twelve array slots; any change to
    * the array must keep these indices aligned with it.
    */
   public static final int AudioRecordView_blink_color = 0;
   public static final int AudioRecordView_cancel_icon_color = 1;
   public static final int AudioRecordView_cancel_text = 2;
   public static final int AudioRecordView_circle_color = 3;
   public static final int AudioRecordView_mic_active_icon = 4;
   public static final int AudioRecordView_mic_hint_bg = 5;
   public static final int AudioRecordView_mic_hint_color = 6;
   public static final int AudioRecordView_mic_hint_enable = 7;
   public static final int AudioRecordView_mic_hint_text = 8;
   public static final int AudioRecordView_mic_icon = 9;
   public static final int AudioRecordView_slide_cancel_text = 10;
   public static final int AudioRecordView_vibration_enable = 11;

   private R$styleable() {
   }
}
