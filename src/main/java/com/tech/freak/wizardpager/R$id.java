/*
 * Int resource IDs for the wizard pager's views: a ten-digit keypad with an erase key, a text
 * input with hint and error hint, image and location views, and city, country and Ostan spinners.
 */
package com.tech.freak.wizardpager;

public final class R$id {
   /**
    * Digit buttons btn0 to btn9 each have their own constant, so a handler reading a keypad press
    * compares against each name.
    */
   public static final int btn0 = 2131361952;
   public static final int btn1 = 2131361953;
   public static final int btn2 = 2131361954;
   public static final int btn3 = 2131361955;
   public static final int btn4 = 2131361956;
   public static final int btn5 = 2131361957;
   public static final int btn6 = 2131361958;
   public static final int btn7 = 2131361959;
   public static final int btn8 = 2131361960;
   public static final int btn9 = 2131361961;
   public static final int btnErase = 2131361979;
   public static final int editTextInput = 2131362163;
   public static final int errorhint = 2131362179;
   public static final int frameLayoutImageContainer = 2131362214;
   public static final int hint = 2131362273;
   public static final int imageView = 2131362288;
   public static final int progressBar = 2131362669;
   /**
    * The three spinners share the spinner prefix; txtCity and txtOstan further down are separate
    * IDs, not aliases of them.
    */
   public static final int spinnerCity = 2131362799;
   public static final int spinnerCountry = 2131362800;
   public static final int spinnerOstan = 2131362803;
   public static final int subtitle = 2131362837;
   public static final int textView = 2131362875;
   public static final int textViewLocation = 2131362925;
   public static final int textViewLocationStatus = 2131362926;
   public static final int txtCity = 2131362996;
   public static final int txtOstan = 2131363041;
   public static final int txtTitle = 2131363065;

   private R$id() {
   }
}
