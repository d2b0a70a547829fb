/*
 * Declares a functional interface whose single run method takes no arguments and returns nothing.
 */
package app.callback

fun interface VoidCallback<T> {
    fun run()
}
