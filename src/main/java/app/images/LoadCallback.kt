/*
 * Single-method callback, so a Kotlin lambda can implement it.
 */
package app.images

/**
 * Told when an image request has its picture.
 */
fun interface LoadCallback {
    fun onLoaded()
}
