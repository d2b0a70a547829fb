/*
 * Declares nothing beyond Function<R>; its five argument type parameters appear in no signature.
 */
package app.functions

interface Function5<T1, T2, T3, T4, T5, R> : Function<R>
