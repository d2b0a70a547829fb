/*
 * Declares nothing beyond Function<R>; its seven argument type parameters appear in no signature.
 */
package app.functions

interface Function7<T1, T2, T3, T4, T5, T6, T7, R> : Function<R>
