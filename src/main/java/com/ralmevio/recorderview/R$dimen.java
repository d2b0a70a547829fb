/*
 * Int resource IDs for the recorder view's sizes, margins and padding; the private constructor
 * leaves only static access.
 */
package com.ralmevio.recorderview;

public final class R$dimen {
   public static final int blink_size = 2131165271;
   public static final int chat_control_height = 2131165277;
   public static final int margin12 = 2131165789;
   public static final int margin16 = 2131165790;
   public static final int padding8 = 2131166092;

   private R$dimen() {
   }
}
