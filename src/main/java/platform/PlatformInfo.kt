/*
 * Returns whatever PlatformValueSource.current() yields, fresh on each call.
 */
package platform

import platformvalue.PlatformValueSource

internal object PlatformInfo {

    fun getPlatformValue() = PlatformValueSource.current()
}
