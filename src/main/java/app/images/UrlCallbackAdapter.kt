/*
 * Wraps a String callback and passes each URL to it unchanged.
 */
package app.images

class UrlCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(url: String) {
        callback(url)
    }
}
