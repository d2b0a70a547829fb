/*
 * Mutable holder for two values of one type, both starting as null.
 */
package app.animation;

public final class Pair2<T> {
    public T first;
    public T second;
}
