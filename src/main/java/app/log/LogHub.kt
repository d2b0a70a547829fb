/*
 * Keeps a global array of log trees and a root forwarder that passes each debug and info call on
 * to every tree in that array.
 */
package app.log

object LogHub {
    /**
     * Volatile, so a newly assigned array is seen by other threads. Each forwarding loop reads the
     * array once, so a swap during a call does not affect that call. An empty array drops every
     * message.
     */
    @Volatile
    @JvmField
    var trees = emptyArray<LogTree>()

    @JvmField
    val rootTree: LogForwarder = LogForwarder()

    abstract class LogTree {
        abstract fun logDebug(message: String?, vararg args: Any?)

        abstract fun logInfo(message: String?, vararg args: Any?)
    }

    // Hands every call on to each of the currently planted trees.
    class LogForwarder : LogTree() {
        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                // The spread operator passes the arguments on as separate varargs rather than as
                // one array element.
                tree.logDebug(message, *args)
            }
        }

        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logInfo(message, *args)
            }
        }
    }
}
