package version

import android.os.ext.SdkExtensions

/**
 * Wrapper around [SdkExtensions]; only called on API 30 and above.
 */
internal object SdkExtensionsHelper {
    /**
     * SdkExtensions was added in API 30; callers must check SDK_INT first.
     */
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
