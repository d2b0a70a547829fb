/*
 * Integer view IDs for this package's layouts, covering the checkbox, the container, the include,
 * two linear layouts, a progress bar, the tv text views and viewIcon. The private constructor
 * prevents instances.
 */
package com.syriza.dialog;

public final class R$id {
   public static final int checkBox = 2131362034;
   public static final int container = 2131362069;
   public static final int include = 2131362381;
   public static final int linearLayout = 2131362455;
   public static final int linearLayout2 = 2131362464;
   public static final int progressBar = 2131362669;
   public static final int tv1 = 2131362977;
   public static final int tv2 = 2131362978;
   public static final int tv2nd = 2131362979;
   public static final int tvCan = 2131362980;
   public static final int tvNeutral = 2131362981;
   public static final int tvok = 2131362986;
   public static final int viewIcon = 2131363110;

   private R$id() {
   }
}
