/*
 * Combines the Receiver<V> and Function1<T, V> contracts into one interface and adds a no-argument
 * flush method.
 */
package app.bridge

import app.functions.Function1

interface Converter2<T, V> : Receiver<V>, Function1<T, V> {
    fun flush()
}
