/*
 * Int resource IDs for the wizard pager's layouts: one fragment layout per page kind, such as
 * city, geo, image, number, OTP and text, plus list rows for single choice, multiple choice and
 * review.
 */
package com.tech.freak.wizardpager;

public final class R$layout {
   public static final int fragment_city_page = 2131558530;
   public static final int fragment_page = 2131558536;
   public static final int fragment_page_geo = 2131558537;
   public static final int fragment_page_image = 2131558538;
   public static final int fragment_page_number = 2131558539;
   public static final int fragment_page_otp = 2131558540;
   public static final int fragment_page_text = 2131558541;
   public static final int list_item_multiple_choice = 2131558570;
   public static final int list_item_review = 2131558571;
   public static final int list_item_single_choice = 2131558572;
   public static final int view_spinner_item = 2131558760;

   private R$layout() {
   }
}
