/*
 * Field-less class with nothing beyond its no-argument constructor.
 */
package app.collect;

public final class PlaceholderA {
    public PlaceholderA() {
    }
}
