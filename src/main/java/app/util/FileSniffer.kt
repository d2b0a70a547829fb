package app.util

import streams.StreamUtils
import java.io.IOException
import java.io.InputStream

/**
 * Utility class for detecting file types from their leading bytes. */
class FileSniffer {
    val reader: ModelReader = ModelReader()

    val size: Int = reader.size

    class Detector private constructor() {
        companion object {
            /**
             * Sniffs the magic bytes of an input stream to detect the file type. May update
             * the stream position, depending on implementation. If support exists, will mark and then
             * reset the input stream.
             *
             * @param inputStream Stream to read.
             * @return [ModelInfo] object representing the file type.
             */
            @Throws(IOException::class)
            fun detect(inputStream: InputStream): ModelInfo {
                // The shared config is built once, under a lock, on first use.
                val config = lazyConfig.value
                val bytes = ByteArray(config.size)

                val read=if (inputStream.markSupported()) {
                    try {
                        // The read limit equals the bytes read, so reset stays valid afterwards.
                        inputStream.mark(config.size)
                        StreamUtils.readInto(inputStream, bytes, config.size)
                    } finally {
                        // Reset runs even when the read throws, so a mark-capable stream is never
                        // left advanced.
                        inputStream.reset()
                    }
                } else {
                    // Without mark support the header bytes are consumed and the caller's stream
                    // stays advanced.
                    StreamUtils.readInto(inputStream, bytes, config.size)
                }
                // read may be smaller than config.size for short streams, so the sniffer is told
                // how many bytes are valid.
                return config.reader.sniff(read,bytes).takeUnless { it === ModelInfo.Companion.unknown }
                    ?: ModelInfo.Companion.unknown
            }
        }
    }

    companion object {
        val lazyConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED,SnifferConfigInitializer())
    }
}
