/*
 * Final class that declares no fields, constructors or methods.
 */
package app.collect;

public final class EmptyModelD {
}
