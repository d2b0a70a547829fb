/*
 * Resource IDs of the two layouts, activity_dialog and ee; the class cannot be instantiated.
 */
package com.syriza.dialog;

public final class R$layout {
   public static final int activity_dialog = 2131558443;
   public static final int ee = 2131558524;

   private R$layout() {
   }
}
