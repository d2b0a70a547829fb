/*
 * Field-less class; Encoder17's encode casts its first argument to it.
 */
package app.collect;

public final class PlaceholderD {
    public PlaceholderD() {
    }
}
