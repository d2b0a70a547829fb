/*
 * Declares a single-method contract for types that report an int count.
 */
package app.collect;

public interface Countable {
    int count();
}
