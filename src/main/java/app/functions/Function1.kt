/*
 * A one-argument function type: invoke maps a T1 to an R.
 */
package app.functions

interface Function1<T1, R> : Function<R> {
    fun invoke(arg1: T1): R
}
