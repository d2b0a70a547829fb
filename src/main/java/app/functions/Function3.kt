/*
 * A three-argument function type: apply maps a T1, a T2 and a T3 to an R.
 */
package app.functions

interface Function3<T1, T2, T3, R> : Function<R> {
    fun apply(arg1: T1, arg2: T2, arg3: T3): R
}
