/*
 * Declares nothing beyond Function<R>; its eight argument type parameters appear in no signature.
 */
package app.functions

interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> : Function<R>
