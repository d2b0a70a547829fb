/*
 * Raw resource IDs sharing the high half 0x7f12. banner is 2131886080, and the values skip
 * 0x7f120001.
 */
package com.bs.doostino.app;

public final class R$raw {
    public static final int banner = 0x7f120000;
    public static final int message_notification_103496 = 0x7f120002;
    public static final int notif = 0x7f120003;

    private R$raw() {
    }
}
