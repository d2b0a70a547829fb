/*
 * Extends Emitter<V> under another name and declares no members of its own.
 */
package app.bridge

interface Receiver < V > : Emitter < V >
