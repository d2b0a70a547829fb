/*
 * Int resource IDs of the recorder view's text strings, kept as static constants behind a private
 * constructor.
 */
package com.ralmevio.recorderview;

public final class R$string {
   public static final int app_name = 2131951667;
   public static final int cancel = 2131951702;
   public static final int hold_to_record_audio = 2131951856;
   public static final int slide_to_cancel = 2131952119;
   public static final int time = 2131952136;

   private R$string() {
   }
}
