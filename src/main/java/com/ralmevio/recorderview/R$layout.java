/*
 * Two int layout resource IDs for the recorder view, held as constants in a class that cannot be
 * instantiated.
 */
package com.ralmevio.recorderview;

public final class R$layout {
   public static final int view_audio_record = 2131558684;
   public static final int view_slide_panel = 2131558757;

   private R$layout() {
   }
}
