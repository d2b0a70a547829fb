/*
 * Resolves an image uri to a readable path; a content uri needs a copy because it has no file path
 * of its own.
 */
package app.images

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns a picked or cropped image's uri into a file path: a file uri gives its own path, a
 * content uri is copied into the cache first.
 */
object FileUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A missing scheme is treated as a plain file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val copy = File(context.cacheDir, "picked_" + System.currentTimeMillis() + ".jpg")
        // A null stream from the resolver gives null, and use closes both streams.
        context.contentResolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { input.copyTo(it) }
        } ?: return null
        return copy.path
    }
}
