/*
 * A two-argument function type: apply combines a T1 and a T2 into an R.
 */
package app.functions

interface Function2<T1, T2, R> : Function<R> {
    fun apply(arg1: T1, arg2: T2): R
}
