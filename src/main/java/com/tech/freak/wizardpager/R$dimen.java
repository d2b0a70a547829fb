/*
 * Int resource IDs for the wizard pager's sizes: list item height and side padding, plus the
 * width, height and spacing of step pager tabs.
 */
package com.tech.freak.wizardpager;

public final class R$dimen {
   public static final int list_item_height_small = 2131165398;
   public static final int list_item_padding_left = 2131165399;
   public static final int list_item_padding_right = 2131165400;
   public static final int step_pager_tab_height = 2131166099;
   public static final int step_pager_tab_spacing = 2131166100;
   public static final int step_pager_tab_width = 2131166101;

   private R$dimen() {
   }
}
