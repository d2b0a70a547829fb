/*
 * OkHttp request body that streams a file in 8192-byte chunks and reports a percentage after each
 * chunk is flushed.
 */
package app.images

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A file upload body that tells its callback when writing starts and how far it has got, in
 * percent of the file's length.
 */
class UploadHelper(
    private val file: File,
    private val contentType: String,
    private val callback: UploadProgressCallback
) : RequestBody() {

    interface UploadProgressCallback {
        fun onUploadStart()
        fun onUploadProgress(progress: Int)
    }

    /**
     * An unparseable type string gives a null media type.
     */
    override fun contentType() = contentType.toMediaTypeOrNull()

    override fun contentLength() = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        // Called before the first byte, once for each writeTo call.
        callback.onUploadStart()
        file.source().use { source ->
            var written = 0L
            while (true) {
                val read = source.read(sink.buffer, 8192)
                if (read == -1L) break
                written += read
                // Flushing each chunk makes the percentage follow the bytes handed to the sink.
                sink.flush()
                // Integer division floors, so a 20000-byte file reports 40 after its first 8192
                // bytes. The zero check avoids dividing by zero.
                callback.onUploadProgress(if (length == 0L) 100 else (written * 100 / length).toInt())
            }
        }
    }
}
