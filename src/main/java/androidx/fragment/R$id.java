/*
 * Fixed integer resource id constants, grouped as static fields of a holder class.
 */
package androidx.fragment;

public final class R$id {
    /**
     * Private constructor keeps the class from being instantiated, so only its constants are used.
     */
    private R$id() {
    }

    public static final int fragment_container_view_tag = 2131362213;
    public static final int special_effects_controller_view_tag = 2131362797;
    public static final int visible_removing_fragment_view_tag = 2131363125;
}
