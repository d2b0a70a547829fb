/*
 * Lazily creates one DefaultMarker and hands it out; prepare, isEnabled and ensureInitialized only
 * force that creation, and isEnabled always returns false.
 */
package app.config

object DefaultMarkerHolder {
    @JvmField
    var instance: DefaultMarker? = null

    @JvmStatic
    fun getInstance(): Marker = instance ?: synchronized(DefaultMarkerHolder::class.java) {
        DefaultMarker().also { instance = it }
    }

    @JvmStatic
    fun prepare() {
        getInstance()
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        getInstance()
        return false
    }

    @JvmStatic
    fun ensureInitialized(bridgeId: String) {
        getInstance()
    }

    interface Marker
}
