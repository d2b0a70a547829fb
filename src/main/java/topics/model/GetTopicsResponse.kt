/*
 * Holds a list of Topic values and compares responses regardless of topic order.
 */
package topics.model

import java.util.HashSet
import java.util.Objects

class GetTopicsResponse(val topics: List<Topic>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GetTopicsResponse) {
            return false
        }

        // The sizes are checked before the sets, so [A, B] equals [B, A] but not [A]; repeats are
        // not counted, so [A, A, B] equals [A, B, B].
        if (this.topics.size != other.topics.size) {
            return false
        }

        return HashSet(this.topics) == HashSet(other.topics)
    }

    override fun hashCode(): Int {
        return Objects.hash(topics)
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
