/*
 * Decides whether the device is at least S or Tiramisu. A preview build of the release just before
 * counts when its codename has reached the target. On R and newer, SDK extension versions are
 * queried once on load.
 */
package version

import android.os.Build
import java.util.Locale

// Queried once when this file's class is loaded.
@Suppress("unused")
private val extensionsRegistered = SdkExtensionsHelper.registration()

private fun SdkExtensionsHelper.registration() {
    // SdkExtensions exists only from API 30 (R), so older devices skip every query.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // do nothing
    } else {
        extensionVersion(Build.VERSION_CODES.R)
        extensionVersion(Build.VERSION_CODES.S)
        extensionVersion(Build.VERSION_CODES.TIRAMISU)
        extensionVersion(1000000)
    }
}

// Whether a preview build's codename is at or past [target]; released builds report "REL".
fun isPreviewAtLeast(target: String, codename: String): Boolean =
    "REL" != codename && codename.uppercase(Locale.ROOT) >= target.uppercase(Locale.ROOT)

internal fun isAtLeastS(): Boolean =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            false
        } else {
            // An R-level device whose codename, uppercased, is "S" or later, and not "REL", counts
            // as S.
            isPreviewAtLeast(
                "S",
                @Suppress("DEPRECATION")
                Build.VERSION.CODENAME,
            )
        }
    } else {
        true
    }

internal fun isAtLeastTiramisu(): Boolean =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
            false
        } else {
            // On an S_V2 device reporting codename "Tiramisu", both sides uppercase to TIRAMISU,
            // so this returns true.
            isPreviewAtLeast(
                "Tiramisu",
                @Suppress("DEPRECATION")
                Build.VERSION.CODENAME,
            )
        }
    } else {
        true
    }
