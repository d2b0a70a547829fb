/*
 * Empty final class with no members; W8Encoder casts its message to it.
 */
package app.collect;

public final class EmptyHolderW8 {
}
