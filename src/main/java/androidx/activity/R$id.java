/*
 * Holds two integer view identifiers, set once in a static initializer and read as constants.
 */
package androidx.activity;

public final class R$id {

    public static final int report_drawn;

    public static final int view_tree_on_back_pressed_dispatcher_owner;

    static {
        report_drawn = 2131362708;
        view_tree_on_back_pressed_dispatcher_owner = 2131363118;
    }

    private R$id() {
    }
}
