package buffer

import bufferio.BufferSegment
import bufferio.SegmentedBuffer
import bufferio.SelectOptions
import java.io.EOFException

/**
 * Lowercase hex digit bytes, indexed by nibble value 0 to 15.
 */
@JvmField
internal val hexDigits = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Reads the line that ends at [newlineIndex] as UTF-8 and consumes its line break,
 * which is either "\r\n" or "\n".
 */
@Throws(EOFException::class)
public fun SegmentedBuffer.readUtf8Line(newlineIndex: Long): String {
    // A preceding '\r' is part of the break. For "ab\r\n", newlineIndex is 3, so 2 bytes are read
    // and 2 skipped. The > 0 check keeps getByte off index -1.
    val line = if (newlineIndex > 0L && getByte(newlineIndex - 1L) == '\r'.code.toByte()) {
        readString(newlineIndex - 1L, Charsets.UTF_8).also {
            skip(2L)
        }
    } else {
        readString(newlineIndex, Charsets.UTF_8).also {
            skip(1L)
        }
    }
    return line
}

/**
 * Walks the trie of [options] over the bytes of this buffer and returns the index of the
 * matched option, or -1 if none matches. When the buffer runs out before a decision is made,
 * -2 is returned if [needMoreData] is set.
 */
internal fun SegmentedBuffer.select(options: SelectOptions, needMoreData: Boolean): Int {
    // An empty buffer can't decide: -2 asks for more data, -1 reports no match.
    val seg = head ?: return if (needMoreData) -2 else -1

    var s: BufferSegment? = seg
    var data = seg.data
    var pos = seg.pos
    var limit = seg.limit

    val trie = options.trie
    var round = 0
    var root = -1

    outer@ while (true) {
        // Each node starts with its kind and the option matched so far, or -1 to keep the previous
        // root.
        val node = trie[round++]
        val prefix = trie[round++]
        if (prefix != -1) {
            root = prefix
        }

        val next: Int
        when {
            s == null -> break@outer // Out of data.
            node < 0 -> { // Node is a scan of -node bytes.
                // A negative node is a literal run of -node bytes that must all match. rangeLimit
                // is where that run ends in the trie.
                val rangeLimit = round - node
                while (true) {
                    val b = data[pos++].toInt() and 0xff
                    if (b != trie[round++]) return root // Byte doesn't match.
                    val eof = round == rangeLimit
                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        // Wrapping back to head means the circular segment list is fully consumed.
                        if (s === seg) {
                            if (!eof) break@outer // Out of data in the middle of the scan.
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    if (eof) {
                        next = trie[round]
                        break
                    }
                }
            }
            else -> { // Node is a selection.
                val b = data[pos++].toInt() and 0xff
                // A selection lists node candidate bytes, then node successors; each successor
                // sits node slots after its byte.
                val selectionLimit = round + node
                while (true) {
                    if (round == selectionLimit) return root // No selection matches.
                    if (b == trie[round]) {
                        next = trie[round + node]
                        break
                    }
                    round++
                }
                when {
                    pos == limit -> {
                        s = s!!.next!!
                        pos = s.pos
                        limit = s.limit
                        data = s.data
                        if (s === seg) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                }
            }
        }
        // Non-negative entries are option indices; a negative entry points to the next node at
        // -next.
        if (next >= 0) return next // Reached a result.
        round = -next // Continue at the next trie node.
    }

    // Data ran out before a decision: ask for more, or fall back to the longest prefix matched.
    return if (needMoreData) -2 else root
}
