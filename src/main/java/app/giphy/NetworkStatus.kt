/*
 * Load states; running, success and failure each have an _INITIAL variant.
 */
package app.giphy

enum class NetworkStatus {
    RUNNING,
    RUNNING_INITIAL,
    SUCCESS,
    SUCCESS_INITIAL,
    FAILED,
    FAILED_INITIAL
}
