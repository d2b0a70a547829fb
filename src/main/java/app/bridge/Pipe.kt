/*
 * Adds no members to Converter2, and listing Receiver<V> again changes nothing because Converter2
 * already extends it.
 */
package app.bridge

interface Pipe<T : Any?, V> : Converter2<T, V>, Receiver<V>
