/*
 * Empty final class that declares no fields and no methods at all.
 */
package app.collect;

public final class EmptyHolderW7 {
}
