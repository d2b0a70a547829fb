/*
 * A closed Int range: contains checks only first and last and ignores step, and the range is empty
 * when first > last.
 */
package range

public class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step) {
    public fun contains(value: Int): Boolean = first <= value && value <= last

    public override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, so 5..1 equals EMPTY. hashCode gives them
     * all -1 to match.
     */
    public override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    public override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    public override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0, 1)
    }
}
