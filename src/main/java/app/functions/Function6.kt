/*
 * Declares nothing beyond Function<R>; its six argument type parameters appear in no signature.
 */
package app.functions

interface Function6<T1, T2, T3, T4, T5, T6, R> : Function<R>
