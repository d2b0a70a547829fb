/*
 * Declares nothing beyond Function<R>; its ten argument type parameters appear in no signature.
 */
package app.functions

interface Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> : Function<R>
