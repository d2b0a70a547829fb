/*
 * Int resource IDs naming the recorder view's widgets, such as the record button, timer text and
 * slide panel, for lookup by ID.
 */
package com.ralmevio.recorderview;

public final class R$id {
   public static final int cancel_fl = 2131362010;
   public static final int cancel_tv = 2131362011;
   public static final int record_circle = 2131362691;
   public static final int record_ib = 2131362692;
   public static final int record_tip_tv = 2131362693;
   public static final int slide_cancel_tv = 2131362776;
   public static final int slide_ll = 2131362777;
   public static final int slide_panel = 2131362778;
   public static final int time_tv = 2131362944;

   /**
    * Private constructor; the class only holds constants.
    */
   private R$id() {
   }
}
