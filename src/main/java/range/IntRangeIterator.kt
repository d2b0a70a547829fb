/*
 * Yields values from start by step until next equals end; hasRemaining marks exhaustion.
 */
package range

import java.util.NoSuchElementException

internal class IntRangeIterator(
    start: Int,
    end: Int,
    step: Int
) : IntIterator() {
    private val step = step
    private val end = end

    /**
     * A step pointing away from end, such as start 5, end 1 and step 1, yields nothing.
     */
    private var hasRemaining = if (step > 0) start <= end else start >= end
    private var next = if (hasRemaining) start else end

    override fun nextInt(): Int {
        val next = next
        // For example, start 1, end 5 and step 2 yield 1, 3 and 5, and a fourth call throws.
        if (next == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            this.next += step
        }
        return next
    }

    override fun hasNext(): Boolean = hasRemaining
}
