/*
 * Int resource IDs for the wizard pager's colors, including one for each tab state of the step
 * pager: next, previous, selected and selected-last.
 */
package com.tech.freak.wizardpager;

public final class R$color {
   public static final int review_green = 2131100728;
   public static final int step_pager_next_tab_color = 2131100738;
   public static final int step_pager_previous_tab_color = 2131100739;
   public static final int step_pager_selected_last_tab_color = 2131100740;
   public static final int step_pager_selected_tab_color = 2131100741;
   public static final int text_light = 2131100764;

   private R$color() {
   }
}
