/*
 * Menu resource IDs: eight constants with the consecutive values 0x7f0f0000 to 0x7f0f0007
 * (2131689472 upward), whose high half 0x7f0f keeps them apart from the layout IDs.
 */
package com.bs.doostino.app;

public final class R$menu {
    public static final int bottom_nav_menu = 0x7f0f0000;
    public static final int gallery_image_source = 0x7f0f0001;
    public static final int image_source = 0x7f0f0002;
    public static final int language_menu = 0x7f0f0003;
    public static final int message_menu = 0x7f0f0004;
    public static final int message_popup_menu = 0x7f0f0005;
    public static final int profile_menu = 0x7f0f0006;
    public static final int right_menu = 0x7f0f0007;

    private R$menu() {
    }
}
