/*
 * Starts a StringBuilder with the prefix, the int in decimal and the suffix, so callers can keep
 * appending.
 */
package androidx.activity;

public final class a0_2 {

    public static StringBuilder a(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
