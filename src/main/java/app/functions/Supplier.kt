/*
 * A function with no arguments: get produces a T, and the type is also a Function<T>.
 */
package app.functions

interface Supplier<T> : Function<T> {
    fun get(): T
}
