/*
 * Int resource IDs for the wizard pager's strings, among them three for the geo page status:
 * searching, location and found.
 */
package com.tech.freak.wizardpager;

public final class R$string {
   public static final int back = 2131951672;
   public static final int force_language = 2131951806;
   public static final int geo_status_found = 2131951812;
   public static final int geo_status_location = 2131951813;
   public static final int geo_status_searching = 2131951814;
   public static final int review = 2131952050;

   private R$string() {
   }
}
