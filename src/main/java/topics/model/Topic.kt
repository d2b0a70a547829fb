/*
 * Value type for one topic, identified by taxonomy version, model version and topic code; two
 * topics are equal only when all three fields match.
 */
package topics.model

class Topic(val taxonomyVersion: Long, val modelVersion: Long, val topicCode: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Topic) {
            return false
        }

        return this.taxonomyVersion == other.taxonomyVersion &&
                this.modelVersion == other.modelVersion &&
                this.topicCode == other.topicCode
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the multiplier 31; e.g. versions 1 and 2
        // with code 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        var result = taxonomyVersion.hashCode()
        result = 31 * result + modelVersion.hashCode()
        result = 31 * result + topicCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Topic { " +
                "TaxonomyVersion=$taxonomyVersion, " +
                "ModelVersion=$modelVersion, " +
                "TopicCode=$topicCode" +
                " }"
    }
}
