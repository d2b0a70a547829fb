/*
 * Pairs a load status with an optional message; retryCallback sits outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package app.giphy

data class NetworkState(
    val status: NetworkStatus,
    val msg: String?
) {
    var retryCallback: (() -> Unit)? = null


    companion object {
        val SUCCESS_STATE = NetworkState(NetworkStatus.SUCCESS, null)
        val SUCCESS_INITIAL_STATE = NetworkState(NetworkStatus.SUCCESS_INITIAL, null)
        val RUNNING_STATE = NetworkState(NetworkStatus.RUNNING, null)
        val RUNNING_INITIAL_STATE = NetworkState(NetworkStatus.RUNNING_INITIAL, null)

    }

}
