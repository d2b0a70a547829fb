/*
 * Holds one compile-time int constant naming a drawable resource.
 */
package androidx.appcompat.resources;

public final class R$drawable {
    public static final int abc_vector_test = 2131230869;

    private R$drawable() {
    }
}
